// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served here): binds
// use cases to a plain camera whose focus succeeds at any point inside the preview.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DoneFuture;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new DoneFuture<>(INSTANCE);
    }

    public void unbindAll() {
    }

    /**
     * This stub ignores the owner, selector and use cases, and unbindAll does nothing; CameraX
     * binds the use cases to the selected camera for the owner's lifecycle.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        CameraControl control = new CameraControl() {
            @Override
            public ListenableFuture<Void> setLinearZoom(float linearZoom) {
                return new DoneFuture<>(null);
            }

            @Override
            public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
                return new DoneFuture<>(FocusMeteringResult.inside(action));
            }
        };
        CameraInfo info = new CameraInfo() {
        };
        return new Camera() {
            @Override
            public CameraControl getCameraControl() {
                return control;
            }

            @Override
            public CameraInfo getCameraInfo() {
                return info;
            }
        };
    }
}
