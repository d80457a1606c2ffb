/*
 * Shows a scanned image with its translated text blocks drawn over it, either replaying a saved
 * history record or cropping a photo or shot, recognizing its text with ML Kit and sending it for
 * translation. A static starter sets intoType and launches the screen, and initData branches on
 * that value. The translate action crops the image and recognizes text on a pool thread. It maps
 * each block's box into view coordinates, optionally detects the source language, and posts the
 * blocks to TranslateViewModel.translateTextBlock. Observers of the view model's textMediaLiveData
 * draw each returned block on one TextGraphic, and the translateLive observer stores the result in
 * the HistoryBean, inserting it into the database only once. The fields historyBean,
 * translateTextBlockList, textGraphic and inDatabase are the state these callbacks share, and a
 * language change in the top bar resends the existing blocks.
 */
package com.lanrabex.scantranslate.ui.history;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.base.BaseActivity;
import com.lanrabex.scantranslate.bean.HistoryBean;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.lanrabex.scantranslate.bean.TranslateTextBlock;
import com.lanrabex.scantranslate.databinding.ActivityHistoryDetailBinding;
import com.lanrabex.scantranslate.db.HistoryManager;
import com.lanrabex.scantranslate.model.TranslateViewModel;
import com.lanrabex.scantranslate.subscribe.SubEventMessage;
import com.lanrabex.scantranslate.ui.TranslationResultActivity;
import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.lanrabex.scantranslate.util.Tools;
import com.lanrabex.scantranslate.widget.TopBarView;
import com.lanrabex.scantranslate.widget.textrecogniation.TextGraphic;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import app.storage.StoragePaths;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen bound to ActivityHistoryDetailBinding; it fills the BaseActivity hooks for layout, status
 * bar, views, data and events, and receives EventBus messages in subResult.
 */
public class HistoryDetailActivity extends BaseActivity<ActivityHistoryDetailBinding> {
    /**
     * Created in initData and used only by the translateLive observer to insert the record; set to
     * null in onDestroy.
     */
    private HistoryManager historyManager;
    /**
     * Record being shown or built: read from the bundle for history entries, otherwise an empty
     * bean created in initData, then filled by the recognition and language callbacks and saved by
     * the translateLive observer.
     */
    private HistoryBean historyBean;
    private TranslateViewModel translateViewModel;
    /**
     * Recognized blocks with boxes in view coordinates: parsed from the saved JSON, or rebuilt by
     * each successful recognition; serialized back into historyBean whenever a translation arrives
     * and resent when the language changes.
     */
    private List<TranslateTextBlock> translateTextBlockList;
    /**
     * Guards the single database insert: true from the start for history entries, so replaying a
     * record never inserts it again, and set true just before the first insert otherwise.
     */
    private boolean inDatabase = false;

    /**
     * 1、应用内历史记录点击
     * 3、应用内裁剪结果跳转
     * 2、系统相册笔记跳转
     */
    private static int intoType;

    /**
     * Both path entries take the crop-and-recognize route and differ only in the analytics event
     * names they log.
     */
    private static final int INTO_HISTORY = 1;
    private static final int INTO_PHOTO_PATH = 2;
    private static final int INTO_SHOOT_PATH = 3;

    /**
     * The single graphic on the overlay; created lazily, replaced by a new instance on each
     * successful recognition, and set to null on a language change so the next translated block
     * starts a fresh one.
     */
    private TextGraphic textGraphic;


    /**
     * Passes the bean serialized under "bundle_data", the key initData reads back.
     */
    public static void startHistoryDetailByHistory(Context context, HistoryBean historyBean) {
        intoType = INTO_HISTORY;
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_data", historyBean);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The image Uri travels as intent data and initData loads it asynchronously into the crop
     * view.
     */
    public static void startHistoryDetailByPhotoPath(Context context, Uri uri) {
        intoType = INTO_PHOTO_PATH;
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        intent.setData(uri);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same launch as the photo path; only intoType differs.
     */
    public static void startHistoryDetailByShoot(Context context, Uri uri) {
        intoType = INTO_SHOOT_PATH;
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        intent.setData(uri);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Draws the view's current content into an ARGB_8888 bitmap of the view's size, so overlays
     * drawn on it are included; the view must be laid out, because createBitmap throws
     * IllegalArgumentException for a zero width or height.
     */
    public Bitmap convertViewToBitmap(View view){
        Bitmap bitmap =Bitmap.createBitmap(view.getWidth() , view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_detail;
    }

    @Override
    protected void initImmersionBar() {
        // fitsSystemWindows(false) lets the layout extend under the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected boolean isEventBus() {
        // Tells BaseActivity that this screen takes EventBus events; subResult is the receiving
        // method.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.topbar.setSaveSP(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        historyManager = new HistoryManager(this);

        // A history entry shows the finished image, so the more and edit buttons appear while the
        // translate button and the crop overlay are hidden.
        if (intoType == INTO_HISTORY) {
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.ivEdit.setVisibility(View.VISIBLE);

            if (mBinding.rtvTranslate.getVisibility() == View.VISIBLE) {
                mBinding.rtvTranslate.setVisibility(View.GONE);
            }
            mBinding.cropImageView.setShowCropOverlay(false);
            Bundle bundle = getIntent().getExtras();
            // Without the bundle, historyBean stays null and is replaced by an empty bean below,
            // and inDatabase stays false.
            if (bundle != null && bundle.containsKey("bundle_data")) {
                inDatabase = true;
                historyBean = (HistoryBean) bundle.getSerializable("bundle_data");
                mBinding.cropImageView.setImageBitmap(ImageUtils.getBitmap(historyBean.getImagePath()));
                mBinding.topbar.setSourceAndTarget(historyBean.getOriginalLocal(), historyBean.getTranslationLocal());

                // The JSON holds the block list stored by the translateLive observer; parsing it
                // lets the overlay be redrawn without running recognition or translation again.
                String json = historyBean.getTextBlockRect();
                if (!StringUtils.isEmpty(json)) {
                    translateTextBlockList = JSON.parseArray(json, TranslateTextBlock.class);
                    if (mBinding.graphicOverlay.getVisibility() == View.GONE) {
                        mBinding.graphicOverlay.setVisibility(View.VISIBLE);
                    }
                    // Clearing before adding keeps one graphic on the overlay even if initData
                    // runs with a graphic already present.
                    mBinding.graphicOverlay.clear();
                    if (textGraphic == null) {
                        textGraphic = new TextGraphic(mBinding.graphicOverlay);
                    }
                    textGraphic.setTextBlocks(translateTextBlockList);
                    mBinding.graphicOverlay.add(textGraphic);
                    mBinding.graphicOverlay.postInvalidate();
                }
            }
        } else if (intoType == INTO_PHOTO_PATH || intoType == INTO_SHOOT_PATH) {
            try {
                Uri uri = getIntent().getData();
                // Errors from reading the Uri or changing the views are only printed; the screen
                // stays open without an image.
                mBinding.cropImageView.setImageUriAsync(uri);
                if (mBinding.ivMore.getVisibility() == View.VISIBLE) {
                    mBinding.ivMore.setVisibility(View.GONE);
                }
                if (mBinding.ivEdit.getVisibility() == View.VISIBLE) {
                    mBinding.ivEdit.setVisibility(View.GONE);
                }
                if (mBinding.rtvTranslate.getVisibility() == View.GONE) {
                    mBinding.rtvTranslate.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Guarantees a non-null bean, so the observers and recognition callbacks below can set
        // fields on it.
        if (historyBean == null) {
            historyBean = new HistoryBean();
        }

        //数据监听,/接收翻译结果
        translateViewModel = ViewModelProviders.of(this).get(TranslateViewModel.class);
        // Each emission hides the loading popup, clears the overlay and re-adds the graphic with
        // the new block appended, so blocks accumulate on one graphic until it is replaced.
        translateViewModel.textMediaLiveData.observe(this, new Observer<TranslateTextBlock>() {
            @Override
            public void onChanged(TranslateTextBlock translateTextBlock) {
                if (loadingPopup != null && loadingPopup.isShow()) {
                    loadingPopup.dismiss();
                }
                //翻译之后显示
                if (mBinding.graphicOverlay.getVisibility() == View.GONE) {
                    mBinding.graphicOverlay.setVisibility(View.VISIBLE);
                }
                mBinding.graphicOverlay.clear();
                if (textGraphic == null) {
                    textGraphic = new TextGraphic(mBinding.graphicOverlay);
                }
                textGraphic.addTextBlocks(translateTextBlock);
                mBinding.graphicOverlay.add(textGraphic);
                mBinding.graphicOverlay.postInvalidate();
            }
        });

        //译文变化存储
        translateViewModel.translateLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // Each emission updates the bean in memory with the latest translation and block
                // JSON; only the first one while inDatabase is false inserts the record.
                historyBean.setTranslateText(string);
                String json = JSON.toJSONString(translateTextBlockList);
                historyBean.setTextBlockRect(json);
                if (!inDatabase) {
                    inDatabase = true;
                    historyManager.addHistoryItem(historyBean);
                    // Users without the "is_sub" flag use up one scan per saved record: with no
                    // stored count the default 5 gives 4. The third argument commits the write
                    // synchronously.
                    if (!SPStaticUtils.getBoolean("is_sub")) {
                        int t = SPStaticUtils.getInt("last_scan_num", 5);
                        SPStaticUtils.put("last_scan_num", t - 1, true);
                    }
                    // The event name depends on whether the translation is empty and on the entry
                    // type; history entries never reach this branch because inDatabase starts true
                    // for them.
                    if (StringUtils.isEmpty(string)) {
                        if (intoType == INTO_PHOTO_PATH) {
                            FirebaseAnalyticsUtil.scanCodeResult("scan_image_fail", null);
                        } else if (intoType == INTO_SHOOT_PATH) {
                            FirebaseAnalyticsUtil.scanCodeResult("scan_click_fail", null);
                        }
                    } else {
                        if (intoType == INTO_PHOTO_PATH) {
                            FirebaseAnalyticsUtil.scanCodeResult("Scan_image_success", null);
                        } else if (intoType == INTO_SHOOT_PATH) {
                            FirebaseAnalyticsUtil.scanCodeResult("Scan_click_success", null);
                        }
                    }

                }
            }
        });

        //源语言监听
        translateViewModel.sourceLang.observe(this, new Observer<LocaleBean>() {
            @Override
            public void onChanged(LocaleBean localeBean) {
                // Passing null as target updates only the source label in the top bar.
                mBinding.topbar.setSourceAndTarget(localeBean.getShortName(), null);
                if (historyBean != null) {
                    historyBean.setOriginalLocal(localeBean.getShortName());
                    historyBean.setOriginalLocalDisplay(localeBean.getLanguage());
                }
            }
        });

        mBinding.bannerAdView.loadBannerAd(this);
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        super.initEvent(savedInstanceState);
        // Routes the layout's click bindings to the Listener methods below.
        mBinding.setListener(new Listener());

        mBinding.topbar.setSelectLanguageListener(new TopBarView.SelectLanguageListener() {
            @Override
            public void topBarOnClick(View v) {
                // Only the left top-bar icon is handled; it closes the screen.
                if (v.getId() == R.id.iv_left) {
                    finish();
                }
            }

            @Override
            public void selectLanguage(LocaleBean localeBeanFrom, LocaleBean localeBeanTo) {
                // Pushes both languages into the view model first, so the blocks resent below are
                // translated with the new pair.
                translateViewModel.sourceLang.setValue(localeBeanFrom);
                translateViewModel.targetLang.setValue(localeBeanTo);
                if (historyBean != null) {
                    historyBean.setOriginalLocal(localeBeanFrom.getShortName());
                    historyBean.setOriginalLocalDisplay(localeBeanFrom.getLanguage());
                    historyBean.setTranslationLocal(localeBeanTo.getShortName());
                    historyBean.setTranslateLocalDisplay(localeBeanTo.getLanguage());
                }
                // A language change reuses the recognized blocks instead of running recognition
                // again; their new translations go to a new graphic in place of the old one.
                if (CollectionUtils.isNotEmpty(translateTextBlockList)) {
                    textGraphic = null;
                    showTranslatePopup();
                    translateViewModel.translateTextBlock.setValue(translateTextBlockList);
                }
                // A visible translate button means nothing has been recognized yet, so the event
                // is tagged "crop"; otherwise it is tagged "translation".
                if (mBinding.rtvTranslate.getVisibility() == View.VISIBLE) {
                    FirebaseAnalyticsUtil.scanCodeResult("Language_change", "crop");
                } else {
                    FirebaseAnalyticsUtil.scanCodeResult("Language_change", "translation");

                }
            }
        });
    }

    /**
     * Click handlers for the layout; each public method takes the clicked View, as data-binding
     * listener methods do.
     */
    public class Listener {

        /**
         * Opens TranslationResultActivity with the current bean under the same "bundle_data" key
         * used by startHistoryDetailByHistory.
         */
        public void edit(View view) {
            if (historyBean != null) {
                Intent intent = new Intent(HistoryDetailActivity.this, TranslationResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle_data", historyBean);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        }

        public void more(View view) {
            String[] list;
            // The first menu item reads hide or show depending on the overlay's current
            // visibility; items 1 and 2 stay share image and copy text.
            if (mBinding.graphicOverlay.getVisibility() == View.VISIBLE) {
                list = new String[]{
                        getResources().getString(R.string.history_result_hide_translation),
                        getResources().getString(R.string.history_result_share_image),
                        getResources().getString(R.string.history_result_copy_text)
                };
            } else {
                list = new String[]{
                        getResources().getString(R.string.history_result_show_translation),
                        getResources().getString(R.string.history_result_share_image),
                        getResources().getString(R.string.history_result_copy_text)
                };
            }

            new XPopup.Builder(HistoryDetailActivity.this)
                    .atView(view)
                    .navigationBarColor(R.color.navigation_bar)
                    .asAttachList(list,
                            null, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // Position 0 toggles the overlay, 1 shares the image, 2 copies
                                    // the translation.
                                    if (position == 0) {
                                        if (mBinding.graphicOverlay.getVisibility() == View.VISIBLE) {
                                            mBinding.graphicOverlay.setVisibility(View.GONE);
                                            FirebaseAnalyticsUtil.scanCodeResult("Scan_more", "hide");
                                        } else {
                                            mBinding.graphicOverlay.setVisibility(View.VISIBLE);
                                            FirebaseAnalyticsUtil.scanCodeResult("Scan_more", "show");
                                        }

                                    } else if (position == 1) {

                                        // The overlay is forced visible only while cropBase is
                                        // drawn into a bitmap and its earlier visibility is
                                        // restored right after, so the shared image always carries
                                        // the translation whatever the screen shows.
                                        int visibility = mBinding.graphicOverlay.getVisibility();
                                        if (visibility == View.GONE) {
                                            mBinding.graphicOverlay.setVisibility(View.VISIBLE);
                                        }

                                        Bitmap bitmap = convertViewToBitmap(mBinding.cropBase);;

                                        mBinding.graphicOverlay.setVisibility(visibility);

                                        share(bitmap);

                                        FirebaseAnalyticsUtil.scanCodeResult("Scan_more", "share");
                                    } else if (position == 2) {
                                        // Copies historyBean's translated text, which stays unset
                                        // until a translation has been stored.
                                        Tools.addClipboardContent(HistoryDetailActivity.this, historyBean.getTranslateText());
                                        FirebaseAnalyticsUtil.scanCodeResult("Scan_more", "copy");
                                    }
                                }
                            })
                    .setContentGravity(Gravity.START)
                    .show();
            // Logged when the menu opens, apart from the per-item events.
            FirebaseAnalyticsUtil.scanCodeResult("Scan_more", null);
        }

        /**
         * Sends the image through the system chooser; Tools.bitmap2uri turns the bitmap into a
         * Uri, and the grant flags let the receiving app open it.
         */
        private void share(Bitmap bitmap) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Tools.bitmap2uri(HistoryDetailActivity.this, bitmap));
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "share"));
        }

        /**
         * Order matters: the crop replaces the displayed image, the overlay takes the crop's pixel
         * size as its source, and the crop rect is reset to the whole image, so recognized boxes
         * can later be mapped onto what the view shows.
         */
        public void translate(View view) {
            showTranslatePopup();
            Bitmap bitmap = mBinding.cropImageView.getCroppedImage();
            mBinding.cropImageView.setImageBitmap(bitmap);
            mBinding.graphicOverlay.setImageSourceInfo(bitmap.getWidth(), bitmap.getHeight(), false);
            mBinding.cropImageView.setShowCropOverlay(false);
            mBinding.cropImageView.setCropRect(mBinding.cropImageView.getWholeImageRect());
            // Recognition starts from a cached pool thread; every listener is given the main
            // executor, so UI and view-model updates run on the main thread.
            ThreadUtils.getCachedPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Rotation 0 because the bitmap is the already upright crop.
                    InputImage image = InputImage.fromBitmap(bitmap, 0);
                    TextRecognition.getClient().process(image)
                            .addOnSuccessListener(ContextCompat.getMainExecutor(HistoryDetailActivity.this), new OnSuccessListener<Text>() {
                                @Override
                                public void onSuccess(Text result) {
                                    String text = result.getText();
                                    // The path is built before the text is checked, but the image
                                    // is saved as PNG on another pool thread only when text was
                                    // found.
                                    String imagePath = StoragePaths.buildImagePath();
                                    if (StringUtils.isEmpty(text)) {
                                        // No text leaves the screen in the crop state with the
                                        // translate button shown; the complete listener still
                                        // dismisses the loading popup.
                                        ToastUtils.showShort(getString(R.string.parsing_no_data));
                                        if (intoType == INTO_PHOTO_PATH) {
                                            FirebaseAnalyticsUtil.scanCodeResult("scan_image_identify_fail", null);
                                        } else if (intoType == INTO_SHOOT_PATH) {
                                            FirebaseAnalyticsUtil.scanCodeResult("scan_identify_fail", null);
                                        }
                                    } else {
                                        ThreadUtils.getCachedPool().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG, false);
                                            }
                                        });
                                        if (historyBean == null) {
                                            historyBean = new HistoryBean();
                                        }
                                        historyBean.setOriginalText(text);
                                        historyBean.setImagePath(imagePath);

                                        if (mBinding.ivMore.getVisibility() == View.GONE) {
                                            mBinding.ivMore.setVisibility(View.VISIBLE);
                                        }
                                        if (mBinding.ivEdit.getVisibility() == View.GONE) {
                                            mBinding.ivEdit.setVisibility(View.VISIBLE);
                                        }
                                        if (mBinding.rtvTranslate.getVisibility() == View.VISIBLE) {
                                            mBinding.rtvTranslate.setVisibility(View.GONE);
                                        }
                                        // With the crop rect set to the whole image, the crop
                                        // window rect is the displayed image's area in view
                                        // coordinates, the frame the boxes are mapped into.
                                        mBinding.cropImageView.setCropRect(mBinding.cropImageView.getWholeImageRect());

                                        RectF rectF = mBinding.cropImageView.getCropWindowRect();
                                        Rect rect = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                                        // Scale from bitmap pixels to view pixels: a 2000 px tall
                                        // bitmap shown in a 1000 px tall window gives 2.0, and
                                        // with a window top of 200 a box top of 600 maps to 600 /
                                        // 2 + 200 = 500.
                                        float radio = (float) bitmap.getHeight() / rectF.height();
                                        // A new graphic on each recognition, so blocks from an
                                        // earlier run are not drawn again.
                                        textGraphic = new TextGraphic(mBinding.graphicOverlay);

                                        translateTextBlockList = new ArrayList<>();
                                        for (Text.TextBlock e : result.getTextBlocks()) {
                                            Rect boxRect = e.getBoundingBox();
                                            // Each box is rescaled by the ratio and shifted by the
                                            // window's offset; the block built below takes the
                                            // text and box of that same recognized block.
                                            boxRect.left = (int) (boxRect.left / radio + rect.left);
                                            boxRect.top = (int) (boxRect.top / radio + rect.top);
                                            boxRect.bottom = (int) (boxRect.bottom / radio + rect.top);
                                            boxRect.right = (int) (boxRect.right / radio + rect.left);
                                            TranslateTextBlock translateTextBlock = new TranslateTextBlock(e.getText(), e.getBoundingBox());
                                            translateTextBlockList.add(translateTextBlock);
                                        }

                                        // With the "AUTO" setting, the source language is detected
                                        // from the text before the blocks are sent; any other
                                        // stored value skips detection and posts them at once.
                                        String sourceLanguage = SPStaticUtils.getString("sp_source_language", "AUTO");
                                        if ("AUTO".equals(sourceLanguage)) {
                                            translateViewModel.identifyText(text)
                                                    .addOnSuccessListener(new OnSuccessListener<String>() {
                                                        @Override
                                                        public void onSuccess(String language) {
                                                            LogUtils.v("这里识别的Language: " + language);
                                                            LocaleBean localeBean = LocaleBean.getSourceLocal(language);
                                                            historyBean.setOriginalLocal(localeBean.getShortName());
                                                            historyBean.setOriginalLocalDisplay(localeBean.getLanguage());
                                                            // setValue triggers the sourceLang observer, which
                                                            // updates the top bar; the blocks are posted after
                                                            // it, so translation runs with the detected
                                                            // language.
                                                            translateViewModel.sourceLang.setValue(localeBean);
                                                            translateViewModel.translateTextBlock.postValue(translateTextBlockList);
                                                        }
                                                    }).addOnFailureListener(new OnFailureListener() {
                                                        @Override
                                                        public void onFailure(Exception exception) {
                                                            exception.printStackTrace();
                                                            LogUtils.v("语言识别失败");
                                                            if (intoType == INTO_PHOTO_PATH) {
                                                                FirebaseAnalyticsUtil.scanCodeResult("scan_image_identify_fail", null);
                                                            } else if (intoType == INTO_SHOOT_PATH) {
                                                                FirebaseAnalyticsUtil.scanCodeResult("scan_identify_fail", null);
                                                            }
                                                            // Detection failure still sends the blocks, so
                                                            // translation proceeds with whatever source language
                                                            // the view model already holds.
                                                            translateViewModel.translateTextBlock.postValue(translateTextBlockList);
                                                        }
                                                    });
                                        } else {
                                            translateViewModel.translateTextBlock.postValue(translateTextBlockList);
                                        }
                                    }
                                }
                            })
                            .addOnFailureListener(ContextCompat.getMainExecutor(HistoryDetailActivity.this), new OnFailureListener() {
                                @Override
                                public void onFailure(Exception exception) {
                                    // A recognition failure leaves the crop state unchanged, so
                                    // the user can tap translate again.
                                    ToastUtils.showShort(getString(R.string.parsing_failed));
                                    exception.printStackTrace();
                                    if (intoType == INTO_PHOTO_PATH) {
                                        FirebaseAnalyticsUtil.scanCodeResult("scan_image_identify_fail", null);
                                    } else if (intoType == INTO_SHOOT_PATH) {
                                        FirebaseAnalyticsUtil.scanCodeResult("scan_identify_fail", null);
                                    }
                                    LogUtils.v("解析失败");
                                }
                            }).addOnCompleteListener(ContextCompat.getMainExecutor(HistoryDetailActivity.this),
                            new OnCompleteListener<Text>() {
                                @Override
                                public void onComplete(Task<Text> task) {
                                    // Runs after both success and failure, so the loading popup
                                    // never stays up once recognition ends, even when no
                                    // translation follows.
                                    if (loadingPopup != null) {
                                        loadingPopup.dismiss();
                                    }
                                }
                            });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad and drops the history manager when the screen is destroyed.
        mBinding.bannerAdView.releaseAd();
        if (historyManager != null) {
            historyManager = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subResult(SubEventMessage message) {
        // A "PurchasesUpdate" message whose text is "0" releases the banner ad, as onDestroy does;
        // every other message is ignored.
        if (message.tag.equals("PurchasesUpdate")) {
            if (message.message.equals("0")) {
                mBinding.bannerAdView.releaseAd();
            }
        }
    }
}
