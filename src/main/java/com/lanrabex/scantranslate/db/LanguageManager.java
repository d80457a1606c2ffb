/*
 * Reads and updates a "language" table in a language.db file in the app's database directory. That
 * file must already exist, since every method opens it read-write without a create flag. Rows
 * become LocaleBean objects carrying a label, English name, short code, download state and a
 * drawable id resolved from the flag name. Download state is an int: 1 counts as downloaded, and
 * -1 is reset to 0 by the two refresh methods. Each method opens and closes its own connection.
 */
package com.lanrabex.scantranslate.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.bean.LocaleBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 语言管理
 */
public class LanguageManager {
    /**
     * Resolved through getDatabasePath, so the file lives in the app's database directory rather
     * than in assets.
     */
    private static String DB_NAME = "language.db";

    /**
     * Matched against English names by isFreeDownloadLanguage with exact, case-sensitive equality.
     */
    public static final String[] FREE_DOWNLOAD_LANGUAGE = new String[]{
            "Amharic",
            "Azerbaijani",
            "Bosnian",
            "Corsican",
            "Finnish",
            "Hausa",
            "Hmong",
            "Igbo",
            "Javanese",
            "Kazakh",
            "Khmer",
            "Kurdish",
            "Kyrgyz",
            "Lao",
            "Latin",
            "Luxembourgish",
            "Malayalam",
            "Maori",
            "Mongolian",
            "Nepali",
            "Nyanja",
            "Pashto",
            "Punjabi",
            "Samoan",
            "Serbian",
            "Shona",
            "Sindhi",
            "Sinhala",
            "Somali",
            "Tajik",
            "Uzbek",
            "Yoruba",
            "Yiddish",
            "Xhosa",
            "Zulu"
    };

    /**
     * 获取语言列表
     *
     * @param withoutAuto 为 true 时不添加 auto 选项
     */
    public static List<LocaleBean> getCountyLanguage(Context context, boolean withoutAuto) {
        List<LocaleBean> list = new ArrayList<>();
        String path = context.getDatabasePath(DB_NAME).getPath();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        Cursor cursor = database.rawQuery("SELECT * FROM language;", null);
        while (cursor.moveToNext()) {
            String shortString = cursor.getString(cursor.getColumnIndex("short"));
            String enName = cursor.getString(cursor.getColumnIndex("en_name"));
            int download = cursor.getInt(cursor.getColumnIndex("download"));
            String flag = cursor.getString(cursor.getColumnIndex("flag"));
            // getIdentifier returns 0 when no drawable with that name exists in the package, so
            // the bean then carries 0 as its flag id.
            int flagResId = context.getResources().getIdentifier(flag, "drawable", context.getPackageName());
            String language = cursor.getString(cursor.getColumnIndex("language"));
            // The label combines both name columns, e.g. en_name "German" and language "Deutsch"
            // give "German (Deutsch)".
            list.add(new LocaleBean(enName + " (" + language + ")", enName, shortString, download, flagResId));
        }
        cursor.close();
        database.close();

        // Unless withoutAuto is set, an "AUTO" entry is put at index 0 and marked first. It has
        // download state 1 and the auto string as both its label and English name.
        if (!withoutAuto) {
            LocaleBean localeBean = new LocaleBean(context.getString(R.string.auto), context.getString(R.string.auto), "AUTO", 1, R.drawable.aat);
            list.add(0, localeBean);
            list.get(0).setFirst(true);
        }
        return list;
    }

    public static LocaleBean getLanguageBy(Context context, String shortCode) {
        String path = context.getDatabasePath(DB_NAME).getPath();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // String.valueOf turns a null code into the text "null", so a null argument searches for
        // that literal instead of failing at argument binding.
        Cursor cursor = database.rawQuery("SELECT * FROM language WHERE short = ?;", new String[]{String.valueOf(shortCode)});
        LocaleBean localeBean = null;
        // Returns null when no row has the code. If several rows share it, the last one read wins.
        while (cursor.moveToNext()) {
            String shortString = cursor.getString(cursor.getColumnIndex("short"));
            String enName = cursor.getString(cursor.getColumnIndex("en_name"));
            int download = cursor.getInt(cursor.getColumnIndex("download"));
            String flag = cursor.getString(cursor.getColumnIndex("flag"));
            int flagResId = context.getResources().getIdentifier(flag, "drawable", context.getPackageName());
            String language = cursor.getString(cursor.getColumnIndex("language"));
            localeBean = new LocaleBean(enName + " (" + language + ")", enName, shortString, download, flagResId);
        }
        cursor.close();
        database.close();
        return localeBean;
    }

    /**
     * 下载状态
     */
    public static boolean getModelDownloadState(Context context, String shortName) {
        String path = context.getDatabasePath(DB_NAME).getPath();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

        Cursor cursor = database.rawQuery("SELECT * FROM language where short = ?;", new String[]{shortName});
        // Starts at 0, so an unknown code reports false. Only a stored value of exactly 1 counts
        // as downloaded, and with duplicate codes the last row decides.
        int state = 0;
        while (cursor.moveToNext()) {
            state = cursor.getInt(cursor.getColumnIndex("download"));
        }
        cursor.close();
        database.close();
        return state == 1;
    }


    public static boolean isFreeDownloadLanguage(String enName) {
        List<String> strings = Arrays.asList(FREE_DOWNLOAD_LANGUAGE);
        return strings.contains(enName);
    }

    public static void refreshDownloadState(Context context) {
        String databasePath = context.getDatabasePath(DB_NAME).getPath();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contentValues = new ContentValues();
        contentValues.put("download", 0);
        // Every row marked -1 is set back to 0, and rows at 1 or 0 are untouched.
        database.update("language", contentValues, "download=?", new String[]{"-1"});
        database.close();
    }

    public static void refreshState(Context context) {
        String path = context.getDatabasePath(DB_NAME).getPath();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contentValues = new ContentValues();
        contentValues.put("download", 0);
        // Same effect as refreshDownloadState, with the -1 written into the where clause instead
        // of passed as an argument.
        database.update("language", contentValues, "download = -1", null);
        database.close();
    }


    public static void updateCountyLanguageDownloadState(Context context, String shortName, int download) {
        String path = context.getDatabasePath(DB_NAME).getPath();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contentValues = new ContentValues();
        contentValues.put("download", download);
        // Rows are matched by short code. An unknown code updates nothing and raises no error.
        database.update("language", contentValues, "short=?", new String[]{shortName});
        database.close();
    }

    public static void updateCountyLanguageObj(Context context, LocaleBean localeBean) {
        String path = context.getDatabasePath(DB_NAME).getPath();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues contentValues = new ContentValues();
        contentValues.put("language", localeBean.getLanguage());
        contentValues.put("en_name", localeBean.getEnName());
        contentValues.put("download", localeBean.getDownload());
        contentValues.put("flag", localeBean.getFlag());
        contentValues.put("short", localeBean.getShortName());
        // The row is found by the bean's language value. The other columns are overwritten from
        // the bean, but the language column itself cannot be changed this way, because the new
        // value is also the lookup key.
        database.update("language", contentValues, "language=?", new String[]{localeBean.getLanguage()});
        database.close();
    }
}
