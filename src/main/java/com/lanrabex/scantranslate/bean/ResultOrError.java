package com.lanrabex.scantranslate.bean;

/**
 * One translation answer: the translated text, or the error that stopped it.
 */
public class ResultOrError {
    private final String result;
    private final Exception error;

    public ResultOrError(String result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public String getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }
}
