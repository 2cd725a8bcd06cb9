package res;

import com.hippo.tools.box.R;

/**
 * String resource ids of the app's R, under the names the code uses.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int alert_error_title = R.string.alert_error_title;
    public static final int alert_success_title = R.string.alert_success_title;
    public static final int app_name = R.string.app_name;
    public static final int cancel = R.string.cancel;
    public static final int choose_color = R.string.choose_color;
    public static final int choose_image_first = R.string.choose_image_first;
    public static final int confirm = R.string.confirm;
    public static final int copy_success_text = R.string.copy_success_text;
    public static final int copy_title_text = R.string.copy_title_text;
    public static final int image_error = R.string.image_error;
    public static final int no_image_selected = R.string.no_image_selected;
    public static final int out_of_image = R.string.out_of_image;
    public static final int permission_denied = R.string.permission_denied;
    public static final int pick_color_hint = R.string.pick_color_hint;
    public static final int picture_pixel = R.string.picture_pixel;
    public static final int save_failed = R.string.save_failed;
    public static final int saved_to = R.string.saved_to;
    public static final int scan_prompt = R.string.scan_prompt;
    public static final int scan_result_title = R.string.scan_result_title;
    public static final int text_empty = R.string.text_empty;
    public static final int toggle_hidden_text = R.string.toggle_hidden_text;
    public static final int toggle_shown_text = R.string.toggle_shown_text;
}
