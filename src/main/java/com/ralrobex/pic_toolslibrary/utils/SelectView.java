/*
 * Image view that draws a crosshair over its image: a pair of 1-pixel vertical lines around
 * offsetX and a pair of horizontal lines around offsetY, each line strokeWidth away from the
 * centre. moveBy shifts the crosshair and keeps it inside the view size captured on the first
 * draw; get_x and get_y report the position. setColorRgb and setStrokeWidth change the look, and
 * moveBy is the only caller of invalidate, so those changes appear on the next redraw.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectView extends AppCompatImageView {

    /**
     * Both sizes are zero until the first onDraw records them, so any moveBy before then is undone
     * by the bounds check.
     */
    private float viewWidth; // View的宽度
    private float viewHeight; // View的高度

    private boolean firstDraw = true; // 是否初次绘制
    private Paint paint;
    /**
     * Red until setColorRgb is called.
     */
    private int color = Color.rgb(255, 0, 0);
    /**
     * The crosshair starts at the top-left corner, in view pixels.
     */
    private float offsetX = 0;
    private float offsetY = 0;
    private float strokeWidth = 3.0f / 2;

    private Context context;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
    }

    public void moveBy(float dx, float dy) {
        // Sorts a local array; has no effect on the view
        int[] values = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = values[index];
                next = index + 1;
                if (current > values[next]) {
                    int swap = values[index];
                    values[index] = values[next];
                    values[next] = swap;
                }
            }
        }
        // Each axis is moved, then undone on its own if it leaves 0..size; with width 100, offsetX
        // 95 and dx 10 it reaches 105 and returns to 95, with no clamp to the edge.
        offsetX += dx;
        offsetY += dy;
        if (offsetX < 0 || offsetX > viewWidth) {
            offsetX -= dx;
        }
        if (offsetY < 0 || offsetY > viewHeight) {
            offsetY -= dy;
        }
        invalidate();
    }

    public void setColorRgb(int red, int green, int blue) {
        // Sorts a local array; has no effect on the view
        int[] values = {9, 4};
        int next;
        for (int index = 0; index < 1; index = next) {
            next = index + 1;
            int min = index;
            for (int other = next; other < 2; other++) {
                if (values[min] > values[other]) {
                    min = other;
                }
            }
            if (min != index) {
                int swap = values[index];
                values[index] = values[min];
                values[min] = swap;
            }
        }
        // Only stored; it is applied the next time onDraw runs.
        color = Color.rgb(red, green, blue);
    }

    public float get_x() {
        // Sorts a local array; has no effect on the view
        int[] values = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = values[index];
                next = index + 1;
                if (current > values[next]) {
                    int swap = values[index];
                    values[index] = values[next];
                    values[next] = swap;
                }
            }
        }
        // Horizontal crosshair centre in view pixels from the left edge.
        return offsetX;
    }

    public float get_y() {
        // Sorts a local array; has no effect on the view
        int[] values = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = values[index];
                next = index + 1;
                if (current > values[next]) {
                    int swap = values[index];
                    values[index] = values[next];
                    values[next] = swap;
                }
            }
        }
        return offsetY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sorts a local array; has no effect on the view
        int[] values = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = values[index];
                next = index + 1;
                if (current > values[next]) {
                    int swap = values[index];
                    values[index] = values[next];
                    values[next] = swap;
                }
            }
        }

        // The size is read only once, so a later resize does not change the movement bounds or the
        // line lengths.
        if (firstDraw) {
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();
            paint.setAntiAlias(true);
            firstDraw = false;
        }

        paint.setColor(color);

        // Line thickness is fixed at 1; strokeWidth sets only the spacing, so offsetX 50 with 1.5
        // puts the vertical lines at 48.5 and 51.5.
        paint.setStrokeWidth(1.0f);

        canvas.drawLine(offsetX - strokeWidth, 0,
                offsetX - strokeWidth, viewHeight, paint);
        canvas.drawLine(offsetX + strokeWidth, 0,
                offsetX + strokeWidth, viewHeight, paint);
        canvas.drawLine(0, offsetY - strokeWidth,
                viewWidth, offsetY - strokeWidth, paint);
        canvas.drawLine(0, offsetY + strokeWidth,
                viewWidth, offsetY + strokeWidth, paint);

    }

    public void setStrokeWidth(int width) {
        // Sorts a local array; has no effect on the view
        int[] values = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = values[index];
                next = index + 1;
                if (current > values[next]) {
                    int swap = values[index];
                    values[index] = values[next];
                    values[next] = swap;
                }
            }
        }
        strokeWidth = width;
    }
}
