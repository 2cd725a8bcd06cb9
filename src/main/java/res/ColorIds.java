package res;

import com.hippo.tools.box.R;

/**
 * Colour resource ids of the app's R, under the names the code uses.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int alert_error = R.color.alert_error;
    public static final int alert_success = R.color.alert_success;
    public static final int b1 = R.color.b1;
    public static final int color_edit_text = R.color.color_edit_text;
    public static final int d1 = R.color.d1;
    public static final int navigation_bar = R.color.navigation_bar;
    public static final int status_bar = R.color.status_bar;
}
