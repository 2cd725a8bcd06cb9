package ids;

import com.hippo.tools.box.R;

/**
 * View id resource ids of the app's R, under the names the code uses.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int backButton = R.id.backButton;
    public static final int feedbackBackButton = R.id.feedbackBackButton;
    public static final int formLayout = R.id.formLayout;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int inputFeedback = R.id.inputFeedback;
    public static final int submitButton = R.id.submitButton;
    public static final int successLayout = R.id.successLayout;
    public static final int titleView = R.id.titleView;
    public static final int webView = R.id.webView;
    public static final int userAgreementItem = R.id.userAgreementItem;
    public static final int privacyItem = R.id.privacyItem;
    public static final int aboutItem = R.id.aboutItem;
    public static final int feedbackItem = R.id.feedbackItem;
    public static final int pushSwitch = R.id.pushSwitch;
    public static final int hiddenItem = R.id.hiddenItem;
}
