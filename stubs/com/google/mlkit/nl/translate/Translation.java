package com.google.mlkit.nl.translate;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): makes translators.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
