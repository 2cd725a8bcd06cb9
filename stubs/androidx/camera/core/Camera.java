// Stand-in for androidx.camera.core.Camera (CameraX, not served here): a bound camera device.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
