package resources;

import com.hippo.tools.box.R;

/**
 * Colour resource ids of the app's R, under the names the code uses.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int bannerBackground = R.color.banner_background;
}
