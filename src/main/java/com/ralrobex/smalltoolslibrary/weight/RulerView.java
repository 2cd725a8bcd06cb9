/*
 * Draws a ruler down the view's height, spacing the marks by the display's physical ydpi so they
 * follow real distances as far as the reported density allows. setUnitType switches between
 * millimetre marks and sixteenth-inch marks, then redraws. Any value other than UNIT_INCH draws
 * centimetres.
 */
package com.ralrobex.smalltoolslibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 全屏直尺：按屏幕真实密度 (ydpi) 画刻度，单位 1 = 厘米 (毫米刻度)，2 = 英寸 (1/16 英寸刻度)。
 */
public class RulerView extends View {
    public static final int UNIT_CM = 1;
    public static final int UNIT_INCH = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType = UNIT_CM;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int marksPerUnit = unitType == UNIT_INCH ? 16 : 10;
        // step is pixels per mark: with a ydpi of 254, a centimetre is 100 px, so there is a mark
        // every 10 px, and an inch is 254 px, so there is a mark every 15.875 px.
        float step = (unitType == UNIT_INCH ? dm.ydpi : dm.ydpi / 2.54f) / marksPerUnit;
        // Mark lengths run horizontally, so they use xdpi: 0.4, 0.28 and 0.18 inch.
        float longMark = 0.4f * dm.xdpi, midMark = 0.28f * dm.xdpi, shortMark = 0.18f * dm.xdpi;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            // Whole units get long marks and half units medium ones: every 5th mark for
            // centimetres, every 8th for inches.
            float len = i % marksPerUnit == 0 ? longMark : i % (marksPerUnit / 2) == 0 ? midMark : shortMark;
            canvas.drawLine(0, y, len, y, paint);
            if (i % marksPerUnit == 0) {
                // Only the zero label carries the unit name, and the text is shifted down by half
                // its size so it sits level with the mark.
                canvas.drawText(String.valueOf(i / marksPerUnit) + (i == 0 ? (unitType == UNIT_INCH ? " in" : " cm") : ""),
                        longMark + 8, y + paint.getTextSize() / 2, paint);
            }
        }
    }
}
