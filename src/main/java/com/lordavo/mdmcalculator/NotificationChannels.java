/*
 * Wraps the platform NotificationChannel constructor, passing the id, user-visible name and
 * importance level through unchanged.
 */
package com.lordavo.mdmcalculator;

import android.app.NotificationChannel;

public final class NotificationChannels {
    /**
     * NotificationChannel needs API 26, so callers must check the version first.
     */
    public static NotificationChannel newChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
