/*
 * Shows a screen of buttons. Three of them open the gov_rate activity with a PDF file name and
 * then try to show an interstitial ad. The others open the developer's store page, the rating page
 * or the privacy policy URL in another app. A native ad is loaded into a placeholder when the
 * screen is created, and the toolbar menu repeats the store, policy and rating actions and adds
 * sharing. The interstitial lives in mInterstitialAd: loadAds fills it when an ad arrives, the ad
 * callbacks clear it after it is dismissed or fails to show, and showAds shows it only if one is
 * already there.
 */
package com.lordavo.mdmcalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class and_more extends AppCompatActivity {
    /**
     * Holds the last loaded interstitial. It is null before any load completes and after each
     * dismissal, show failure or load failure; ad callbacks write it and showAds reads it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_and_more);

        FrameLayout frameLayout1 = findViewById(R.id.native_adplaceholder);
        // The native ad gets the application context and the placeholder frame; what fills the
        // frame is left to AdsManager.
        AdsManager.loadAdmobNativeAd(getApplicationContext(), frameLayout1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Button governmentRate = findViewById(R.id.gov_rate);
        governmentRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), gov_rate.class);
                // The three PDF buttons differ only in this value, here "mdmrate.pdf"; the viewer
                // receives it under the key "file_name".
                intent.putExtra("file_name","mdmrate.pdf");
                startActivity(intent);
                 // Called after startActivity, so the viewer opens whether or not an ad is ready;
                 // see showAds for which ad can appear.
                 showAds();

            }
        });

        Button moreApps = findViewById(R.id.moreApps);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openApps("https://play.google.com/store/apps/developer?id=Example+Developer");
            }
        });

        CardView rateUs = findViewById(R.id.cardview_rate_us);
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openApps("market://details?id=com.lordavo.mdmcalculator");
            }
        });

        Button button_leave = findViewById(R.id.button_leave2);
        button_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), gov_rate.class);
                intent.putExtra("file_name","biharleave.pdf");
                startActivity(intent);
                showAds();

            }
        });

        Button month_calendar = findViewById(R.id.button_monthly_calendar2);
        month_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), gov_rate.class);
                intent.putExtra("file_name","educationalcalendar.pdf");
                startActivity(intent);
                showAds();

            }
        });

        Button button_privacy = findViewById(R.id.button_privacy);
        button_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The policy address comes from the privacy_policy string resource, so changing
                // the page means editing that resource.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                startActivity(i);
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_main_more_apps) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    startActivity(intent);
                } else if (menuItem.getItemId() == R.id.menu_main_policy) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)));
                    startActivity(i);
                } else if (menuItem.getItemId() == R.id.menu_main_rate) {
                    openApps("market://details?id=com.lordavo.mdmcalculator");
                } else if (menuItem.getItemId() == R.id.menu_main_share) {
                    String play_link = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    share.putExtra(Intent.EXTRA_TEXT, "Click below to download MDM Calculator\n" + play_link);
                    startActivity(Intent.createChooser(share, "Share link!"));
                }
                // Returning false reports every item as not consumed, including the four handled
                // above.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true after inflating main_menu lets the menu be shown.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;
    }

    /**
     * Opens any URL with ACTION_VIEW. The system picks the handling app, such as a store app for
     * market: links; without a store app, a market: link opens as the store's web page.
     */
    public void openApps(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("market://", "https://play.google.com/store/apps/"))));
        }
    }

    /**
     * Starts an asynchronous load with the unit id from the InterstialAdUnitId string resource.
     * The method returns at once, and mInterstitialAd is set only later, in onAdLoaded.
     */
    public void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.InterstialAdUnitId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // An interstitial is shown once, so the dismiss and show-failure callbacks
                        // null the field, and showAds then has nothing to show until another load
                        // completes.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // A failed load also leaves the field null; the toast then reports the
                        // failure's domain, code and message.
                        mInterstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Toast.makeText(
                                getApplicationContext(), "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Each call starts a new load, then shows whatever ad an earlier load left in the field.
     * Because loading is asynchronous, this call never shows the ad from its own load, so the
     * first tap after the screen opens shows none.
     */
    public void showAds() {
        loadAds();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
}
