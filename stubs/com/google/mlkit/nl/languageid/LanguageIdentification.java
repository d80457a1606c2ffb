package com.google.mlkit.nl.languageid;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): makes the language identifier.
 */
public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return LanguageIdentifier.INSTANCE;
    }
}
