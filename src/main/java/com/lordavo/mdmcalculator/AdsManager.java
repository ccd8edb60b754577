/*
 * Requests one native ad with the unit ID from the AdmobNativeID string and returns at once. When
 * the ad loads, the callback fills a layout_native_ads view with the ad's headline, body and
 * call-to-action text, and only then puts that view in the caller's placeholder.
 */
package com.lordavo.mdmcalculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads a native ad into a placeholder, which stays empty when no ad loads.
 */
public class AdsManager {

    public static void loadAdmobNativeAd(Context context, FrameLayout placeholder) {
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.AdmobNativeID))
                .forNativeAd(nativeAd -> {
                    View adView = LayoutInflater.from(context).inflate(R.layout.layout_native_ads, placeholder, false);
                    ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                    ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
                    ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
                    // Clearing first means a later load replaces the ad on show rather than
                    // stacking a second view.
                    placeholder.removeAllViews();
                    placeholder.addView(adView);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
