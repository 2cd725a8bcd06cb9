package res;

import com.hippo.tools.box.R;

/**
 * Layout resource ids of the app's R, under the names the code uses.
 */
public final class LayoutResIds {
    private LayoutResIds() {
    }

    public static final int activity_metal_detection = R.layout.activity_metal_detection;
    public static final int activity_ruler = R.layout.activity_ruler;
    public static final int activity_screen = R.layout.activity_screen;
}
