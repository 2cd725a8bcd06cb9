/*
 * Draws the ruler view onto a canvas that records the y of each line and each text string. The
 * test then checks the gap between marks against the display's ydpi, the number of marks and the
 * first two labels.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hippo.tools.box.R;
import com.ralrobex.smalltoolslibrary.weight.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class RulerActivityTest {
    @Test
    public void drawsMillimetreMarksAtDisplayDensity() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        RulerView ruler = activity.findViewById(R.id.ruler_view);
        List<Float> marks = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // An explicit 600x1000 layout gives the view a size without a measure pass.
        ruler.layout(0, 0, 600, 1000);
        // Overriding drawLine and drawText records their arguments instead of painting, so the
        // test reads marks and labels directly.
        ruler.draw(new Canvas(Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                marks.add(startY);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        // One inch is 25.4 mm, so pixels per mm is ydpi / 25.4; at a ydpi of 480 that is about
        // 18.90 px.
        float mm = activity.getResources().getDisplayMetrics().ydpi / 25.4f;
        assertEquals(mm, marks.get(1) - marks.get(0), 0.001f);
        // There is one mark per whole millimetre in 1000 px plus the mark at 0; at 18.90 px that
        // gives 52 + 1 = 53.
        assertEquals((int) (1000 / mm) + 1, marks.size());
        assertEquals("0 cm", labels.get(0));
        assertEquals("1", labels.get(1));
    }
}
