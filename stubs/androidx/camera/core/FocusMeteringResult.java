// Stand-in for androidx.camera.core.FocusMeteringResult (CameraX, not served here).
package androidx.camera.core;

public final class FocusMeteringResult {
    private final boolean focusSuccessful;

    private FocusMeteringResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }

    /** Stand-in only: focus succeeds when the action's point lies inside the preview. */
    public static FocusMeteringResult inside(FocusMeteringAction action) {
        MeteringPoint p = action.point;
        return new FocusMeteringResult(p.x >= 0 && p.x <= 1 && p.y >= 0 && p.y <= 1);
    }

    public boolean isFocusSuccessful() {
        return focusSuccessful;
    }
}
