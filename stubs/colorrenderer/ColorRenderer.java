// Stand-in for com.flask.colorpicker.renderer.ColorWheelRenderer (QuadFlask colour picker, not
// served here): draws the wheel as rings of dots, hue from the angle, saturation from the radius.
package colorrenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ColorRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float growth;

    public ColorRenderer(float dotSize, float growth) {
        this.dotSize = dotSize;
        this.growth = growth;
    }

    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness) {
        float step = radius / density;
        for (int i = 0; i <= density; i++) {
            float r = i * step;
            int count = Math.max(1, (int) (2 * Math.PI * i));
            for (int j = 0; j < count; j++) {
                double angle = 2 * Math.PI * j / count;
                paint.setColor(Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), r / radius, lightness}));
                canvas.drawCircle(cx + r * (float) Math.cos(angle), cy - r * (float) Math.sin(angle),
                        step * (dotSize + growth * r / radius), paint);
            }
        }
    }
}
