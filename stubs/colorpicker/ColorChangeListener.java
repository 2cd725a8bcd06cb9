// Stand-in for com.flask.colorpicker.OnColorChangedListener (QuadFlask colour picker, not served
// here): told of each colour the picker's wheel or sliders select.
package colorpicker;

public interface ColorChangeListener {
    void onColorChanged(int selectedColor);
}
