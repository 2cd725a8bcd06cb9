/*
 * Maps an input in [0, 1] onto a piecewise-linear curve through evenly spaced sample values. The
 * constructor fixes the spacing, and each call picks the surrounding pair of samples and blends
 * them; at least two values are needed.
 */
package app.animation;

import android.view.animation.Interpolator;

/**
 * An interpolator that linearly interpolates between a fixed sequence of float values.
 *
 */
abstract class FloatArrayInterpolator implements Interpolator {

    private final float[] values;
    private final float step;

    protected FloatArrayInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Clamp.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With five values (step 0.25) and input 0.6, position is 2 and guideDiff is 0.4, so the
        // result is values[2] plus 0.4 of the way to values[3].
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float guideDiff = (input - (position * step)) / step;
        float x1 = values[position];
        float x2 = values[position + 1];
        return x1 + (guideDiff * (x2 - x1));
    }
}
