/*
 * Checks MDM_InternetCheck.isConnect against faked network capabilities. It also checks two
 * Utilities helpers, the byte-count formatter and the toolbar setup, the latter applied to
 * and_more's toolbar.
 */
package com.lordavo.mdmcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.appcompat.widget.Toolbar;

import com.lordavo.mdmcalculator.forpdfdocuments.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The network check and the PDF helpers that the online lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Gives the active network capabilities with just the one transport, then asks isConnect. Each
     * call replaces the previous capabilities, so the checks below don't affect one another.
     */
    private static boolean connectedThrough(int transport) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        return MDM_InternetCheck.isConnect(app);
    }

    @Test
    public void internetCheckCountsCellularWifiAndEthernet() {
        assertTrue(connectedThrough(NetworkCapabilities.TRANSPORT_CELLULAR));
        assertTrue(connectedThrough(NetworkCapabilities.TRANSPORT_WIFI));
        assertTrue(connectedThrough(NetworkCapabilities.TRANSPORT_ETHERNET));
        // Bluetooth counts as not connected even though a transport is present.
        assertFalse(connectedThrough(NetworkCapabilities.TRANSPORT_BLUETOOTH));

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Null capabilities, as with no active network, must also give false rather than throw.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        assertFalse(MDM_InternetCheck.isConnect(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void utilities() {
        // 1572864 bytes is 1.5 × 1048576, so the expected text means megabytes of 1024 × 1024
        // bytes shown with two decimals.
        assertEquals("1.50MB", Utilities.getProgressText(1572864));

        and_more screen = Robolectric.buildActivity(and_more.class).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Both titles are checked, the support action bar's and the toolbar's own.
        Utilities.setupToolbar(screen, toolbar, "PDF documents", true);
        assertEquals("PDF documents", screen.getSupportActionBar().getTitle());
        assertEquals("PDF documents", toolbar.getTitle());
    }
}
