package com.lanrabex.scantranslate.subscribe;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GoogleSubBase {

    public static boolean isExpire() {
        return false;
    }

    private static BillingClient billingClient;

    public static BillingClient getBillingClient() {
        return billingClient;
    }

    public static void getPic() {
        List<String> skuList = new ArrayList<>();
        skuList.add("camera_translator_1_month");
        SkuDetailsParams.Builder mParams = SkuDetailsParams.c();
        mParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(mParams.a(), (billingResult, skuDetailsList) -> SPStaticUtils.r("set_sub_price", skuDetailsList.get(0).b()));
    }

    private static void handlePurchase(Purchase purchase) {
        if (purchase.b() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.e()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.b()
                                .b(purchase.c())
                                .a();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    if (billingResult.a() == BillingClient.BillingResponseCode.OK) {
                        //通知页面更新订阅ui
                        EventBus.c().l(SubEventMessage.getInstance("PurchasesUpdate", billingResult.a() + ""));
                        //记录订阅结果
                        SPStaticUtils.r("purchase_token", purchase.c());
                        SPStaticUtils.t("is_sub", true);
                        SPStaticUtils.r("purchase_object", purchase.a());
                        //发送订阅事件
                        FirebaseAnalyticsUtil.scanCodeResult("Subscribe_pay", mFireBaseValue);
                    }
                });
            }
            else {
                SPStaticUtils.t("is_sub", false);
            }
        }
    }

    private static void handlePurchaseNoEvent(Purchase purchase) {
        if (purchase.b() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.e()){
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.b()
                                .b(purchase.c())
                                .a();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    if (billingResult.a() == BillingClient.BillingResponseCode.OK) {
                        //记录订阅结果
                        SPStaticUtils.r("purchase_token", purchase.c());
                        SPStaticUtils.t("is_sub", true);
                        SPStaticUtils.r("purchase_object", purchase.a());
                    }else {
                        SPStaticUtils.t("is_sub", false);
                    }
                });
            }
        }
    }

    private static String mFireBaseValue;

    public static void initGoogleSubscribe(Context context) {
        //订阅状态改变的监听
        PurchasesUpdatedListener purchasesUpdatedListener =
                (billingResult, purchases) -> {
                    if (billingResult.a() != BillingClient.BillingResponseCode.OK) {
                        //如果不是成功的结果
                        EventBus.c().l(SubEventMessage.getInstance("PurchasesUpdate", billingResult.a() + ""));
                    }
                    //订阅,成功
                    if (billingResult.a() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                        }
                    }
                };
        billingClient =
                BillingClient.newBuilder(context)
                        .setListener(purchasesUpdatedListener)
                        .b()
                        .a();
        reConnectSubscribeService();
    }

    public static void isSubscription(boolean must) {
        //重新查询
        billingClient.e(BillingClient.SkuType.SUBS, (billingResult, list) -> {
            if (billingResult.a() == 0) {
                if (list.size() == 0) {
                    if (must) {
                        EventBus.c().l(SubEventMessage.getInstance("isSubscription", "-1"));
                    }
                    SPStaticUtils.t("is_sub", false);
                } else {
                    for (Purchase purchase : list) {
                        if (!purchase.e()){
                            handlePurchaseNoEvent(purchase);
                        }else {
                            Log.v("TAG", "isSubscription: " + purchase.a());
                            SPStaticUtils.t("is_sub", true);
                            SPStaticUtils.r("purchase_object", purchase.a());
                            SPStaticUtils.r("purchase_token", purchase.c());
                            if (must) {
                                EventBus.c().l(SubEventMessage.getInstance("isSubscription", "0"));
                            }
                        }
                    }
                }
            } else {
                if (must) {
                    EventBus.c().l(SubEventMessage.getInstance("isSubscription", "-1"));
                }
                Log.e("TAG", "isSubscription: " + billingResult.a());
            }
        });
    }

    public static void reConnectSubscribeService() {
        new Thread(() -> billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.a() == BillingClient.BillingResponseCode.OK) {
                    SPStaticUtils.t("google_subscribe_connection", true);
                    SPStaticUtils.t("is_feature_sub", billingClient.b("subscriptions").a() == BillingClient.BillingResponseCode.OK);
                    //获取订阅价格
                    getPic();
                    //是否有有效的订阅
                    isSubscription(false);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                SPStaticUtils.t("google_subscribe_connection", false);
            }
        })).start();
    }

    public static void showSubscribeView(Context context, String fireBaseValue, View.OnClickListener onClickListener) {
        //已经订阅勿扰
        if (SPStaticUtils.c("is_sub", false)) {
            return;
        }
        SubDialog subDialog = new SubDialog(context);
        subDialog
                .setFireBaseKey("Subscribe_pop")
                .setFireBaseValue(fireBaseValue).setClickListener(onClickListener);
        new XPopup.Builder(context)
                .h(Boolean.FALSE)
                .i(Boolean.FALSE)
                .j(R.color.navigation_bar)
                .asCustom(subDialog)
                .show();
        //记录点击和订阅事件的
        mFireBaseValue = fireBaseValue;
    }

    public static void startSub() {
        if (!SPStaticUtils.c("google_subscribe_connection", false)) {
            ToastUtils.t(StringUtils.b(R.string.play_server_error));
        }
        //再检测一下，是否已经在
        if (!SPStaticUtils.c("google_subscribe_connection", false)) {
            ToastUtils.t(StringUtils.b(R.string.not_subscription));
            return;
        }
        //使用商品ID发起购买流程
        List<String> skuList = new ArrayList<>();
        skuList.add("camera_translator_1_month");
        SkuDetailsParams.Builder mParams = SkuDetailsParams.c();
        mParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

        billingClient.querySkuDetailsAsync(mParams.a(), (billingResult, skuDetailsList) -> {
            BillingFlowParams flowParams = BillingFlowParams.b()
                    .setSkuDetails(skuDetailsList.get(0))
                    .a();
            BillingResult responseCode = billingClient.launchBillingFlow(ActivityUtils.c(), flowParams);
            LogUtils.J("=====订阅结果" + responseCode.a());
        });
    }

    static class SuccessDialog extends CenterPopupView {

        public SuccessDialog(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_sub_success;
        }
    }

    public static void showSuccessDialog(Activity activity) {
        SuccessDialog successDialog = new SuccessDialog(activity);
        new XPopup.Builder(activity).j(R.color.navigation_bar).asCustom(successDialog).show();
    }

    static class FailDialog extends CenterPopupView {

        public FailDialog(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_sub_fail;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.fail_cancel).setOnClickListener(v -> dismiss());
            //再点一次，测试订阅能不能用
            findViewById(R.id.fail_again).setOnClickListener(v -> {
                dismiss();
                //选择了重试，显示弹窗
                showSubscribeView(ActivityUtils.c(), null, null);
            });
        }
    }

    public static void showFailDialog(Activity activity) {
        FailDialog successDialog = new FailDialog(activity);
        new XPopup.Builder(activity).j(R.color.navigation_bar).asCustom(successDialog).show();
    }

}
