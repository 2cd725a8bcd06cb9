// Stand-in for androidx.camera.core.ImageInfo (CameraX, not served here).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
