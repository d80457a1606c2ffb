package com.lanrabex.scantranslate.admob;

/**
 * 激励广告回调接口封装
 *
 */
public interface AdVideoListener {
    /**
     * 当用户完成激励事件的时候回调此接口
     */
    void onUserEarnedSuccess();


}
