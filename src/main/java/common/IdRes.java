package common;

import com.hippo.tools.box.R;

/**
 * View id resource ids of the app's R, under the names the code uses.
 */
public final class IdRes {
    private IdRes() {
    }

    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int ivIcon = R.id.ivIcon;
    public static final int layoutAnimal = R.id.layoutAnimal;
    public static final int layoutColorPicture = R.id.layoutColorPicture;
    public static final int layoutHistory = R.id.layoutHistory;
    public static final int layoutPictureHide = R.id.layoutPictureHide;
    public static final int layoutPictureText = R.id.layoutPictureText;
    public static final int layoutQrCode = R.id.layoutQrCode;
    public static final int layoutRuler = R.id.layoutRuler;
    public static final int layoutWaterMark = R.id.layoutWaterMark;
    public static final int tvDes = R.id.tvDes;
    public static final int tvName = R.id.tvName;
    public static final int settingButton = R.id.settingButton;
}
