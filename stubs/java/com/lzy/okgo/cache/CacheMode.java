// Stand-in for OkGo's CacheMode, which no registry serves: how a request uses a response cache
// keyed by the request's cache key (the app's request wrapper keeps that cache).
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always ask the server; no cache is read or written. */
    NO_CACHE,
    /** Ask the server and store a good answer; when the request fails, answer from the cache. */
    REQUEST_FAILED_READ_CACHE
}
