package com.lanrabex.scantranslate.util;

import android.content.Context;

import com.lanrabex.scantranslate.db.LanguageManager;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.r;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.TranslatorOptions;

public class TranslateModelUtil {

    /**
     * The saved source language is read from the "sp_source_language" preference, falling back to
     * "en"; the given code goes in as the target. synchronized only covers this setup, since the
     * result arrives later in the listener.
     */
    public static synchronized void downloadModel(String targetLanguageCode, DownloadModelCallback downloadModelCallback) {
        final TranslatorOptions option = new TranslatorOptions.Builder()
                .b(SPStaticUtils.getString("sp_source_language", "en"))
                .c(targetLanguageCode)
                .a();
        Translation.getClient(option).x4()
                .j(task -> {
                    if (task.p()) {
                        // The callback always receives the target code, never the source code.
                        downloadModelCallback.success(targetLanguageCode);
                    } else {
                        downloadModelCallback.failed(targetLanguageCode);
                        r.k(task.l());
                    }
                    return null;
                });
    }

    public static void downloadAModel(String languageCode, DownloadModelCallback downloadModelCallback) {
        RemoteModel model = new TranslateRemoteModel.Builder(
                TranslateLanguage.fromLanguageTag(languageCode)).a();
        // When model.b() returns null, failure is reported at once and no download starts.
        if (model.b() == null){
            downloadModelCallback.failed(languageCode);
        } else {
            // The callback receives the code exactly as it was passed in.
            RemoteModelManager.getInstance().download(model, new DownloadConditions.Builder().a())
                    .b(task -> {
                        if (task.p())
                            downloadModelCallback.success(languageCode);
                        else
                            downloadModelCallback.failed(languageCode);
                    });
        }
    }

    public static void initTranslateModelDatabase(Context context) {
        // Runs on a pool thread, so the database calls below stay off the caller's thread.
        ThreadUtils.getFixedPool(2).execute(() -> {
            RemoteModelManager modelManager = RemoteModelManager.getInstance();
            // States are refreshed first, then each downloaded model's code is set to state 1.
            LanguageManager.refreshState(context);
            modelManager.getDownloadedModels(TranslateRemoteModel.class).f(remoteModels -> {
                for (TranslateRemoteModel model : remoteModels) {
                    String countryCode = model.f();
                    LanguageManager.updateCountyLanguageDownloadState(context, countryCode, 1);
                }
            });
            // This runs as soon as the listener is attached and does not wait for the loop above.
            LanguageManager.refreshDownloadState(context);

        });
    }

    public interface DownloadModelCallback {

        void success(String language);

        void failed(String language);

    }
}
