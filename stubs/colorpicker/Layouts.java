// Stand-in for the QuadFlask colour picker's layout resources (not served here), in the app's R.
package colorpicker;

import com.hippo.tools.box.R;

public final class Layouts {
    private Layouts() {
    }

    public static final int hexEditLayout = R.layout.color_hex_edit;
    public static final int presetsContainer = R.layout.color_presets;
    public static final int presetItem = R.layout.color_preset_item;
}
