// Stand-in for the Umeng share SDK's SHARE_MEDIA, which no registry serves: the platforms the app
// offers in its share panels.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
