/* Stand-in for OkGo's cache modes: the ones this app uses. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Follows HTTP; nothing is kept here. */
    DEFAULT,
    NO_CACHE,
    /** Delivers the cached response first (if any), then the network one. */
    FIRST_CACHE_THEN_REQUEST
}
