/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It never fills: every load
 * answers through the caller's failure callback, on the main thread, with code 3 ("no fill").
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
