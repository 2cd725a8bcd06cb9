package resources;

import com.hippo.tools.box.R;

/**
 * Layout resource ids of the app's R, under the names the code uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int buttons_screen = R.layout.buttons_screen;
    public static final int linear_layouts = R.layout.linear_layouts;
    public static final int loading = R.layout.loading;
    public static final int main_screen = R.layout.main_screen;
    public static final int seek_bar_screen = R.layout.seek_bar_screen;
    public static final int switch_screen = R.layout.switch_screen;
    public static final int title_bar_image_text = R.layout.title_bar_image_text;
    public static final int title_bar_tool = R.layout.title_bar_tool;
    public static final int toolbar_screen = R.layout.toolbar_screen;
}
