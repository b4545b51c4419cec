// Stand-in for CameraX's ImageCapture (androidx.camera.core): there is no camera device here, so
// takePicture writes nothing and reports onError on the given executor.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * onImageSaved is never called, so callers only ever reach the error path.
 */
public class ImageCapture extends UseCase {

    /** The error the stand-in reports: no camera is open. */
    public static final int ERROR_CAMERA_CLOSED = 3;

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED,
                "no camera device: nothing captured to " + options.file, null)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        /**
         * Takes no settings, unlike CameraX's Builder, which sets capture mode, flash mode and
         * target rotation.
         */
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
