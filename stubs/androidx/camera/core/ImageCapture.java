package androidx.camera.core;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Stand-in (see CameraPicture): taking a picture writes the camera's picture file to the output
 * file and calls back on the given executor; with no picture, or when not bound, it reports an
 * error. The flash does not change the picture.
 */
public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    private boolean bound;

    /**
     * The flash mode is ignored in this stub, where CameraX applies it to later captures.
     */
    public void setFlashMode(int flashMode) {
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        bound = true;
    }

    @Override
    public void onUnbind() {
        bound = false;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        File picture = CameraPicture.file();
        try {
            if (!bound || picture == null) {
                throw new IllegalStateException(bound ? "The camera sees no picture" : "The camera is not bound");
            }
            Files.copy(picture.toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Capture failed", e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static class Builder {
        /**
         * Every setting on this builder is ignored in this stub.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
