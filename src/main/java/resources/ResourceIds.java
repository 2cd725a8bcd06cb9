package resources;

import com.hippo.tools.box.R;

/**
 * View id resource ids of the app's R, under the names the code uses.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int back_button = R.id.back_button;
    public static final int content_layout = R.id.content_layout;
    public static final int description = R.id.description;
    public static final int first_caption = R.id.first_caption;
    public static final int first_card = R.id.first_card;
    public static final int first_image_view = R.id.first_image_view;
    public static final int first_layout = R.id.first_layout;
    public static final int first_text_view = R.id.first_text_view;
    public static final int floating_button = R.id.floating_button;
    public static final int footer_text_view = R.id.footer_text_view;
    public static final int fourth_layout = R.id.fourth_layout;
    public static final int frame_layout = R.id.frame_layout;
    public static final int header_image_view = R.id.header_image_view;
    public static final int hexEditInputLayout = R.id.hexEditInputLayout;
    public static final int hexEditText = R.id.hexEditText;
    public static final int icon_view = R.id.icon_view;
    public static final int image_view = R.id.image_view;
    public static final int label = R.id.label;
    public static final int main_content_layout = R.id.main_content_layout;
    public static final int main_frame_layout = R.id.main_frame_layout;
    public static final int primary_button = R.id.primary_button;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int second_caption = R.id.second_caption;
    public static final int second_card = R.id.second_card;
    public static final int second_image_view = R.id.second_image_view;
    public static final int second_layout = R.id.second_layout;
    public static final int second_text_view = R.id.second_text_view;
    public static final int secondary_button = R.id.secondary_button;
    public static final int seek_bar = R.id.seek_bar;
    public static final int tertiary_button = R.id.tertiary_button;
    public static final int third_layout = R.id.third_layout;
    public static final int title_text = R.id.title_text;
    public static final int toggle = R.id.toggle;
    public static final int toolbar = R.id.toolbar;
}
