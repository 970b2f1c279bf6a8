// Stand-in for the Umeng share SDK's PlatformConfig, which no registry serves: keeps the WeChat and
// QQ app keys the app registers.
package com.umeng.socialize;

public final class PlatformConfig {
    private static volatile String[] weixin;
    private static volatile String[] qqZone;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixin = new String[]{appId, appSecret};
    }

    public static void setQQZone(String appId, String appKey) {
        qqZone = new String[]{appId, appKey};
    }

    /** {appId, appSecret} as set, or null. */
    public static String[] getWeixin() {
        return weixin;
    }

    /** {appId, appKey} as set, or null. */
    public static String[] getQQZone() {
        return qqZone;
    }
}
