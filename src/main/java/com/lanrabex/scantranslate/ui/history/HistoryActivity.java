/*
 * Shows the saved scan history as a list, with a side drawer of share, rate, privacy and
 * subscription entries and a multi-select mode for deleting rows. Each onResume rebuilds mData
 * through changeData from HistoryManager, and for non-subscribers with two or more entries it
 * tries to add a native ad row, retrying on a broadcast if no ad is ready yet. A long press enters
 * selection mode, row clicks then toggle checks, and saveState records the checked positions so
 * onResume can re-apply them after the reload. Deleting removes every checked row from storage,
 * leaves selection mode and reloads. The "is_sub" preference and a purchase event hide the premium
 * entries; for non-subscribers who have history, the camera button and back key open a subscribe
 * view first.
 */
package com.lanrabex.scantranslate.ui.history;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.adapter.HistoryRecycleViewAdapter;
import com.lanrabex.scantranslate.base.BaseActivity;
import com.lanrabex.scantranslate.bean.HistoryAdItem;
import com.lanrabex.scantranslate.bean.HistoryBean;
import com.lanrabex.scantranslate.databinding.ActivityHistoryBinding;
import com.lanrabex.scantranslate.db.HistoryManager;
import com.lanrabex.scantranslate.subscribe.GoogleSubBase;
import com.lanrabex.scantranslate.subscribe.SubEventMessage;
import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.lanrabex.scantranslate.util.ShareUtil;
import com.lanrabex.scantranslate.widget.MyRateBar;
import com.lanrabex.scantranslate.widget.popupview.PermissionConfirmPopup;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mopub.nativeads.NativeAd;

import app.ads.AppHolder;
import app.ads.nativecontrol.NativeAdController;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    private HistoryRecycleViewAdapter historyAdapter;

    private HistoryManager historyManager;

    /**
     * Set by the select-all button and cleared by normalState, so the next select-all press knows
     * whether to check or uncheck every row.
     */
    private boolean isAllSelect = false;
    /**
     * True while selection mode is active; row clicks then toggle checks instead of opening the
     * detail screen.
     */
    private boolean isSelect = false;

    /**
     * Rebuilt from storage by changeData; it can hold both HistoryBean rows and an ad row, which
     * is why every loop over it checks the type.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();

    /**
     * Adapter positions of the checked rows, replayed in onResume after the list is reloaded;
     * cleared whenever selection mode ends.
     */
    private final List<Integer> saveState = new ArrayList<>();

    /**
     * Position of the most recent long press.
     */
    int recyclePosition = 0;

    @Override protected boolean isEventBus() {
        return true;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_history;
    }

    /**
     * Creates the storage manager and the adapter, sets the empty layout shown when the list has
     * no rows, and wires the drawer entries and the camera button.
     */
    @Override protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        historyManager = new HistoryManager(this);

        historyAdapter = new HistoryRecycleViewAdapter(mData);
        mBinding.historyRecycler.setAdapter(historyAdapter);

        historyAdapter.setEmptyView(R.layout.layout_empty);

        mBinding.historyMenu.setOnClickListener(v -> {
            mBinding.drawerLayout.open();
        });

        mBinding.llOfflineMood.setOnClickListener(v -> {
            mBinding.drawerLayout.close();
            GoogleSubBase.showSubscribeView(HistoryActivity.this, "more_offline", null);
        });

        mBinding.llUpgrade.setOnClickListener(v -> {
            mBinding.drawerLayout.close();
            GoogleSubBase.showSubscribeView(HistoryActivity.this, "more_upgrade", null);

        });

        mBinding.llPrivacy.setOnClickListener(v -> {
            startActivity(new Intent(HistoryActivity.this, PrivacyActivity.class));
        });

        mBinding.llRate.setOnClickListener(v -> {
            showRateDialog();
            FirebaseAnalyticsUtil.scanCodeResult("more_rate", null);
            mBinding.drawerLayout.close();
        });

        mBinding.llRestore.setOnClickListener(v -> {
            mBinding.drawerLayout.close();
            GoogleSubBase.isSubscription(true);

        });

        // Same rule as the back key: non-subscribers with at least one history row get the
        // subscribe view, and the screen is left only when its close icon is clicked; everyone
        // else leaves at once.
        mBinding.historyCamera.setOnClickListener(v -> {

            if (!SPStaticUtils.getBoolean("is_sub", false)) {
                if (mData.size() > 0) {
                    GoogleSubBase.showSubscribeView(HistoryActivity.this, "history", new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            if (v.getId() == R.id.iv_subscribe_close) {
                                onBackPressed();
                            }
                        }
                    });
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        });
    }

    @Override protected void initEvent(Bundle savedInstanceState) {
        super.initEvent(savedInstanceState);

        mBinding.llShare.setOnClickListener(v -> {
            mBinding.drawerLayout.close();
            FirebaseAnalyticsUtil.scanCodeResult("more_share", null);
            new ShareUtil.ShareBuilder(HistoryActivity.this, null).setShareContent(
                    getString(R.string.share_text)).build().shareBySystem();
        });

        mBinding.drawerLayout.setOnClickListener(v -> {
            mBinding.drawerLayout.close();
        });

        historyAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            recyclePosition = position;
            // Only the first long press on a history row enters selection mode. Later ones, and
            // the ad row, just update recyclePosition.
            if (!isSelect && adapter.getItem(position) instanceof HistoryBean) {
                isSelect = true;
                ((HistoryBean) adapter.getItem(position)).setCheck(true);
                selectState();
                historyAdapter.setIsSelect(isSelect);

                // The position is recorded only if the adapter reports that row as selected.
                if (historyAdapter.getItemState(position))
                    saveState.add(position);
            }
            return false;
        });

        // In selection mode the click toggles the row and saveState follows the new state;
        // otherwise only a HistoryBean opens the detail screen, so a click on the ad row does
        // nothing here.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelect) {
                historyAdapter.setSelectItem(position);
                // remove(Integer.valueOf(position)) removes the matching value; remove(position)
                // with a plain int would remove by index instead.
                if (historyAdapter.getItemState(position))
                    saveState.add(position);
                else
                    saveState.remove(Integer.valueOf(position));
            } else if (historyAdapter.getItem(position) instanceof HistoryBean) {
                HistoryDetailActivity.startHistoryDetailByHistory(this,
                        (HistoryBean) historyAdapter.getItem(position));
            }
        });

        mBinding.tvCancel.setOnClickListener(view -> {
            normalState();
        });

        mBinding.tvSelectAll.setOnClickListener(view -> {
            // saveState follows the flags, so onResume re-marks a select-all after a reload.
            saveState.clear();
            if (isAllSelect) {
                isAllSelect = false;
                for (Object bean : mData) {
                    if (bean instanceof HistoryBean)
                        ((HistoryBean) bean).setCheck(false);
                }
            } else {
                isAllSelect = true;
                for (Object bean : mData) {
                    if (bean instanceof HistoryBean) {
                        ((HistoryBean) bean).setCheck(true);
                        // indexOf gives the bean's position within mData, so the positions
                        // recorded here count any ad row that mData holds.
                        saveState.add(mData.indexOf(bean));
                    }
                }
            }
            // The check flags were changed on the beans directly, so the adapter has to be told to
            // redraw every row.
            historyAdapter.notifyDataSetChanged();
        });

        mBinding.tvRemove.setOnClickListener(view -> {

            // Deletion waits for confirmation: deleteSelected is passed as the confirm listener,
            // and the cancel listener is null, so cancelling just closes the dialog.
            ConfirmPopupView pop = new PermissionConfirmPopup(this);
            pop.setTitleContent(null,
                    getString(R.string.delete_mess), null)
                    .setCancelText(getString(R.string.home_permission_dialog_cancel))
                    .setConfirmText(getString(R.string.history_dia_delete))
                    .setListener(this::deleteSelected, null);
            pop.getConfirmTextView().setTypeface(Typeface.DEFAULT_BOLD);
            pop.getCancelTextView().setTypeface(Typeface.DEFAULT_BOLD);
            pop.getConfirmTextView().setTextColor(Color.RED);
            // ARGB value with alpha 0x61, a black at about 38% opacity, which greys out the cancel
            // text.
            pop.getCancelTextView().setTextColor(0x61000000);


            //*** 弹窗显示
            new XPopup.Builder(HistoryActivity.this)
                    .navigationBarColor(R.color.navigation_bar)
                    .asCustom(pop)
                    .show();
        });
    }

    @Override protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.status_bar).fitsSystemWindows(true).init();
    }

    /**
     * A vertical LinearLayoutManager is required before the RecyclerView can lay out rows. The
     * banner is loaded here, and subscribers never see the premium, offline, upgrade or restore
     * entries.
     */
    @Override protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 获取LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.historyRecycler.setLayoutManager(layoutManager);

        mBinding.bannerAdView.loadBannerAd(this);

        // The "is_sub" preference defaults to false, so with no stored value the user counts as a
        // non-subscriber.
        if (SPStaticUtils.getBoolean("is_sub", false)) {
            mBinding.tvPremium.setVisibility(View.GONE);
            mBinding.llOfflineMood.setVisibility(View.GONE);
            mBinding.llUpgrade.setVisibility(View.GONE);
            mBinding.llRestore.setVisibility(View.GONE);
        }

    }

    /**
     * Broadcast action the ad cache sends when it has been filled; the receiver below listens for
     * it.
     */
    private static final String AD_CACHE_FULL = "AD_CACHE_FULL";
    /**
     * Non-null only while a receiver is registered and waiting for an ad.
     */
    private BroadcastReceiver mReceiver;
    private void addNativeAD() {
        // getNativeAd both fetches and inserts the row. A receiver already waiting or a non-null
        // result ends here; otherwise a receiver retries on each AD_CACHE_FULL broadcast.
        if (mReceiver != null || getNativeAd() != null) {
            return;
        }
        // retry once the ad cache reports it is filled
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the receiver still registered fetches, and it is unregistered once a fetch
                // returns an ad. Until then every broadcast triggers another fetch.
                if (mReceiver == this && getNativeAd() != null) {
                    AppHolder.getInstance().context.unregisterReceiver(mReceiver);
                    mReceiver = null;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(AD_CACHE_FULL);
        // Registered on the AppHolder context, so it must be unregistered through that same
        // context, at the latest in onDestroy.
        AppHolder.getInstance().context.registerReceiver(mReceiver, filter);
    }

    /**
     * Reloads every history item and redraws the list. An ad is requested only for non-subscribers
     * with two or more entries: with one entry there is no ad, and with three the ad is inserted
     * at index 2 and becomes the third row.
     */
    private void changeData(){
        mData.clear();
        mData.addAll(historyManager.queryHistoryItems());
        if (!SPStaticUtils.getBoolean("is_sub", false) && mData.size() >= 2) {
            addNativeAD();
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves selection mode: clears both flags, the saved positions and every check, brings back
     * the camera button and hides the selection top bar.
     */
    private void normalState() {
        isSelect = false;
        isAllSelect = false;
        mBinding.historyCamera.setVisibility(View.VISIBLE);
        mBinding.selectTopbar.setVisibility(View.GONE);
        saveState.clear();
        for (Object bean : mData) {
            if (bean instanceof HistoryBean)
                ((HistoryBean) bean).setCheck(false);
        }
        historyAdapter.setIsSelect(false);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Only switches the visible bars; the caller sets the adapter's select flag itself.
     */
    private void selectState() {
        isSelect = true;
        mBinding.historyCamera.setVisibility(View.GONE);
        mBinding.selectTopbar.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes each checked HistoryBean by its id. normalState runs before the reload, so the old
     * positions in saveState are cleared and onResume cannot re-apply them to the new list.
     */
    private void deleteSelected() {
        for (Object bean : historyAdapter.getData()) {
            if (bean instanceof HistoryBean && ((HistoryBean) bean).isCheck())
                historyManager.deleteHistoryItem(((HistoryBean) bean).get_id());
        }
        normalState();
        changeData();
    }

    /**
     * The receiver was registered on the AppHolder context, which can outlive this screen, so it
     * has to be unregistered here and the banner released.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        saveState.clear();
        mBinding.bannerAdView.releaseAd();
        if (mReceiver != null) {
            AppHolder.getInstance().context.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }


    /**
     * While the drawer is open, back only closes it; otherwise the same subscribe-view rule as the
     * camera button decides whether the screen is left.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.drawerLayout.isOpen()) {
                mBinding.drawerLayout.close();
            } else if (!SPStaticUtils.getBoolean("is_sub", false)) {
                if (mData.size() > 0) {
                    GoogleSubBase.showSubscribeView(HistoryActivity.this, "history", new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            if (v.getId() == R.id.iv_subscribe_close) {
                                onBackPressed();
                            }

                        }
                    });
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        }
        // The back key is consumed, so leaving the screen happens only through the onBackPressed
        // calls above; other keys get default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on every return to the screen, for example after the detail screen, so changes to
     * stored history appear. It then replays setSelectItem for each saved position if selection
     * mode is still active.
     */
    @Override
    public void onResume() {
        super.onResume();
        changeData();
        if (isSelect && historyAdapter != null && saveState.size() > 0) {
            for (Integer integer : saveState)
                historyAdapter.setSelectItem(integer);
        }
    }

    /**
     * The dialog class is local to this method. A rating below 4 stars opens the feedback email
     * and 4 or more opens the store page: 3 stars sends email, 4 opens the store.
     */
    public void showRateDialog() {

        class MyRateDialog extends CenterPopupView {

            MyRateBar rateBar;

            public MyRateDialog(Context context) {
                super(context);
            }

            @Override protected int getImplLayoutId() {
                return R.layout.dialog_rate;
            }

            @Override protected void onCreate() {
                super.onCreate();
                rateBar = findViewById(R.id.ratingBar);

                findViewById(R.id.close_rate).setOnClickListener(view -> dismiss());
                findViewById(R.id.rate_btn).setOnClickListener(view -> {
                    if (rateBar.getStarStep() < 4) {
                        sendEmail();
                    } else {
                        showGooglePlayStore(getContext());
                    }
                });
            }
        }

        new XPopup.Builder(this)
                .navigationBarColor(R.color.navigation_bar)
                .asCustom(new MyRateDialog(this))
                .show();

    }

    /**
     * ACTION_SENDTO with a mailto: URI offers only apps that handle email. The same address goes
     * in both To and CC, and the chooser lets the user pick the app.
     */
    private void sendEmail() {
        Uri uri = Uri.parse("mailto:feedback@support.example");
        String[] email = { "feedback@support.example" };
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_EMAIL, email); // receiver
        intent.putExtra(Intent.EXTRA_CC, email); // cc
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_code));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_message));
        startActivity(Intent.createChooser(intent, getString(R.string.select_email_application)));
    }

    /**
     * Google play store open app
     */
    public static void showGooglePlayStore(Context mActivity) {
        // Takes any Context, which is why the method is static and can be called from the rate
        // dialog. If no app handles the market: URI, the ActivityNotFoundException is caught and a
        // long toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            mActivity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, mActivity.getString(R.string.no_application_store),
                    Toast.LENGTH_LONG).show();
        }
    }

    private View getNativeAd() {
        // The listener passed here sends ad clicks and impressions to analytics under the "native"
        // label.
        View nativeAd = NativeAdController.getInstance()
                .getNativeAd(this, new NativeAd.MoPubNativeEventListener() {
                    @Override public void onClick(View view) {
                        FirebaseAnalyticsUtil.scanCodeResult("AD_click", "native");
                    }

                    @Override public void onImpression(View view) {
                        FirebaseAnalyticsUtil.scanCodeResult("AD_show", "native");
                    }
                });
        // A row is inserted only for an ad, and at index 2 only while the list holds two entries.
        if (historyAdapter != null && nativeAd != null && historyAdapter.getData().size() >= 2) {
            // Index 2 puts the ad below the first two history rows.
            historyAdapter.getData().add(2, new HistoryAdItem(HistoryBean.LAYOUT_AD, nativeAd));
            historyAdapter.notifyDataSetChanged();
        }
        return nativeAd;
    }


    /**
     * Delivered on the main thread, so views can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subResult(SubEventMessage subMessage) {
        // Only a "PurchasesUpdate" message with the value "0" is handled; it reloads the list,
        // hides the premium entries and releases the banner ad.
        if (subMessage.tag.equals("PurchasesUpdate") && subMessage.message.equals("0")) {
            changeData();
            mBinding.tvPremium.setVisibility(View.GONE);
            mBinding.llOfflineMood.setVisibility(View.GONE);
            mBinding.llUpgrade.setVisibility(View.GONE);
            mBinding.llRestore.setVisibility(View.GONE);
            mBinding.bannerAdView.releaseAd();
        }

    }

}
