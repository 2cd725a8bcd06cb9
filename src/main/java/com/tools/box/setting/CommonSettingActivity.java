/*
 * Hosts the settings screen: onCreate inflates the view binding, sets its root as the content
 * view, and then places a new SettingFragment into the fragment container through one replace
 * transaction.
 */
package com.tools.box.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import bindings.ActivityCommonSettingBinding;
import com.hippo.tools.box.R;

public final class CommonSettingActivity extends AppCompatActivity {
    private ActivityCommonSettingBinding binding;

    /**
     * Throws NullPointerException if called before onCreate assigns the binding, rather than
     * handing back null.
     */
    public final ActivityCommonSettingBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityCommonSettingBinding.inflate(this.getLayoutInflater());
        this.setContentView(getBinding().getRoot());
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = SettingFragment.companion.newInstance();
        // replace removes any fragment already in the container, so after a recreation the
        // fragment restored by the manager is swapped for a new one instead of stacking.
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }
}
