package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): the languages translation offers, by
 * their BCP-47 base codes.
 */
public final class TranslateLanguage {
    private static final List<String> ALL = Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return ALL;
    }

    /** The language's code, or null when translation does not offer it. */
    public static String fromLanguageTag(String tag) {
        String code = tag == null ? null : tag.split("-")[0];
        return ALL.contains(code) ? code : null;
    }
}
