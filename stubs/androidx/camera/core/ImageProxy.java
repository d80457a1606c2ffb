package androidx.camera.core;

import android.media.Image;

/** Stand-in (see CameraPicture): one analysis frame; closing it lets the next one come. */
public class ImageProxy {
    private final Image image;
    private final ImageInfo imageInfo;
    private final Runnable onClose;
    private boolean closed;

    ImageProxy(Image image, ImageInfo imageInfo, Runnable onClose) {
        this.image = image;
        this.imageInfo = imageInfo;
        this.onClose = onClose;
    }

    public Image getImage() {
        return image;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    /**
     * Only the first close releases the frame and asks for the next; later calls do nothing.
     */
    public synchronized void close() {
        if (!closed) {
            closed = true;
            image.close();
            onClose.run();
        }
    }
}
