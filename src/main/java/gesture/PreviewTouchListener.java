/*
 * Turns raw touch events on a preview into four callbacks: tap, double tap, long press and pinch
 * zoom. onTouch gives every event to the scale detector first. It passes the event to the gesture
 * detector only while no pinch is in progress, so the fingers of a pinch are not also read as taps
 * or long presses. setCallback must be called before touches arrive, since each handler calls the
 * callback directly.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** 预览上的手势：单击、双击、长按、双指缩放 */
public class PreviewTouchListener implements View.OnTouchListener {
    public interface Callback {
        void onLongPress(float x, float y);

        void onTap(float x, float y);

        void onZoom(float delta);

        void onDoubleTap(float x, float y);
    }

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private Callback callback;

    public PreviewTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only once the double-tap timeout passes without a
                // second tap, so a double tap never also yields onTap.
                callback.onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                callback.onDoubleTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                callback.onLongPress(e.getX(), e.getY());
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The delta is the scale change since the previous scale event, relative to 1: a
                // factor of 1.05 gives 0.05 and 0.9 gives -0.1; it is not cumulative from the
                // start of the pinch.
                callback.onZoom(detector.getScaleFactor() - 1f);
                return true;
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true consumes every event, including ACTION_DOWN, which the view needs to do
        // to keep receiving the rest of each gesture.
        return true;
    }
}
