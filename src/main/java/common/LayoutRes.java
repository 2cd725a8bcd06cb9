package common;

import com.hippo.tools.box.R;

/**
 * Layout resource ids of the app's R, under the names the code uses.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int activityCommonHome = R.layout.activity_common_home;
    public static final int fragmentHomeFunc = R.layout.fragment_home_func;
    public static final int itemHomeType1 = R.layout.item_home_type_1;
    public static final int itemHomeType2 = R.layout.item_home_type_2;
    public static final int itemHomeType7 = R.layout.item_home_type_7;
}
