package androidx.camera.core;

/** Stand-in (see CameraPicture): a picture could not be taken. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
