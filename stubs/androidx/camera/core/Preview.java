// Stand-in for androidx.camera.core.Preview (CameraX, not served here): the preview use case.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    /**
     * Does nothing in this stub, unlike CameraX, which hands the provider surfaces to show frames
     * on.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
