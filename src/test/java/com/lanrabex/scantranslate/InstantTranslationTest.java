/*
 * Launches the main screen with the camera allowed, the guide already seen and Spanish saved as
 * the target. It then checks the instant result shown over the camera frame, and how the lock and
 * clear buttons move the screen between scanning and a frozen result.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.widget.TranslateRectView;

import org.junit.Test;

public class InstantTranslationTest extends HostTestBase {

    @Test
    public void framedTextIsTranslatedAndLockedThenUnlockedAndCleared() throws Exception {
        grantCamera();
        guideSeen();
        SPStaticUtils.put("sp_target_language", "es");
        MainActivity main = launch(MainActivity.class);
        TextView result = main.findViewById(R.id.tv_recognize_result);
        TranslateRectView frame = main.findViewById(R.id.translate_rect);
        // The result comes from background work, so the test polls until the row shows instead of
        // checking right after launch.
        idleUntil("the instant result", result::isShown);
        assertEquals("Hola Mundo", result.getText().toString());
        assertFalse("locked: the frame stops scanning", frame.isDiffuse());

        click(main.findViewById(R.id.iv_lock));
        assertFalse(result.isShown());
        assertTrue(frame.isDiffuse());
        click(main.findViewById(R.id.iv_lock));
        assertTrue("frozen again", result.isShown());

        // Clearing empties the text, hides the whole result row and sends the frame back to
        // scanning.
        click(main.findViewById(R.id.iv_clear_recognize_result));
        assertEquals("", result.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.rll_recognize_result).getVisibility());
        assertTrue("scanning again", frame.isDiffuse());
    }
}
