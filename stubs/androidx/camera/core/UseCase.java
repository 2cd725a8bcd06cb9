// Stand-in for androidx.camera.core.UseCase (CameraX, not served here): what is bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
}
