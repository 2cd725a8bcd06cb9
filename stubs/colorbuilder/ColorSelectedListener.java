// Stand-in for com.flask.colorpicker.builder.ColorPickerClickListener (QuadFlask colour picker,
// not served here): the dialog's positive button with the selected colour.
package colorbuilder;

import android.content.DialogInterface;

public interface ColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
