/*
 * Declares an empty class with no fields or methods.
 */
package com.gallafen.first.ui.main.mine.collection;

public class CollectionEntity {
}
