// Stand-in for androidx.camera.core.MeteringPoint (CameraX, not served here): a normalised point.
package androidx.camera.core;

public class MeteringPoint {
    final float x;
    final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
