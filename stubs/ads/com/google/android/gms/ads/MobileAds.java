/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It never fills: every load
 * answers through the caller's failure callback, on the main thread, with code 3 ("no fill").
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning; the real SDK calls back asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
