// Stand-in for com.white.progressview.CircleProgressView (ProgressView library, not served):
// a determinate ProgressBar drawn as a circle whose reached arc takes the colour given.
package com.white.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Draws only a fixed 12dp grey ring and a reached arc clockwise from the top; custom XML
 * attributes are not read here, so only setReachBarColor changes the arc colour.
 */
public class CircleProgressView extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int reachBarColor = Color.GREEN;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    public void setReachBarColor(int color) {
        reachBarColor = color;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 360, false, paint);
        paint.setColor(reachBarColor);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360f * getProgress() / getMax(), false, paint);
    }
}
