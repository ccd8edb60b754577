/*
 * Loads a PDF from the app's assets into the pdfView. The asset name comes from the "file_name"
 * extra, which and_more and DisplayResult set when they start this screen.
 */
package com.lordavo.mdmcalculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows the PDF asset named by the "file_name" extra.
 */
public class gov_rate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_rate);

        PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.fromAsset(getIntent().getStringExtra("file_name")).load();
    }
}
