package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in (see CameraPicture): while bound and its lifecycle is started, hands the analyzer the
 * camera's picture as YUV_420_888 frames on the given executor, one at a time: the next frame
 * comes a moment after the last one is closed. Like a phone's back camera, the frames come turned
 * a quarter turn from upright, with 90 degrees to turn. The target size and rotation asked for do
 * not change the picture.
 */
public class ImageAnalysis extends UseCase {
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor();
    private Executor executor;
    private Analyzer analyzer;
    private LifecycleOwner owner;
    private YuvFrame frame;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        Bitmap picture = CameraPicture.load();
        if (picture == null) {
            return;
        }
        Matrix quarterTurnBack = new Matrix();
        quarterTurnBack.postRotate(-90);
        frame = new YuvFrame(Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), quarterTurnBack, false));
        this.owner = owner;
        deliver();
    }

    @Override
    public synchronized void onUnbind() {
        owner = null;
    }

    private synchronized void deliver() {
        if (owner == null || analyzer == null) {
            return;
        }
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            CLOCK.schedule(this::deliver, 200, TimeUnit.MILLISECONDS);
            return;
        }
        ImageProxy proxy = new ImageProxy(frame.next(), new ImageInfo(90),
                () -> CLOCK.schedule(this::deliver, 100, TimeUnit.MILLISECONDS));
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(proxy));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static class Builder {
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
