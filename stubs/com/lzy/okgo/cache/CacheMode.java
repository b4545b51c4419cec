// Replacement for OkGo's CacheMode, written from the app's callers (only NO_CACHE is used).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Every request goes to the network; nothing is cached. */
    NO_CACHE
}
