/*
 * Consent dialog with agree and disagree buttons, plus two links that open PolicyToolsActivity
 * with a title and either the user agreement URL or the privacy URL. Either button dismisses the
 * dialog and reports the choice to the AgreementListener. That listener must be set before the
 * user can tap.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.hippo.tools.box.R;
import com.ralrobex.pic_toolslibrary.AgreementUrls;
import com.ralrobex.pic_toolslibrary.PolicyToolsActivity;

/**
 * 首次启动的协议弹窗：同意 / 不同意，以及查看用户协议、隐私政策
 */
public class AgreementDialogFragment extends DialogFragment {
    public interface AgreementListener {
        void onResult(boolean agreed);
    }

    private AgreementListener listener;

    public void setAgreementListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps are ignored, so the dialog ends only through one of the
        // two buttons.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_agreement, container, false);
        view.findViewById(R.id.userAgreementLink).setOnClickListener(v -> openPolicy(R.string.user_agreement, AgreementUrls.getUserUrl()));
        view.findViewById(R.id.privacyLink).setOnClickListener(v -> openPolicy(R.string.privacy_policy, AgreementUrls.getPrivacyUrl()));
        view.findViewById(R.id.agreeButton).setOnClickListener(v -> onResult(true));
        view.findViewById(R.id.disagreeButton).setOnClickListener(v -> onResult(false));
        return view;
    }

    private void openPolicy(int titleId, String url) {
        // The title text and URL go under the keys PolicyToolsActivity exposes, so both sides use
        // the same extra names.
        startActivity(new Intent(requireContext(), PolicyToolsActivity.class)
                .putExtra(PolicyToolsActivity.getTitleKey(), getString(titleId))
                .putExtra(PolicyToolsActivity.getContentKey(), url));
    }

    private void onResult(boolean agreed) {
        dismiss();
        listener.onResult(agreed);
    }
}
