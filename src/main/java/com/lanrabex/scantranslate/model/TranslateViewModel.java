package com.lanrabex.scantranslate.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.lanrabex.scantranslate.bean.ResultOrError;
import com.lanrabex.scantranslate.bean.TranslateTextBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Translates between the chosen languages. Every value set on sourceText is translated once into
 * translatedText; every list set on translateTextBlock is translated block by block, each block
 * into textMediaLiveData as it is done and the joined translation into translateLive at the end;
 * the blocks are the ones in the list when it was set, whatever is added to it meanwhile.
 * A source of AUTO is identified from the text first.
 */
public class TranslateViewModel extends ViewModel {
    public final MutableLiveData<LocaleBean> sourceLang = new MutableLiveData<>(LocaleBean.getSourceLocal(null));
    public final MutableLiveData<LocaleBean> targetLang = new MutableLiveData<>(LocaleBean.getTargetLocal(null));
    public final MutableLiveData<String> sourceText = new MutableLiveData<>();
    public final MutableLiveData<List<TranslateTextBlock>> translateTextBlock = new MutableLiveData<>();
    public final MediatorLiveData<ResultOrError> translatedText = new MediatorLiveData<>();
    public final MediatorLiveData<TranslateTextBlock> textMediaLiveData = new MediatorLiveData<>();
    public final MutableLiveData<String> translateLive = new MutableLiveData<>();

    public TranslateViewModel() {
        translatedText.addSource(sourceText, text -> translate(text).addOnCompleteListener(task ->
                translatedText.setValue(task.isSuccessful() ? new ResultOrError(task.getResult(), null) : new ResultOrError(null, task.getException()))));
        textMediaLiveData.addSource(translateTextBlock, blocks -> translateBlocks(new ArrayList<>(blocks), 0, new StringBuilder()));
    }

    public Task<String> identifyText(String text) {
        return LanguageIdentification.getClient().identifyLanguage(text);
    }

    /** Takes the languages saved by the top bar again. */
    public void updateLanguage() {
        sourceLang.setValue(LocaleBean.getSourceLocal(null));
        targetLang.setValue(LocaleBean.getTargetLocal(null));
    }

    private Task<String> translate(String text) {
        String source = sourceLang.getValue().getShortName();
        Task<String> language = "AUTO".equals(source)
                ? identifyText(text).continueWith(task -> LocaleBean.getSourceLocal(task.getResult()).getShortName())
                : Tasks.forResult(source);
        return language.continueWithTask(task -> {
            Translator translator = Translation.getClient(new TranslatorOptions.Builder()
                    .setSourceLanguage(task.getResult())
                    .setTargetLanguage(targetLang.getValue().getShortName())
                    .build());
            return translator.downloadModelIfNeeded().continueWithTask(download -> {
                download.getResult();
                return translator.translate(text);
            }).addOnCompleteListener(done -> translator.close());
        });
    }

    private void translateBlocks(List<TranslateTextBlock> blocks, int index, StringBuilder joined) {
        if (index == blocks.size()) {
            translateLive.setValue(joined.toString().trim());
            return;
        }
        TranslateTextBlock block = blocks.get(index);
        translate(block.getOriginal()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                block.setTranslation(task.getResult());
                joined.append(task.getResult()).append('\n');
            }
            textMediaLiveData.setValue(block);
            translateBlocks(blocks, index + 1, joined);
        });
    }
}
