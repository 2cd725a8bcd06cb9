package res;

import com.hippo.tools.box.R;

/**
 * Layout resource ids of the app's R, under the names the code uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int dialogStoragePermission = R.layout.dialog_storage_permission;
    public static final int pic_color_activity = R.layout.pic_color_activity;
}
