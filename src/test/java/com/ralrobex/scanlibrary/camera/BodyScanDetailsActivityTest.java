/*
 * Robolectric test of the scan details screen, reached through its start helper from a bare host
 * activity. The helper is expected to finish its caller and leave the details intent on the host.
 * The test replays that intent to build the screen, then checks the text shown for an entry that
 * has only a keyword, and that the back button closes it.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.bean.DiscernInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BodyScanDetailsActivityTest {
    @Test
    public void labelsWithoutRootAreLeftOutAndBackFinishes() {
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        // Only keyword is set on this bean; the test expects such an entry to be left out, so the
        // screen has nothing to list.
        DiscernInfoBean unnamed = new DiscernInfoBean();
        unnamed.keyword = "杯子";
        ArrayList<DiscernInfoBean> list = new ArrayList<>();
        list.add(unnamed);
        // The image path names no file the test creates, so the screen's text does not depend on a
        // readable picture.
        BodyScanDetailsActivity.Companion.start(camera, list, "/none.png");
        // start must finish the calling activity as well as queue the details intent on it.
        assertTrue(camera.isFinishing());

        BodyScanDetailsActivity screen = Robolectric.buildActivity(BodyScanDetailsActivity.class,
                Shadows.shadowOf(camera).getNextStartedActivity()).setup().get();
        // With every entry left out, the description falls back to the no-result message instead
        // of staying empty.
        assertEquals("暂无识别到相关标签与物体信息",
                ((TextView) screen.findViewById(R.id.descriptionTextView)).getText().toString());
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
