// Stand-in for com.flask.colorpicker.builder.ColorWheelRendererBuilder (QuadFlask colour picker,
// not served here): FLOWER dots grow with saturation, CIRCLE dots are all one size.
package colorbuilder;

import colorpicker.ColorPickerView;
import colorrenderer.ColorRenderer;

public final class RendererFactory {
    private RendererFactory() {
    }

    public static ColorRenderer create(ColorPickerView.RendererType type) {
        return type == ColorPickerView.RendererType.FLOWER ? new ColorRenderer(0.25f, 0.5f) : new ColorRenderer(0.5f, 0f);
    }
}
