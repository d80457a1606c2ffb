/*
 * A full-screen popup that builds two language lists from LanguageManager: one with AUTO for the
 * source and one without it for the target. The lists are shown as the two pages of a ViewPager2.
 * The caller must set the source, the target and the listener before the popup is shown, because
 * onCreate dereferences all three. Each page shows a filtered list (sources, targets) that holds
 * the same bean objects as its full list (allSources, allTargets). A search refills the filtered
 * lists from the full ones, and a download's state is written to the language table and to every
 * full-list bean. Picking a row replaces the current page's language, dismisses the popup and
 * reports both languages.
 */
package com.lanrabex.scantranslate.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPStaticUtils;
import com.flyco.roundview.RoundTextView;
import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.adapter.SelectLocalItemListener;
import com.lanrabex.scantranslate.adapter.SelectLocalePageAdapter;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.lanrabex.scantranslate.db.LanguageManager;
import com.lanrabex.scantranslate.subscribe.GoogleSubBase;
import com.lanrabex.scantranslate.util.Comparator;
import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.lanrabex.scantranslate.util.PinyinUtils;
import com.lanrabex.scantranslate.util.TranslateModelUtil;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Chooses the source and the target language: one page each (the source page starts with AUTO),
 * searchable and indexed by letter. A language's download icon downloads its offline model; models
 * outside the free list need a subscription.
 */
public class SelectLocaleDialog extends CenterPopupView {
    /**
     * Page index to open on; 0 is the source page and 1 the target page.
     */
    private int selectBtnNo;
    private LocaleBean source;
    private LocaleBean target;
    private ChangeLocaleListener changeLocaleListener;
    /**
     * The full lists are never filtered; each search rebuilds the shown lists from them.
     */
    private final List<LocaleBean> allSources = new ArrayList<>();
    private final List<LocaleBean> allTargets = new ArrayList<>();
    /**
     * The shown lists hold the same bean objects as the full lists, so a download state set on a
     * full-list bean also appears on a filtered page.
     */
    private final List<LocaleBean> sources = new ArrayList<>();
    private final List<LocaleBean> targets = new ArrayList<>();
    private SelectLocalePageAdapter pageAdapter;
    private ViewPager2 viewPager;

    public SelectLocaleDialog(Context context) {
        super(context);
    }

    /** 0 opens the source page, 1 the target page. */
    public SelectLocaleDialog setSelectBtnNo(int selectBtnNo) {
        this.selectBtnNo = selectBtnNo;
        return this;
    }

    public SelectLocaleDialog setSource(LocaleBean source) {
        this.source = source;
        return this;
    }

    public SelectLocaleDialog setTarget(LocaleBean target) {
        this.target = target;
        return this;
    }

    public SelectLocaleDialog setChangeLocaleListener(ChangeLocaleListener changeLocaleListener) {
        this.changeLocaleListener = changeLocaleListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_locale;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The lists take the whole screen.
        centerPopupContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        centerPopupContainer.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        // The full lists are loaded before the copies are taken, so both pages start with every
        // language.
        load(allSources, false, source);
        load(allTargets, true, target);
        sources.addAll(allSources);
        targets.addAll(allTargets);
        RoundTextView rtvSource = findViewById(R.id.rtv_source);
        RoundTextView rtvTarget = findViewById(R.id.rtv_target);
        TextView title = findViewById(R.id.select_target_language_title);
        // source and target must be non-null here.
        rtvSource.setText(source.getLanguage());
        rtvTarget.setText(target.getLanguage());
        viewPager = findViewById(R.id.select_viewpager2);
        pageAdapter = new SelectLocalePageAdapter(Arrays.asList(rtvSource, rtvTarget), sources, targets, new SelectLocalItemListener() {
            @Override
            public void localChildClick(int position, LocaleBean localeBean, int type) {
                // Any child click on a row, whatever its type, goes to the download flow.
                download(localeBean);
            }

            @Override
            public void onClickItem(int position, LocaleBean localeBean) {
                // The page on screen decides which side changes; the other side keeps the value
                // the caller passed in.
                if (viewPager.getCurrentItem() == 0) {
                    source = localeBean;
                } else {
                    target = localeBean;
                }
                // The popup is dismissed before the listener is told of the pick.
                dismiss();
                changeLocaleListener.onChange(source, target);
            }
        });
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                title.setText(position == 0 ? R.string.source_language : R.string.target_language);
                // The translucent fill marks the tab of the page on screen; 0 clears the other
                // tab.
                rtvSource.getDelegate().setBackgroundColor(position == 0 ? 0x331E6FE8 : 0);
                rtvTarget.getDelegate().setBackgroundColor(position == 1 ? 0x331E6FE8 : 0);
            }
        });
        // The callback is registered before this call, so opening on page 1 also sets the title
        // and the highlight; false skips the scroll animation.
        viewPager.setCurrentItem(selectBtnNo, false);
        rtvSource.setOnClickListener(v -> viewPager.setCurrentItem(0));
        rtvTarget.setOnClickListener(v -> viewPager.setCurrentItem(1));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both lists are filtered with the same query, so switching pages keeps the
                // search.
                filter(allSources, sources, s.toString());
                filter(allTargets, targets, s.toString());
                pageAdapter.setDataList(sources, 0);
                pageAdapter.setDataList(targets, 1);
            }
        });
    }

    /** The languages, lettered by their English name and sorted; AUTO keeps the first place. */
    private void load(List<LocaleBean> list, boolean withoutAuto, LocaleBean selected) {
        // withoutAuto is true for the target list, which leaves AUTO out.
        list.addAll(LanguageManager.getCountyLanguage(getContext(), withoutAuto));
        for (LocaleBean bean : list) {
            // The first entry gets "@" so it keeps first place; any other entry gets the first
            // letter of its English name's first spelling, upper-cased with the ROOT locale so
            // that device locale case rules do not change it. An empty spelling would make
            // substring throw.
            bean.setLetter(bean.isFirst() ? "@" : PinyinUtils.getFirstSpell(bean.getEnName()).substring(0, 1).toUpperCase(Locale.ROOT));
            bean.setFree(LanguageManager.isFreeDownloadLanguage(bean.getEnName()));
            // Marks the row whose short name equals the current choice; selected must not be null.
            bean.setSelect(bean.getShortName().equals(selected.getShortName()));
        }
        list.sort(new Comparator());
    }

    private static void filter(List<LocaleBean> all, List<LocaleBean> shown, String query) {
        shown.clear();
        for (LocaleBean bean : all) {
            // This is a case-insensitive substring match on the shown name, so "eng" matches
            // "English"; a blank query trims to "" and keeps every language.
            if (bean.getLanguage().toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) {
                shown.add(bean);
            }
        }
    }

    private void download(LocaleBean bean) {
        // Only state 0 starts a download; -1 (running) and 1 (done) ignore the tap, so a second
        // tap cannot start it twice.
        if (bean.getDownload() != 0) {
            return;
        }
        // The subscription flag is read from shared preferences and counts as false when absent.
        if (!bean.isFree() && !SPStaticUtils.getBoolean("is_sub", false)) {
            GoogleSubBase.showSubscribeView(getContext(), FirebaseAnalyticsUtil.SUBSCRIBE_DOWNLOAD, null);
            return;
        }
        // The state is set to -1 before the download starts, so the row shows progress and further
        // taps are ignored.
        setDownload(bean, -1);
        TranslateModelUtil.downloadAModel(bean.getShortName(), new TranslateModelUtil.DownloadModelCallback() {
            @Override
            public void success(String language) {
                setDownload(bean, 1);
            }

            @Override
            public void failed(String language) {
                // A failure returns the state to 0 so the user can try again.
                setDownload(bean, 0);
            }
        });
    }

    /** Keeps every list showing this language, and the language table, at the new download state. */
    private void setDownload(LocaleBean bean, int state) {
        // The state is saved to the language table first, then copied to the in-memory beans.
        LanguageManager.updateCountyLanguageDownloadState(getContext(), bean.getShortName(), state);
        // A language can appear in both lists, so both are updated; the filtered lists share these
        // beans.
        for (List<LocaleBean> list : Arrays.asList(allSources, allTargets)) {
            for (LocaleBean each : list) {
                if (each.getShortName().equals(bean.getShortName())) {
                    each.setDownload(state);
                }
            }
        }
        // Redraws both pages so the new state shows wherever the language is listed.
        pageAdapter.refreshAll();
    }

    public interface ChangeLocaleListener {
        void onChange(LocaleBean source, LocaleBean target);
    }
}
