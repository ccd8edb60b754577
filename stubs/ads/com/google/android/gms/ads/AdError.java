/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It never fills: every load
 * answers through the caller's failure callback, on the main thread, with code 3 ("no fill").
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
