package com.google.mlkit.vision.text;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): makes the Latin text recognizer.
 */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return new TextRecognizer();
    }
}
