// Stand-in for com.flask.colorpicker.slider.LightnessSlider (QuadFlask colour picker, not served
// here): a seek bar (0..255) giving the picker's lightness.
package colorslider;

import android.content.Context;
import android.graphics.Color;
import android.widget.SeekBar;

public class LightnessSlider extends SeekBar {
    public LightnessSlider(Context context) {
        super(context);
        setMax(255);
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        setProgress(Math.round(hsv[2] * 255));
    }

    /** The stand-in draws no border. */
    public void setShowBorder(boolean showBorder) {
    }
}
