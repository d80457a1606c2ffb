package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in (see CameraPicture): while bound, the surface provider is shown the camera's picture. */
public class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        if (surfaceProvider != null) {
            surfaceProvider.show(CameraPicture.load());
        }
    }

    /** Where the preview goes: the stand-in's surface is the picture itself (null for none). */
    public interface SurfaceProvider {
        void show(Bitmap picture);
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
