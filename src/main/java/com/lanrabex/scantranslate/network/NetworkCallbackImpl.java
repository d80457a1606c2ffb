/*
 * Listens for connectivity changes and, on each connect or disconnect, checks with an asynchronous
 * DNS lookup whether the internet can really be reached. The answer is stored on the TranslateApp
 * instance through setAvailable. Capability changes are only logged: for validated networks it
 * records whether the transport is Wi-Fi, cellular or something else.
 */
package com.lanrabex.scantranslate.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.lanrabex.scantranslate.TranslateApp;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    /**
     * 判断网络是否真实可用
     */
    private void hasInternet() {
        // The result arrives in this callback, so the stored flag changes some time after
        // onAvailable or onLost has already returned.
        NetworkUtils.isAvailableByDnsAsync("www.google.com", new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean availableInternet) {
                TranslateApp.getInstance().setAvailable(availableInternet);
                LogUtils.v("当前网络可用？" + availableInternet);
            }
        });
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        LogUtils.i("onAvailable: 网络已连接");
        //有物理网络连接（wifi、移动数据网络），检测网络是否真实可用，避免假连接
        hasInternet();
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Only validated networks are classified. Unvalidated capability updates produce no log
        // and leave the stored flag alone.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                LogUtils.i("onCapabilitiesChanged: 网络类型为wifi");
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                LogUtils.i("onCapabilitiesChanged: 蜂窝网络");
            } else {
                LogUtils.i("onCapabilitiesChanged: 其他网络");
            }
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        // The same DNS check runs after a loss, so the stored flag comes from the lookup result
        // rather than being forced to false.
        super.onLost(network);
        LogUtils.i("onLost: 网络已断开");
        //此处可做全局的网络状态管理
        hasInternet();
    }

}
