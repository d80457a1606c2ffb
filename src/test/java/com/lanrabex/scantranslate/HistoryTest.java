/*
 * Exercises the saved-scan history end to end under Robolectric. saved writes entries straight
 * through HistoryManager, history opens the list with no native ad ready, and savedDetail goes one
 * step further into an entry's detail screen. The tests then check the list's order, ad row,
 * selection and delete. They also check the detail screen's overlay, menu actions and
 * retranslation, and the edit screen's translation, copy, share, failed-model and clear paths.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lanrabex.scantranslate.bean.HistoryAdItem;
import com.lanrabex.scantranslate.bean.HistoryBean;
import com.lanrabex.scantranslate.bean.TranslateTextBlock;
import com.lanrabex.scantranslate.db.HistoryManager;
import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.ui.TranslationResultActivity;
import com.lanrabex.scantranslate.ui.history.HistoryActivity;
import com.lanrabex.scantranslate.ui.history.HistoryDetailActivity;
import com.lanrabex.scantranslate.widget.popupview.PermissionConfirmPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.mopub.nativeads.NativeAd;

import app.ads.nativecontrol.NativeAdController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import org.junit.Test;

public class HistoryTest extends HostTestBase {

    /** Scans saved before, as the detail screen saves them, oldest first. */
    private void saved(String... texts) throws Exception {
        HistoryManager history = new HistoryManager(app());
        for (String text : texts) {
            File picture = File.createTempFile("scan", ".png");
            // Each entry gets its own temp copy of the picture named by the camera.picture system
            // property, so entries never share one file.
            Files.copy(new File(System.getProperty("camera.picture")).toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
            HistoryBean bean = new HistoryBean(text, "Hola " + text, "en", "es", "English", "Spanish", picture.getPath(), 0);
            // A single block covering (20,100,300,160) is stored as a JSON array, which the
            // retranslation test later counts with JSON.parseArray.
            bean.setTextBlockRect(JSON.toJSONString(Collections.singletonList(
                    new TranslateTextBlock(text, "Hola " + text, new Rect(20, 100, 300, 160)))));
            history.addHistoryItem(bean);
            // A short pause between saves keeps each text saved after the one before it, which the
            // newest-first checks rely on.
            Thread.sleep(5);
        }
    }

    /** The history list, opened from the main screen while no native ad is ready (other screens took them). */
    private HistoryActivity history() throws Exception {
        MainActivity main = tapHistory();
        // The listener exists only to satisfy getNativeAd's signature, and its callbacks do
        // nothing.
        NativeAd.MoPubNativeEventListener unused = new NativeAd.MoPubNativeEventListener() {
            @Override public void onImpression(View view) {
            }

            @Override public void onClick(View view) {
            }
        };
        // Each non-null call takes one ready ad, so the loop spins until none is left.
        while (NativeAdController.getInstance().getNativeAd(main, unused) != null) {
            // taken before the list opens; the refill this starts runs once the app does
        }
        return (HistoryActivity) launchStarted();
    }

    /** The detail of the one scan saved, opened from the history list. */
    private HistoryDetailActivity savedDetail(String text) throws Exception {
        saved(text);
        RecyclerView list = history().findViewById(R.id.history_recycler);
        // Rows bind after a layout pass, so the wait holds until the first holder exists before it
        // is clicked.
        idleUntil("the entry", () -> list.findViewHolderForAdapterPosition(0) != null);
        click(row(list, 0));
        return (HistoryDetailActivity) launchStarted();
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null for a row that is not laid out, so callers must see the row bound
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsNewestFirstWithAnAdRowOpensAnEntryAndDeletesTheSelected() throws Exception {
        saved("one", "two", "three");
        HistoryActivity history = history();
        RecyclerView list = history.findViewById(R.id.history_recycler);
        // The count check comes first, so the cast to HistoryAdItem is tried only once a fourth
        // item, the ad, exists.
        idleUntil("the ad row", () -> list.getAdapter().getItemCount() > 3
                && ((HistoryAdItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(2)).getAdView() != null);
        assertEquals("one ad row, added once an ad was ready", 4, list.getAdapter().getItemCount());
        assertNotNull(withText(row(list, 0), "English To Spanish"));
        HistoryBean newest = (HistoryBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals("three", newest.getOriginalText());
        // With three saves the list reads three, two, ad, one: newest first, with the ad at
        // position 2.
        assertEquals("one", ((HistoryBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(3)).getOriginalText());
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(2) instanceof HistoryAdItem);
        // Both a click and a long click on the ad row are tried, and idle lets any resulting start
        // or selection happen before the checks.
        click(row(list, 2));
        row(list, 2).performLongClick();
        idle();
        assertNull("the ad row opens nothing", shadowOf(app()).getNextStartedActivity());
        assertEquals("nor starts a selection", View.GONE, history.findViewById(R.id.select_topbar).getVisibility());

        click(row(list, 0));
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("three", ((HistoryBean) opened.getSerializableExtra("bundle_data")).getOriginalText());

        // A long click on an entry enters selection mode, which reveals the select bar that
        // select-all and remove need.
        row(list, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, history.findViewById(R.id.select_topbar).getVisibility());
        click(history.findViewById(R.id.tv_select_all));
        click(history.findViewById(R.id.tv_remove));
        // Delete in the confirmation popup removes the entries. A fresh query then finds the
        // database empty, and the list shows its empty text.
        click(withText(popup(history, PermissionConfirmPopup.class), "Delete"));
        assertTrue(new HistoryManager(app()).queryHistoryItems().isEmpty());
        assertNotNull(withText(list, "No scans yet"));
    }

    @Test
    public void detailShowsTheStoredTranslationHidesCopiesSharesEditsAndTranslatesAgain() throws Exception {
        HistoryDetailActivity detail = savedDetail("world");
        View overlay = detail.findViewById(R.id.graphic_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rtv_translate).getVisibility());

        click(detail.findViewById(R.id.iv_more));
        click(withText(popup(detail, AttachListPopupView.class), "Hide translation"));
        assertEquals(View.GONE, overlay.getVisibility());
        click(detail.findViewById(R.id.iv_more));
        click(withText(popup(detail, AttachListPopupView.class), "Show translation"));
        assertEquals(View.VISIBLE, overlay.getVisibility());

        click(detail.findViewById(R.id.iv_more));
        click(withText(popup(detail, AttachListPopupView.class), "Copy text"));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy takes the translated side, Hola world, not the scanned text.
        assertEquals("Hola world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(detail.findViewById(R.id.iv_more));
        click(withText(popup(detail, AttachListPopupView.class), "Share image"));
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image goes out inside a chooser as a content Uri from this app's provider
        // authority.
        assertEquals("com.lanrabex.scantranslate.provider", image.getAuthority());

        click(detail.findViewById(R.id.iv_edit));
        Intent edit = shadowOf(app()).getNextStartedActivity();
        assertEquals(TranslationResultActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the whole HistoryBean, translation included, under bundle_data.
        assertEquals("Hola world", ((HistoryBean) edit.getSerializableExtra("bundle_data")).getTranslateText());

        click(searchLanguage(detail, R.id.rll_target, "engl").itemView);
        // Copy is repeated on every poll because the clipboard changes only when the menu copies.
        // With English as the target, the blocks come back as the source word.
        idleUntil("the blocks translated again", () -> {
            click(detail.findViewById(R.id.iv_more));
            click(withText(popup(detail, AttachListPopupView.class), "Copy text"));
            return "world".equals(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        });
        click(detail.findViewById(R.id.iv_edit));
        HistoryBean retranslated = (HistoryBean) shadowOf(app()).getNextStartedActivity().getSerializableExtra("bundle_data");
        // After retranslation the bean still holds exactly one block, so the new blocks replaced
        // the saved one rather than joining it.
        assertEquals("the blocks replace the old ones", 1, JSON.parseArray(retranslated.getTextBlockRect()).size());
        assertEquals("the detail's choice is not saved", "", SPStaticUtils.getString("sp_target_language"));
    }

    @Test
    public void editedTextIsTranslatedClearedCopiedAndSharedAndAMissingModelLeavesTheTranslation() throws Exception {
        HistoryDetailActivity detail = savedDetail("world");
        click(detail.findViewById(R.id.iv_edit));
        TranslationResultActivity edit = (TranslationResultActivity) launchStarted();
        EditText source = edit.findViewById(R.id.source_edit_text);
        EditText translation = edit.findViewById(R.id.rtv_translate);
        assertEquals("world", source.getText().toString());
        // The edit screen opens with the saved pair filled in.
        assertEquals("Hola world", translation.getText().toString());

        source.setText("Good morning, how are you today?");
        click(edit.findViewById(R.id.iv_translate));
        // Only the opening word is checked, so any full Spanish rendering passes.
        idleUntil("the translation", () -> translation.getText().toString().startsWith("Buenos"));
        assertNull("the loading popup is gone", popup(edit, LoadingPopupView.class));

        click(edit.findViewById(R.id.copy_translate));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(translation.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(edit.findViewById(R.id.source_share));
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        // Share on the edit screen sends the source text, not the translation, inside a chooser
        // titled Share.
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Good morning, how are you today?", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        String spanish = translation.getText().toString();
        click(searchLanguage(edit, R.id.rll_target, "french").itemView);
        // The wait ends when the loading popup closes, whether or not the translation succeeded,
        // and the translation must then be unchanged.
        idleUntil("the failed translation", () -> popup(edit, LoadingPopupView.class) == null);
        assertEquals("no French model here: the translation stays", spanish, translation.getText().toString());

        // Clearing the source also empties the translation box.
        click(edit.findViewById(R.id.source_clear_text));
        assertEquals("", source.getText().toString());
        assertEquals("", translation.getText().toString());
    }
}
