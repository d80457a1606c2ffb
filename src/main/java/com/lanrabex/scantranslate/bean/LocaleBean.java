/*
 * Describes one language choice: display name, English name, short code, flag drawable, a download
 * value and picker flags (side bar, free, fit, first, selected, letter). Two static lookups turn a
 * language code into a LocaleBean. When the code is empty they first read the saved preference.
 * They then drop any region suffix and map the placeholder codes "und" and "AUTO" before calling
 * LanguageManager.getLanguageBy with the application instance.
 */
package com.lanrabex.scantranslate.bean;

import android.text.SpannableString;

import com.lanrabex.scantranslate.TranslateApp;
import com.lanrabex.scantranslate.db.LanguageManager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.Locale;

public class LocaleBean {

    private String language;//Chinese Simplified (zh-CN)
    private String enName;
    private String shortName;
    private boolean isShowSideBar = true;//侧边栏
    private boolean isFree = false;//是否免费
    private boolean isFit = false;//是否适配
    private boolean isFirst = false;//是否为第一个
    private boolean isSelect = false;//是否被选择
    /**
     * Plain int passed through the constructor; no code here reads it.
     */
    private int download;
    private int flag;//国旗图片资源
    private String letter;//字母简拼
    /**
     * Built only by the five-argument constructor; the no-argument constructor leaves it null, and
     * setLanguage does not refresh it.
     */
    private SpannableString spannableLanguage;

    public LocaleBean(String language, String enName, String shortName, int download, int flag) {
        this.language = language;
        this.enName = enName;
        this.shortName = shortName;
        this.download = download;
        this.flag = flag;
        // Seeds the spannable copy from the display name so a span can be applied to it later
        // without touching language.
        spannableLanguage = SpannableString.valueOf(language);
    }

    public LocaleBean() {
    }

    public int getDownload() {
        return download;
    }

    public String getEnName() {
        return enName;
    }

    public int getFlag() {
        return flag;
    }

    public String getLanguage() {
        return language;
    }

    public String getLetter() {
        return letter;
    }

    public String getShortName() {
        return shortName;
    }

    public SpannableString getSpannableLanguage() {
        return spannableLanguage;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isFit() {
        return isFit;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowSideBar() {
        return isShowSideBar;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setFit(boolean fit) {
        isFit = fit;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShowSideBar(boolean showSideBar) {
        isShowSideBar = showSideBar;
    }

    public void setSpannableLanguage(SpannableString spannableLanguage) {
        this.spannableLanguage = spannableLanguage;
    }

    /**
     * 结果是und时就用英语查
     **/
    public static LocaleBean getSourceLocal(String code) {
        //为空时从sp中取
        if (StringUtils.isEmpty(code)) {
            // An empty or null code falls back to the saved source language, with "AUTO" as the
            // default when nothing was saved.
            code = SPStaticUtils.getString("sp_source_language", "AUTO");
        }
        // "AUTO" is not looked up: the returned bean has only language and shortName set, with
        // flag 0 and enName null.
        if ("AUTO".equals(code)) {
            LocaleBean bean = new LocaleBean();
            bean.setLanguage("AUTO");
            bean.setShortName("AUTO");
            return bean;
        }

        // A region suffix is cut off, e.g. "zh-CN" becomes "zh"; a bare "und" becomes "en".
        int index = code.indexOf("-");
        if (index != -1) {
            code = code.substring(0, index);
        } else if ("und".equals(code)) {
            code = "en";
        }
        return LanguageManager.getLanguageBy(TranslateApp.getInstance(), code);
    }

    /**
     * An empty or null code falls back to the saved target language, defaulting to the device
     * language, e.g. "fr" on a French device.
     */
    public static LocaleBean getTargetLocal(String code) {
        if (StringUtils.isEmpty(code)) {
            code = SPStaticUtils.getString("sp_target_language", Locale.getDefault().getLanguage());
        }
        //有可能出现und或者AUTO，此时用系统语言
        int index = code.indexOf("-");
        // "pt-BR" becomes "pt". Unlike getSourceLocal, "AUTO" and "und" both resolve to
        // Locale.getDefault().getLanguage(), so a concrete language is always looked up.
        if (index != -1) {
            code = code.substring(0, index);
        } else if ("und".equals(code) || "AUTO".equals(code)) {
            code = Locale.getDefault().getLanguage();
        }
        return LanguageManager.getLanguageBy(TranslateApp.getInstance(), code);
    }
}
