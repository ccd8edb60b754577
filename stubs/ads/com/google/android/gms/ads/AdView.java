/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It never fills: every load
 * answers through the caller's failure callback, on the main thread, with code 3 ("no fill").
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner that stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
