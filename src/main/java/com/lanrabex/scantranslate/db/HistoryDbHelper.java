/*
 * Defines the single-table schema of the translation-history SQLite database. The table holds
 * source and translated text, language codes and display names, an image path, a timestamp and a
 * text-block rectangle string. SQLiteOpenHelper runs onCreate the first time the file is opened
 * for version 1.
 */
package com.lanrabex.scantranslate.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDbHelper extends SQLiteOpenHelper {
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "translate_history.db";
    public static final String TABLE_NAME = "history";

    static final String ID_COL = "_id";
    static final String ORIGINAL_TEXT_COL = "original_text";
    static final String TRANSLATE_TEXT_COL = "translate_text";
    static final String ORIGINAL_LOCAL_COL = "original_local";
    static final String TRANSLATE_LOCAL_COL = "translation_local";
    static final String ORIGINAL_LOCAL_DISPLAY_COL = "original_local_display";
    static final String TRANSLATE_LOCAL_DISPLAY_COL = "translation_local_display";
    static final String IMAGE_PATH = "image_path";
    static final String TIMESTAMP_COL = "timestamp";
    static final String TEXT_BLOCK_RECT = "textBlockRect";

    /**
     * Appended directly after the table name. _id INTEGER PRIMARY KEY aliases SQLite's rowid, so
     * inserts that leave out _id get one assigned. The declared type Long matches none of SQLite's
     * affinity keywords, so the column gets NUMERIC affinity and millisecond values stay integers.
     */
    static final String TABLE_COLUMNS = " (_id INTEGER PRIMARY KEY, " + ORIGINAL_TEXT_COL + " TEXT, " +
        TRANSLATE_TEXT_COL + " TEXT, " + ORIGINAL_LOCAL_COL + " TEXT, " +
        TRANSLATE_LOCAL_COL + " TEXT," +
        ORIGINAL_LOCAL_DISPLAY_COL + " TEXT," +
        TRANSLATE_LOCAL_DISPLAY_COL + " TEXT," +
        IMAGE_PATH + " TEXT," +
        TIMESTAMP_COL + " Long," +
        TEXT_BLOCK_RECT + " TEXT" +
        ");";

    public HistoryDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes this a no-op when the table is already there.
        db.execSQL("CREATE TABLE IF NOT exists " + TABLE_NAME + TABLE_COLUMNS);
    }

    /**
     * Runs only when DB_VERSION is above the version stored in the file. With an empty body,
     * raising DB_VERSION leaves the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
