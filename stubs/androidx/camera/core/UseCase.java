package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in (see CameraPicture): something the camera is bound to. The provider tells a use case
 * when it is bound to a lifecycle and when it is unbound.
 */
public abstract class UseCase {
    public void onBind(LifecycleOwner owner) {
    }

    public void onUnbind() {
    }
}
