/*
 * Manages one monthly subscription through the Play Billing library, held as a single static
 * BillingClient. initGoogleSubscribe must run first: it builds the client with a purchase listener
 * and calls reConnectSubscribeService. Once connected, that callback records the connection state,
 * stores the price and queries existing purchases. Subscription state lives in SPStaticUtils keys
 * such as is_sub, purchase_token and purchase_object. Screens learn of changes from
 * SubEventMessage posts on the EventBus, tagged PurchasesUpdate or isSubscription. The XPopup
 * dialogs tie in: SubDialog calls startSub to launch the purchase, and the failure dialog can
 * reopen the offer.
 */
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

    /**
     * Returns the constant false whatever subscription data is stored.
     */
    public static boolean isExpire() {
        return false;
    }

    /**
     * Assigned only in initGoogleSubscribe. Every other method here dereferences it, so none of
     * them may run before initialization.
     */
    private static BillingClient billingClient;

    public static BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Requests details for the one subscription product and stores the first entry's formatted
     * price under set_sub_price, which SubDialog reads when it shows the offer. Called from the
     * connection callback after setup succeeds.
     */
    public static void getPic() {
        List<String> skuList = new ArrayList<>();
        skuList.add("camera_translator_1_month");
        SkuDetailsParams.Builder mParams = SkuDetailsParams.newBuilder();
        mParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(mParams.build(), (billingResult, skuDetailsList) -> SPStaticUtils.put("set_sub_price", skuDetailsList.get(0).getPrice()));
    }

    /**
     * Handles purchases reported by the purchase listener. A purchased, unacknowledged
     * subscription gets acknowledged. Only when that acknowledgement returns OK does it notify
     * screens, persist the token, is_sub=true and the raw JSON, and send Subscribe_pay with the
     * value remembered by showSubscribeView. Purchases in any other state are left untouched.
     */
    private static void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        //通知页面更新订阅ui
                        EventBus.getDefault().post(SubEventMessage.getInstance("PurchasesUpdate", billingResult.getResponseCode() + ""));
                        //记录订阅结果
                        SPStaticUtils.put("purchase_token", purchase.getPurchaseToken());
                        SPStaticUtils.put("is_sub", true);
                        SPStaticUtils.put("purchase_object", purchase.getOriginalJson());
                        //发送订阅事件
                        FirebaseAnalyticsUtil.scanCodeResult("Subscribe_pay", mFireBaseValue);
                    }
                });
            }
            else {
                // Reached when the purchase is purchased and already acknowledged.
                SPStaticUtils.put("is_sub", false);
            }
        }
    }

    /**
     * Performs the same acknowledgement as handlePurchase but without EventBus or analytics calls;
     * isSubscription uses it when re-querying. Here a failed acknowledgement writes is_sub as
     * false, while an already acknowledged purchase leaves storage unchanged.
     */
    private static void handlePurchaseNoEvent(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()){
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        //记录订阅结果
                        SPStaticUtils.put("purchase_token", purchase.getPurchaseToken());
                        SPStaticUtils.put("is_sub", true);
                        SPStaticUtils.put("purchase_object", purchase.getOriginalJson());
                    }else {
                        SPStaticUtils.put("is_sub", false);
                    }
                });
            }
        }
    }

    /**
     * Set by showSubscribeView and read when a purchase is acknowledged, so Subscribe_pay carries
     * the value of the most recently shown offer. It is null until a dialog has been shown.
     */
    private static String mFireBaseValue;

    /**
     * Must be called with a context before any other billing method. enablePendingPurchases is
     * required by the billing library before build.
     */
    public static void initGoogleSubscribe(Context context) {
        //订阅状态改变的监听
        PurchasesUpdatedListener purchasesUpdatedListener =
                (billingResult, purchases) -> {
                    // A non-OK result, for example a user cancel, is forwarded with its numeric
                    // code as text. For an OK result, the event is posted per purchase only after
                    // acknowledgement succeeds.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        //如果不是成功的结果
                        EventBus.getDefault().post(SubEventMessage.getInstance("PurchasesUpdate", billingResult.getResponseCode() + ""));
                    }
                    //订阅,成功
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                        }
                    }
                };
        billingClient =
                BillingClient.newBuilder(context)
                        .setListener(purchasesUpdatedListener)
                        .enablePendingPurchases()
                        .build();
        reConnectSubscribeService();
    }

    /**
     * Queries owned subscriptions and refreshes stored state. With must true, screens also get an
     * isSubscription event: "-1" when there are no purchases or the query fails, and "0" for each
     * acknowledged purchase found. Unacknowledged purchases are acknowledged silently through
     * handlePurchaseNoEvent. With must false, as in the connection callback, only storage is
     * updated.
     */
    public static void isSubscription(boolean must) {
        //重新查询
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, list) -> {
            // Response code 0 is BillingResponseCode.OK.
            if (billingResult.getResponseCode() == 0) {
                if (list.size() == 0) {
                    if (must) {
                        EventBus.getDefault().post(SubEventMessage.getInstance("isSubscription", "-1"));
                    }
                    SPStaticUtils.put("is_sub", false);
                } else {
                    // If several acknowledged purchases are returned, each overwrites the stored
                    // token and JSON, so the last one in the list wins.
                    for (Purchase purchase : list) {
                        if (!purchase.isAcknowledged()){
                            handlePurchaseNoEvent(purchase);
                        }else {
                            Log.v("TAG", "isSubscription: " + purchase.getOriginalJson());
                            SPStaticUtils.put("is_sub", true);
                            SPStaticUtils.put("purchase_object", purchase.getOriginalJson());
                            SPStaticUtils.put("purchase_token", purchase.getPurchaseToken());
                            if (must) {
                                EventBus.getDefault().post(SubEventMessage.getInstance("isSubscription", "0"));
                            }
                        }
                    }
                }
            } else {
                if (must) {
                    EventBus.getDefault().post(SubEventMessage.getInstance("isSubscription", "-1"));
                }
                Log.e("TAG", "isSubscription: " + billingResult.getResponseCode());
            }
        });
    }

    /**
     * Starts the billing connection from a new thread, and results arrive in the state listener.
     * It reuses the existing client, so it can be called again after a disconnect.
     */
    public static void reConnectSubscribeService() {
        new Thread(() -> billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SPStaticUtils.put("google_subscribe_connection", true);
                    // Records whether the billing service supports subscriptions, separately from
                    // the connection flag.
                    SPStaticUtils.put("is_feature_sub", billingClient.isFeatureSupported("subscriptions").getResponseCode() == BillingClient.BillingResponseCode.OK);
                    //获取订阅价格
                    getPic();
                    //是否有有效的订阅
                    isSubscription(false);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // startSub reads this flag, so after a disconnect no purchase is launched until a
                // reconnect succeeds.
                SPStaticUtils.put("google_subscribe_connection", false);
            }
        })).start();
    }

    /**
     * Returns at once when is_sub is stored as true. Otherwise it opens a SubDialog that back
     * press and outside touches cannot dismiss. The user leaves through its close or subscribe
     * button; each dismisses the popup and then runs onClickListener if one was given.
     */
    public static void showSubscribeView(Context context, String fireBaseValue, View.OnClickListener onClickListener) {
        //已经订阅勿扰
        if (SPStaticUtils.getBoolean("is_sub", false)) {
            return;
        }
        SubDialog subDialog = new SubDialog(context);
        subDialog
                .setFireBaseKey("Subscribe_pop")
                .setFireBaseValue(fireBaseValue).setClickListener(onClickListener);
        new XPopup.Builder(context)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .navigationBarColor(R.color.navigation_bar)
                .asCustom(subDialog)
                .show();
        //记录点击和订阅事件的
        mFireBaseValue = fireBaseValue;
    }

    /**
     * Launches the purchase flow for the monthly product. Both checks read the same connection
     * flag: when it is false, both toasts are shown and the method returns. When it is true, it
     * looks up the product and launches billing on the current top activity.
     */
    public static void startSub() {
        if (!SPStaticUtils.getBoolean("google_subscribe_connection", false)) {
            ToastUtils.showShort(StringUtils.getString(R.string.play_server_error));
        }
        //再检测一下，是否已经在
        if (!SPStaticUtils.getBoolean("google_subscribe_connection", false)) {
            ToastUtils.showShort(StringUtils.getString(R.string.not_subscription));
            return;
        }
        //使用商品ID发起购买流程
        List<String> skuList = new ArrayList<>();
        skuList.add("camera_translator_1_month");
        SkuDetailsParams.Builder mParams = SkuDetailsParams.newBuilder();
        mParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

        // Builds the flow from the first details entry. The purchase outcome arrives later in the
        // listener set in initGoogleSubscribe; only the launch response code is logged here.
        billingClient.querySkuDetailsAsync(mParams.build(), (billingResult, skuDetailsList) -> {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();
            BillingResult responseCode = billingClient.launchBillingFlow(ActivityUtils.getTopActivity(), flowParams);
            LogUtils.v("=====订阅结果" + responseCode.getResponseCode());
        });
    }

    /**
     * Popup that only inflates the success layout and wires no buttons.
     */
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
        new XPopup.Builder(activity).navigationBarColor(R.color.navigation_bar).asCustom(successDialog).show();
    }

    /**
     * Popup shown after a failed purchase, with cancel and retry buttons.
     */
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
                showSubscribeView(ActivityUtils.getTopActivity(), null, null);
            });
        }
    }

    public static void showFailDialog(Activity activity) {
        FailDialog successDialog = new FailDialog(activity);
        new XPopup.Builder(activity).navigationBarColor(R.color.navigation_bar).asCustom(successDialog).show();
    }

}
