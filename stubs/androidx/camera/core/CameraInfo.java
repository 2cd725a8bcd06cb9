// Stand-in for androidx.camera.core.CameraInfo (CameraX, not served here): the bound lens.
package androidx.camera.core;

public interface CameraInfo {
}
