package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in (see CameraPicture): a real YUV_420_888 android.media.Image made from a picture: a
 * full-size Y plane and quarter-size U and V planes (BT.601). The picture is converted once;
 * each frame after it shares the planes.
 */
final class YuvFrame extends Image {
    private final int width;
    private final int height;
    private final Plane[] planes;

    YuvFrame(Bitmap picture) {
        // An odd width or height drops its last column or row, 641 becoming 640.
        width = picture.getWidth() & ~1;
        height = picture.getHeight() & ~1;
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] y = new byte[width * height];
        byte[] u = new byte[width * height / 4];
        byte[] v = new byte[width * height / 4];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                // White (255, 255, 255) gives Y 235 and U, V 128, the limited BT.601 range.
                y[row * width + col] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    // Each chroma sample is taken from the top-left pixel of its 2×2 block, not
                    // averaged.
                    int i = (row / 2) * (width / 2) + col / 2;
                    u[i] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[i] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        planes = new Plane[]{new YuvPlane(y, width), new YuvPlane(u, width / 2), new YuvPlane(v, width / 2)};
        mIsImageValid = true;
    }

    private YuvFrame(YuvFrame previous) {
        width = previous.width;
        height = previous.height;
        planes = previous.planes;
        mIsImageValid = true;
    }

    /** The next frame of the same picture. */
    YuvFrame next() {
        return new YuvFrame(this);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        // Always 0 here, where Android gives each frame its capture time.
        return 0;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        throwISEIfImageIsInvalid();
        return planes;
    }

    @Override
    public void close() {
        mIsImageValid = false;
    }

    private static final class YuvPlane extends Plane {
        private final byte[] data;
        private final int rowStride;

        YuvPlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data);
        }
    }
}
