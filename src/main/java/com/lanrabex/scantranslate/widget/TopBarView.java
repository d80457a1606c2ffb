/*
 * A custom vertical top bar that shows the source and target translation languages, lets the user
 * pick or swap them, and reports changes through SelectLanguageListener. The constructor adds a
 * status-bar-height spacer, inflates the bar layout, styles it from the first custom attribute,
 * and then wires the click handlers. Picking a language opens a SelectLocaleDialog, which calls
 * back into onChange. Swapping is handled inside this view. Both paths update the two fields,
 * notify the listener, optionally write the four "sp_*" preference keys, and refresh the labels.
 * Every language action first checks network availability and shows a shared no-network popup if
 * there is none.
 */
package com.lanrabex.scantranslate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.TranslateApp;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.lanrabex.scantranslate.ui.SelectLocaleDialog;
import com.lanrabex.scantranslate.widget.popupview.PermissionConfirmPopup;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Locale;

public class TopBarView extends LinearLayout implements SelectLocaleDialog.ChangeLocaleListener {
    private final static int LEFT_HISTORY=1;
    private final static int LEFT_BACK=2;
    private final static int LEFT_BACK_BACKGROUND=3;
    /**
     * Styling mode read from the first attribute of the topbarView styleable. It is one of the
     * three LEFT_* constants, and an unmatched value leaves the layout's default look.
     */
    private int mType;
    private RoundTextView rtvSource;
    private RoundTextView rtvTarget;
    private ImageView ivLeft;
    /** 是否存入sp */
    private boolean isSaveSP=true;
    /** 源语言 */
    private LocaleBean sourceLanguage= LocaleBean.getSourceLocal(null);
    /** 目标语言 */
    private LocaleBean targetLanguage = LocaleBean.getTargetLocal(null);
    /**
     * Because inflate is given this view as root and attaches to it, the returned view is this
     * TopBarView itself, not a child.
     */
    private View topBar;
    // 状态栏占位
    private View statusBar;
    /** 弹出框 选择语言 */
    private SelectLocaleDialog selectLocaleDialog;
    /**
     * Built lazily on the first no-network event and reused afterwards.
     */
    private BasePopupView noNetworkPopup;
    private SelectLanguageListener selectLanguageListener;

    /**
     * Must run after initView, because ivLeft is dereferenced here and would be null before it.
     */
    private void initEvent() {
        findViewById(R.id.rll_source).setOnClickListener(v -> {
            // 无网络
            if (!TranslateApp.getInstance().isAvailable()){
                // Returning here means no dialog opens and the current languages stay unchanged
                // while offline.
                showNoNetWorkDialog();
                return;
            }
            selectLocaleDialog = new SelectLocaleDialog(getContext());
            // Button number 0 marks that the source pill was tapped. The dialog receives both
            // current languages and reports the final pair back through onChange on this view.
            selectLocaleDialog.setSelectBtnNo(0)
                .setSource(sourceLanguage)
                .setTarget(targetLanguage)
                .setChangeLocaleListener(this);
            new XPopup.Builder(getContext())
                .navigationBarColor(R.color.navigation_bar)
                .setPopupCallback(new SimpleCallback())
                .asCustom(selectLocaleDialog).show();
        });

        findViewById(R.id.rll_target).setOnClickListener(v -> {
            // 无网络
            if (!TranslateApp.getInstance().isAvailable()){
                showNoNetWorkDialog();
                return;
            }
            selectLocaleDialog = new SelectLocaleDialog(getContext());
            // Same as the source handler, but with button number 1 for the target pill. No popup
            // callback is set here.
            selectLocaleDialog.setSelectBtnNo(1)
                .setSource(sourceLanguage)
                .setTarget(targetLanguage)
                .setChangeLocaleListener(this);
            new XPopup.Builder(getContext())
                .navigationBarColor(R.color.navigation_bar)
                .asCustom(selectLocaleDialog).show();
        });

        // The left icon has no behaviour of its own and only forwards the click, so nothing
        // happens until a listener is set.
        ivLeft.setOnClickListener(v -> {
            if(selectLanguageListener!=null){
                selectLanguageListener.topBarOnClick(v);
            }
        });
        // 箭头切换
        findViewById(R.id.iv_switch).setOnClickListener(v -> {
            // 无网络
            if (!TranslateApp.getInstance().isAvailable()){
                showNoNetWorkDialog();
                return;
            }
            LocaleBean temp ;
            // 源语言为自动检测时，先换成系统语言再切换
            if (sourceLanguage.getShortName().contains("AUTO")){
                temp = sourceLanguage;
                temp.setLanguage(Locale.getDefault().getDisplayLanguage());
                temp.setShortName(Locale.getDefault().getLanguage());
            }else {
                temp =sourceLanguage;
            }
            // Fields are swapped before the listener call, so getSourceLanguage and
            // getTargetLanguage already return the new pair during the callback.
            sourceLanguage=targetLanguage;
            targetLanguage=temp;
            if (selectLanguageListener != null){
                selectLanguageListener.selectLanguage(sourceLanguage,targetLanguage);
            }
            if (isSaveSP){
                // These are the same keys that setSourceAndTarget reads. With isSaveSP false the
                // swap only lives in this view.
                SPStaticUtils.put("sp_source_language", sourceLanguage.getShortName());
                SPStaticUtils.put("sp_source_language_display", sourceLanguage.getLanguage());
                SPStaticUtils.put("sp_target_language",targetLanguage.getShortName());
                SPStaticUtils.put("sp_target_language_display",targetLanguage.getLanguage());
            }
            // Rotates the tapped swap icon with a constant-speed interpolator as visual feedback.
            // The labels are updated right after.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.image_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            v.startAnimation(animation);
            rtvSource.setText(sourceLanguage.getLanguage());
            rtvTarget.setText(targetLanguage.getLanguage());
        });
    }

    public TopBarView(Context context) {
        this(context,null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // 加入状态 bar
        statusBar=new View(context);
        // Spacer as tall as the system status bar. It is added before the inflated layout so the
        // bar content sits below the status bar.
        statusBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()));
        addView(statusBar);
        topBar= LayoutInflater.from(context).inflate(R.layout.layout_topbar,this);

        // 获取自定义属性
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.topbarView);

        // Defaults to LEFT_HISTORY when the attribute is absent or attrs is null. The TypedArray
        // is recycled right after, as required once values are read.
        mType = typedArray.getInt(0,LEFT_HISTORY);
        typedArray.recycle();

        // The order matters: views are looked up first, initData then shows the field-initialised
        // languages, and initEvent attaches listeners to those views.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        rtvSource=findViewById(R.id.rtv_source);
        rtvTarget=findViewById(R.id.rtv_target);
        ivLeft=findViewById(R.id.iv_left);
        RoundLinearLayout rllSource=findViewById(R.id.rll_source);
        RoundLinearLayout rllTarget=findViewById(R.id.rll_target);
        // LEFT_HISTORY and LEFT_BACK apply identical colours and differ only in the left icon
        // drawable.
        if(mType==LEFT_HISTORY){
            ivLeft.setImageResource(R.drawable.ic_home_round_history);
            rtvSource.setTextColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rtvSource.getDelegate().setTextPressColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rtvTarget.setTextColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rtvTarget.getDelegate().setTextPressColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rllSource.getDelegate().setStrokeColor(getResources().getColor(R.color.home_topbar_storke));
            rllTarget.getDelegate().setStrokeColor(getResources().getColor(R.color.home_topbar_storke));
            setBackgroundColor(getResources().getColor(R.color.translate));
        }else if(mType==LEFT_BACK){
            ivLeft.setImageResource(R.drawable.ic_round_arrow_back_ios_24);
            rtvSource.setTextColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rtvSource.getDelegate().setTextPressColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rtvTarget.setTextColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rtvTarget.getDelegate().setTextPressColor(getResources().getColor(R.color.home_topbar_white_text_no_select));
            rllSource.getDelegate().setStrokeColor(getResources().getColor(R.color.home_topbar_storke));
            rllTarget.getDelegate().setStrokeColor(getResources().getColor(R.color.home_topbar_storke));
            setBackgroundColor(getResources().getColor(R.color.translate));
        }else if(mType==LEFT_BACK_BACKGROUND){
            // topBar is this view, so this colours the whole bar. The status spacer then gets its
            // own colour, drawn on top of it.
            topBar.setBackgroundColor(getResources().getColor(R.color.main_color));
            statusBar.setBackgroundColor(getResources().getColor(R.color.status_bar));
            ivLeft.setImageResource(R.drawable.ic_round_arrow_back_ios_24);
            rtvSource.setTextColor(getResources().getColor(R.color.home_topbar_black_text_no_select));
            rtvSource.getDelegate().setTextPressColor(getResources().getColor(R.color.home_topbar_black_text_no_select));
            rtvTarget.setTextColor(getResources().getColor(R.color.home_topbar_black_text_no_select));
            rtvTarget.getDelegate().setTextPressColor(getResources().getColor(R.color.home_topbar_black_text_no_select));
            // Only this mode swaps the drop-down arrows to black and fills both pills with white,
            // to match the dark text.
            ImageView ivSource=findViewById(R.id.iv_source);
            ImageView ivTarget=findViewById(R.id.iv_target);
            ivSource.setImageResource(R.drawable.ic_round_arrow_drop_down_black);
            ivTarget.setImageResource(R.drawable.ic_round_arrow_drop_down_black);
            rllSource.getDelegate().setStrokeColor(getResources().getColor(R.color.white));
            rllSource.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
            rllTarget.getDelegate().setStrokeColor(getResources().getColor(R.color.white));
            rllTarget.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void showNoNetWorkDialog(){
        // Creating the popup once and checking isShow stops repeated taps from stacking several
        // copies of it.
        if(noNetworkPopup==null){
            ConfirmPopupView noNetworkPop=new PermissionConfirmPopup(getContext());
            noNetworkPop.setTitleContent(StringUtils.getString(R.string.home_no_internet_title),StringUtils.getString(R.string.home_no_internet_content),null)
                .setConfirmText(StringUtils.getString(R.string.home_no_internet_ok));
            // The confirm action is an empty lambda, so confirming only dismisses the popup.
            noNetworkPop.setListener(()->{},null);
            noNetworkPopup=new XPopup.Builder(getContext())
                .navigationBarColor(R.color.navigation_bar)
                .asCustom(noNetworkPop);
        }
        if(!noNetworkPopup.isShow()){
            noNetworkPopup.show();
        }
    }

    public LocaleBean getSourceLanguage() {
        return sourceLanguage;
    }

    public LocaleBean getTargetLanguage() {
        return targetLanguage;
    }

    /**
     * Only copies the current display names into the two labels. It does not read preferences or
     * notify the listener.
     */
    public void initData() {
        rtvSource.setText(sourceLanguage.getLanguage());
        rtvTarget.setText(targetLanguage.getLanguage());
    }

    /**
     * 设置源语言和目标语言
     *
     * @param source 源语言
     * @param target 目标语言
     */
    public void setSourceAndTarget(String source, String target) {
        // A null or empty argument leaves that side untouched. Unlike onChange, this method never
        // writes preferences or calls the listener.
        if (!StringUtils.isEmpty(source)){
            sourceLanguage= LocaleBean.getSourceLocal(source);
            // When nothing has been saved yet, the stored source falls back to "AUTO". So a first
            // run with source "en" shows "AUTO (" + the resolved language name + ")".
            String saveSource=SPStaticUtils.getString("sp_source_language", "AUTO");
            // The AUTO label is used only when the saved source is auto-detect and the caller
            // passes a concrete language. Passing "AUTO" itself shows the plain name.
            if ("AUTO".equals(saveSource) && !saveSource.equals(source)){
                rtvSource.setText(String.format("AUTO (%s)", sourceLanguage.getLanguage()));
            }else {
                rtvSource.setText(sourceLanguage.getLanguage());
            }
        }
        if (!StringUtils.isEmpty(target)) {
            targetLanguage=LocaleBean.getTargetLocal(target);
            rtvTarget.setText(targetLanguage.getLanguage());
        }
    }

    /**
     * 选择语言的监听接口
     */
    public interface SelectLanguageListener {
        /**
         * Called for clicks on the left icon only, with the clicked view.
         */
        void topBarOnClick(View view);
        /**
         * Called after a swap or a dialog selection with the resulting pair.
         */
        void selectLanguage(LocaleBean source, LocaleBean target);
    }

    /**
     * 修改是否存入 SP
     *
     * @param saveSP 否存入sp
     */
    public void setSaveSP(boolean saveSP) {
        // Affects later swaps and dialog selections only. Values already written stay in
        // preferences.
        isSaveSP = saveSP;
    }

    public void setSelectLanguageListener(SelectLanguageListener listener) {
        this.selectLanguageListener = listener;
    }

    @Override
    public void onChange(LocaleBean sourceList, LocaleBean target) {
        // The listener is notified before the fields change, so inside the callback the getters
        // still return the previous pair while the arguments carry the new one.
        if (selectLanguageListener!=null)
            selectLanguageListener.selectLanguage(sourceList,target);
        sourceLanguage=sourceList;
        targetLanguage = target;
        if (isSaveSP) {
            SPStaticUtils.put("sp_source_language", sourceLanguage.getShortName());
            SPStaticUtils.put("sp_source_language_display", sourceLanguage.getLanguage());
            SPStaticUtils.put("sp_target_language", targetLanguage.getShortName());
            SPStaticUtils.put("sp_target_language_display", targetLanguage.getLanguage());
        }
        // 更新到 UI
        rtvSource.setText(sourceLanguage.getLanguage());
        // The plain language name is shown here even for an auto-detect source, so any "AUTO
        // (...)" label set by setSourceAndTarget is replaced.
        rtvTarget.setText(targetLanguage.getLanguage());
    }
}
