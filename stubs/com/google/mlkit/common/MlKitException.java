package com.google.mlkit.common;

/**
 * Stand-in for ML Kit's exception (com.google.mlkit:common). ML Kit's translation, language
 * identification and text recognition are not served here; the stand-ins in com.google.mlkit hand
 * the work to Debian's tesseract and apertium and to the optimaize language detector, and fail
 * their tasks with this.
 */
public class MlKitException extends Exception {
    public MlKitException(String message) {
        super(message);
    }
}
