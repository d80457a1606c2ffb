/*
 * Holds the event names and parameter words used for analytics, and sends one event per call to
 * Firebase Analytics. scanCodeResult builds a Bundle holding at most the single "value" parameter.
 * It writes a verbose log line of the key and value, then logs the event under the key through the
 * app-wide FirebaseAnalytics instance. Nothing is kept between calls.
 */
package com.lanrabex.scantranslate.util;

import android.os.Bundle;
import android.util.Log;

import com.lanrabex.scantranslate.TranslateApp;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * <pre>
 * desc   : 谷歌打点上传
 * </pre>
 */
public class FirebaseAnalyticsUtil {
    /**
     * 应用商店
     */
    public static final String MORE_RATE = "more_rate";
    /**
     * 分享
     */
    public static final String MORE_SHARE = "more_share";
    /**
     * 升级
     */
    public static final String SUBSCRIBE_UPGRADE = "more_upgrade";
    /**
     * 离线
     */
    public static final String SUBSCRIBE_OFFLINE = "more_offline";
    /**
     * 广告拉取失败
     */
    public static final String AD_PULL_FAIL = "AD_pull_fail";
    /**
     * 广告拉取成功
     */
    public static final String AD_PULL_SUCCESS = "AD_pull_success";
    /**
     * 广告看完成
     */
    public static final String AD_VIDEO_FINISH = "AD_video_finish";
    /**
     * 广告点开
     */
    public static final String AD_CLICK = "AD_click";
    /**
     * 广告展示成功
     */
    public static final String AD_SHOW = "AD_show";
    /**
     * 广告视频
     */
    public static final String AD_VIDEO = "video";
    /**
     * Unlike the capitalized event names, these are short lowercase words that fit the value
     * argument. For example, scanCodeResult(AD_SHOW, AD_BANNER) sends event "AD_show" with value
     * "banner".
     */
    public static final String AD_BANNER = "banner";
    public static final String AD_NATIVE = "native";
    /**
     * 扫描点开
     */
    public static final String SCAN_CLICK = "Scan_click";
    /**
     * 扫码失败
     */
    public static final String SCAN_CLICK_FAIL = "scan_click_fail";
    /**
     * 扫码成功
     */
    public static final String SCAN_CLICK_SUCCESS = "Scan_click_success";
    /**
     * 扫图
     */
    public static final String SCAN_IMAGE = "Scan_image";
    /**
     * 扫图失败
     */
    public static final String SCAN_IMAGE_FAIL = "scan_image_fail";
    /**
     * 扫图成功
     */
    public static final String SCAN_IMAGE_SUCCESS = "Scan_image_success";
    /**
     * 扫描更多
     */
    public static final String SCAN_MORE = "Scan_more";
    /**
     * Same pattern: scanCodeResult(SCAN_MORE, SCAN_MORE_COPY) logs "Scan_more" with value "copy".
     */
    public static final String SCAN_MORE_COPY = "copy";
    public static final String SCAN_MORE_SHARE = "share";
    public static final String SCAN_MORE_SHOW = "show";
    public static final String SCAN_MORE_HIDE = "hide";
    /**
     * 扫描编辑
     */
    public static final String SCAN_EDIT = "Scan_edit";
    /**
     * 扫码图像识别失败
     */
    public static final String SCAN_IMAGE_IDENTIFY_FAIL = "scan_image_identify_fail";
    /**
     * 二维码识别失败
     */
    public static final String SCAN_IDENTIFY_FAIL = "scan_identify_fail";
    /**
     * 历史记录
     */
    public static final String HISTORY_CLICK = "History_click";
    /**
     * 订阅按钮
     */
    public static final String SUBSCRIBE_CLICK = "Subscribe_click";
    /**
     * 订阅支付
     */
    public static final String SUBSCRIBE_PAY = "Subscribe_pay";
    /**
     * Lowercase words in the same style, which are sent only when passed as the value argument.
     */
    public static final String SUBSCRIBE_HISTORY = "history";
    public static final String SUBSCRIBE_5ITEMS = "5items";
    public static final String SUBSCRIBE_DOWNLOAD = "offline_download";
    /**
     * 订阅弹窗
     */
    public static final String SUBSCRIBE_POP = "Subscribe_pop";
    /**
     * 即时
     */
    public static final String INSTANT_TEXT = "Instant_text";
    /**
     * 即时成功
     */
    public static final String INSTANT_TEXT_SUCCESS = "Instant_text_success";
    public static final String INSTANT_SWITCH = "Instant_switch";
    /**
     * 移除文字
     */
    public static final String INSTANT_REMOVE = "Instant_remove";
    /**
     * 切换语言
     */
    public static final String LANGUAGE_CHANGE = "Language_change";
    public static final String LANGUAGE_CROP = "crop";
    public static final String LANGUAGE_INSTANT = "instant";
    public static final String LANGUAGE_SCAN = "scan";
    public static final String LANGUAGE_EDIT = "edit";
    public static final String LANGUAGE_TRANSLATION = "translation";
    /**
     * 原文
     */
    public static final String COPY_ORIGINAL = "copy_original";
    public static final String SHARE_ORIGINAL = "share_original";
    /**
     * 翻译文
     */
    public static final String COPY_TRANSLATION = "copy_translation";
    public static final String SHARE_TRANSLATION = "share_translation";
    /**
     * 原文重新翻译
     */
    public static final String ORIGINAL_RE_TRANSLATE = "original_retranslate";

    /**
     * Sends the event the same way as the three-argument form, and the null third argument adds
     * nothing to the Bundle.
     */
    public static void scanCodeResult(String key, String value) {
        scanCodeResult(key, value, null);
    }

    /**
     * The key is sent as the Firebase event name, with value attached as the "value" parameter
     * only when StringUtils.isEmpty(value) is false.
     */
    public static void scanCodeResult(String key, String value, String otherValue) {

        // If value is null or empty, the Bundle stays empty and the event is logged with no
        // parameters, as in scanCodeResult(HISTORY_CLICK, null).
        Bundle params = new Bundle();
        // This text only feeds the log line below and is not sent to Firebase.
        StringBuilder analyticsValue = new StringBuilder();
        analyticsValue.append("KEY:").append(key);
        if (!StringUtils.isEmpty(value)) {
            // For key "Scan_more" and value "copy", the log reads "KEY:Scan_more      VALUE:copy"
            // and the Bundle holds value=copy.
            analyticsValue.append("      VALUE:")
                    .append(value);
            params.putString("value", value);
        }
        Log.v("FirebaseAnalytics", "开始上报" + analyticsValue.toString());
        // Firebase takes the key itself as the event name. A new constant must therefore follow
        // its event-name rules: letters, digits and underscores, starting with a letter, at most
        // 40 characters.
        FirebaseAnalytics.getInstance(TranslateApp.getInstance()).logEvent(key, params);
    }
}
