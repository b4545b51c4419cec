// Stand-in for CameraX's CameraSelector (androidx.camera.core): which lens to bind.
package androidx.camera.core;

/**
 * Holds only a text label, unlike CameraX's lens-filtering selectors.
 */
public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector("back");
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector("front");

    private final String lens;

    private CameraSelector(String lens) {
        this.lens = lens;
    }

    @Override
    public String toString() {
        return lens + " camera";
    }
}
