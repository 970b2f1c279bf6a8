// Stand-in for the YunBa push SDK's YunBaManager, which no registry serves: no MQTT connection;
// setAlias keeps the alias (getAlias()) and answers the listener with onSuccess at once. A message
// for the app is handed over as the SDK's service does it: deliver() broadcasts
// MESSAGE_RECEIVED_ACTION with the topic and the payload to the app's receivers.
package io.yunba.android.manager;

import android.content.Context;
import android.content.Intent;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;

public final class YunBaManager {
    public static final String MESSAGE_RECEIVED_ACTION = "io.yunba.android.MESSAGE_RECEIVED_ACTION";
    public static final String MQTT_TOPIC = "topic";
    public static final String MQTT_MSG = "message";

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

    /** Broadcasts a received message (topic, payload) to the app's receivers, as the SDK does. */
    public static void deliver(Context context, String topic, String message) {
        context.sendBroadcast(new Intent(MESSAGE_RECEIVED_ACTION).setPackage(context.getPackageName())
                .putExtra(MQTT_TOPIC, topic).putExtra(MQTT_MSG, message));
    }
}
