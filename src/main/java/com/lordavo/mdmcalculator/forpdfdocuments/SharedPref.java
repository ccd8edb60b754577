/*
 * Opens, in private mode, the preferences file named after the package plus "_preferences", the
 * same name the platform gives default preferences.
 */
package com.lordavo.mdmcalculator.forpdfdocuments;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's shared preferences.
 */
public class SharedPref {
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
