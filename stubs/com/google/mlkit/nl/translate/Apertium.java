package com.google.mlkit.nl.translate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the ML Kit translation stand-in (see com.google.mlkit.common.MlKitException): hands the
 * text to Debian's apertium. A language's model is there when apertium has its pairs with English
 * installed; other pairs go through English when apertium has no direct one.
 */
public final class Apertium {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final String MODES = "/usr/share/apertium/modes/";

    private Apertium() {
    }

    /**
     * A model counts as there only when apertium's modes both to and from English are installed;
     * nothing is ever downloaded, where ML Kit fetches missing models.
     */
    public static boolean hasModel(String language) {
        return "en".equals(language) || (hasMode("en", language) && hasMode(language, "en"));
    }

    static String translate(String text, String source, String target) throws Exception {
        if (source.equals(target)) {
            return text;
        }
        if (hasMode(source, target)) {
            return run(mode(source, target), text);
        }
        return translate(translate(text, source, "en"), "en", target);
    }

    private static boolean hasMode(String source, String target) {
        return new File(MODES + mode(source, target) + ".mode").exists();
    }

    private static String mode(String source, String target) {
        return new Locale(source).getISO3Language() + "-" + new Locale(target).getISO3Language();
    }

    private static String run(String mode, String text) throws Exception {
        // The -u flag leaves unknown words without apertium's asterisk marks.
        Process process = new ProcessBuilder("apertium", "-u", mode).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = process.getInputStream()) {
            stream.transferTo(out);
        }
        if (process.waitFor() != 0) {
            throw new IllegalStateException("apertium " + mode + " failed: " + out);
        }
        return out.toString(StandardCharsets.UTF_8).trim();
    }
}
