/*
 * Runs purchases from the subscribe view, which the scan shutter shows once no free scan is left.
 * PaidStore decides the outcome: without pay() the purchase comes back unpaid, and PaidStore.pay()
 * before launch lets it through. After each test, reset puts the store back. The checks cover the
 * toasts, the is_sub flag, the banner and whether the held shot opens.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.PaidStore;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lanrabex.scantranslate.subscribe.SubDialog;
import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.ui.history.HistoryDetailActivity;
import com.lxj.xpopup.core.CenterPopupView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SubscribeTest extends HostTestBase {

    /** Scan mode with no free scan left: the shutter brings the subscribe view up. */
    private MainActivity scanWall() throws Exception {
        grantCamera();
        guideSeen();
        SPStaticUtils.put("last_scan_num", 0);
        MainActivity main = launch(MainActivity.class);
        // The shutter is tapped only after the store connection flag is saved, so the subscribe
        // view opens with the store ready.
        idleUntil("the store connection", () -> SPStaticUtils.getBoolean("google_subscribe_connection"));
        click(main.findViewById(R.id.rtv_scan));
        click(main.findViewById(R.id.iv_lock));
        idleUntil("the subscribe view", () -> popup(main, SubDialog.class) != null);
        return main;
    }

    @After
    public void storeAsShipped() {
        // Without this reset, a pay() in one test would carry over into the next.
        PaidStore.reset();
    }

    @Test
    public void unpaidPurchaseShowsWhyAndTheFailDialogWhoseAgainReopensTheSubscribeView() throws Exception {
        MainActivity main = scanWall();
        click(popup(main, SubDialog.class).findViewById(R.id.btn_subscribe));
        idleUntil("the fail dialog", () -> withText(main.getWindow().getDecorView(), "Try again") != null);
        // An unpaid purchase toasts the reason, leaves is_sub false and replaces the subscribe
        // view with the fail dialog.
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(SPStaticUtils.getBoolean("is_sub"));
        assertNull(popup(main, SubDialog.class));

        click(withText(main.getWindow().getDecorView(), "Try again"));
        assertNotNull(popup(main, SubDialog.class));
        // Try again only reopens the subscribe view; the held shot stays held.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void paidPurchaseRemovesTheBannerAndOpensTheHeldShot() throws Exception {
        PaidStore.pay();
        MainActivity main = scanWall();
        ViewGroup banner = main.findViewById(R.id.main_bannerAdView);
        // Before buying, the banner holds exactly one ad view.
        assertEquals("a banner for non-subscribers", 1, banner.getChildCount());

        click(popup(main, SubDialog.class).findViewById(R.id.btn_subscribe));
        idleUntil("the held shot", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // The shot held since the shutter tap opens once the purchase is paid.
        Intent shot = shadowOf(app()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), shot.getComponent().getClassName());
        assertTrue(SPStaticUtils.getBoolean("is_sub"));
        assertEquals("Subscription successful", ShadowToast.getTextOfLatestToast());
        assertNotNull(withText(main.getWindow().getDecorView(), "Welcome to Premium!"));
        assertEquals(View.GONE, banner.getVisibility());
        // The banner is both hidden and emptied.
        assertEquals(0, banner.getChildCount());

        // The welcome popup is closed first so the second shutter tap reaches the screen.
        popup(main, CenterPopupView.class).dismiss();
        click(main.findViewById(R.id.iv_lock));
        // The first shot was taken off the queue above, so this peek sees only the new one; with
        // is_sub set, no subscribe view comes up.
        idleUntil("the next shot, with no wall", () -> shadowOf(app()).peekNextStartedActivity() != null);
        assertNull(popup(main, SubDialog.class));
    }
}
