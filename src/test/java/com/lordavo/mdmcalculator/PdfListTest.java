/*
 * Runs the and_more_2 online PDF list against JSON served from TestSupport's root. It covers
 * loading and saving the list, searching, opening a row, refreshing after the served file changes,
 * the no-network dialog and the missing-file toast. Tests that change the served file put the
 * original bytes back, since root is shared by every test in the class.
 */
package com.lordavo.mdmcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

/** The online PDF list, fetched from the servers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PdfListTest extends TestSupport {
    /**
     * Path of the list file below root, used both to read and to rewrite what the screen fetches.
     */
    private static final String LIST = "api.example/AppsAPI/MDMBihar/api/GetPDFLink.php";
    /**
     * Row names expected, in display order, from the unchanged file.
     */
    private static final List<String> ALL = Arrays.asList("MDM rate chart", "अवकाश तालिका (Leave list)", "Educational calendar");

    @Test
    public void listsSearchesRefreshesAndOpens() throws Exception {
        byte[] served = Files.readAllBytes(root.resolve(LIST));
        and_more_2 screen = Robolectric.buildActivity(and_more_2.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecycler);
        waitUntil(() -> names(list).size() == 3);
        assertEquals(ALL, names(list));
        // The fetched JSON is also stored under "json_data" in the "MyPrefs" preferences; entry 1
        // there is the leave list.
        JSONArray saved = new JSONArray(screen.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("json_data", null));
        assertEquals("https://api.example/pdf/biharleave.pdf", saved.getJSONObject(1).getString("url"));

        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // An upper-case query still finds "Leave", so the filter is expected to ignore case.
        // Clicking the one row left goes through ItemAdapter's listener.
        search.setQuery("LEAVE", false);
        assertEquals(Arrays.asList("अवकाश तालिका (Leave list)"), names(list));
        list.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://api.example/pdf/biharleave.pdf", open.getDataString());
        search.setQuery("", false);
        assertEquals(ALL, names(list));

        // With one entry served, onRefresh must show one row, which proves refresh fetches again
        // rather than reusing the saved three.
        Files.write(root.resolve(LIST), "[{\"name\": \"New circular\", \"icon\": \"https://api.example/icons/pdf.png\", \"url\": \"https://api.example/pdf/mdmrate.pdf\"}]".getBytes());
        screen.onRefresh();
        waitUntil(() -> names(list).size() == 1);
        assertEquals(Arrays.asList("New circular"), names(list));
        Files.write(root.resolve(LIST), served);
    }

    @Test
    public void noNetworkShowsTheDialogAndFetchesNothing() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Null capabilities make the internet check fail before the screen starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        and_more_2 screen = Robolectric.buildActivity(and_more_2.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("No internet connection"));
        // Half a second of real time plus idling the looper gives any fetch a chance to finish;
        // the adapter still being null shows that none was started.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((RecyclerView) screen.findViewById(R.id.mRecycler)).getAdapter());
    }

    @Test
    public void missingListShowsTheErrorToast() throws Exception {
        Path list = root.resolve(LIST);
        byte[] served = Files.readAllBytes(list);
        Files.delete(list);
        try {
            Robolectric.buildActivity(and_more_2.class).setup();
            // With the file deleted the request fails, and the screen is expected to report this
            // by toast.
            waitUntil(() -> "Error loading data from server".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Files.write(list, served);
        }
    }
}
