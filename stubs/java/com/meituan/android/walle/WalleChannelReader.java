// Stand-in for the Walle channel reader, which no registry serves: no channel is packed into this
// build, so the caller's default is the channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
