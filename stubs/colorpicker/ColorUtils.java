// Stand-in for com.flask.colorpicker.Utils (QuadFlask colour picker, not served here): a colour
// as "#AARRGGBB" or "#RRGGBB".
package colorpicker;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static String toHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xffffff);
    }
}
