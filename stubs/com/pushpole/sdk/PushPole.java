/*
 * Keeps one static listener; initialize registers a non-exported receiver that passes each
 * opened-notification broadcast's link to that listener, if one is set.
 */
package com.pushpole.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for the PushPole push SDK, which no registry here serves. It holds only the members
 * that the app calls. A tapped notification reaches it as a broadcast of ACTION_NOTIFICATION_OPENED
 * with the notification's link in EXTRA_LINK, and it hands that link to the listener that was set.
 * There is no push server behind it.
 */
public class PushPole {
    public static final String ACTION_NOTIFICATION_OPENED = "com.pushpole.sdk.NOTIFICATION_OPENED";
    public static final String EXTRA_LINK = "link";

    private static NotificationListener listener;

    public interface NotificationListener {
        void onNotificationOpened(String link);
    }

    public static void initialize(Context context, boolean showDialog) {
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (listener != null) {
                    listener.onNotificationOpened(intent.getStringExtra(EXTRA_LINK));
                }
            }
        }, new IntentFilter(ACTION_NOTIFICATION_OPENED), Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setNotificationListener(NotificationListener notificationListener) {
        listener = notificationListener;
    }
}
