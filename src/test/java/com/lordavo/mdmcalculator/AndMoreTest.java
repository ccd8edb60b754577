/*
 * Drives the and_more screen under Robolectric. Each button and toolbar menu item must start the
 * expected intent: PDF buttons open gov_rate with an asset name, and link items carry a fixed URL.
 * A second test checks that tapping a PDF button also requests an interstitial ad, whose load
 * fails with a no-fill error.
 */
package com.lordavo.mdmcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The links screen, and the interstitial that the ads stand-in never fills. */
@RunWith(RobolectricTestRunner.class)
public class AndMoreTest {

    /**
     * Clicks one view and takes the next intent from the shadow's queue of started activities.
     * Calling it once per click keeps each intent matched to its button.
     */
    private static Intent tap(and_more screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Runs the menu item's action as if chosen from the toolbar, which reaches the activity's
     * options handler, then takes the intent it started.
     */
    private static Intent menu(and_more screen, int id) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void buttonsAndMenuOpenTheirLinks() {
        and_more screen = Robolectric.buildActivity(and_more.class).setup().get();
        String developer = "https://play.google.com/store/apps/developer?id=Example+Developer";
        String store = "market://details?id=com.lordavo.mdmcalculator";
        String policy = "https://policy.example/mdmcalculator/privacy-policy.html";

        assertEquals("mdmrate.pdf", tap(screen, R.id.gov_rate).getStringExtra("file_name"));
        assertEquals("biharleave.pdf", tap(screen, R.id.button_leave2).getStringExtra("file_name"));
        Intent calendar = tap(screen, R.id.button_monthly_calendar2);
        assertEquals(gov_rate.class.getName(), calendar.getComponent().getClassName());
        assertEquals("educationalcalendar.pdf", calendar.getStringExtra("file_name"));
        assertEquals(developer, tap(screen, R.id.moreApps).getDataString());
        assertEquals(store, tap(screen, R.id.cardview_rate_us).getDataString());
        Intent privacy = tap(screen, R.id.button_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(policy, privacy.getDataString());

        assertEquals(developer, menu(screen, R.id.menu_main_more_apps).getDataString());
        assertEquals(policy, menu(screen, R.id.menu_main_policy).getDataString());
        assertEquals(store, menu(screen, R.id.menu_main_rate).getDataString());
        // Sharing goes through a chooser, so the ACTION_SEND intent with the store link sits in
        // the chooser's EXTRA_INTENT.
        Intent chooser = menu(screen, R.id.menu_main_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.lordavo.mdmcalculator"));
    }

    @Test
    public void interstitialNeverFills() {
        and_more screen = Robolectric.buildActivity(and_more.class).setup().get();
        screen.findViewById(R.id.gov_rate).performClick();
        // The ad result is posted to the main looper. Idling the looper delivers the failure
        // callback, whose error text the screen shows as a toast before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onAdFailedToLoad() with error: domain: com.google.android.gms.ads, code: 3, message: No fill.",
                ShadowToast.getTextOfLatestToast());
        // The interstitial field is still null after the failure.
        assertEquals(null, screen.mInterstitialAd);
    }
}
