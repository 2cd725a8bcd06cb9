// Stand-in for the Alerter banner library (com.tapadoo.alerter, not served here): a banner
// with a title and a text laid over the top of the activity's decor view that hides itself
// after a few seconds.
package alert;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SnackbarUtil {
    private static final long DURATION = 3000L;

    private final Activity activity;
    private final LinearLayout banner;
    private final TextView titleView;
    private final TextView textView;

    private SnackbarUtil(Activity activity) {
        this.activity = activity;
        banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding * 2, padding, padding);
        titleView = new TextView(activity);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        textView = new TextView(activity);
        banner.addView(titleView);
        banner.addView(textView);
    }

    public static SnackbarUtil create(Activity activity) {
        return new SnackbarUtil(activity);
    }

    public SnackbarUtil setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public SnackbarUtil setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public SnackbarUtil setText(int textId) {
        return setText(activity.getString(textId));
    }

    public SnackbarUtil setText(CharSequence text) {
        textView.setText(text);
        return this;
    }

    public SnackbarUtil setBackgroundColor(int color) {
        banner.setBackgroundColor(color);
        return this;
    }

    public void show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The banner appears and leaves without animation and only after this delay; Alerter
        // slides it in and out and by default also dismisses it on a tap.
        banner.postDelayed(() -> decorView.removeView(banner), DURATION);
    }
}
