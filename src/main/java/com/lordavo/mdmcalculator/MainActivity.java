/*
 * Sets the launcher layout and gives each of five buttons a screen to start through the shared
 * open helper. The launcher never finishes itself, so going back from any screen returns here.
 */
package com.lordavo.mdmcalculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lordavo.mdmcalculator.teachersnews.TNewsMainActivity;

/**
 * The launcher: one button for each screen of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button_onetofive).setOnClickListener(view -> open(onetofive.class));
        findViewById(R.id.button_sixtoeight).setOnClickListener(view -> open(sixtoeight.class));
        findViewById(R.id.button_teacherNews).setOnClickListener(view -> open(TNewsMainActivity.class));
        findViewById(R.id.extra).setOnClickListener(view -> open(and_more.class));
        findViewById(R.id.ext_link).setOnClickListener(view -> open(and_more_2.class));
    }

    /**
     * Builds an explicit intent from the application context and the target class. It starts from
     * this activity, so no new-task flag is needed.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getApplicationContext(), screen));
    }
}
