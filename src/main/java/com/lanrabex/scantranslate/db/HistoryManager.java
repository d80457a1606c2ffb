/*
 * Stores, lists and deletes translation-history rows in the table defined by HistoryDbHelper. Each
 * method creates its own helper, opens the database, performs one operation and closes it, so no
 * connection is shared and the calls need no order. addHistoryItem fills empty language fields
 * from saved preferences and stamps the current time. queryHistoryItems rebuilds HistoryBean
 * objects newest first, and the two delete methods remove one row by _id or every row.
 */
package com.lanrabex.scantranslate.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanrabex.scantranslate.bean.HistoryBean;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HistoryManager {
    private static final String TAG = "HistoryManager";
    private final Context mContext;
    /**
     * The order matters: queryHistoryItems reads the cursor by position, so index 0 is _id and
     * index 9 is the text-block rectangle. Reordering this array without changing those reads
     * swaps fields.
     */
    public final static String[] COLUMNS = {
        HistoryDbHelper.ID_COL,
        HistoryDbHelper.ORIGINAL_TEXT_COL,
        HistoryDbHelper.TRANSLATE_TEXT_COL,
        HistoryDbHelper.ORIGINAL_LOCAL_COL,
        HistoryDbHelper.TRANSLATE_LOCAL_COL,
        HistoryDbHelper.ORIGINAL_LOCAL_DISPLAY_COL,
        HistoryDbHelper.TRANSLATE_LOCAL_DISPLAY_COL,
        HistoryDbHelper.IMAGE_PATH,
        HistoryDbHelper.TIMESTAMP_COL,
        HistoryDbHelper.TEXT_BLOCK_RECT
    };
    private static final String[] ID_COL_PROJECTION = {HistoryDbHelper.ID_COL};

    public HistoryManager(Context context) {
        mContext = context;
    }

    public void addHistoryItem(HistoryBean historyItem) {
        ContentValues values = new ContentValues();
        values.put(HistoryDbHelper.ORIGINAL_TEXT_COL, historyItem.getOriginalText());
        values.put(HistoryDbHelper.TRANSLATE_TEXT_COL, historyItem.getTranslateText());

        // Where a language field is empty, the bean's own field is set from SPStaticUtils before
        // values are copied, so the caller's bean changes too.
        if (StringUtils.isEmpty(historyItem.getOriginalLocal())) {
            historyItem.setOriginalLocal(SPStaticUtils.getString("sp_source_language", "en"));
        }

        if (StringUtils.isEmpty(historyItem.getOriginalLocalDisplay())) {
            historyItem.setOriginalLocalDisplay(SPStaticUtils.getString("sp_source_language_display", "English"));
        }
        if (StringUtils.isEmpty(historyItem.getTranslationLocal())) {
            historyItem.setTranslationLocal(SPStaticUtils.getString("sp_target_language", Locale.getDefault().getLanguage()));
        }
        if (StringUtils.isEmpty(historyItem.getTranslateLocalDisplay())) {
            historyItem.setTranslateLocalDisplay(SPStaticUtils.getString("sp_target_language_display", Locale.getDefault().getDisplayLanguage()));
        }

        values.put(HistoryDbHelper.ORIGINAL_LOCAL_COL, historyItem.getOriginalLocal());
        values.put(HistoryDbHelper.TRANSLATE_LOCAL_COL, historyItem.getTranslationLocal());
        values.put(HistoryDbHelper.ORIGINAL_LOCAL_DISPLAY_COL, historyItem.getOriginalLocalDisplay());
        values.put(HistoryDbHelper.TRANSLATE_LOCAL_DISPLAY_COL, historyItem.getTranslateLocalDisplay());
        values.put(HistoryDbHelper.IMAGE_PATH, historyItem.getImagePath());
        // The stored time is always the moment of insertion, not any timestamp the bean carries,
        // and it drives the newest-first order of queryHistoryItems.
        values.put(HistoryDbHelper.TIMESTAMP_COL, System.currentTimeMillis());
        values.put(HistoryDbHelper.TEXT_BLOCK_RECT, historyItem.getTextBlockRect());

        // try-with-resources closes the database even when insert throws. An SQLException only
        // produces a log warning, and the caller gets no result to check.
        HistoryDbHelper dbHelper = new HistoryDbHelper(mContext);
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            db.insert(HistoryDbHelper.TABLE_NAME, null, values);
        } catch (SQLException e) {
            Log.w(TAG, e);
        }
    }

    public void deleteAllHistoryItem() {
        HistoryDbHelper dbHelper = new HistoryDbHelper(mContext);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A null where clause deletes every row in the table.
        db.delete(HistoryDbHelper.TABLE_NAME, null, null);
        db.close();
    }

    public void deleteHistoryItem(int id) {
        HistoryDbHelper dbHelper = new HistoryDbHelper(mContext);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The int id is joined straight into the where clause, e.g. 7 gives "_id=7". If no row has
        // that id, nothing is deleted and no error is raised.
        db.delete(HistoryDbHelper.TABLE_NAME, "_id=" + id, null);
        db.close();
    }

    public List<HistoryBean> queryHistoryItems() {

        HistoryDbHelper dbHelper = new HistoryDbHelper(mContext);
        List<HistoryBean> list = new ArrayList<>();
        try (
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor query = db.query(HistoryDbHelper.TABLE_NAME, COLUMNS, null, null, null, null, HistoryDbHelper.TIMESTAMP_COL + " DESC")) {
            while (query.moveToNext()) {
                // Positions follow COLUMNS, e.g. 1 is the original text and 8 the long timestamp.
                int i = query.getInt(0);
                String originalText = query.getString(1);
                String translationName = query.getString(2);
                String originalLocal = query.getString(3);
                String translationLocal = query.getString(4);
                String originalLocalDisplay = query.getString(5);
                String translationLocalDisplay = query.getString(6);
                String imagePath = query.getString(7);
                long timestamp = query.getLong(8);
                String textBlockRect = query.getString(9);
                HistoryBean historyBean = new HistoryBean(i, originalText, translationName, originalLocal, translationLocal, originalLocalDisplay, translationLocalDisplay, imagePath, timestamp, textBlockRect);
                list.add(historyBean);
            }
        } catch (CursorIndexOutOfBoundsException e) {
            Log.w(TAG, e);
        }
        // The list is empty when the table has no rows, and also when a
        // CursorIndexOutOfBoundsException cuts the loop short, in which case it holds only the
        // rows read so far.
        return list;

    }

}
