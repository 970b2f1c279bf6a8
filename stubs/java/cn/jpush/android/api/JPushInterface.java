// Stand-in for the JPush SDK's JPushInterface, which no registry serves: no push connection; the
// alias and tags the app sets are kept and can be read with getAlias() and getTags(). What the SDK
// broadcasts to the app is handed over with deliverMessage() (a custom message) and
// openNotification() (the user opened a notification; its extras as JSON).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> added) {
        if (added != null) tags.addAll(added);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> removed) {
        if (removed != null) tags.removeAll(removed);
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Broadcasts a custom message to the app's receivers, as the SDK does. */
    public static void deliverMessage(Context context, String message) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName()).putExtra(EXTRA_MESSAGE, message));
    }

    /** Broadcasts that the user opened a notification whose extras are the given JSON, as the SDK does. */
    public static void openNotification(Context context, String extrasJson) {
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName()).putExtra(EXTRA_EXTRA, extrasJson));
    }
}
