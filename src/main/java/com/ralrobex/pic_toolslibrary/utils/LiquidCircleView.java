/*
 * Draws a loading spinner: a translucent white ring with a blue arc whose position and length
 * change over a one-second cycle, with filled dots capping both ends of the arc. onMeasure derives
 * the diameter, the arc bounds and the stroke width from the measured size, and onDraw reads them.
 * onDraw invalidates itself while the view is shown, so it redraws every frame.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LiquidCircleView extends View {
    private Paint paint;
    private float width; // View的宽度
    private float height; // View的高度
    private float diameter; // 圆环直径
    private float strokeWidth; // 线宽
    /**
     * Set in initView; the animation phase is the time elapsed since then.
     */
    private long startTime = 0; // 用于记录开始的时间戳

    private RectF arcRect = null; // 画圆弧时需要的RectF

    public LiquidCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        arcRect = new RectF();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long nowTime = System.currentTimeMillis();

        //画圆环
        paint.setColor(Color.WHITE);
        paint.setAlpha(240);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(width / 2, height / 2, diameter / 2, paint);

        paint.setAlpha(255);
        paint.setColor(0xff5187f4);
        // Elapsed ms modulo 1000 mapped to 0..360 degrees; for example 250 ms elapsed gives 90.
        float angle = 1.0f * ((nowTime - startTime) % 1000) / 1000f * 360;
        float start = angle - 90;
        float sweep = angle;
        // The sweep grows to 180 and then shrinks back to 0; angle 270 gives sweep 90.
        if (sweep >= 180) {
            sweep = 360 - sweep;
        }

        // The arc is centred on start, which is angle minus 90: at angle 90, start is 0 and sweep
        // 90, so the arc runs from -45 to 45 degrees.
        canvas.drawArc(arcRect, start - sweep / 2f, sweep, false, paint);

        // Adding 90 turns the canvas angle, measured from 3 o'clock, into one measured from 12
        // o'clock, so sin gives x and minus cos gives y on the ring.
        float startX = (float) (width / 2f + diameter / 2 * Math.sin(Math.PI * (start - sweep / 2f + 90) / 180));
        float startY = (float) (height / 2f - diameter / 2 * Math.cos(Math.PI * (start - sweep / 2f + 90) / 180));

        float endX = (float) (width / 2f + diameter / 2 * Math.sin(Math.PI * (start + sweep / 2f + 90) / 180));
        float endY = (float) (height / 2f - diameter / 2 * Math.cos(Math.PI * (start + sweep / 2f + 90) / 180));


        paint.setStyle(Paint.Style.FILL);

        // Dots with a radius of half the stroke round off both ends of the arc.
        canvas.drawCircle(startX, startY, strokeWidth / 2f, paint);
        canvas.drawCircle(endX, endY, strokeWidth / 2f, paint);

        // Keeps redrawing only while the view is shown, which stops the loop when it is hidden.
        if (isShown()) {
            invalidate();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Uses 80% of the shorter side; a 200x100 view gives diameter 80, arc bounds 60..140 by
        // 10..90 and stroke 8.
        diameter = (width < height ? width : height) * 0.8f;

        arcRect.left = (width - diameter) / 2f;
        arcRect.right = (width + diameter) / 2f;
        arcRect.top = (height - diameter) / 2f;
        arcRect.bottom = (height + diameter) / 2f;

        strokeWidth = diameter / 10f;

    }
}
