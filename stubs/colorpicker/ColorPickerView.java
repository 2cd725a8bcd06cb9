// Stand-in for com.flask.colorpicker.ColorPickerView (QuadFlask colour picker, not served here):
// a colour wheel; a touch selects hue from the angle and saturation from the radius, the sliders
// give lightness and alpha, the hex edit shows the selected colour and a hex typed into it selects it.
package colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import colorbuilder.RendererFactory;
import colorrenderer.ColorRenderer;
import colorslider.AlphaSlider;
import colorslider.LightnessSlider;

public class ColorPickerView extends View {
    public enum RendererType {FLOWER, CIRCLE}

    private final List<ColorChangeListener> listeners = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorRenderer renderer = RendererFactory.create(RendererType.FLOWER);
    private final float[] hsv = {0, 0, 1};
    private int alpha = 255;
    private int density = 10;
    private Integer[] colors = {null};
    private int selectedIndex;
    private boolean showBorder;
    private boolean showAlpha;
    private EditText colorEdit;
    private int editTextColor;
    private boolean syncingEdit;

    public ColorPickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
    }

    public void setInitialColors(Integer[] colors, int selectedIndex) {
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        Integer color = colors[selectedIndex];
        Color.colorToHSV(color == null ? Color.WHITE : color, hsv);
        alpha = color == null ? 255 : Color.alpha(color);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setLightnessSlider(LightnessSlider slider) {
        slider.setOnSeekBarChangeListener(new SliderListener(true));
    }

    public void setAlphaSlider(AlphaSlider slider) {
        showAlpha = true;
        slider.setOnSeekBarChangeListener(new SliderListener(false));
    }

    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
        if (editTextColor != 0) {
            colorEdit.setTextColor(editTextColor);
        }
        colorEdit.setVisibility(VISIBLE);
        colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (syncingEdit || !s.toString().matches("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})")) {
                    return;
                }
                int color = Color.parseColor(s.toString());
                Color.colorToHSV(color, hsv);
                alpha = Color.alpha(color);
                syncingEdit = true;
                onColorChanged();
                syncingEdit = false;
            }
        });
    }

    public void setColorEditTextColor(int color) {
        editTextColor = color;
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    /** The stand-in shows no preset colours. */
    public void setPresetsLayout(LinearLayout presetsLayout, int selectedIndex) {
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void addColorChangeListener(ColorChangeListener listener) {
        listeners.add(listener);
    }

    public void setRenderer(ColorRenderer renderer) {
        this.renderer = renderer;
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public Integer[] getAllColors() {
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        renderer.draw(canvas, getWidth() / 2f, getHeight() / 2f, radius * 0.9f, density, hsv[2]);
        if (showBorder) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - 1, borderPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = getHeight() / 2f - event.getY();
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Saturation follows the touch radius continuously and is capped at 1 outside the wheel;
        // the QuadFlask picker snaps a touch to the nearest drawn colour circle.
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / (Math.min(getWidth(), getHeight()) / 2f * 0.9f));
        onColorChanged();
        return true;
    }

    private void onColorChanged() {
        int color = getSelectedColor();
        colors[selectedIndex] = color;
        if (colorEdit != null && !syncingEdit) {
            syncingEdit = true;
            colorEdit.setText(ColorUtils.toHexString(color, showAlpha));
            syncingEdit = false;
        }
        for (ColorChangeListener listener : listeners) {
            listener.onColorChanged(color);
        }
        invalidate();
    }

    private class SliderListener implements SeekBar.OnSeekBarChangeListener {
        private final boolean lightness;

        SliderListener(boolean lightness) {
            this.lightness = lightness;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (lightness) {
                hsv[2] = progress / 255f;
            } else {
                alpha = progress;
            }
            if (fromUser) {
                onColorChanged();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
