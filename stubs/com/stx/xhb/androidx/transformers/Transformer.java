// Replacement for XBanner's Transformer (com.stx.xhb.androidx.transformers), written from the app's
// callers: the page change effect; Default is the plain sliding of the pager.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
