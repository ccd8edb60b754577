package com.lordavo.mdmcalculator;

import android.app.NotificationChannel;

public final class MDM_InternetCheck$$ExternalSyntheticApiModelOutline0 {
    /**
     * NotificationChannel needs API 26, so callers must check the version first.
     */
    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }
}
