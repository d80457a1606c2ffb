package app.ads.log;

import android.util.Log;

import app.ads.AppHolder;

/**
 * The ad SDK's log: debug lines only when the configuration asks for debugging.
 */
public class AdLogger {
    public static void debug(String tag, String message) {
        if (AppHolder.getInstance().adConfig.debug) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
