/*
 * Checks what start-up does to stored preferences: the daily scan count last_scan_num with its day
 * stamp today_first_time, and the is_sub flag. Each test writes preferences, calls onCreate again,
 * then reads them back.
 */
package com.lanrabex.scantranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Test;

/** What the application sets up each time the process starts. */
public class TranslateAppTest extends HostTestBase {

    /** The process starts again with what the preferences hold. */
    private void restart() {
        app().onCreate();
        idle();
    }

    @Test
    public void fiveFreeScansADayResetOnANewDayAndNotOnTheSameDay() {
        long now = System.currentTimeMillis();
        // Clearing every preference makes this start a first one, with no day stamp.
        SPStaticUtils.clear(true);
        restart();
        assertEquals("first start: the day is stamped", now, SPStaticUtils.getLong("today_first_time"), 60_000);
        assertEquals(5, SPStaticUtils.getInt("last_scan_num", 5));

        SPStaticUtils.put("last_scan_num", 2);
        SPStaticUtils.put("today_first_time", now);
        restart();
        assertEquals("same day: untouched", 2, SPStaticUtils.getInt("last_scan_num", 5));

        // 25 × 3,600,000 ms is 25 hours back, so the stamp lies on an earlier day at any hour.
        SPStaticUtils.put("today_first_time", now - 25 * 3600_000L);
        restart();
        assertEquals("a new day: five again", 5, SPStaticUtils.getInt("last_scan_num", 5));
        assertTrue(SPStaticUtils.getLong("today_first_time") >= now);
    }

    @Test
    public void startRevokesASubscriptionTheStoreNoLongerHas() throws Exception {
        SPStaticUtils.put("is_sub", true);
        assertTrue(TranslateApp.getInstance().isAvailable());
        restart();
        // The store's answer comes later, posted to the main thread by the billing stub, which
        // lists no owned purchase; hence the wait.
        idleUntil("the store's answer", () -> !SPStaticUtils.getBoolean("is_sub"));
        assertFalse(SPStaticUtils.getBoolean("is_sub"));
    }
}
