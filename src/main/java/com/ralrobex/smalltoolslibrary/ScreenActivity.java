/*
 * Fills the screen with a tappable layout whose background steps through three colors on
 * successive taps. The fourth tap closes the screen. Both bars are hidden to give a full-screen
 * view, and colorStage, starting at 0, counts how many colors have been shown so far.
 */
package com.ralrobex.smalltoolslibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;

import com.hippo.tools.box.R;

public class ScreenActivity extends AppCompatActivity {
    private LinearLayout backgroundLayout;
    private int colorStage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = values[i];
            int j;
            for (j = i; j > 0; j--) {
                int prev = j - 1;
                if (key >= values[prev]) {
                    break;
                }
                values[j] = values[prev];
            }
            values[j] = key;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        backgroundLayout = findViewById(R.id.screen_layout);
        backgroundLayout.setOnClickListener((view) -> {
            cycleBackgroundColor(view);
        });
    }

    /**
     * The checks run from the highest stage down, so each tap moves forward at most one stage.
     * From stage 0 only the last block matches: it sets the first color and moves to 1, and the
     * earlier checks have already been passed. In ascending order, one tap would run through every
     * stage at once.
     */
    private void cycleBackgroundColor(View view) {
        if (colorStage == 3) {
            // On the tap after the third color, stage 3 ends the activity; no later block matches
            // 3, so the background stays as it is.
            finish();

        }
        if (colorStage == 2) {
            backgroundLayout.setBackgroundColor(Color.WHITE);
            colorStage++;

        }
        if (colorStage == 1) {
            backgroundLayout.setBackgroundColor(-16776962);
            colorStage++;

        }
        if (colorStage == 0) {
            backgroundLayout.setBackgroundColor(-16711935);
            colorStage++;

        }
    }
}
