package com.teldezo.business_steering.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Calls or texts a candidate or an account from a list row.
 */
public class MsgTool {

    /**
     * ACTION_CALL dials at once, so the screen asks for CALL_PHONE first.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the messaging app with the number filled in.
     */
    public static void sendSMS(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
