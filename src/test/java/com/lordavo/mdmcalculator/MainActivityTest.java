/*
 * Starts the app the way the launcher does, from the manifest's launch intent, and taps each
 * MainActivity button in turn. Every started intent must name the paired screen and must create
 * that screen without it finishing at once. Extending TestSupport gives those screens the file
 * server and Picasso they fetch with.
 */
package com.lordavo.mdmcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lordavo.mdmcalculator.teachersnews.TNewsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's launcher opens each screen, with the stand-ins running. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensEveryScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        int[] buttons = {R.id.button_onetofive, R.id.button_sixtoeight, R.id.button_teacherNews, R.id.extra, R.id.ext_link};
        Class<?>[] screens = {onetofive.class, sixtoeight.class, TNewsMainActivity.class, and_more.class, and_more_2.class};
        // buttons and screens pair by index, so both arrays must change together.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The unchecked cast is needed because buildActivity wants a Class of an Activity
            // subtype; it holds because every entry is an activity.
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started).setup().get();
            assertFalse(screen.isFinishing());
        }
    }
}
