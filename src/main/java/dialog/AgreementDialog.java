/*
 * Shows the agreement as a dialog that only its two buttons can close. The two link views each
 * open the in-app page activity, passing a title string and a page address as extras. Agree and
 * disagree dismiss the dialog and report the choice to the listener. setAgreementListener must run
 * before either button can be tapped, because the click handlers call the listener directly.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.hippo.tools.box.R;
import com.tools.box.XieYiActivity;

/**
 * The first-run agreement: its text, links to the user agreement and the privacy policy,
 * and the agree and disagree buttons.
 */
public class AgreementDialog extends Dialog {
    private static final String USER_URL = "https://agreements.example/app/agreement/user.html";
    private static final String PRIVACY_URL = "https://agreements.example/app/agreement/privacy.html";

    private AgreementListener listener;

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    public AgreementDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_agreement);
        // With cancelling off, the back key and touches outside the dialog do not close it, so the
        // user has to press one of the two buttons.
        setCancelable(false);
        findViewById(R.id.userAgreementLink).setOnClickListener(v -> openPage(R.string.user_agreement, USER_URL));
        findViewById(R.id.privacyLink).setOnClickListener(v -> openPage(R.string.privacy_policy, PRIVACY_URL));
        findViewById(R.id.agreeButton).setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing when the listener runs,
            // whatever the listener goes on to do.
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.disagreeButton).setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
    }

    public void setAgreementListener(AgreementListener listener) {
        this.listener = listener;
    }

    /**
     * title is a string resource id that is resolved to text here; the activity is started from
     * the dialog's own context.
     */
    private void openPage(int title, String url) {
        getContext().startActivity(new Intent(getContext(), XieYiActivity.class)
                .putExtra(XieYiActivity.EXTRA_TITLE, getContext().getString(title))
                .putExtra(XieYiActivity.EXTRA_CONTENT, url));
    }
}
