/*
 * Exercises the main screen's language chips through the search dialog that searchLanguage opens:
 * choosing and swapping languages, downloading translation models, and jumping through the list
 * with the side letter bar. Each test starts from main(), which grants the camera and marks the
 * guide as seen before launch. Choices are read back both from the chip labels and from the saved
 * preferences.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lanrabex.scantranslate.adapter.SelectLocaleRecycleAdapter;
import com.lanrabex.scantranslate.db.LanguageManager;
import com.lanrabex.scantranslate.subscribe.SubDialog;
import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.ui.SelectLocaleDialog;
import com.lanrabex.scantranslate.widget.SideBar;

import org.junit.Test;

public class LanguageTest extends HostTestBase {

    private MainActivity main() {
        grantCamera();
        guideSeen();
        return launch(MainActivity.class);
    }

    @Test
    public void chosenTargetIsShownAndSavedAndASwapTranslatesTheLockedResultAgain() throws Exception {
        MainActivity main = main();
        // Chosen once a result is locked: a choice while a frame's translation is under way does
        // not reach that translation.
        TextView result = main.findViewById(R.id.tv_recognize_result);
        idleUntil("the instant result", result::isShown);
        click(searchLanguage(main, R.id.rll_target, "span").itemView);
        TextView target = main.findViewById(R.id.rtv_target);
        TextView source = main.findViewById(R.id.rtv_source);
        assertEquals("Spanish (Español)", target.getText().toString());
        assertEquals("es", SPStaticUtils.getString("sp_target_language"));

        // Choosing Spanish after the lock still shows the Spanish text, so the poll waits for both
        // the row and its exact text.
        idleUntil("the instant result in Spanish", () -> result.isShown() && "Hola Mundo".equals(result.getText().toString()));

        // The swap exchanges both chips and both saved codes; only the start of the new target
        // label is checked. The locked text is then translated again, this time into English.
        click(main.findViewById(R.id.iv_switch));
        assertEquals("Spanish (Español)", source.getText().toString());
        assertTrue(target.getText().toString().startsWith("English"));
        assertEquals("es", SPStaticUtils.getString("sp_source_language"));
        assertEquals("en", SPStaticUtils.getString("sp_target_language"));
        idleUntil("the locked text translated again", () -> result.isShown() && "Hello world".equals(result.getText().toString()));
    }

    @Test
    public void modelDownloadsFailWithoutAPairAndNeedASubscriptionOutsideTheFreeList() throws Exception {
        MainActivity main = main();
        // Spanish already counts as downloaded before any tap; Finnish is the download the test
        // expects to fail.
        assertTrue("installed pair", LanguageManager.getModelDownloadState(app(), "es"));
        RecyclerView.ViewHolder finnish = searchLanguage(main, R.id.rll_target, "finn");
        click(finnish.itemView.findViewById(R.id.local_state));
        // The failure must show in two ways: the saved state stays false, and the local_state icon
        // no longer has a running animation. The wait ends only when both hold.
        idleUntil("the failed download", () -> !LanguageManager.getModelDownloadState(app(), "fi")
                && finnish.itemView.findViewById(R.id.local_state).getAnimation() == null);
        assertFalse(LanguageManager.getModelDownloadState(app(), "fi"));

        // The open dialog is dismissed so the next chip tap happens with nothing covering the
        // screen.
        popup(main, SelectLocaleDialog.class).dismiss();
        click(searchLanguage(main, R.id.rll_target, "french").itemView.findViewById(R.id.local_state));
        // French is outside the free list, so tapping its download brings up the subscribe view.
        assertNotNull(popup(main, SubDialog.class));
    }

    @Test
    public void sideBarLetterScrollsToTheFirstLanguageWithIt() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.rll_source));
        SelectLocaleDialog dialog = popup(main, SelectLocaleDialog.class);
        View page = ((RecyclerView) ((ViewGroup) dialog.findViewById(R.id.select_viewpager2)).getChildAt(0))
                .getLayoutManager().findViewByPosition(0);
        SideBar letters = page.findViewById(R.id.sidebar);
        RecyclerView list = page.findViewById(R.id.locale_recycle);
        // The touch lands in the centre of slot 18 of 27 equal slots down the bar, counting from
        // 0. For a 540 px bar, 540 * 18.5 / 27 = 370, which falls inside that slot's range of 360
        // to 380.
        float s = letters.getHeight() * 18.5f / 27;
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, s, 0));
        idle();
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        SelectLocaleRecycleAdapter languages = (SelectLocaleRecycleAdapter) list.getAdapter();
        // The first visible row begins with S and the row above it with R, so the list scrolled
        // exactly to the first S language, not merely near it.
        assertEquals("S", languages.getItem(first).getLetter());
        assertEquals("R", languages.getItem(first - 1).getLetter());
    }
}
