// Stand-in for the Umeng share SDK's UMImage, which no registry serves: an image to share, here
// only a drawable resource of the app.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
