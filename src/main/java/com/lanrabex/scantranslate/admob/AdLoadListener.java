package com.lanrabex.scantranslate.admob;

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs.
 */
public abstract class AdLoadListener<T> {

    /**
     * 当相应广告加载成功的时候回调接口
     */
    public void onAdLoaded() {
    }


    public void onNativeAdLoaded(T ad) {

    }
    /**
     *获取组件类型
     */
    public  T getClassType() {
        // Unchecked cast of the listener itself.
        return (T) this;
    }

    /**
     *
     * @param message 当前添加的错误信息
     */
    public void onAdFailedToLoad(String message) {
    }

    /**
     * 当广告被关闭的时候回调接口
     */
    public void onAdClosed() {
    }

    /**
     *  将打开广告覆盖物时调用。
     */
    public void onAdOpened() {
    }

    public void onAdImpression(){

    }

    /**
     * 当广告被点击的时候回调接口
     */
    public void onAdClicked(){

    }
}
