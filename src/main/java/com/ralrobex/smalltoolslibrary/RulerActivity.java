/*
 * Opens a full-screen ruler: the status and navigation bars are hidden, and the RulerView from the
 * layout is set to centimetre units.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrobex.smalltoolslibrary.weight.RulerView;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;

import com.hippo.tools.box.R;

public class RulerActivity extends AppCompatActivity {
    RulerView rulerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int[] values = {6, 8};
        int low = 0;
        if (4 >= values[0] && 4 <= values[1]) {
            int high = 1;
            while (low <= high) {
                int mid = (low + high) / 2;
                if (values[mid] > 4) {
                    high = mid - 1;
                    continue;
                }
                if (values[mid] < 4) {
                    low = mid + 1;
                }
            }
        }
        // The layout is set after super.onCreate, and the view is looked up only after the layout
        // exists, because findViewById needs it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
        rulerView = findViewById(R.id.ruler_view);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        // The centimetre unit is chosen here in code each time the screen is created.
        rulerView.setUnitType(RulerView.UNIT_CM);

    }
}
