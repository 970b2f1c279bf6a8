// Stand-in for the Umeng share SDK's ShareAction, which no registry serves: open() shows no share
// panel and calls no listener; it records the request, which getLastOpened() returns.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    private static volatile ShareAction lastOpened;

    private final Activity activity;
    private String text;
    private UMWeb media;
    private List<SHARE_MEDIA> displayList = Collections.emptyList();
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = Arrays.asList(platforms);
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open() {
        lastOpened = this;
    }

    /** The last share request opened, or null. */
    public static ShareAction getLastOpened() {
        return lastOpened;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getText() {
        return text;
    }

    public UMWeb getMedia() {
        return media;
    }

    public List<SHARE_MEDIA> getDisplayList() {
        return displayList;
    }

    public UMShareListener getCallback() {
        return callback;
    }
}
