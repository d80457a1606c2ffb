/*
 * Small helpers that compare two timestamps by calendar day, store a time in the "network_time"
 * preference, write a Bitmap as a JPEG into the cache folder, and copy text to the clipboard with
 * a toast. The methods share no state apart from that preference.
 */
package com.lanrabex.scantranslate.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lanrabex.scantranslate.R;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

public class Tools {
    /**
     * Each timestamp is formatted to whole seconds and parsed back, which drops milliseconds, and
     * the two are then compared by day in the default time zone. Any exception yields false.
     */
    public static boolean isSameData(long date01, long date02) {
        boolean is = false;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat format02 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String format01st = format.format(date01);
            String format02nd = format02.format(date02);
            Date date1 = format.parse(format01st);
            Date date2 = format02.parse(format02nd);
            Calendar calendar01 = Calendar.getInstance();
            Calendar calendar02 = Calendar.getInstance();
            calendar01.setTime(date1);
            calendar02.setTime(date2);
            is = isSameDay(calendar01, calendar02);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }
        // Era, year and day of year together pick one calendar day. For example, 31 Dec and 1 Jan
        // of the next year differ in YEAR.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static void getNetworkTime() {
        // The local time is stored at once, so the key has a value before the request ends.
        SPStaticUtils.put("network_time", System.currentTimeMillis());
        ThreadUtils.getFixedPool(3).execute(() -> {
            try {
                URL url = new URL("https://www.google.com/");
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                // getDate reads the response's Date header, so the stored value is the server's
                // clock in milliseconds. On IOException the local time is stored instead.
                long dateL = urlConnection.getDate();
                urlConnection.disconnect();
                SPStaticUtils.put("network_time", dateL);
            } catch (IOException e) {
                SPStaticUtils.put("network_time", System.currentTimeMillis());
            }
        });
    }

    public static Uri bitmap2uri(Context context, Bitmap bitmap) {
        // The file is named by the current milliseconds, so each call writes a new JPEG at quality
        // 100.
        File file = new File(context.getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file)
                    : Uri.fromFile(file);
        } catch (Exception e) {
            return null;
        }
    }

    public static String bitmap2cache(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir() + File.separator + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            // The JPEG is written the same way as in bitmap2uri, but the absolute path is
            // returned.
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static void addClipboardContent(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new plain-text clip replaces whatever is on the clipboard.
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(mClipData);
        ToastUtils.showShort(context.getString(R.string.copy_to_clipboard));
    }
}
