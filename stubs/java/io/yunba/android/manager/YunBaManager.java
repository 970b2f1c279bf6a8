// Stand-in for the YunBa push SDK's YunBaManager, which no registry serves: no MQTT connection;
// setAlias keeps the alias (getAlias()) and answers the listener with onSuccess at once.
package io.yunba.android.manager;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;

public final class YunBaManager {
    private static volatile String alias;

    private YunBaManager() {
    }

    public static void setAlias(Context context, String newAlias, IMqttActionListener listener) {
        alias = newAlias;
        if (listener != null) listener.onSuccess(null);
    }

    public static String getAlias() {
        return alias;
    }
}
