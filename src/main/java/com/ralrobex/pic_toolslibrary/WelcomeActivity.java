/*
 * Splash screen that shows a version label and then, after a 3 second delay, opens
 * PicToolsMainActivity and finishes itself. A boolean preference "isFirst", given true as its
 * default, decides whether an agreement dialog comes first: agreeing clears the flag and starts
 * the delay, and declining finishes the activity. The pending navigation is posted on a
 * main-looper Handler and removed in onDestroy, so it cannot fire once the activity has been
 * destroyed.
 */
package com.ralrobex.pic_toolslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AgreementDialogFragment;
import app.ui.BooleanPreferenceProperty;

import app.ui.binding.WelcomeBinding;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WelcomeActivity extends AppCompatActivity {

    /**
     * The property reference handed to the preference delegate's getValue and setValue; index 0 is
     * its only entry.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(WelcomeActivity.class, "isFirst", "isFirst()Z", 0))};

    private WelcomeBinding binding;

    /**
     * Backs isFirst and setFirst under the key "isFirst", with true passed as the default.
     */
    private final BooleanPreferenceProperty isFirstPreference = new BooleanPreferenceProperty<>("isFirst", Boolean.TRUE);

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The same Runnable instance is posted and later removed; removeCallbacks only cancels it
     * because it is the identical object.
     */
    private final Runnable navigateRunnable = () -> navigateToMain(this);


    private final WelcomeBinding getBinding() {
        return this.binding;
    }

    private final void startNavigateDelayed() {
        // 3000 ms delay before opening the main screen.
        this.handler.postDelayed(this.navigateRunnable, 3000L);
    }

    private final boolean isFirst() {
        return ((Boolean) this.isFirstPreference.getValue(this, delegatedProperties[0])).booleanValue();
    }

    private static final void navigateToMain(final WelcomeActivity activity) {
        activity.startActivity(new Intent(activity, PicToolsMainActivity.class));
        // Finishing here keeps the welcome screen from being reached again with Back from the main
        // screen.
        activity.finish();
    }

    private final void setFirst(final boolean first) {
        this.isFirstPreference.setValue(this, delegatedProperties[0], Boolean.valueOf(first));
    }


    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // 设置版本号并检查是否首次启动
        getBinding().versionText.setText("v1.0.0");
        if (isFirst()) {
            // 重建时沿用恢复的弹窗，重新设置监听
            AgreementDialogFragment agreementDialogFragment = (AgreementDialogFragment) getSupportFragmentManager().findFragmentByTag("dialog");
            if (agreementDialogFragment == null) {
                agreementDialogFragment = new AgreementDialogFragment();
                agreementDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
            agreementDialogFragment.setAgreementListener(new AgreementDialogFragment.AgreementListener() {
                @Override
                public void onResult(final boolean agreed) {
                    if (agreed) {
                        // The flag is cleared before navigation, so later launches skip the dialog
                        // and go straight to the delayed navigation.
                        WelcomeActivity.this.setFirst(false);
                        WelcomeActivity.this.startNavigateDelayed();
                    } else {
                        WelcomeActivity.this.finish();
                    }
                }
            });
            // Returning here keeps the delayed navigation from starting until the user has agreed.
            return;
        }
        startNavigateDelayed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a navigation that is still pending so it does not start the main screen after this
        // activity is gone.
        this.handler.removeCallbacks(this.navigateRunnable);
    }

}
