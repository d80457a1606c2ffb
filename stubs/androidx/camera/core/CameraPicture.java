package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Stand-in for CameraX (androidx.camera), which needs a camera device; there is none here. The
 * stand-in camera sees one picture: the image file named by the system property camera.picture.
 * The preview shows it, analysis delivers it as YUV_420_888 frames, capture writes it to the
 * output file. With no picture set, the camera sees nothing.
 */
public final class CameraPicture {
    private CameraPicture() {
    }

    /** The picture's file, or null when none is set. */
    public static File file() {
        String path = System.getProperty("camera.picture", "");
        File file = new File(path);
        return path.isEmpty() || !file.isFile() ? null : file;
    }

    /** The picture, or null when none is set. */
    public static Bitmap load() {
        File file = file();
        return file == null ? null : BitmapFactory.decodeFile(file.getPath());
    }
}
