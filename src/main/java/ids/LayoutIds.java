package ids;

import com.hippo.tools.box.R;

/**
 * Layout resource ids of the app's R, under the names the code uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int feedbackActivity = R.layout.activity_common_feedback;
    public static final int xieYiActivity = R.layout.activity_common_xieyi;
    public static final int settingActivity = R.layout.activity_common_setting;
    public static final int settingFragment = R.layout.fragment_setting;
}
