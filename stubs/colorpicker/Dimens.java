// Stand-in for the QuadFlask colour picker's dimension resources (not served here), in the app's R.
package colorpicker;

import com.hippo.tools.box.R;

public final class Dimens {
    private Dimens() {
    }

    public static final int horizontalPadding = R.dimen.color_picker_horizontal_padding;
    public static final int verticalPadding = R.dimen.color_picker_vertical_padding;
    public static final int sliderHeight = R.dimen.color_picker_slider_height;
}
