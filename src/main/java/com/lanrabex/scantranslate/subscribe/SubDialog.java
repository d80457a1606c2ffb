/*
 * Confirmation popup for the subscription offer, built by GoogleSubBase.showSubscribeView. The
 * setters must be called before the popup is shown, because onCreate reads the analytics key, the
 * value and the click listener. It shows the stored price, and its subscribe button starts the
 * purchase through GoogleSubBase.startSub.
 */
package com.lanrabex.scantranslate.subscribe;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;

//订阅确认弹窗
public class SubDialog extends CenterPopupView {

    //***ROI需要的参数***start
    private String fireBaseKey;
    /**
     * Sent with the Subscribe_click event here; GoogleSubBase keeps its own copy for
     * Subscribe_pay. It may be null.
     */
    private String fireBaseValue;
    //***ROI需要的参数***end

    private View.OnClickListener clickListener;

    public SubDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sub;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //记录弹窗firebase
        if (!StringUtils.isEmpty(fireBaseKey)) {
            FirebaseAnalyticsUtil.scanCodeResult(fireBaseKey, fireBaseValue);
        }
        findViewById(R.id.iv_subscribe_close).setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        TextView tvPrice = findViewById(R.id.tv_price);
        // GoogleSubBase.getPic writes set_sub_price after the billing connection succeeds. Until
        // then the fixed default is shown.
        String mPrice = SPStaticUtils.getString("set_sub_price", "$0.99");
        tvPrice.setText(mPrice + " " + getContext().getString(R.string.pic));
        // Dismisses, logs, starts the purchase, then calls the shared listener. The listener
        // therefore runs before the purchase result arrives.
        findViewById(R.id.btn_subscribe).setOnClickListener(v -> {
            dismiss();
            FirebaseAnalyticsUtil.scanCodeResult("Subscribe_click", fireBaseValue);
            GoogleSubBase.startSub();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public SubDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public SubDialog setFireBaseKey(String firebase) {
        this.fireBaseKey = firebase;
        return this;
    }

    public SubDialog setFireBaseValue(String firebaseValue) {
        this.fireBaseValue = firebaseValue;
        return this;
    }
}
