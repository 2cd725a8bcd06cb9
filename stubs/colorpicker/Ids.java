// Stand-in for the QuadFlask colour picker's id resources (not served here), in the app's R.
package colorpicker;

import com.hippo.tools.box.R;

public final class Ids {
    private Ids() {
    }

    public static final int presetImage = R.id.color_preset_image;
}
