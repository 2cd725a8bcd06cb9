/*
 * Builds the settings page shown inside CommonSettingActivity: onCreateView inflates the binding,
 * then onViewCreated reads the stored push flag and wires each row to a static handler that either
 * opens another screen or closes the host activity. The agreement and privacy rows both open
 * CommonXieYiActivity, differing only in the title and page address they pass as extras. The push
 * switch and the hidden row start out hidden; toggling the switch writes the isOpenPush preference
 * and shows a toast.
 */
package com.tools.box.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import bindings.FragmentSettingBinding;
import com.ralrobex.pic_toolslibrary.AboutToolActivity;

import settings.AppSettings;

public final class SettingFragment extends Fragment {
    /**
     * Loaded in setupViews only to set the switch's starting state; later toggles update storage,
     * not this field.
     */
    private boolean pushEnabled;
    private FragmentSettingBinding binding;
    /**
     * Static factory holder; newInstance returns a fragment with no arguments.
     */
    public static final Companion companion = new Companion();

    /**
     * Finishes the whole host activity rather than popping the fragment, so the settings screen
     * closes.
     */
    private static final void goBack(SettingFragment fragment, View it) {
        fragment.requireActivity().finish();
    }

    private static final void openUserAgreement(SettingFragment fragment, View it) {
        Intent intent = new Intent(fragment.requireActivity(), CommonXieYiActivity.class);
        intent.putExtra(CommonXieYiActivity.EXTRA_TITLE, "用户协议");
        intent.putExtra(CommonXieYiActivity.EXTRA_CONTENT, "https://agreements.example/app/agreement/user.html");
        fragment.requireActivity().startActivity(intent);
    }

    private static final void openPrivacyPolicy(SettingFragment fragment, View it) {
        Intent intent = new Intent(fragment.requireActivity(), CommonXieYiActivity.class);
        intent.putExtra(CommonXieYiActivity.EXTRA_TITLE, "隐私政策");
        intent.putExtra(CommonXieYiActivity.EXTRA_CONTENT, "https://agreements.example/app/agreement/privacy.html");
        fragment.requireActivity().startActivity(intent);
    }

    private static final void openAbout(SettingFragment fragment, View it) {
        Intent intent = new Intent(fragment.requireActivity(), AboutToolActivity.class);
        fragment.requireActivity().startActivity(intent);
    }

    private static final void openFeedback(SettingFragment fragment, View it) {
        Intent intent = new Intent(fragment.requireActivity(), CommonFeedBackActivity.class);
        fragment.requireActivity().startActivity(intent);
    }

    /**
     * Writes under the same isOpenPush key that setupViews reads, so the next time the page is
     * built the switch starts in this state.
     */
    private static final void onPushToggled(SettingFragment fragment, CompoundButton buttonView, boolean isChecked) {
        AppSettings.getInstance(fragment.requireContext()).getPreferences().putBoolean("isOpenPush", isChecked);
        Toast.makeText(fragment.getContext(), "修改成功", Toast.LENGTH_SHORT).show();
    }

    private final void setupViews() {
        // false is used when the key has never been written.
        this.pushEnabled = AppSettings.getInstance(this.requireContext()).getPreferences().getBoolean("isOpenPush", false);
        this.getBinding().titleView.setText("设置");
        this.getBinding().backButton.setOnClickListener((view) -> {
            goBack(this, view);
        });
        this.getBinding().userAgreementItem.setOnClickListener((view) -> {
            openUserAgreement(this, view);
        });
        this.getBinding().privacyItem.setOnClickListener((view) -> {
            openPrivacyPolicy(this, view);
        });
        this.getBinding().aboutItem.setOnClickListener((view) -> {
            openAbout(this, view);
        });
        this.getBinding().feedbackItem.setOnClickListener((view) -> {
            openFeedback(this, view);
        });
        this.getBinding().pushSwitch.setVisibility(View.GONE);
        this.getBinding().pushSwitch.setChecked(this.pushEnabled);
        this.getBinding().hiddenItem.setVisibility(View.GONE);
        // Attached after setChecked restores the saved state, so that restoring does not write the
        // preference again or show the toast.
        this.getBinding().pushSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            onPushToggled(this, button, isChecked);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
    }

    /**
     * Valid from onCreateView onward; before that it throws NullPointerException instead of
     * returning null.
     */
    public final FragmentSettingBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentSettingBinding.inflate(inflater, container, false);
        return this.getBinding().getRoot();
    }

    public static final class Companion {
        public final SettingFragment newInstance() {
            return new SettingFragment();
        }

        /**
         * Private, so the static companion field is the only instance.
         */
        private Companion() {
        }
    }
}
