package com.teldezo.business_steering.tools.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.melvoza.independence.util.PreferencesUtils;

/**
 * An image URL fetched with the session token and cached under the file's key, so the same file
 * at another size or URL is one cache entry.
 */
public class GlideUrlWithToken extends GlideUrl {
    private final String key;

    public GlideUrlWithToken(String url) {
        this(url, url);
    }

    public GlideUrlWithToken(String url, String key) {
        super(url, new LazyHeaders.Builder().addHeader("Teldezo-Token", String.valueOf(PreferencesUtils.getString("token", ""))).build());
        this.key = key;
    }

    @Override
    public String getCacheKey() {
        return key;
    }
}
