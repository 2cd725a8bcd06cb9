/*
 * Paints a solid vertical bar of one color in a paragraph's leading margin and indents the text
 * past the bar plus a gap.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

class ColoredBarSpan implements LeadingMarginSpan {

    private final int color;
    private final int barWidth;
    private final int gapWidth;

    ColoredBarSpan(int color, int barWidth, int gapWidth) {
        this.color = color;
        this.barWidth = barWidth;
        this.gapWidth = gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The paint is shared with text drawing, so its style and color are saved here and
        // restored after the bar.
        Paint.Style style = p.getStyle();
        int oldcolor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        // dir is the paragraph direction, so the bar extends barWidth pixels from x toward the
        // text; with x=10 and barWidth=4 it covers 10 to 14 left-to-right.
        c.drawRect(x, top, x + dir * barWidth, bottom, p);
        p.setStyle(style);
        p.setColor(oldcolor);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return barWidth + gapWidth;
    }
}
