package resources;

import com.hippo.tools.box.R;

/**
 * String resource ids of the app's R, under the names the code uses.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int cancel = R.string.cancel;
    public static final int copy = R.string.copy;
    public static final int copySuccessText = R.string.copy_success_text;
    public static final int copySuccessTitle = R.string.copy_success_title;
}
