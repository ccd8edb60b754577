/*
 * Opens gov_rate for each bundled PDF asset and checks the whole load path. The asset must exist
 * and start with the PDF header, and PDFView must copy it into the cache and log its load error.
 * The activity then stays open with zero pages instead of finishing.
 */
package com.lordavo.mdmcalculator;

import static com.lordavo.mdmcalculator.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GovRateTest {

    @Test
    public void opensTheNamedPdfAsset() throws Exception {
        for (String name : new String[]{"mdmrate.pdf", "biharleave.pdf", "educationalcalendar.pdf"}) {
            // Cleared each round so the wait below matches only the log of the current document.
            ShadowLog.clear();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), gov_rate.class).putExtra("file_name", name);
            gov_rate screen = Robolectric.buildActivity(gov_rate.class, intent).setup().get();
            try (InputStream asset = screen.getAssets().open(name)) {
                assertEquals("%PDF-", new String(asset.readNBytes(5)));
            }
            // PDFView copies the asset it is given into the cache before its renderer opens it;
            // the renderer is native to Android, so here the document ends in PDFView's error path.
            waitUntil(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(log -> log.msg.equals("load pdf error")));
            // The cache copy takes the asset name plus "-pdfview.pdf", which proves the copy step
            // ran before the error.
            assertTrue(new File(screen.getCacheDir(), name + "-pdfview.pdf").exists());
            assertEquals(0, ((PDFView) screen.findViewById(R.id.pdfView)).getPageCount());
            // A failed render leaves the screen open rather than closing it.
            assertFalse(screen.isFinishing());
        }
    }
}
