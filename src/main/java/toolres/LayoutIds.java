package toolres;

import com.hippo.tools.box.R;

/**
 * Layout resource ids of the app's R, under the names the code uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activityCaptureScan = R.layout.activity_capture_scan;
}
