package com.teldezo.business_steering;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.beans.RouteBean;
import com.teldezo.business_steering.mode.news2_0.MainNewBean;
import com.teldezo.business_steering.tools.Route.RouteUtil;
import com.teldezo.business_steering.yunba.YuBaBean;
import com.teldezo.business_steering.yunba.YunBaSugarTool;

import io.yunba.android.manager.YunBaManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Push intake. A message from YunBa or a JPush custom message is stored (YunBaSugarTool.saveMsg),
 * handed to each Messager that listens for its type, and every Messager then gets the unread count
 * and the latest text per row. An opened JPush notification goes to the screen its extras
 * {view, parameters} name (RouteUtil).
 */
public class ImReceiver extends BroadcastReceiver {

    public interface Messager {
        void onMessage(YuBaBean yuBaBean);

        void onUnRead(int unRead);

        int[] messageType();

        void findMainNewBean(MainNewBean mainNewBean);
    }

    /** Weakly held, so a screen that is gone drops out by itself. */
    private static final Set<Messager> messagers = Collections.newSetFromMap(new WeakHashMap<Messager, Boolean>());

    /** Registers a listener and sends it (and the others) the stored counts at once. */
    public static void addMessager(Messager messager) {
        messagers.add(messager);
        notifyUnread();
    }

    public static void removeMessager(Messager messager) {
        messagers.remove(messager);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (YunBaManager.MESSAGE_RECEIVED_ACTION.equals(action)) {
            onMsg(context, intent.getStringExtra(YunBaManager.MQTT_MSG));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            onMsg(context, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            RouteBean route = JSON.parseObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), RouteBean.class);
            // A receiver's context starts screens in a new task.
            RouteUtil.startActivity(route, new ContextWrapper(context) {
                @Override
                public void startActivity(Intent screen) {
                    super.startActivity(screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }
    }

    private void onMsg(Context context, String msg) {
        YuBaBean yuBaBean = msg == null ? null : YunBaSugarTool.saveMsg(msg, context);
        if (yuBaBean == null) {
            return;
        }
        for (Messager messager : new ArrayList<>(messagers)) {
            for (int type : messager.messageType()) {
                if (type == yuBaBean.getType()) {
                    messager.onMessage(yuBaBean);
                    break;
                }
            }
        }
        notifyUnread();
    }

    /** The latest notifyUnread; an older one's answers, if they come late, are dropped. */
    private static int asked;

    /** Sends every Messager the unread count and the latest text per row, as stored now. */
    public static void notifyUnread() {
        int ask = ++asked;
        YunBaSugarTool.getUnreadMsg().subscribe(unRead -> {
            if (ask == asked) for (Messager messager : new ArrayList<>(messagers)) messager.onUnRead(unRead);
        });
        YunBaSugarTool.getMainMsg().subscribe(mainNewBean -> {
            if (ask == asked) for (Messager messager : new ArrayList<>(messagers)) messager.findMainNewBean(mainNewBean);
        });
    }
}
