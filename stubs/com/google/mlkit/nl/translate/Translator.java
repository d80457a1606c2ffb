package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): translates with apertium once both
 * languages' models are there; without them its tasks fail.
 */
public class Translator {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.call(Apertium.EXECUTOR, () -> {
            checkModels();
            return null;
        });
    }

    public Task<String> translate(String text) {
        return Tasks.call(Apertium.EXECUTOR, () -> {
            checkModels();
            return Apertium.translate(text, options.source, options.target);
        });
    }

    /** Nothing is held between calls: each translation runs its own apertium process. */
    public void close() {
    }

    private void checkModels() throws MlKitException {
        for (String language : new String[]{options.source, options.target}) {
            if (TranslateLanguage.fromLanguageTag(language) == null || !Apertium.hasModel(language)) {
                throw new MlKitException("No translation model for " + language);
            }
        }
    }
}
