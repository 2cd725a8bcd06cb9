/*
 * Draws a square outline that marks where focusing starts and then hides itself. startFocus shows
 * it in white for three seconds. onFocusSuccess and onFocusFailed recolour it green or red and
 * restart the timer at one second. Each show cancels the pending hide first, so only the latest
 * timeout applies.
 */
package com.ralrobex.scanlibrary.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 对焦框：在点击处显示，对焦成功变绿、失败变红，随后隐藏 */
public class FocusImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> setVisibility(INVISIBLE);

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        setVisibility(INVISIBLE);
    }

    public void startFocus(Point point) {
        // The translation centres the marker on the point, so the view must already be laid out
        // for its width and height to be correct.
        setTranslationX(point.x - getWidth() / 2f);
        setTranslationY(point.y - getHeight() / 2f);
        show(Color.WHITE, 3000);
    }

    public void onFocusSuccess() {
        show(Color.GREEN, 1000);
    }

    public void onFocusFailed() {
        show(Color.RED, 1000);
    }

    private void show(int color, long millis) {
        paint.setColor(color);
        setVisibility(VISIBLE);
        invalidate();
        removeCallbacks(hide);
        postDelayed(hide, millis);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is inset by half the stroke width of 4, so the centred stroke stays inside
        // the view's bounds.
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
