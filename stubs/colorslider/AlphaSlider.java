// Stand-in for com.flask.colorpicker.slider.AlphaSlider (QuadFlask colour picker, not served
// here): a seek bar (0..255) giving the picker's alpha.
package colorslider;

import android.content.Context;
import android.graphics.Color;
import android.widget.SeekBar;

public class AlphaSlider extends SeekBar {
    public AlphaSlider(Context context) {
        super(context);
        setMax(255);
    }

    public void setColor(int color) {
        setProgress(Color.alpha(color));
    }

    /** The stand-in draws no border. */
    public void setShowBorder(boolean showBorder) {
    }
}
