// Stand-in for the JPush SDK's JPushInterface, which no registry serves: no push connection; the
// alias and tags the app sets are kept and can be read with getAlias() and getTags().
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {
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
}
