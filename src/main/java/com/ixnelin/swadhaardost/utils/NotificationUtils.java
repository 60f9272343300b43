package com.ixnelin.swadhaardost.utils;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification helpers for the push messages the app receives.
 */
public class NotificationUtils {

    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
