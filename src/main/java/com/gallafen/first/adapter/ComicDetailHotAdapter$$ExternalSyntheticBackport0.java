/*
 * Declares an empty final class with no members or behavior.
 */
package com.gallafen.first.adapter;

public final class ComicDetailHotAdapter$$ExternalSyntheticBackport0 {
}
