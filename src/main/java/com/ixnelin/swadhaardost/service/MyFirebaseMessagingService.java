package com.ixnelin.swadhaardost.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixnelin.swadhaardost.constant.MyPreferences;
import com.ixnelin.swadhaardost.utils.NotificationUtils;

/**
 * Receives the device's push token and the push messages. The home screen reads the token from
 * "ah_firebase" and listens for the two local broadcasts sent here.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE).edit()
                .putString("regId", token)
                .commit();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String message = remoteMessage.getData().get("message");
        // The drawer's "Cards" row shows its badge until the cards screen is opened.
        getSharedPreferences(MyPreferences.MY_PREF, MODE_PRIVATE).edit()
                .putBoolean(MyPreferences.NEW_PUSH_CARD, true)
                .commit();
        NotificationUtils.showNotification(getApplicationContext(), message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("pushNotification").putExtra("message", message));
    }
}
