package common;

import com.hippo.tools.box.R;

/**
 * Drawable resource ids of the app's R, under the names the code uses.
 */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int icAnimal = R.drawable.ic_animal;
    public static final int icColorPicture = R.drawable.ic_color_picture;
    public static final int icHistory = R.drawable.ic_history;
    public static final int icPictureHide = R.drawable.ic_picture_hide;
    public static final int icPictureText = R.drawable.ic_picture_text;
    public static final int icQrCode = R.drawable.ic_qr_code;
    public static final int icRuler = R.drawable.ic_ruler;
    public static final int icWaterMark = R.drawable.ic_water_mark;
}
