/*
 * Holds one region of text: its original string, its translation and its bounding Rect, all
 * mutable and any of them possibly null.
 */
package com.lanrabex.scantranslate.bean;

import android.graphics.Rect;

public class TranslateTextBlock {
    private String original;
    private String translation;
    /**
     * The Rect reference is stored as given, so changes made to that Rect elsewhere show up in
     * this block.
     */
    private Rect boundBox;

    public TranslateTextBlock() {

    }

    public Rect getBoundBox() {
        return boundBox;
    }

    public String getOriginal() {
        return original;
    }

    public String getTranslation() {
        return translation;
    }

    public void setBoundBox(Rect boundBox) {
        this.boundBox = boundBox;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Null fields print as "null", which is handy when logging blocks whose translation has not
     * arrived yet.
     */
    @Override
    public String toString() {
        return "TranslateTextBlock{" +
                "original='" + original + '\'' +
                ", translation='" + translation + '\'' +
                ", boundBox=" + boundBox +
                '}';
    }

    /**
     * The translation stays null until setTranslation fills it.
     */
    public TranslateTextBlock(String original, Rect boundBox) {
        this.original = original;
        this.boundBox = boundBox;
    }

    public TranslateTextBlock(String original, String translation, Rect boundBox) {
        this.original = original;
        this.translation = translation;
        this.boundBox = boundBox;
    }
}
