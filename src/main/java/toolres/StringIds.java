package toolres;

import com.hippo.tools.box.R;

/**
 * String resource ids of the app's R, under the names the code uses.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int deniedMessage = R.string.denied_message;
}
