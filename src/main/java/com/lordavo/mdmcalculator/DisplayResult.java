/*
 * Shows a finished meal-cost breakdown that another screen computed and passed in as Intent string
 * extras. onCreate copies every extra into a field first, and then setUpView writes those fields
 * into the heading, the summary lines and six item rows. The back and rate buttons navigate away
 * and then call showAds. showAds starts an interstitial load through loadAds and may show an ad on
 * a coin flip. mInterstitialAd is the only ad state the methods share: load callbacks set it, and
 * dismissal or show failure clears it.
 */
package com.lordavo.mdmcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

public class DisplayResult extends AppCompatActivity {
    private Button calculate;
    private String chawal_wt;
    private String class_name;
    private String daal_amt;
    private String daal_wt;
    private String fix_rate;
    private String heading_class;
    private String jalawan_amt;
    private String jalawan_wt;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show,
     * so one loaded ad is shown at most once.
     */
    InterstitialAd mInterstitialAd;
    private String oil_amt;
    private String oil_wt;
    private String sabji_amt;
    private String sabji_wt;
    private String salt_amt;
    private String salt_wt;
    private String total_amt;
    private String totalstudents;
    private String which_day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_result);
        // Each extra is read as a String, and a missing key yields null. String concatenation in
        // setUpView then prints that as the text "null" next to its label.
        Intent intent = getIntent();
        this.heading_class=intent.getStringExtra("heading_class");
        this.class_name=intent.getStringExtra("class_name");
        this.fix_rate=intent.getStringExtra("fix_rate");
        this.totalstudents=intent.getStringExtra("total_student");
        this.which_day=intent.getStringExtra("days");
        this.total_amt=intent.getStringExtra("total_amt");
        this.chawal_wt=intent.getStringExtra("chawal_wt");
        this.daal_wt=intent.getStringExtra("daal_wt");
        this.daal_amt=intent.getStringExtra("daal_amt");
        this.salt_wt=intent.getStringExtra("salt_wt");
        this.salt_amt=intent.getStringExtra("salt_amt");
        this.sabji_wt=intent.getStringExtra("sabji_wt");
        this.sabji_amt=intent.getStringExtra("sabji_amt");
        this.oil_wt=intent.getStringExtra("oil_wt");
        this.oil_amt=intent.getStringExtra("oil_amt");
        this.jalawan_wt=intent.getStringExtra("jalawan_wt");
        this.jalawan_amt=intent.getStringExtra("jalawan_amt");

        // The native ad is loaded into this placeholder with the application context, separately
        // from the interstitial handled by loadAds.
        FrameLayout frameLayout=findViewById(R.id.native_adplaceholder);
        AdsManager.loadAdmobNativeAd(getApplicationContext(),frameLayout);

        // Must come after the extras are copied, because setUpView reads only the fields.
        setUpView();

        ImageView backbutton = findViewById(R.id.backbutton);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The class_name extra picks the form screen to return to. finish() removes this
                // screen from the back stack. Any other value starts no screen and leaves this one
                // open.
                if(class_name.equals("onetofive")){
                    Intent intent = new Intent(getApplicationContext(), onetofive.class);
                    startActivity(intent);
                    finish();
                }else if(class_name.equals("sixtoeight")){
                    Intent intent = new Intent(getApplicationContext(), sixtoeight.class);
                    startActivity(intent);
                    finish();
                }
                // Runs after either branch, so an ad may be shown even while the activity is
                // finishing.
                showAds();
            }
        });
        Button governmentRate = findViewById(R.id.rate);
        governmentRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), gov_rate.class);
                // The rate screen gets the PDF to open under the key "file_name".
                intent.putExtra("file_name","mdmrate.pdf");
                startActivity(intent);
                showAds();
            }
        });

    }

    /**
     * Each item row layout holds the same child ids (items_name, quantity, price). Every lookup is
     * therefore made on the row's own view, because an activity-level findViewById would return
     * only the first match.
     */
    public void setUpView(){
        TextView heading = findViewById(R.id.heading);
        heading.setText(getString(R.string.heading_for_class)+" "+heading_class);

        TextView total_student=findViewById(R.id.total_student);
        total_student.setText(getString(R.string.total_students)+" : "+totalstudents);

        // Shows the raw student count in a long toast each time the view is filled.
        Toast.makeText(this,totalstudents,Toast.LENGTH_LONG).show();

        TextView days=findViewById(R.id.days);
        days.setText(getString(R.string.days)+" : "+which_day);

        TextView fixed_rate=findViewById(R.id.fix_rate);
        fixed_rate.setText("निर्धारित दर  : "+this.fix_rate);


        TextView total_expenditure=findViewById(R.id.total_expense);
        total_expenditure.setText(getString(R.string.total)+" : "+total_amt);

        LinearLayout rice=findViewById(R.id.rice);
        TextView rice_item=rice.findViewById(R.id.items_name);
        rice_item.setText(getString(R.string.rice));
        TextView rice_qty=rice.findViewById(R.id.quantity);
        rice_qty.setText(chawal_wt);
        TextView rice_price=rice.findViewById(R.id.price);
        // Rice has only a weight here, so its price cell is a fixed dash; no rice amount is read
        // from the Intent.
        rice_price.setText("--");

        LinearLayout pulse=findViewById(R.id.pulse);
        TextView pulse_item=pulse.findViewById(R.id.items_name);
        pulse_item.setText(getString(R.string.daal));
        TextView pulse_qty=pulse.findViewById(R.id.quantity);
        pulse_qty.setText(daal_wt);
        TextView pulse_price=pulse.findViewById(R.id.price);
        pulse_price.setText(daal_amt);

        LinearLayout salt_masala=findViewById(R.id.salt);
        TextView salt_item=salt_masala.findViewById(R.id.items_name);
        salt_item.setText(getString(R.string.salt));
        TextView salt_qty=salt_masala.findViewById(R.id.quantity);
        // Salt is the reverse case: only its amount is shown, and the quantity cell is a fixed
        // dash.
        salt_qty.setText("--");
        TextView salt_price=salt_masala.findViewById(R.id.price);
        salt_price.setText(salt_amt);

        LinearLayout vegetables=findViewById(R.id.vegetables);
        TextView veg_item=vegetables.findViewById(R.id.items_name);
        veg_item.setText(getString(R.string.veg));
        TextView veg_qty=vegetables.findViewById(R.id.quantity);
        veg_qty.setText(sabji_wt);
        TextView veg_price=vegetables.findViewById(R.id.price);
        veg_price.setText(sabji_amt);

        LinearLayout oil=findViewById(R.id.oil);
        TextView oil_item=oil.findViewById(R.id.items_name);
        oil_item.setText(getString(R.string.oil));
        TextView oil_qty=oil.findViewById(R.id.quantity);
        oil_qty.setText(oil_wt);
        TextView oil_price=oil.findViewById(R.id.price);
        oil_price.setText(oil_amt);

        LinearLayout fuel=findViewById(R.id.fuel);
        TextView fuel_item=fuel.findViewById(R.id.items_name);
        fuel_item.setText(getString(R.string.fuel));
        TextView fuel_qty=fuel.findViewById(R.id.quantity);
        // Fuel uses the jalawan extras for both weight and amount.
        fuel_qty.setText(this.jalawan_wt);
        TextView fuel_price=fuel.findViewById(R.id.price);
        fuel_price.setText(this.jalawan_amt);
    }

    /**
     * The load is asynchronous, so this returns before mInterstitialAd changes. On success the
     * callback stores the ad and attaches a full-screen callback that nulls the field once the ad
     * is dismissed or fails to show. On failure the field is cleared, and the error's domain, code
     * and message are logged and shown in a short toast.
     */
    public void loadAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.InterstialAdUnitId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // A success overwrites any ad stored by an earlier load that was never
                        // shown.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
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
     * nextInt(2) returns 0 or 1, so an available ad is shown on about half the calls. loadAds only
     * starts a load, so the null check sees an ad loaded by an earlier call. The first call after
     * the screen opens therefore never shows one. When value is 1, the stored ad stays in place
     * for a later call.
     */
    public void showAds(){
        Random random=new Random();
        int value=random.nextInt(2);
        loadAds();
        if(mInterstitialAd!=null){
            if(value==0){
                mInterstitialAd.show(DisplayResult.this);
            }
        }
    }
}
