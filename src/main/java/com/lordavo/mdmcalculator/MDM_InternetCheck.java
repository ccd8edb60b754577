/*
 * Reports whether the device has a usable network connection, using a different system API on
 * either side of Android Q.
 */
package com.lordavo.mdmcalculator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class MDM_InternetCheck {

    public static boolean isConnect(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // From Q on, the result is true only if the active network lists a cellular, Wi-Fi or
        // ethernet transport. It checks the kind of link, not whether the internet is actually
        // reachable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

            // With no active network, getNetworkCapabilities returns null, which falls through to
            // false.
            if (networkCapabilities != null) {

                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true;
                }

            }
            return false;
        } else {

            // Before Q, the older NetworkInfo is used, and a network that is only connecting
            // already counts as connected.
            try {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                if (activeNetworkInfo != null) {

                    // Either flag is enough, so a network that is available but not yet connected
                    // returns true.
                    return activeNetworkInfo.isAvailable() || activeNetworkInfo.isConnectedOrConnecting();
                }
            } catch (Exception exception) {

            }
            return false;
        }

    }
}
