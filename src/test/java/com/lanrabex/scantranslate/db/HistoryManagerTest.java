/*
 * Stores two history records through HistoryManager in the Robolectric application context, reads
 * them back newest first and deletes one by id.
 */
package com.lanrabex.scantranslate.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.lanrabex.scantranslate.bean.HistoryBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {

    private static HistoryBean bean(String text) {
        return new HistoryBean(text, text + " (es)", "en", "es", "English", "Spanish", "/tmp/" + text + ".png", 0);
    }

    @Test
    public void addsListsNewestFirstAndDeletes() throws Exception {
        HistoryManager manager = new HistoryManager(RuntimeEnvironment.getApplication());
        manager.addHistoryItem(bean("first"));
        // The pause puts the two adds at different milliseconds, so a time order between them has
        // no tie.
        Thread.sleep(5);
        manager.addHistoryItem(bean("second"));

        List<HistoryBean> items = manager.queryHistoryItems();
        assertEquals(2, items.size());
        assertEquals("second", items.get(0).getOriginalText());
        assertEquals("first (es)", items.get(1).getTranslateText());
        // The >= still passes if both stamps fall in one millisecond.
        assertTrue(items.get(0).getTimeStamp() >= items.get(1).getTimeStamp());

        // The id comes from the queried item, as the beans built above are given none.
        manager.deleteHistoryItem(items.get(0).get_id());
        items = manager.queryHistoryItems();
        assertEquals(1, items.size());
        assertEquals("first", items.get(0).getOriginalText());
    }
}
