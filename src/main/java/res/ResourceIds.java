package res;

import com.hippo.tools.box.R;

/**
 * View id resource ids of the app's R, under the names the code uses.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int alpha_view = R.id.alpha_view;
    public static final int b_view = R.id.b_view;
    public static final int bottom_bar = R.id.bottom_bar;
    public static final int cancelButton = R.id.cancelButton;
    public static final int card_view = R.id.card_view;
    public static final int confirmButton = R.id.confirmButton;
    public static final int g_view = R.id.g_view;
    public static final int hex_view = R.id.hex_view;
    public static final int image_view = R.id.image_view;
    public static final int mainview = R.id.mainview;
    public static final int messageText = R.id.messageText;
    public static final int progress_view = R.id.progress_view;
    public static final int r_view = R.id.r_view;
    public static final int root_layout = R.id.root_layout;
    public static final int ruler_view = R.id.ruler_view;
    public static final int screen_layout = R.id.screen_layout;
    public static final int select_view = R.id.select_view;
    public static final int text_status = R.id.text_status;
    public static final int text_total = R.id.text_total;
    public static final int text_x = R.id.text_x;
    public static final int text_y = R.id.text_y;
    public static final int text_z = R.id.text_z;
    public static final int toggle_btn = R.id.toggle_btn;
    public static final int toolbar = R.id.toolbar;
    public static final int x_view = R.id.x_view;
    public static final int y_view = R.id.y_view;
}
