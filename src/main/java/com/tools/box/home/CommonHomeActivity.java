/*
 * Hosts the home screen as a single fragment container. onCreate shows the home fragment, and
 * showFragment swaps pages by hiding every tracked fragment and then showing or adding the target.
 * fragmentList records the fragments this activity added. isAtHome tells onKeyDown whether a back
 * press should return to the home page or fall through to the default handling. The settings
 * button opens the settings activity.
 */
package com.tools.box.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.ui.BooleanPreferenceProperty;

import com.tools.box.setting.CommonSettingActivity;

import kotlin.jvm.internal.Intrinsics;

import com.hippo.tools.box.R;

public final class CommonHomeActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Holds the fragments that showFragment added to the container. hideAllFragments only iterates
     * this list, so a fragment missing from it is never hidden.
     */
    private List<Fragment> fragmentList;
    private boolean isAtHome = true;

    public CommonHomeActivity() {
        fragmentList = new ArrayList<>();
    }

    /**
     * Commits one separate hide transaction per tracked fragment. A null list hides nothing.
     */
    private void hideAllFragments() {
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
                transaction.hide(fragment);
                transaction.commit();
            }
        }
    }

    private void showFragment(Fragment fragment) {
        hideAllFragments();
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // A fragment that is already tracked, or already attached (such as one restored after
        // recreation), is only shown, so it is never added to the container a second time.
        if (fragmentList.contains(fragment) || fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragmentContainer, fragment);
            fragmentList.add(fragment);
        }
        transaction.commit();
    }

    public void showHomeFragment() {
        isAtHome = true;
        // The home fragment already in the container (kept or restored) is shown again, not added twice
        Fragment home = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        showFragment(home != null ? home : HomeFuncFragment.Companion.newInstance("", ""));
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView, since a window feature can no longer be requested once
        // content has been set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_common_home);
        // Runs after setContentView so that the fragmentContainer view exists in the layout when
        // the transaction executes.
        showHomeFragment();
        BooleanPreferenceProperty.instance.init(this);
        findViewById(R.id.settingButton).setOnClickListener(v -> startActivity(new Intent(this, CommonSettingActivity.class)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key returns to the home fragment when another page is shown
        if (keyCode != KeyEvent.KEYCODE_BACK || isAtHome) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        showHomeFragment();
        return true;
    }
}
