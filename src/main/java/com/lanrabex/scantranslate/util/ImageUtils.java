/*
 * Stateless helpers that turn camera frames into bitmaps: a per-pixel YUV to ARGB conversion, and
 * a crop of a frame followed by its rotation.
 */
package com.lanrabex.scantranslate.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Camera frame helpers, used through the single INSTANCE.
 */
public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    /** Converts a YUV_420_888 frame to an ARGB bitmap (BT.601), honouring row and pixel strides. */
    public Bitmap convertYuv420888ImageToBitmap(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        // The strides allow padded rows and U/V samples that are either interleaved (pixel stride
        // 2) or planar (pixel stride 1).
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Luma is offset by 16 because it is in video range, where black is 16.
                int luma = (y.get(row * yRow + col * yPixel) & 0xff) - 16;
                // Chroma is subsampled 2×2, so four pixels share one U/V sample; pixel (col 5, row
                // 3) reads the sample at column 2, row 1.
                int uv = (row / 2) * uvRow + (col / 2) * uvPixel;
                int cb = (u.get(uv) & 0xff) - 128;
                int cr = (v.get(uv) & 0xff) - 128;
                // Fixed-point arithmetic with 8 fractional bits (298/256 ≈ 1.164), where +128
                // rounds. Luma byte 235 with neutral chroma gives (298·219 + 128) >> 8 = 255,
                // which is white; luma byte 16 gives 0.
                int r = clamp((298 * luma + 409 * cr + 128) >> 8);
                int g = clamp((298 * luma - 100 * cb - 208 * cr + 128) >> 8);
                int b = clamp((298 * luma + 516 * cb + 128) >> 8);
                // Alpha is fully opaque and the channels are packed as 0xAARRGGBB.
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Cuts the crop rectangle (in frame coordinates) out of the frame and turns it clockwise. */
    public Bitmap rotateAndCrop(Bitmap bitmap, int rotationDegrees, Rect cropRect) {
        Rect crop = new Rect(cropRect);
        // Clipping to the bitmap keeps a rectangle that overhangs the frame edge from making
        // createBitmap throw.
        crop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        // With a rotation of 90 or 270 the result's width and height swap; createBitmap shifts the
        // rotated output back to positive coordinates.
        matrix.postRotate(rotationDegrees);
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height(), matrix, true);
    }

    private static int clamp(int value) {
        // The fixed-point results can fall below 0 or rise above 255, so they are pinned to a
        // byte.
        return Math.max(0, Math.min(255, value));
    }
}
