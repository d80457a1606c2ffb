package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Stand-in (see XPopup): a popup is a view laid over the activity's content on a dimmed
 * background. The first show() builds its content and calls onCreate(); back and a tap on the
 * background dismiss it unless the builder said otherwise.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean isShow;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's own content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's views the first time it is shown. */
    protected abstract void initPopupContent();

    /** Runs once, after the content is built, before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        Activity activity = activity(getContext());
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (popupInfo.navigationBarColorRes != 0) {
            activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, popupInfo.navigationBarColorRes));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isShow = true;
        requestFocus();
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.popupCallback != null) {
            popupInfo.popupCallback.onDismiss(this);
        }
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
