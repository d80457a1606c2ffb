package com.lanrabex.scantranslate.widget.textrecogniation;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

/** An interface to process images and draw the results on a graphic overlay. */
public interface VisionImageProcessor {

  /** Processes a bitmap image. */
  void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay);

  /** Processes ByteBuffer image data. */
  void processByteBuffer(
      ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay)
      throws MlKitException;

  /**
   * Processes one ImageProxy frame and draws onto graphicOverlay. Failures surface as MlKitException.
   */
  void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay)
      throws MlKitException;

  /** Stops processing and releases resources. */
  void stop();
}
