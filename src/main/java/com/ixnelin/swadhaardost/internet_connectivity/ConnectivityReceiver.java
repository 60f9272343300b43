package com.ixnelin.swadhaardost.internet_connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixnelin.swadhaardost.application.MyApplication;

/**
 * Receiver used to check Internet Connectivity
 * Received Broadcasts based on change in connectivity
 * and activities which implement this receiver will receive updates by overriding
 * onInternetConnectionChanged of ConnectivityReceiverListener
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /*Listener notified when connectivity changes*/
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo
        // returns null when no network is active.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        NetworkInfo otherNetworkInfo = intent.getParcelableExtra("networkInfo");
        if (otherNetworkInfo == null) {
            otherNetworkInfo = intent.getParcelableExtra("networkInfo");
        }
        // The network info carried by the broadcast replaces the active one when there is none, or
        // when the two disagree on being connected. The listener then sees the state this event
        // reports.
        if (networkInfo == null || otherNetworkInfo != null && networkInfo.isConnectedOrConnecting() != otherNetworkInfo.isConnectedOrConnecting()) {
            networkInfo = otherNetworkInfo;
        }
        // No network info at all counts as disconnected.
        boolean connected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        /*If any activity has register to Broadcast and received this broadcast*/
        if (connectivityReceiverListener != null) {
            // Only one listener is held, and it is static, so whichever one was assigned last gets
            // the update.
            connectivityReceiverListener.onInternetConnectionChanged(connected);
        }
    }

    /*Check Internet connectivity*/
    public static boolean isConnected() {
        boolean connected = false;
        try {
            // Uses the application context, so this works without an activity. Any exception here
            // reports not connected.
            NetworkInfo networkInfo = ((ConnectivityManager) MyApplication.getInstance().getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.isConnectedOrConnecting()) {
                    connected = true;
                }
            }
            return connected;
        } catch (Exception e) {
            return false;
        }
    }

    /*Interface Listener which should be implemented by activities which want to get updates*/
    public interface ConnectivityReceiverListener {
        void onInternetConnectionChanged(boolean isConnected);
    }
}
