/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.gallafen.first.ui.main.newFragment.shopsource;

public final /* synthetic */ class DownLoadManager$$ExternalSyntheticBackportWithForwarding0 {
}
