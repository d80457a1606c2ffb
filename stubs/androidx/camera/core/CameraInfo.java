package androidx.camera.core;

/** Stand-in (see CameraPicture): what the camera has. The stand-in camera has a flash unit. */
public class CameraInfo {
    public boolean hasFlashUnit() {
        return true;
    }
}
