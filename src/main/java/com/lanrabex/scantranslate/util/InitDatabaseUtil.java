package com.lanrabex.scantranslate.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class InitDatabaseUtil {

    private static String DB_NAME = "language.db";

    /**
     * Copies the bundled database from the assets into the database folder if it is not there yet.
     */
    public static void copyAssetsDb(final Context context) {

        // The copy is run before this method returns, so the callers that open the database right
        // after it (the model refresh, the top bar) find the file there.
        Thread copyDbThread = new Thread(() -> {

            try {
                String dbPath = context.getDatabasePath(DB_NAME).getPath();
                File dbFile = new File(dbPath);

                // An existing file is never replaced, so a newer asset is not copied over an
                // earlier copy.
                // The copy is written beside it and renamed into place once complete, so an
                // interrupted copy leaves no file under the database's name.
                if (!dbFile.exists()) {
                    File tmpFile = new File(dbPath + ".tmp");
                    try (InputStream myInput = context.getAssets().open(DB_NAME);
                         OutputStream myOutput = new FileOutputStream(tmpFile)) {

                        // The asset is copied in 1024-byte chunks.
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = myInput.read(buffer)) != -1) {
                            myOutput.write(buffer, 0, length);
                        }

                        myOutput.flush();
                    }
                    tmpFile.renameTo(dbFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        copyDbThread.run();
    }
}
