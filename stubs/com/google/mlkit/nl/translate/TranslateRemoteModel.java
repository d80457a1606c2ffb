package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): the translation model of one language,
 * named by it.
 */
public class TranslateRemoteModel extends RemoteModel {

    private TranslateRemoteModel(String language) {
        super(language);
    }

    public String getLanguage() {
        return getModelName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TranslateRemoteModel && String.valueOf(getLanguage()).equals(((TranslateRemoteModel) other).getLanguage());
    }

    @Override
    public int hashCode() {
        return String.valueOf(getLanguage()).hashCode();
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
