/*
 * Static helpers for screens: format a byte count as megabytes with two decimals for progress
 * text, apply the app theme to a context, and install a toolbar as an activity's action bar with
 * the primary colour, a title and an optional home-as-up button.
 */
package com.lordavo.mdmcalculator.forpdfdocuments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lordavo.mdmcalculator.R;

import java.util.Locale;

public final class Utilities {

    public static String getProgressText(long bytesDownloaded) {
        return getBytesToMBString(bytesDownloaded);
    }


    private static String getBytesToMBString(long bytes){
        // Divides by 1024 squared, so 1572864 bytes gives "1.50MB"; the English locale keeps the
        // decimal separator a dot.
        return String.format(Locale.ENGLISH, "%.2fMB", bytes/(1024.00 * 1024.00));
    }

    public static void setTheme(Context context) {
        context.setTheme(R.style.AppTheme);
    }

    public static void setupToolbar(AppCompatActivity context, Toolbar toolbar, String title, boolean enableHome){
        SharedPref sharedPref = new SharedPref(context);

        context.setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        // The home and title settings are applied only when the activity actually has an action
        // bar after the toolbar is installed.
        if (context.getSupportActionBar() != null){
            context.getSupportActionBar().setDisplayHomeAsUpEnabled(enableHome);
            context.getSupportActionBar().setHomeButtonEnabled(enableHome);
            context.getSupportActionBar().setTitle(title);
        }

    }
}
