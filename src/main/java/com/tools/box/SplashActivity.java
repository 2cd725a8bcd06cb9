/*
 * Routes app launch: if the stored "isAgressment" preference is false or absent, an
 * AgreementDialog is shown; otherwise CommonHomeActivity starts at once. Agreeing sets that
 * preference to true and then opens home, so later launches skip the dialog. Disagreeing only
 * closes this screen.
 */
package com.tools.box;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hippo.tools.box.R;
import com.tools.box.home.CommonHomeActivity;

import dialog.AgreementDialog;
import settings.AppSettings;

public class SplashActivity extends AppCompatActivity {

    private FrameLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adView = this.findViewById(R.id.splash_ad_view);

        // Defaults to false, so a first launch with no saved value takes the dialog path.
        if (!AppSettings.getInstance(this).getPreferences().getBoolean("isAgressment", false)) {
            // 显示协议提示框
            showAgreementDialog();
        } else {
            gotoHome();
        }
    }

    private void showAgreementDialog() {
        AgreementDialog dialog = new AgreementDialog(this, R.style.dialog);
        dialog.show();
        dialog.setAgreementListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                AppSettings.getInstance(SplashActivity.this).getPreferences().putBoolean("isAgressment", true);
                gotoHome();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
    }

    private void gotoHome() {
        startActivity(new Intent(this, CommonHomeActivity.class));
        // Finishing takes the splash off the back stack, so Back from home does not return here.
        finish();
    }

}
