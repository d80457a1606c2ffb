package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.Apertium;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): a translation model is there exactly
 * when Debian's apertium has the pair between its language and English; "downloading" one that
 * is not fails as a model that can't be had does.
 */
public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return Tasks.call(Apertium.EXECUTOR, () -> {
            if (!Apertium.hasModel(model.getModelName())) {
                throw new MlKitException("No translation model can be had for " + model.getModelName());
            }
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        return Tasks.call(Apertium.EXECUTOR, () -> {
            Set<T> models = new HashSet<>();
            for (String language : TranslateLanguage.getAllLanguages()) {
                if (Apertium.hasModel(language)) {
                    models.add((T) new TranslateRemoteModel.Builder(language).build());
                }
            }
            return models;
        });
    }
}
