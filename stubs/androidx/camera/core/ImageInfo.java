package androidx.camera.core;

/** Stand-in (see CameraPicture): about a frame. */
public class ImageInfo {
    private final int rotationDegrees;

    ImageInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    /** How far the frame must turn clockwise to stand upright. */
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
