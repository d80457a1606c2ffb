/*
 * One saved translation record: source and translated text, their language codes and display
 * names, an image path, a timestamp and a text-block rectangle stored as a string. It is also a
 * multi-type list row, through itemType, and carries an isCheck selection flag for multi-select.
 * The eight-argument constructor builds a record with no id and no rectangle. The ten-argument
 * constructor fills every stored field except the two list flags. It is Serializable, so a whole
 * record can be written out as one object.
 */
package com.lanrabex.scantranslate.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HistoryBean implements MultiItemEntity,Serializable {

    /**
     * Row types returned by getItemType; every constructor leaves a record on LAYOUT_DEF until
     * setItemType changes it.
     */
    public static final int LAYOUT_DEF = 0;
    public static final int LAYOUT_AD = 1;
    private int itemType = LAYOUT_DEF;
    /**
     * UI selection state only; no constructor sets it, so each new record starts unselected.
     */
    private boolean isCheck = false;
    /**
     * Stays 0 after the eight-argument or no-argument constructor until set_id is called.
     */
    private int _id;//id
    private String originalText;//原文
    private String translateText;//译文
    private String originalLocal;//原始语言国家码
    private String translationLocal;//目标语言国家码
    private String originalLocalDisplay;//原始语言全名如Chinese simplify(zh-CN)
    private String translateLocalDisplay;//目标语言全名如Chinese simplify(zh-CN)
    private String imagePath;//图片地址
    private long timeStamp;//时间戳
    /**
     * Kept as an opaque string and never parsed here; it is null after the eight-argument
     * constructor.
     */
    private String textBlockRect;

    /**
     * Leaves _id at 0 and textBlockRect null.
     */
    public HistoryBean(String originalText, String translateText, String originalLocal, String translationLocal, String originalLocalDisplay, String translateLocalDisplay, String imagePath, long timeStamp) {
        this.originalText = originalText;
        this.translateText = translateText;
        this.originalLocal = originalLocal;
        this.translationLocal = translationLocal;
        this.originalLocalDisplay = originalLocalDisplay;
        this.translateLocalDisplay = translateLocalDisplay;
        this.imagePath = imagePath;
        this.timeStamp = timeStamp;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getOriginalLocal() {
        return originalLocal;
    }

    public String getOriginalLocalDisplay() {
        return originalLocalDisplay;
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getTextBlockRect() {
        return textBlockRect;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTranslateLocalDisplay() {
        return translateLocalDisplay;
    }

    public String getTranslateText() {
        return translateText;
    }

    public String getTranslationLocal() {
        return translationLocal;
    }

    public int get_id() {
        return _id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Unlike the other setters this one returns this, so a row can be built in one expression,
     * e.g. new HistoryBean().setItemType(LAYOUT_AD).
     */
    public HistoryBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public void setOriginalLocal(String originalLocal) {
        this.originalLocal = originalLocal;
    }

    public void setOriginalLocalDisplay(String originalLocalDisplay) {
        this.originalLocalDisplay = originalLocalDisplay;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public void setTextBlockRect(String textBlockRect) {
        this.textBlockRect = textBlockRect;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTranslateLocalDisplay(String translateLocalDisplay) {
        this.translateLocalDisplay = translateLocalDisplay;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public void setTranslationLocal(String translationLocal) {
        this.translationLocal = translationLocal;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Sets every stored field except itemType and isCheck, which keep LAYOUT_DEF and false.
     */
    public HistoryBean(int _id, String originalText, String translateText, String originalLocal, String translationLocal, String originalLocalDisplay, String translateLocalDisplay, String imagePath, long timeStamp, String textBlockRect) {
        this._id = _id;
        this.originalText = originalText;
        this.translateText = translateText;
        this.originalLocal = originalLocal;
        this.translationLocal = translationLocal;
        this.originalLocalDisplay = originalLocalDisplay;
        this.translateLocalDisplay = translateLocalDisplay;
        this.imagePath = imagePath;
        this.timeStamp = timeStamp;
        this.textBlockRect = textBlockRect;
    }

    /**
     * All strings stay null and timeStamp stays 0 until the setters fill them.
     */
    public HistoryBean() {
    }
}
