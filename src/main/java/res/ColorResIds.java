package res;

import com.hippo.tools.box.R;

/**
 * Colour resource ids of the app's R, under the names the code uses.
 */
public final class ColorResIds {
    private ColorResIds() {
    }

    public static final int navigation_bar = R.color.navigation_bar;
    public static final int progress_idle = R.color.progress_idle;
    public static final int status_bar = R.color.status_bar;
    public static final int status_text_idle = R.color.status_text_idle;
}
