/*
 * Stand-in for Firebase Cloud Messaging's service base class. Firebase's cloud is not rebuilt: the
 * platform (or a test playing it) calls the two callbacks on the app's subclass.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with the device's registration token when it is first issued or renewed. */
    public void onNewToken(String token) {
    }

    /** Called with each message sent to this device or to a topic it subscribed to. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
