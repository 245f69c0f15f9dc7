/*
 * Receives the link of a tapped push notification and opens it with whichever app handles
 * ACTION_VIEW for that URI.
 */
package com.mivanix.FeaturesZone.PushNotification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pushpole.sdk.PushPole;

public class PushpoleNotificationOpenHandler implements PushPole.NotificationListener {
    private final Context myContext;

    public PushpoleNotificationOpenHandler(Context context) {
        this.myContext = context;
    }

    /**
     * Opens the tapped notification's link.
     */
    @Override
    public void onNotificationOpened(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Needed because the context may not be an Activity; Android rejects starting an activity
        // from a non-Activity context without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myContext.startActivity(intent);
    }
}
