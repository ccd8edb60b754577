/*
 * Reruns the onetofive flow with its own layout, labels and rate. Its per-child grams are 1.5
 * times the 1-5 norms, so 100 students need 15.000 kg of rice.
 */
package com.lordavo.mdmcalculator;

import android.os.Bundle;

/**
 * Meal calculator for classes 6-8: the calculation of onetofive with the 6-8 norms.
 */
public class sixtoeight extends onetofive {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Grams per child per day: rice, dal, vegetables, oil.
        onCreate(savedInstanceState, R.layout.activity_sixtoeight, "6-8", "sixtoeight", R.string.VItoVIII_rate, 150, 30, 75, 7.5);
    }
}
