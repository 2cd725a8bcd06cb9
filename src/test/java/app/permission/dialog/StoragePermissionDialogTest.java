/*
 * Shows StoragePermissionDialog over a bare Robolectric activity and presses each button. Both
 * buttons dismiss the dialog and call the matching listener method, but only cancel finishes the
 * host activity.
 */
package app.permission.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.hippo.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionDialogTest {
    /**
     * Records listener calls in order across both dialogs, so the final string shows which method
     * each button called and in what sequence.
     */
    private final StringBuilder calls = new StringBuilder();

    private StoragePermissionDialog show(Activity activity) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme.
        StoragePermissionDialog dialog = new StoragePermissionDialog(activity, 0);
        dialog.setListener(new StoragePermissionDialog.DialogClickListener() {
            @Override public void onConfirm() { calls.append("confirm "); }
            @Override public void onCancel() { calls.append("cancel "); }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void buttonsCallListenerAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoragePermissionDialog dialog = show(activity);
        assertEquals("为了您访问缓存文件，我们会申请存储权限",
                ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        dialog.findViewById(R.id.confirmButton).performClick();
        // Idling the main looper lets the dismissal finish before isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second dialog is shown because the first one has already been dismissed.
        dialog = show(activity);
        dialog.findViewById(R.id.cancelButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("confirm cancel ", calls.toString());
        assertTrue(activity.isFinishing()); // 不同意：关掉宿主
    }
}
