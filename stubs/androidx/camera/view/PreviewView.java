package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

/**
 * Stand-in (see androidx.camera.core.CameraPicture): shows what the camera sees, filling the view.
 */
public class PreviewView extends FrameLayout {
    private final ImageView picture;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Here the provider only posts the bitmap to the image view; null clears it.
        return bitmap -> post(() -> picture.setImageBitmap(bitmap));
    }
}
