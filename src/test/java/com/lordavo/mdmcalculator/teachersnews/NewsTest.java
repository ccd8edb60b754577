/*
 * Robolectric tests of TNewsMainActivity against the feed file that the stub server serves from
 * root. The first test loads three posts and checks their images, the copy saved in preferences,
 * search filtering and a refresh after the feed file is rewritten. The second taps a row's image
 * and forward icons and checks the intents started. The third covers a missing network and a
 * deleted feed. Tests that rewrite or delete the feed file put the saved bytes back afterwards,
 * because the other tests read the same file.
 */
package com.lordavo.mdmcalculator.teachersnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lordavo.mdmcalculator.R;
import com.lordavo.mdmcalculator.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

/** The teachers' news feed, fetched from the servers' stand-in, on a screen tall enough for three posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NewsTest extends TestSupport {
    /**
     * Path of the feed under root; the stub server reads this file anew for each request, so
     * writing it changes what the next fetch returns.
     */
    private static final String FEED = "news-feed.example/AppsAPI/MDMBihar/api/GetNewsData.php";
    /**
     * Post names in the feed file's order; every check on the full list expects exactly this
     * order.
     */
    private static final List<String> ALL = Arrays.asList("विद्यालय समाचार (School news)", "Teachers' training camp", "New mid-day meal rates");

    /**
     * Waits for all three rows, so no test reads the list before the fetch has filled it; the wait
     * is met only while the feed holds exactly three posts.
     */
    private static RecyclerView load(TNewsMainActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.mRecycler);
        waitUntil(() -> names(list).size() == 3);
        return list;
    }

    @Test
    public void feedListsLoadsImagesSearchesAndRefreshes() throws Exception {
        // Kept so the end of the test can put back the feed it overwrites.
        byte[] served = Files.readAllBytes(root.resolve(FEED));
        TNewsMainActivity screen = Robolectric.buildActivity(TNewsMainActivity.class).setup().get();
        RecyclerView list = load(screen);
        assertEquals(ALL, names(list));
        // A load shows the list, not a toast per item.
        assertEquals(0, ShadowToast.shownToastCount());
        // Each image is the 8x4 PNG that its item's url names, not the 24x24 placeholder.
        for (int i = 0; i < 3; i++) {
            // getChildAt(i) reaches every row only because the h1200dp screen lays out all three
            // at once, so child index equals item index.
            ImageView image = list.getChildAt(i).findViewById(R.id.iconImg);
            waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 8);
        }
        // The fetched feed is kept in MyNEWSPrefs under json_data, and the first object there must
        // still carry its post_url, url and icon.
        String saved = screen.getSharedPreferences("MyNEWSPrefs", Context.MODE_PRIVATE).getString("json_data", null);
        JSONObject first = new JSONArray(saved).getJSONObject(0);
        assertEquals("https://news-feed.example/posts/1", first.getString("post_url"));
        assertEquals("https://news-feed.example/images/1.png", first.getString("url"));
        assertEquals("https://news-feed.example/icons/news.png", first.getString("icon"));

        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Passing false filters as the text changes, without a submit; only one of the three names
        // contains camp.
        search.setQuery("camp", false);
        assertEquals(Arrays.asList("Teachers' training camp"), names(list));
        // An empty query brings back the full list in its first order.
        search.setQuery("", false);
        assertEquals(ALL, names(list));

        // One post replaces three, so the list can show Holiday notice only if onRefresh fetches
        // again rather than reusing the saved copy.
        Files.write(root.resolve(FEED), ("[{\"name\": \"Holiday notice\", \"icon\": \"https://news-feed.example/icons/news.png\","
                + " \"url\": \"https://news-feed.example/images/2.png\", \"post_url\": \"https://news-feed.example/posts/9\"}]").getBytes());
        screen.onRefresh();
        waitUntil(() -> names(list).equals(Arrays.asList("Holiday notice")));
        // Restores the three-post feed that the other tests load.
        Files.write(root.resolve(FEED), served);
    }

    @Test
    public void imageViewsAndForwardSharesThePost() throws Exception {
        TNewsMainActivity screen = Robolectric.buildActivity(TNewsMainActivity.class).setup().get();
        RecyclerView list = load(screen);
        // Text built for the second post: its name, a blank line, then its post_url.
        String text = "Teachers' training camp\n\nhttps://news-feed.example/posts/2";

        // Tapping the image starts an ACTION_VIEW typed text/plain that carries this text as an
        // extra.
        list.getChildAt(1).findViewById(R.id.iconImg).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals(text, view.getStringExtra(Intent.EXTRA_TEXT));
        // With no app that views plain text, the tap is told, not a crash.
        shadowOf(screen.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws when no activity resolves the intent, so the
        // screen must catch that and show the toast.
        list.getChildAt(1).findViewById(R.id.iconImg).performClick();
        assertEquals("No app found to open this post", ShadowToast.getTextOfLatestToast());
        // Turned off again so the forward tap below is recorded even though no app resolves it.
        shadowOf(screen.getApplication()).checkActivities(false);

        // Forward wraps an ACTION_SEND with the same text in a chooser, read back through
        // EXTRA_INTENT.
        list.getChildAt(1).findViewById(R.id.forward_imageView).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noNetworkAndMissingFeed() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // Capabilities are kept so they can be restored below; clearing them makes the screen see
        // no connection while it sets up.
        NetworkCapabilities wifi = connectivity.getNetworkCapabilities(network);
        shadowOf(connectivity).setNetworkCapabilities(network, null);
        Robolectric.buildActivity(TNewsMainActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("No internet connection"));

        // With the connection back, the fetch runs and finds no file, which the stub server
        // answers with 404.
        shadowOf(connectivity).setNetworkCapabilities(network, wifi);
        Path feed = root.resolve(FEED);
        byte[] served = Files.readAllBytes(feed);
        Files.delete(feed);
        try {
            Robolectric.buildActivity(TNewsMainActivity.class).setup();
            // The wait allows for the fetch to finish after setup returns.
            waitUntil(() -> "Error loading data from server".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, so the other tests still find three posts even if the toast
            // never shows.
            Files.write(feed, served);
        }
    }
}
