/*
 * Requests external storage read and write access through the static helper instance and reports
 * the outcome to a Callback. When read access is already granted, the callback fires at once.
 * Otherwise a headless RequestFragment is added to the activity and asks for both permissions with
 * request code 1. It answers when the system returns the result.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 存储权限申请：已授权直接回调 onGranted，否则申请后回调 onGranted 或 onDenied
 */
public final class PermissionHelper {
    public static final Companion helper = new Companion();

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final class Companion {
        public interface Callback {
            void onGranted();

            void onDenied();
        }

        private Companion() {
        }

        public void request(FragmentActivity activity, Callback callback) {
            // Only the first entry, read access, decides whether the request is skipped.
            if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.callback = callback;
            // commitNow attaches the fragment synchronously, because requestPermissions on a
            // fragment not yet attached to its host throws.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
            fragment.requestPermissions(PERMISSIONS, 1);
        }
    }

    /**
     * 接收申请结果的无界面 Fragment
     */
    public static final class RequestFragment extends Fragment {
        private Companion.Callback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment removes itself before answering, so a request leaves no fragment
            // behind.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // The callback lives only in this field, so a fragment recreated by the system has
            // none and the result is dropped.
            if (callback == null) {
                return;
            }
            // Only the first result, read access, picks between onGranted and onDenied; an empty
            // array, as from an interrupted request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
