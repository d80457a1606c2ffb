package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.google.mlkit.nl.translate.Apertium;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.BuiltInLanguages;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): hands the text to the optimaize language
 * detector, loaded with the profiles of the languages translation offers. The answer is the
 * language's code, or "und" when the detector is unsure.
 */
public class LanguageIdentifier {
    static final LanguageIdentifier INSTANCE = new LanguageIdentifier();
    private LanguageDetector detector;

    public Task<String> identifyLanguage(String text) {
        return Tasks.call(Apertium.EXECUTOR, () -> {
            Optional<LdLocale> language = detector().detect(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            // Only a base language code comes back, never a script-tagged code such as ML Kit
            // gives for romanized text.
            return language.isPresent() ? language.get().getLanguage() : "und";
        });
    }

    private synchronized LanguageDetector detector() throws Exception {
        if (detector == null) {
            List<LdLocale> offered = new ArrayList<>();
            for (LdLocale locale : BuiltInLanguages.getLanguages()) {
                if (TranslateLanguage.fromLanguageTag(locale.getLanguage()) != null) {
                    offered.add(locale);
                }
            }
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readBuiltIn(offered)).build();
        }
        return detector;
    }
}
