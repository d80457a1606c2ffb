package com.lanrabex.scantranslate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.widget.popupview.PermissionConfirmPopup;

import org.junit.Test;

/**
 * Runs in its own JVM, whose hosts file does not resolve www.google.com (see pom.xml): the
 * reachability check fails as it does without a network.
 */
public class OfflineTest extends HostTestBase {

    @Test
    public void failedReachabilityCheckWarnsAndStopsTheGatedActions() throws Exception {
        grantCamera();
        guideSeen();
        MainActivity main = launch(MainActivity.class);
        idleUntil("the no-network warning", () -> popup(main, PermissionConfirmPopup.class) != null);
        PermissionConfirmPopup warning = popup(main, PermissionConfirmPopup.class);
        assertNotNull(withText(warning, "No network"));
        click(withText(warning, "OK"));
        assertNull(popup(main, PermissionConfirmPopup.class));

        // Instant mode: the camera hands frames to the analyzer for a while, none is translated.
        View result = main.findViewById(R.id.rll_recognize_result);
        assertFalse("no frame is translated offline", idleUpTo(20_000, result::isShown));

        click(main.findViewById(R.id.rtv_scan));
        click(main.findViewById(R.id.iv_photo_album));
        assertNotNull(popup(main, PermissionConfirmPopup.class));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        popup(main, PermissionConfirmPopup.class).dismiss();

        click(main.findViewById(R.id.iv_left));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
