/*
 * Posts each push message as a system notification on one channel, and can remove all of the app's
 * notifications. On Android 8 and later, showNotification registers the channel before every post,
 * so it works whether or not the channel existed already.
 */
package com.ixnelin.swadhaardost.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ixnelin.swadhaardost.R;

/**
 * Notification helpers for the push messages the app receives.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "push";

    /** Shows a push message; tapping it opens the app. */
    public static void showNotification(Context context, String message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the existing channel, so repeating
            // this for each message still leaves a single channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The request code is always 0 and FLAG_UPDATE_CURRENT is set, so every notification
        // shares one PendingIntent, which is refreshed with the latest launch intent.
        PendingIntent open = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT);
        // The notification id is the current time in milliseconds cast to int, so each message
        // usually gets its own entry and does not replace the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not only those from
        // showNotification.
        notificationManager.cancelAll();
    }
}
