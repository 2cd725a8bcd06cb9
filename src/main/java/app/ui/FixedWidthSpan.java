/*
 * A text span that turns its characters into a blank gap of a fixed pixel width: getSize reports
 * that width to layout, and draw paints nothing.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

class FixedWidthSpan extends ReplacementSpan {

    private final int width;

    FixedWidthSpan(int width) {
        this.width = width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

    }
}
