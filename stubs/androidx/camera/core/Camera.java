package androidx.camera.core;

/** Stand-in (see CameraPicture): the bound camera. */
public class Camera {
    private final CameraInfo cameraInfo = new CameraInfo();

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
