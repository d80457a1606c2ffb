/*
 * Downloads ML Kit translation models and syncs their download state into the language database
 * through LanguageManager. Callers get the result through DownloadModelCallback, whose success or
 * failed is called with the same language code they passed in once the asynchronous download task
 * completes.
 */
package com.lanrabex.scantranslate.util;

import android.content.Context;

import com.lanrabex.scantranslate.db.LanguageManager;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

public class TranslateModelUtil {

    /**
     * synchronized only covers building the translator and starting the download, and the task
     * finishes later, outside the lock. The source language comes from the "sp_source_language"
     * preference and defaults to "en".
     */
    public static synchronized void downloadModel(String targetLanguageCode, DownloadModelCallback downloadModelCallback) {
        final TranslatorOptions option = new TranslatorOptions.Builder()
                .setSourceLanguage(SPStaticUtils.getString("sp_source_language", "en"))
                .setTargetLanguage(targetLanguageCode)
                .build();
        Translator translator = Translation.getClient(option);
        translator.downloadModelIfNeeded()
                .continueWith(task -> {
                    // The translator is closed once the download task ends, whatever its result.
                    translator.close();
                    if (task.isSuccessful()) {
                        downloadModelCallback.success(targetLanguageCode);
                    } else {
                        downloadModelCallback.failed(targetLanguageCode);
                        LogUtils.e(task.getException());
                    }
                    return null;
                });
    }

    public static void downloadAModel(String languageCode, DownloadModelCallback downloadModelCallback) {
        RemoteModel model = new TranslateRemoteModel.Builder(
                TranslateLanguage.fromLanguageTag(languageCode)).build();
        // A model without a name is reported as failed at once, and no download is started.
        if (model.getModelName() == null){
            downloadModelCallback.failed(languageCode);
        } else {
            // Default download conditions put no network-type or charging limits on the download.
            RemoteModelManager.getInstance().download(model, new DownloadConditions.Builder().build())
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful())
                            downloadModelCallback.success(languageCode);
                        else
                            downloadModelCallback.failed(languageCode);
                    });
        }
    }

    public static void initTranslateModelDatabase(Context context) {
        ThreadUtils.getFixedPool(2).execute(() -> {
            RemoteModelManager modelManager = RemoteModelManager.getInstance();
            // This runs on a pool thread, so the database refresh stays off the calling thread.
            LanguageManager.refreshState(context);
            // The listener fires later on the main thread, and it marks each model found on the
            // device with state 1 for its language code.
            modelManager.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(remoteModels -> {
                for (TranslateRemoteModel model : remoteModels) {
                    String countryCode = model.getLanguage();
                    LanguageManager.updateCountyLanguageDownloadState(context, countryCode, 1);
                }
            });
            // This call runs right after the listener is registered, not after it has fired.
            LanguageManager.refreshDownloadState(context);

        });
    }

    public interface DownloadModelCallback {

        void success(String language);

        void failed(String language);

    }
}
