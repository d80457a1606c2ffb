/*
 * Drives the history screen's side drawer under Robolectric. A shared helper opens the history
 * list from the main screen, taps its menu button and waits for the drawer to open. Each test then
 * taps one drawer row and checks the intent, page, popup or stored flag that the tap produces.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lanrabex.scantranslate.subscribe.SubDialog;
import com.lanrabex.scantranslate.ui.history.HistoryActivity;
import com.lanrabex.scantranslate.ui.history.PrivacyActivity;
import com.lanrabex.scantranslate.widget.MyRateBar;
import com.lxj.xpopup.core.CenterPopupView;

import org.junit.Test;

public class DrawerTest extends HostTestBase {

    private HistoryActivity drawer() throws Exception {
        tapHistory();
        HistoryActivity history = (HistoryActivity) launchStarted();
        click(history.findViewById(R.id.history_menu));
        DrawerLayout drawer = history.findViewById(R.id.drawer_layout);
        // Opening animates, so the rows are clicked only after idling until isOpen reports true.
        idleUntil("the open drawer", drawer::isOpen);
        return history;
    }

    @Test
    public void privacyPageShowsTheBundledPage() throws Exception {
        HistoryActivity history = drawer();
        click(history.findViewById(R.id.ll_privacy));
        PrivacyActivity privacy = (PrivacyActivity) launchStarted();
        WebView page = privacy.findViewById(R.id.privacy_view);
        // The WebView's shadow records the URL it was asked to load, and the next line proves that
        // the bundled asset exists.
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        assertNotNull(app().getAssets().open("privacy.html"));
        assertNotNull(withText(privacy.getWindow().getDecorView(), "Privacy Policy"));
    }

    @Test
    public void rateSendsLowStarsToFeedbackMailAndHighStarsToTheStore() throws Exception {
        HistoryActivity history = drawer();
        click(history.findViewById(R.id.ll_rate));
        CenterPopupView rate = popup(history, CenterPopupView.class);
        ((MyRateBar) rate.findViewById(R.id.ratingBar)).setRating(3);
        // At three stars the rate button goes to mail and at five to the store. The mail intent
        // sits inside a chooser, so EXTRA_INTENT is unwrapped.
        click(rate.findViewById(R.id.rate_btn));
        Intent mail = shadowOf(history).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@support.example", mail.getDataString());

        ((MyRateBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        click(rate.findViewById(R.id.rate_btn));
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names this app's own package id.
        assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());
    }

    @Test
    public void shareAppUpgradeAndRestore() throws Exception {
        HistoryActivity history = drawer();
        click(history.findViewById(R.id.ll_share));
        Intent share = shadowOf(history).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(history.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        click(history.findViewById(R.id.ll_upgrade));
        DrawerLayout drawer = history.findViewById(R.id.drawer_layout);
        // Upgrade closes the drawer before the subscription dialog is looked up.
        idleUntil("the closed drawer", () -> !drawer.isOpen());
        assertNotNull(popup(history, SubDialog.class));
        // Dismissing the dialog leaves the screen clear for the restore tap.
        popup(history, SubDialog.class).dismiss();

        // The flag is set first, so the wait below can only pass once restoring, told that nothing
        // is owned, writes it back to false.
        SPStaticUtils.put("is_sub", true);
        click(history.findViewById(R.id.ll_restore));
        idleUntil("the store's answer: nothing bought", () -> !SPStaticUtils.getBoolean("is_sub"));
    }
}
