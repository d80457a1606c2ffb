/*
 * Drives a live camera screen that reads text inside an on-screen frame with ML Kit and shows the
 * translation, and that can also translate a captured photo or a picked image. CameraX preview,
 * analysis and capture use cases are bound here, and the analyzer hands recognized text to
 * TranslateViewModel through its sourceText and sourceLang LiveData. The integer field type is a
 * small state machine shared by the analyzer, the LiveData observers and the click handlers, and
 * updateLayout redraws the controls from it. Photo and album results go to HistoryDetailActivity,
 * or through a subscribe prompt and a rewarded ad once the free scan count stored in SPStaticUtils
 * is used up.
 */
package com.lanrabex.scantranslate.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.TranslateApp;
import com.lanrabex.scantranslate.base.BaseActivity;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.lanrabex.scantranslate.bean.ResultOrError;
import com.lanrabex.scantranslate.databinding.ActivityMainBinding;
import com.lanrabex.scantranslate.model.CameraXViewModel;
import com.lanrabex.scantranslate.model.TranslateViewModel;
import com.lanrabex.scantranslate.subscribe.GoogleSubBase;
import com.lanrabex.scantranslate.subscribe.SubEventMessage;
import com.lanrabex.scantranslate.ui.history.HistoryActivity;
import com.lanrabex.scantranslate.ui.history.HistoryDetailActivity;
import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.lanrabex.scantranslate.util.ImageUtils;
import com.lanrabex.scantranslate.widget.GuideDoneComponent;
import com.lanrabex.scantranslate.widget.GuideNextComponent;
import com.lanrabex.scantranslate.widget.TopBarView;
import com.lanrabex.scantranslate.widget.guideview.Guide;
import com.lanrabex.scantranslate.widget.guideview.GuideBuilder;
import com.lanrabex.scantranslate.widget.popupview.PermissionConfirmPopup;
import com.lanrabex.scantranslate.widget.textrecogniation.ScopedExecutor;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.nativeads.NativeErrorCode;

import app.ads.AppHolder;
import app.ads.nativecontrol.NativeAdController;
import app.ads.reward.RewardedAdHelper;
import app.storage.StoragePaths;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen controller whose behavior is chosen mostly by the type field. Frames are recognized only
 * in TYPE_UNLOCK, TYPE_RECOGNIZING waits for a translation, and TYPE_LOCK holds a shown result.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
  private static final int TYPE_UNLOCK = 1; //未识别到文字
  private static final int TYPE_LOCK = 2; //定格结果
  private static final int TYPE_TAKE_PICTURE = 3; //拍照界面
  private static final int TYPE_PHOTO = 4;
  private static final int TYPE_GUIDE = 5;//新手引导
  private static final int TYPE_RECOGNIZING = 6; //文字识别中
  /**
   * Current screen state, one of the TYPE_ constants. It is written on the main thread and read by
   * the analyzer on the scopedExecutor thread. It starts as TYPE_UNLOCK, or becomes TYPE_GUIDE in
   * initView on first launch, which keeps the analyzer idle while the guide is up.
   */
  private int type = TYPE_UNLOCK;

  /**
   * Runs the image analyzer. bindTextRecognizer passes it to setAnalyzer, so it must be created
   * before the use cases are bound. onDestroy shuts it down.
   */
  private ScopedExecutor scopedExecutor;
  private TranslateViewModel translateViewModel;

  /**
   * Flash choice toggled by Listener.flashLight. True maps to FLASH_MODE_ON and false to
   * FLASH_MODE_OFF, both when imageCapture is built and when it is changed live.
   */
  private boolean isAutoFlash = false;
  private Guide mGuide ;

  /**
   * Built lazily on the first call to showNoNetWorkDialog and reused afterwards, so repeated
   * failed network checks show one dialog instead of stacking new ones.
   */
  private BasePopupView noNetworkPopup;
  private ProcessCameraProvider cameraProvider;
  private ImageAnalysis analysisUseCase;
  private Preview previewUseCase;

  private ImageCapture imageCapture;
  /**
   * Album image kept while the subscribe view is open. subResult opens it once a purchase
   * succeeds, and photoAlbum clears it before each new pick.
   */
  private Uri photoUri;
  /**
   * Set true only by onRewardedAdCompleted and reset at the start of showReWardAD. The dismiss
   * callbacks read it to decide whether the user earned the pending translation.
   */
  private boolean earnedRewardState = false;
  /**
   * Captured photo kept after the subscribe button is tapped, so subResult can open it after a
   * successful purchase.
   */
  private Uri takePhotoUri;
  /**
   * Time of the last first back press, compared against the clock in exit to detect a second press
   * within 2000 ms.
   */
  private long mExitTime;
  private CameraSelector cameraSelector;
  /**
   * Camera returned when the preview is bound. hasFlashUnit reads it and returns false while it is
   * null.
   */
  private Camera mCamera;
  /**
   * Becomes true in the AppHolder.init completion callback. The first-launch guide uses it to
   * decide whether the banner may be loaded.
   */
  private boolean subAdCompleted = false;
  /**
   * Kept so onDestroy can remove the same listener instance from the NativeAdController singleton.
   */
  private NativeAdController.AdLoadListener2 nativeAdListener;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected boolean isEventBus() {
    return true;
  }

  /**
   * Chooses the nearer of 4:3 and 16:9 by comparing logarithms of the long/short ratio. For
   * 1920x1080 the ratio is 1.778 and its log is 0.575, which is about 0.288 from log(4/3) and
   * about 0 from log(16/9), so RATIO_16_9 is returned. A square 1:1 gives a log of 0, which is
   * nearer 4:3.
   */
  private int aspectRatio(int width, int height) {
    double previewRatio = Math.log((double) Math.max(width, height) / Math.min(width, height));
    if (Math.abs(previewRatio - Math.log(4.0 / 3.0))
        <= Math.abs(previewRatio - Math.log(16.0 / 9.0))) {
      return AspectRatio.RATIO_4_3;
    }
    return AspectRatio.RATIO_16_9;
  }

  /**
   * Does nothing until the provider LiveData has delivered. This is called both from that observer
   * and from the permission-granted callback, so whichever of the two happens last does the
   * binding.
   */
  private void bindCameraUseCases() {
    if (cameraProvider != null) {
      // As required by CameraX API, unbinds all use cases
      // before trying to re-bind any of them
      cameraProvider.unbindAll();
      // Preview is bound first because it sets mCamera, which flash checks need. Each helper binds
      // its use case in a separate bindToLifecycle call with the same selector.
      bindPreviewUseCase();
      bindTextRecognizer();
      bindImageCapture();
    }
  }

  /**
   * Rebuilds the capture use case, unbinding any earlier instance first so that two capture use
   * cases are never bound to the lifecycle together.
   */
  private void bindImageCapture() {
    if (cameraProvider == null) {
      return;
    }

    if (imageCapture != null) {
      cameraProvider.unbind(imageCapture);
    }

    // Minimize-latency mode favors a fast shot over image quality. The flash mode is taken from
    // isAutoFlash at build time, so a rebind keeps the user's last toggle.
    imageCapture =
        new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setFlashMode(isAutoFlash ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF).build();


    cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture);
  }

  private void bindPreviewUseCase() {
    if (cameraProvider == null) {
      return;
    }
    // if preview 存在，移除
    if (previewUseCase != null) {
      cameraProvider.unbind(previewUseCase);
    }

    // The display metrics are read only for the log line. The preview is built with default
    // settings.
    DisplayMetrics metrics = new DisplayMetrics();
    mBinding.previewView.getDisplay().getRealMetrics(metrics);
    LogUtils.v("获取当前预览大小" + metrics);
    previewUseCase = new Preview
        .Builder()
        .build();

    previewUseCase.setSurfaceProvider(mBinding.previewView.getSurfaceProvider());
    // Keeps the Camera from this bind. Its CameraInfo answers hasFlashUnit.
    mCamera = cameraProvider.bindToLifecycle(this, cameraSelector, previewUseCase);
  }

  /**
   * Binds an ImageAnalysis whose analyzer crops each frame to the on-screen frame and runs text
   * recognition while the state is TYPE_UNLOCK.
   */
  private void bindTextRecognizer() {
    if (cameraProvider == null) {
      return;
    }

    if (analysisUseCase != null) {
      cameraProvider.unbind(analysisUseCase);
    }
    ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
    DisplayMetrics metrics = new DisplayMetrics();
    mBinding.previewView.getDisplay().getRealMetrics(metrics);


    // Target rotation follows the current display, so the rotation degrees reported per frame are
    // relative to how the screen is held.
    builder.setTargetRotation(mBinding.previewView.getDisplay().getRotation());
    // 0 is the CameraX keep-only-latest strategy: frames that arrive while one is still open are
    // dropped instead of queued.
    builder.setBackpressureStrategy(0);
    // Asks for a frame size equal to the screen size in pixels. CameraX may pick the closest
    // supported size, so the crop below uses the real image size.
    builder.setTargetResolution(new Size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));

    analysisUseCase = builder.build();

    // Every exit path closes the ImageProxy. In the recognition path the close waits for the task
    // to complete, so no newer frame is analyzed until the current one has been recognized.
    analysisUseCase.setAnalyzer(
        scopedExecutor, new ImageAnalysis.Analyzer() {
          @Override
          public void analyze(ImageProxy imageProxy) {
            try {
              Image image = imageProxy.getImage();
              // Frames are dropped without work when there is no image or the last network check
              // failed, since the text could not be translated anyway.
              if (image == null || !TranslateApp.getInstance().isAvailable()) {
                imageProxy.close();
                return;
              }
              // Only TYPE_UNLOCK starts recognition. In LOCK, RECOGNIZING, TAKE_PICTURE, PHOTO and
              // GUIDE the frame is simply closed.
              if (type == TYPE_UNLOCK) {
                //集成离线文字识别功能
                TextRecognizer textRecognizer =
                    TextRecognition.getClient();
                int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
                int h = image.getHeight(), w = image.getWidth();
                ImageUtils imageUtils = ImageUtils.INSTANCE;
                Bitmap bitmap = imageUtils.convertYuv420888ImageToBitmap(image);
                Rect rect = new Rect(0, 0, w, h);
                //被框选的区域
                Rect centerRect = mBinding.translateRect.getCenterRect();
                // The frame view's rectangle is turned into fractions of the screen size, so it
                // can be scaled to a camera image of any resolution.
                float temp_left = (float) centerRect.left / ScreenUtils.getScreenWidth();
                float temp_right = (float) centerRect.right / ScreenUtils.getScreenWidth();
                float temp_top = (float) centerRect.top / ScreenUtils.getScreenHeight();
                float temp_bottom = (float) centerRect.bottom / ScreenUtils.getScreenHeight();
                // The axes are swapped: screen-vertical fractions scale the image width and
                // screen-horizontal ones scale its height. For example, centerRect.left 100 on a
                // 1000 px wide screen gives 0.1, and with an image height of 480 that sets
                // rect.top to 48.
                rect.left = (int) (temp_top * w);
                rect.top = (int) (temp_left * h);
                rect.right = (int) (temp_bottom * w);
                rect.bottom = (int) (temp_right * h);

                // rotateAndCrop gets the frame's rotation degrees together with the rectangle
                // computed above, and produces the bitmap that is recognized.
                Bitmap cropBitmap = imageUtils.rotateAndCrop(bitmap, rotationDegrees, rect);
                //不做旋转
                textRecognizer.process(InputImage.fromBitmap(cropBitmap, 0))
                    .addOnSuccessListener(new OnSuccessListener<Text>() {
                      @Override
                      public void onSuccess(Text text) {
                        // Rechecked because the user may have locked or switched mode while
                        // recognition was running. A late result in another state is ignored.
                        if (type == TYPE_UNLOCK) {
                          String resultText = text.getText();
                          if (!StringUtils.isEmpty(resultText)) {
                            // Moving to TYPE_RECOGNIZING at once stops later frames from being
                            // recognized until the translatedText observer sets a new state.
                            type = TYPE_RECOGNIZING;
                            // With the stored source language "AUTO", the language is identified
                            // first and its locale posted, so the top bar shows it before the text
                            // is handed on.
                            if (SPStaticUtils.getString("sp_source_language", "AUTO").equals("AUTO")) {
                              translateViewModel.identifyText(resultText)
                                  .addOnSuccessListener(new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                      LogUtils.v("这里识别的Language: " + s);
                                      // postValue is used because these listeners may not run on
                                      // the main thread.
                                      translateViewModel.sourceLang.postValue(LocaleBean.getSourceLocal(s));
                                      translateViewModel.sourceText.postValue(resultText);
                                    }
                                  })
                                  .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                      e.printStackTrace();
                                      LogUtils.v("语言识别失败");
                                      // Identification failure still posts the text, so
                                      // translation goes ahead with the current source language.
                                      translateViewModel.sourceText.postValue(resultText);
                                    }
                                  });
                            } else {
                              translateViewModel.sourceText.postValue(resultText);
                            }
                          }
                        }
                      }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                      @Override
                      public void onFailure(Exception e) {
                        // A failed recognition only shows a toast. The state stays TYPE_UNLOCK, so
                        // the next frame is tried.
                        ToastUtils.showShort("Parsing failed");
                        e.printStackTrace();
                        LogUtils.v("解析失败");
                      }
                    })
                    .addOnCompleteListener(new OnCompleteListener<Text>() {
                      @Override
                      public void onComplete(Task<Text> task) {

                        // Closing here, after success or failure, releases the frame back to
                        // CameraX.
                        imageProxy.close();
                      }
                    });

              } else {
                imageProxy.close();
              }
            } catch (Exception ex) {
              // Any exception thrown while preparing the frame, for example during bitmap
              // conversion or cropping, still closes it so analysis does not stall.
              imageProxy.close();
              LogUtils.e(TAG, "Failed to process image. Error: "
                  + ex.getLocalizedMessage());
            }
          }
        });

    cameraProvider.bindToLifecycle(this, cameraSelector, analysisUseCase);
  }


  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Requests the camera permission if it is missing. The grant callback binds the use cases.
    checkCameraPermission();
    translateViewModel = ViewModelProviders.of(this)
        .get(TranslateViewModel.class);
    // The only place that takes the state out of TYPE_RECOGNIZING. An empty result returns to
    // TYPE_UNLOCK so scanning resumes, and a non-empty one is shown and frozen as TYPE_LOCK.
    translateViewModel.translatedText.observe(this, new Observer<ResultOrError>() {
      @Override
      public void onChanged(ResultOrError resultOrError) {
        // Results that arrive in any other state, for example after the user unlocked or switched
        // to photo mode, are ignored.
        if (StringUtils.isEmpty(resultOrError.getResult())) {
          if (type == TYPE_RECOGNIZING) {
            type = TYPE_UNLOCK;
            updateLayout();
          }
        } else {
          if (type == TYPE_RECOGNIZING) {

            // Scroll state is reset before the new text is shown, since tvRecognizeResult scrolls
            // through ScrollingMovementMethod.
            mBinding.tvRecognizeResult.setVerticalScrollbarPosition(0);
            mBinding.tvRecognizeResult.setText(resultOrError.getResult());
            type = TYPE_LOCK;
            updateLayout();
            FirebaseAnalyticsUtil.scanCodeResult("Instant_text_success", null);
          }
        }
      }
    });
    // Keeps the top bar's source label in line with sourceLang, including the language posted by
    // automatic identification.
    translateViewModel.sourceLang.observe(this, new Observer<LocaleBean>() {
      @Override
      public void onChanged(LocaleBean localeBean) {
        if (localeBean != null) {
          mBinding.topbar.setSourceAndTarget(localeBean.getShortName(), null);
        }
      }
    });

    // Ads are set up after the view models and observers are in place.
    initAD();
  }

  @Override
  protected void initEvent(Bundle savedInstanceState) {
    super.initEvent(savedInstanceState);
    // The data-binding layout calls the Listener methods for its click handlers.
    mBinding.setListener(new Listener());
    mBinding.tvRecognizeResult.setMovementMethod(ScrollingMovementMethod.getInstance());
    mBinding.topbar.setSelectLanguageListener(new TopBarView.SelectLanguageListener() {
      @Override
      public void selectLanguage(LocaleBean source, LocaleBean target) {

        // setValue is used because this callback runs on the main thread. The target language is
        // changed together with the source language.
        translateViewModel.sourceLang.setValue(source);
        translateViewModel.targetLang.setValue(target);
        String sourceText = translateViewModel.sourceText.getValue();

        if (!StringUtils.isEmpty(sourceText)) {
          // In TYPE_LOCK the same source text is set again. LiveData notifies observers even for
          // an equal value, so the text goes through the pipeline again, and the RECOGNIZING state
          // lets the translatedText observer show the new result.
          if (type == TYPE_LOCK) {
            type = TYPE_RECOGNIZING;
            translateViewModel.sourceText.setValue(sourceText);
          }
        }
        // Only TYPE_TAKE_PICTURE counts as the scan mode for analytics. Every other state is
        // reported as instant.
        if (type == TYPE_TAKE_PICTURE) {
          FirebaseAnalyticsUtil.scanCodeResult("Language_change", "scan");
        } else {
          FirebaseAnalyticsUtil.scanCodeResult("Language_change", "instant");
        }

      }

      @Override
      public void topBarOnClick(View view) {
        // All top bar clicks are blocked while the last network check reported no connection.
        if (!TranslateApp.getInstance().isAvailable()) {
          showNoNetWorkDialog();
          return;
        }
        if (view.getId() == R.id.iv_left) {

          if (!TranslateApp.getInstance().isAvailable()) {
            showNoNetWorkDialog();
            return;
          }
          FirebaseAnalyticsUtil.scanCodeResult("History_click", null);
          ActivityUtils.startActivity(HistoryActivity.class);

        } else if (view.getId() == R.id.iv_switch) {
          // 交换语言

          translateViewModel.updateLanguage();
          // The swap itself is done by updateLanguage. The analytics event uses the same scan and
          // instant split as selectLanguage.
          if (type == TYPE_TAKE_PICTURE) {
            FirebaseAnalyticsUtil.scanCodeResult("Language_change", "scan");
          } else {
            FirebaseAnalyticsUtil.scanCodeResult("Language_change", "instant");
          }
          // As in selectLanguage, a locked result is sent again so it is shown in the swapped
          // language. With empty text the state stays TYPE_LOCK.
          if (type == TYPE_LOCK) {
            String sourceText = translateViewModel.sourceText.getValue();
            if (!StringUtils.isEmpty(sourceText)) {
              type = TYPE_RECOGNIZING;
              translateViewModel.sourceText.setValue(sourceText);
            }
          }
        }


      }
    });
  }

  @Override
  protected void initImmersionBar() {
    ImmersionBar.with(this).fitsSystemWindows(false).init();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);

    // Only the back lens is used. This selector is passed to every bindToLifecycle call.
    cameraSelector =
        new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();


    // Keeps the screen on while the activity exists. onDestroy clears the flag.
    startScreenLight();
    ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory
        .getInstance(getApplication());
    // CameraXViewModel is created with the application factory and delivers the
    // ProcessCameraProvider as LiveData.
    ViewModelProvider cameraViewModel = new ViewModelProvider(this, instance);
    cameraViewModel.get(CameraXViewModel.class)
        .getProcessCameraProvider()
        .observe(this, new Observer<ProcessCameraProvider>() {
          @Override
          public void onChanged(ProcessCameraProvider provider) {
            cameraProvider = provider;
            // Binding waits for the camera permission. Without it, only the provider is stored,
            // and requestPermission's grant callback binds later.
            if (PermissionUtils.isGranted("CAMERA")) {
              bindCameraUseCases();
            }
          }
        });

    //判断是否第一次进入
    if (SPStaticUtils.getBoolean("key_the_first_open", true)) {
      // On first launch the guide state keeps the analyzer idle. The guide is shown after the
      // first layout pass, once ivLock has a size to highlight.
      type = TYPE_GUIDE;
      mBinding.cllContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
          // The listener removes itself so the guide is started only once, however often the
          // container lays out again.
          mBinding.cllContainer.removeOnLayoutChangeListener(this);
          showGuideView();
        }
      });
    }
    // A cached pool is used, wrapped in ScopedExecutor, and shut down in onDestroy.
    scopedExecutor = new ScopedExecutor(Executors.newCachedThreadPool());


  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed pick is ignored.
    if (resultCode != Activity.RESULT_OK) {

      return;
    } else {

      switch (requestCode) {
        // Request code 200 is the album pick started by Listener.photoAlbum.
        case 200:
          // Subscribers skip the limit. Others have a remaining count read from last_scan_num,
          // defaulting to 5, which is only read here.
          if (!SPStaticUtils.getBoolean("is_sub", false)) {
            //判断次数
            int lastNum = SPStaticUtils.getInt("last_scan_num", 5);
            LogUtils.v("当前使用次数" + lastNum);
            // With no scans left the subscribe view is shown instead of the result. The close
            // button offers a rewarded ad, and any other click keeps the image in photoUri so that
            // a successful purchase opens it through subResult.
            if (lastNum <= 0) {
                GoogleSubBase.showSubscribeView(this, "5items", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    if (v.getId() == R.id.iv_subscribe_close) {
                      showReWardAD(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                          // 当广告关闭全屏内容时要调用的代码。
                          Log.v(TAG, "当广告关闭全屏内容时要调用的代码。");
                          // The image opens only if the ad reached completion before it closed.
                          if (earnedRewardState) {
                            HistoryDetailActivity.startHistoryDetailByPhotoPath(MainActivity.this, data.getData());
                          }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                          // 当广告显示全屏内容时要调用的代码。
                          Log.v(TAG, "当广告显示全屏内容时要调用的代码。");
                          FirebaseAnalyticsUtil.scanCodeResult("AD_show", "video");
                        }
                      });
                    } else {
                      photoUri = data.getData();
                    }
                  }
                });
              return;
            }
          }
          // Reached by subscribers and by users with scans left. data.getData() is the picked
          // image's content Uri.
          HistoryDetailActivity.startHistoryDetailByPhotoPath(MainActivity.this, data.getData());

          break;
      }

    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    stopScreenLight();
    // Stops the analyzer executor and releases the banner and native ad listener tied to this
    // screen.
    scopedExecutor.shutdown();
    mBinding.mainBannerAdView.releaseAd();
    NativeAdController.getInstance().removeListener(nativeAdListener);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first back event of a key press is handled, so holding the key does not trigger
    // exit twice.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

      // Back is consumed by exit in every state except TYPE_PHOTO.
      if (type != TYPE_PHOTO) {
        exit();
        return true;
      } else {
        // From TYPE_PHOTO the screen returns to photo mode, and the event then goes on to the
        // default back handling.
        type = TYPE_TAKE_PICTURE;
        updateLayout();
      }

    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // A new network check runs on each resume, so TranslateApp.isAvailable reflects returning
    // connectivity.
    hasInternet();

    // The top bar is shown only with camera permission. updateLayout is also only run then, so the
    // frame and controls are redrawn after returning from other screens.
    if (PermissionUtils.isGranted("CAMERA")) {
      mBinding.topbar.setVisibility(View.VISIBLE);
      mBinding.topbar.initData();
      updateLayout();
    } else {
      mBinding.topbar.setVisibility(View.GONE);
    }
    // The instant-mode screen event is logged on every resume in the LOCK or UNLOCK state.
    if (type == TYPE_LOCK || type == TYPE_UNLOCK) {
      FirebaseAnalyticsUtil.scanCodeResult("Instant_text", null);
    }
  }


  /**
   * Is false until the preview has been bound and mCamera set, so Listener.flashLight does nothing
   * before that.
   */
  private boolean hasFlashUnit() {
    if (mCamera != null) {
      return mCamera.getCameraInfo().hasFlashUnit();
    } else {
      return false;
    }
  }

  public void exit() {
    // Double press to quit. With mExitTime 10000, a press at 11500 gives a gap of 1500, which is
    // no more than 2000, so the app quits. A press at 12500 gives 2500, so the toast is shown
    // again and the time is reset.
    if ((System.currentTimeMillis() - mExitTime) > 2000) {
      ToastUtils.showLong(this.getString(R.string.tap_again_exit));
      mExitTime = System.currentTimeMillis();
    } else {
      finish();
      // System.exit ends the whole process after finishing, not just this activity.
      System.exit(0);
    }
  }

  private void hasInternet() {
    // Checks DNS resolution of a fixed host in the background. The result becomes the app-wide
    // availability flag, and a failure shows the no-network dialog.
    NetworkUtils
        .isAvailableByDnsAsync("www.google.com", new Utils.Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) {
            TranslateApp.getInstance().setAvailable(aBoolean);
            if (!aBoolean) {
              showNoNetWorkDialog();
            }
          }
        });
  }

  /**
   * 更新layout显示
   */
  private synchronized void updateLayout() {
    // TYPE_UNLOCK restarts the scan frame, but only with camera permission, and hides photo-mode
    // controls and the result panel. States without a branch, GUIDE and RECOGNIZING, leave the
    // layout as it is.
    if (type == TYPE_UNLOCK) {
      //解锁
      translateViewModel.updateLanguage();
      mBinding.ivLock.setImageResource(R.mipmap.ic_home_un_lock);
      //显示框
      if (PermissionUtils.isGranted("CAMERA")) {
        if (mBinding.translateRect.getVisibility() == View.GONE) {
          mBinding.translateRect.setVisibility(View.VISIBLE);
        }
        mBinding.translateRect.start();
      }

      if (mBinding.ivFlashLight.getVisibility() == View.VISIBLE) {
        mBinding.ivFlashLight.setVisibility(View.INVISIBLE);
      }
      if (mBinding.ivPhotoAlbum.getVisibility() == View.VISIBLE) {
        mBinding.ivPhotoAlbum.setVisibility(View.INVISIBLE);
      }

      if (mBinding.rllRecognizeResult.getVisibility() == View.VISIBLE) {
        mBinding.rllRecognizeResult.setVisibility(View.GONE);
      }

    } else if (type == TYPE_LOCK) {
      //定格状态
      mBinding.ivLock.setImageResource(R.mipmap.ic_home_lock);
      // Stopping the frame's animation and showing the result panel is what freezes the screen.
      // The analyzer already ignores frames in this state.
      mBinding.translateRect.stop();
      if (mBinding.rllRecognizeResult.getVisibility() == View.GONE) {
        mBinding.rllRecognizeResult.setVisibility(View.VISIBLE);
      }
    } else if (type == TYPE_TAKE_PICTURE) {
      //拍照页面显示
      mBinding.ivLock.setImageResource(R.mipmap.ic_home_camera);
      // Photo mode hides the scan frame and shows flash, album and capture controls, which are
      // INVISIBLE rather than GONE in instant mode.
      if (mBinding.translateRect.getVisibility() == View.VISIBLE) {
        mBinding.translateRect.setVisibility(View.GONE);
        mBinding.translateRect.stop();
      }

      if (mBinding.ivFlashLight.getVisibility() == View.INVISIBLE) {
        mBinding.ivFlashLight.setVisibility(View.VISIBLE);
      }
      if (mBinding.ivPhotoAlbum.getVisibility() == View.INVISIBLE) {
        mBinding.ivPhotoAlbum.setVisibility(View.VISIBLE);
      }
      if (mBinding.rllRecognizeResult.getVisibility() == View.VISIBLE) {
        mBinding.rllRecognizeResult.setVisibility(View.GONE);
      }
      if (mBinding.llCameraControl.getVisibility() == View.GONE) {
        mBinding.llCameraControl.setVisibility(View.VISIBLE);
      }
    } else if (type == TYPE_PHOTO) {
      // TYPE_PHOTO hides both bottom rows.
      if (mBinding.llBottomFunctionSelect.getVisibility() == View.VISIBLE) {
        mBinding.llBottomFunctionSelect.setVisibility(View.GONE);
      }
      if (mBinding.llCameraControl.getVisibility() == View.VISIBLE) {
        mBinding.llCameraControl.setVisibility(View.GONE);
      }
    }
  }


  public void checkCameraPermission() {
    // Only asks when the permission is missing. A granted permission leaves binding to the
    // provider observer.
    if (!PermissionUtils.isGranted("CAMERA")) {
      requestPermission();
    }
  }


  public void requestPermission() {
    // A permanently denied permission leads to the settings dialog, and an ordinary denial to a
    // dialog that can ask again.
    PermissionUtils.permission("CAMERA")
        .callback(new PermissionUtils.FullCallback() {
          @Override
          public void onDenied(List<String> permissionsDeniedForever, final List<String> permissionsDenied) {
            if (CollectionUtils.isNotEmpty(permissionsDeniedForever)) {
              showWaringDialog(false);
            } else {
              showWaringDialog(true);
            }
          }

          @Override
          public void onGranted(List<String> permissionsGranted) {
            // Binds right away. If the provider has not arrived yet, the call does nothing and the
            // provider observer binds instead.
            bindCameraUseCases();
          }

        }).request();
  }

  @SuppressLint("ResourceType")
  public void showDoneGuideView() {
    // Second and last guide step. It highlights the scan tab and, when closed, ends the
    // first-launch flow.
    GuideBuilder builder = new GuideBuilder();
    builder.setTargetView(mBinding.rtvScan)
        .setFullingColorId(R.color.home_guide_bg)
        .setAlpha(200)
        .setOutsideTouchable(false)
        .setAutoDismiss(true)
        .setHighTargetGraphStyle(1)
        .setHighTargetPadding(0);
    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
      @Override
      public void onShown() {

      }

      @Override
      public void onDismiss() {
        // Clearing the first-open flag means later launches skip the guide and, in initAD, load
        // the banner at once.
        SPStaticUtils.put("key_the_first_open", false);
        mBinding.rtvInstant.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_select));
        mBinding.rtvScan.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_noselect));
        // Leaving TYPE_GUIDE for TYPE_UNLOCK is what starts frame recognition after the first
        // launch.
        type = TYPE_UNLOCK;
        updateLayout();
        // The banner waits for the guide on first launch, but only if ad setup has already
        // finished. Otherwise it is not loaded by this step.
        if (subAdCompleted) {
          mBinding.mainBannerAdView.loadBannerAd(MainActivity.this);
        }
      }
    });
    builder.addComponent(new GuideDoneComponent(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mGuide != null) {
          mGuide.dismiss();
        }
      }
    }));
    // mGuide is replaced by each step, so the component's click always dismisses the guide that is
    // currently showing.
    mGuide = builder.createGuide();
    mGuide.show(this);
  }

  @SuppressLint("ResourceType")
  public void showGuideView() {
    GuideBuilder builder = new GuideBuilder();
    // First guide step. It highlights the lock button, and its onDismiss starts showDoneGuideView.
    builder.setTargetView(mBinding.ivLock)
        .setFullingColorId(R.color.home_guide_bg)
        .setAlpha(200)
        .setOutsideTouchable(false)
        .setAutoDismiss(true)
        .setHighTargetGraphStyle(1)
        .setHighTargetPadding(0);
    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
      @Override
      public void onShown() {

      }

      @Override
      public void onDismiss() {
        mBinding.rtvScan.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_select));
        mBinding.rtvInstant.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_noselect));
        // The next step is started from dismissal, so closing this guide in any way leads to the
        // second step.
        showDoneGuideView();

      }
    });
    builder.addComponent(new GuideNextComponent(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mGuide != null) {
          mGuide.dismiss();
        }
      }
    }));

    mGuide = builder.createGuide();
    mGuide.show(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showSubToast(SubEventMessage result) {
    Log.e(TAG, "showSubToast: " + result.tag);
    // Handles the same purchase events as subResult below. The message holds a numeric result
    // code, which Integer.parseInt reads.
    if (result.tag.equals("PurchasesUpdate")) {
      String msg = result.message;
      // Code 0 is the only success: it sets refreshFlag, so the success dialog is shown. Codes 1
      // to 7 and any other number show their own message and then the fail dialog.
      int code = Integer.parseInt(msg);
      String msgInfo = "";
      int refreshFlag = 0;
      switch (code) {
        case 0:
          msgInfo = getString(R.string.pay_success);
          refreshFlag = 1;
          break;
        case 1:
          msgInfo = getString(R.string.cancel_pay);
          break;
        case 2:
          msgInfo = getString(R.string.network_fail);
          break;
        case 3:
          msgInfo = getString(R.string.request_type_error);
          break;
        case 4:
          msgInfo = getString(R.string.not_available);
          break;
        case 5:
          msgInfo = getString(R.string.paramenters_error);
          break;
        case 6:
          msgInfo = getString(R.string.fatal_error);
          break;
        case 7:
          msgInfo = getString(R.string.owned);
          break;
        default:
          msgInfo = getString(R.string.play_error);
      }

      Toast toast = Toast.makeText(getApplicationContext(), msgInfo, Toast.LENGTH_LONG);
      toast.show();
      if (refreshFlag == 1) {
        // The dialog is attached to the top activity, which may be a different screen than this
        // one when the event arrives.
        Activity currentActivity = ActivityUtils.getTopActivity();
        GoogleSubBase.showSuccessDialog(currentActivity);
      } else {
        Activity currentActivity = ActivityUtils.getTopActivity();
        GoogleSubBase.showFailDialog(currentActivity);
      }
    }
  }

  public void startScreenLight() {
    Window window = this.getWindow();
    // Set in initView and cleared in onDestroy.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  public void stopScreenLight() {
    Window window = this.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void subResult(SubEventMessage result) {

    // Purchase code "0" removes the banner and opens any image or photo held back by the subscribe
    // prompt, clearing each so it opens only once.
    if (result.tag.equals("PurchasesUpdate")) {

      if (result.message.equals("0")) {
        mBinding.mainBannerAdView.releaseAd();
        //直接跳转页面
        if (photoUri != null) {
          HistoryDetailActivity.startHistoryDetailByPhotoPath(MainActivity.this, photoUri);
          photoUri = null;
        }
        if (takePhotoUri != null) {
          HistoryDetailActivity.startHistoryDetailByShoot(MainActivity.this, takePhotoUri);
          takePhotoUri = null;
        }

      }

    }
  }

  private void showWaringDialog(final boolean allowRequest) {
    ConfirmPopupView popupView = new PermissionConfirmPopup(this);
    // allowRequest is true for an ordinary denial. Its confirm button asks for the permission
    // again, and cancel does nothing.
    if (allowRequest) {
      popupView.setTitleContent(getString(R.string.home_allow_camera),
          getString(R.string.home_camera_permission), null).setConfirmText(getString(R.string.home_permission_dialog_allow))
          .setCancelText(this.getString(R.string.home_permission_dialog_cancel));
      popupView.setListener(new OnConfirmListener() {
        @Override
        public void onConfirm() {
          if (allowRequest) {
            requestPermission();
          } else {
            PermissionUtils.launchAppDetailsSettings();
          }
        }
      }, null);
    } else {
      // Used after a permanent denial, when the system no longer shows its prompt: confirm opens
      // the app settings, and cancel shows a toast.
      popupView.setTitleContent(null, getString(R.string.home_camera_permission), null)
          .setConfirmText(getString(R.string.home_dialog_go_settings))
          .setCancelText(this.getString(R.string.home_dialog_go_deny));
      popupView.setListener(new OnConfirmListener() {
        @Override
        public void onConfirm() {
          PermissionUtils.launchAppDetailsSettings();
        }
      }, new OnCancelListener() {
        @Override
        public void onCancel() {
          ToastUtils.showShort(getString(R.string.home_no_camera_available));
        }
      });
    }
    new XPopup.Builder(this)
        .navigationBarColor(R.color.navigation_bar)
        .asCustom(popupView).show();
  }


  /**
   * 显示无网络弹窗
   */
  private void showNoNetWorkDialog() {

    // The popup is built once, with a confirm action that only closes it.
    if (noNetworkPopup == null) {
      PermissionConfirmPopup permissionConfirmPopup =
          new PermissionConfirmPopup(this);

      permissionConfirmPopup.setTitleContent(getString(R.string.home_no_internet_title),
          getString(R.string.home_no_internet_content), null).setConfirmText(this.getString(R.string.home_no_internet_ok));
      permissionConfirmPopup.setListener(new OnConfirmListener() {
        @Override
        public void onConfirm() {
        }
      }, null);

      noNetworkPopup =
          new XPopup.Builder(this)
              .navigationBarColor(R.color.navigation_bar)
              .asCustom(permissionConfirmPopup);

    }

    // Skips show when the dialog is already visible.
    if (!noNetworkPopup.isShow()) {
      noNetworkPopup.show();
    }
  }



  private void takePhoto() {
    if (imageCapture == null) {
      return;
    }
    // Any file already at the built path is deleted first, so the capture writes a new file.
    File newFile = new File(StoragePaths.buildImagePath());
    if (newFile.exists()) {
      newFile.delete();
    }

    ImageCapture.OutputFileOptions outputFileOptions =
        new ImageCapture.OutputFileOptions.Builder(newFile).build();

    // Setup image capture listener which is triggered after photo has
    // been taken
    imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
      @Override
      public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // The saved Uri can be null, for example when saving to a File. The file's own Uri is used
        // then.
        Uri savedUri = outputFileResults.getSavedUri();
        if (savedUri == null) {
          savedUri = Uri.fromFile(newFile);
        }
        final Uri finalSavedUri = savedUri;
        // Same scan limit as the album path. Without scans left, the close button offers a
        // rewarded ad, the subscribe button keeps the photo in takePhotoUri for subResult, and any
        // other click drops it.
        if (!SPStaticUtils.getBoolean("is_sub", false)) {
          //判断次数
          int lastNum = SPStaticUtils.getInt("last_scan_num", 5);
          if (lastNum <= 0) {
              GoogleSubBase.showSubscribeView(MainActivity.this, "5items", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (v.getId() == R.id.iv_subscribe_close) {
                    showReWardAD(new FullScreenContentCallback() {
                      @Override
                      public void onAdDismissedFullScreenContent() {
                        // 当广告关闭全屏内容时要调用的代码。
                        Log.v(TAG, "当广告关闭全屏内容时要调用的代码。");
                        if (earnedRewardState) {
                          HistoryDetailActivity.startHistoryDetailByShoot(MainActivity.this, finalSavedUri);
                        }
                      }

                      @Override
                      public void onAdShowedFullScreenContent() {
                        // 当广告显示全屏内容时要调用的代码。
                        Log.v(TAG, "当广告显示全屏内容时要调用的代码。");
                        FirebaseAnalyticsUtil.scanCodeResult("AD_show", "video");
                      }
                    });
                  } else if (v.getId() == R.id.btn_subscribe) {
                    // The photo is held until subResult sees a successful purchase.
                    takePhotoUri = finalSavedUri;
                  }
                }
              });
            return;
          }
      }

        // Reached by subscribers and by users with scans left. The main executor means this runs
        // on the UI thread.
        HistoryDetailActivity.startHistoryDetailByShoot(MainActivity.this, savedUri);
      }

      @Override
      public void onError(ImageCaptureException exception) {
        LogUtils.v("onError===" + exception.toString());
        // A failed capture only shows a toast. The state stays TYPE_TAKE_PICTURE.
        ToastUtils.showShort(MainActivity.this.getString(R.string.fail_photo_shoot));
      }
    });
  }


  private void initAD() {
    // The app id, key and unit ids are passed as literal strings in this builder chain.
    AppHolder.Config config = new AppHolder.Config()
    .setAppId("YOUR_APP_ID")
            .setSecretKey("YOUR_SECRET_KEY")
            .setRewardUnitId("YOUR_REWARD_UNIT_ID")
    .setNativeUnitId("YOUR_NATIVE_UNIT_ID").setDebug(false);
    AppHolder.init(this, config, () -> {
      // Runs once ad setup completes. It marks setup done and registers the native ad listener
      // before showing an ad.
      subAdCompleted = true;
      NativeAdController.getInstance().addListener(nativeAdListener = new NativeAdController.AdLoadListener2() {
        @Override
        public void failed(NativeErrorCode errorCode) {
          FirebaseAnalyticsUtil.scanCodeResult("AD_pull_fail", "native");
        }

        @Override
        public void loaded() {
          FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "native");
        }

        @Override
        public void fill() {
        }
      });
      AppHolder.getInstance().showAd(this);
      // 打开应用第一次需要延时加载广告
      if (!SPStaticUtils.getBoolean("key_the_first_open", true)) {
        // On first launch the banner is left for the end of the guide, which loads it in
        // showDoneGuideView.
        mBinding.mainBannerAdView.loadBannerAd(this);
      }

    });
  }

  /**
   * 显示激励视频广告
   */
  private void showReWardAD(FullScreenContentCallback contentCallback) {
    // The loading popup covers the wait for the ad and is dismissed on load success or failure.
    BasePopupView view = new XPopup.Builder(this).asLoading().show();
    // Reset before loading so that a reward from an earlier ad cannot unlock this result.
    earnedRewardState = false;
    RewardedAdHelper.load(new MoPubRewardedAdListener() {
      @Override
      public void onRewardedAdLoadSuccess(String adUnitId) {
        LogUtils.v("onRewardedAdLoadSuccess" + adUnitId);
        if (view != null) {
          view.dismiss();
        }
        // The ad is shown as soon as it loads. On failure a toast asks the user to retry, and the
        // dismiss callback is never called.
        RewardedAdHelper.show();
        FirebaseAnalyticsUtil.scanCodeResult("AD_pull_success", "video");
      }

      @Override
      public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        LogUtils.v("onRewardedAdLoadFailure" + adUnitId);
        if (view != null) {
          view.dismiss();
        }
        ToastUtils.showLong(R.string.ad_load_fail_retry);
        FirebaseAnalyticsUtil.scanCodeResult("AD_pull_fail", "video");
      }

      @Override
      public void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode) {
        LogUtils.v("onRewardedAdShowError" + adUnitId);


      }

      @Override
      public void onRewardedAdClicked(String adUnitId) {
        LogUtils.v("onRewardedAdClicked" + adUnitId);
      }

      @Override
      public void onRewardedAdClosed(String adUnitId) {
        LogUtils.v("onRewardedAdClosed" + adUnitId);
        // Closing the ad forwards to the caller's dismiss callback, which reads earnedRewardState.
        // Completion must therefore come before the close for the reward to count.
        if (contentCallback != null) {
          contentCallback.onAdDismissedFullScreenContent();
        }
      }

      @Override
      public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward) {
        LogUtils.v("onRewardedAdCompleted");
        // Completion is the only place the reward is granted.
        earnedRewardState = true;
        FirebaseAnalyticsUtil.scanCodeResult("AD_video_finish", null);

      }

      @Override
      public void onRewardedAdStarted(String adUnitId) {
        LogUtils.v("onRewardedAdStarted" + adUnitId);
        if (contentCallback != null) {
          contentCallback.onAdShowedFullScreenContent();
        }
      }
    });
  }


  /**
   * Click handlers called from the data-binding layout. Each one changes type and calls
   * updateLayout to move between instant and photo modes.
   */
  public class Listener {

    public void flashLight(View view) {
      // The toggle does nothing without a flash unit or before the camera is bound. Otherwise it
      // updates the icon and, if capture is bound, the live flash mode.
      if (hasFlashUnit()) {
        isAutoFlash = !isAutoFlash;
        if (isAutoFlash) {
          mBinding.ivFlashLight.setImageResource(R.mipmap.ic_home_flash_on);
        } else {
          mBinding.ivFlashLight.setImageResource(R.mipmap.ic_home_flash_off);
        }
        if (imageCapture != null) {
          imageCapture.setFlashMode(isAutoFlash ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF);

        }
      }
    }

    public void photoAlbum(View view) {
      if (!TranslateApp.getInstance().isAvailable()) {
        showNoNetWorkDialog();
        return;
      }
      // A pending album image from an earlier subscribe prompt is dropped before a new pick.
      photoUri = null;
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_GET_CONTENT);
      intent.setType("image/*");
      // The result comes back to onActivityResult with request code 200.
      startActivityForResult(intent, 200);
      FirebaseAnalyticsUtil.scanCodeResult("Scan_image", null);
    }


    public void photograph(View view) {
      if (!TranslateApp.getInstance().isAvailable()) {
        showNoNetWorkDialog();
        return;
      }
      if (PermissionUtils.isGranted("CAMERA")) {
        // The main button freezes in TYPE_UNLOCK and unlocks in TYPE_LOCK or TYPE_RECOGNIZING. In
        // any other state, such as photo mode, it takes a photo.
        if (type == TYPE_UNLOCK) {
          //切换定格状态
          type = TYPE_LOCK;
          updateLayout();
        } else if (type == TYPE_LOCK || type == TYPE_RECOGNIZING) {
          //切换解锁状态
          type = TYPE_UNLOCK;
          updateLayout();
          FirebaseAnalyticsUtil.scanCodeResult("Instant_switch", null);
        } else {
          //拍照
          takePhotoUri = null;
          // A pending photo from an earlier subscribe prompt is dropped before the new capture.
          takePhoto();
          FirebaseAnalyticsUtil.scanCodeResult("Scan_click", null);
        }
      } else {
        requestPermission();
      }

    }

    public void bottomInstant(View view) {
      // Ignored when already in instant mode, so the event is not logged twice and the layout is
      // not redrawn again.
      if (type == TYPE_UNLOCK) {
        return;
      }
      FirebaseAnalyticsUtil.scanCodeResult("Instant_text", null);
      mBinding.rtvInstant.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_select));
      mBinding.rtvScan.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_noselect));
      type = TYPE_UNLOCK;
      updateLayout();
    }

    public void bottomScan(View view) {
      // Ignored when already in photo mode. Leaving TYPE_LOCK or TYPE_UNLOCK here stops
      // recognition, since the analyzer only works in TYPE_UNLOCK.
      if (type == TYPE_TAKE_PICTURE) {
        return;
      }
      mBinding.rtvInstant.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_noselect));
      mBinding.rtvScan.setTextColor(MainActivity.this.getResources().getColor(R.color.home_scan_text_select));

      type = TYPE_TAKE_PICTURE;
      updateLayout();

    }

    public void clearRecognizeResult(View view) {
      // Clearing the result also returns to TYPE_UNLOCK, which hides the result panel and restarts
      // scanning.
      mBinding.tvRecognizeResult.setText("");
      type = TYPE_UNLOCK;
      updateLayout();
      FirebaseAnalyticsUtil.scanCodeResult("Instant_remove", null);
    }

    public void onPreViewCheckPermission(View view) {
      // Tapping the preview asks for the camera permission again if it is still missing.
      if (!PermissionUtils.isGranted("CAMERA")) {
        requestPermission();
      }
    }


  }

}
