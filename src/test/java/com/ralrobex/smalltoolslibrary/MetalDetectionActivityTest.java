/*
 * Feeds magnetic-field readings to the metal detection screen. For each reading it checks the axis
 * readout, the total field strength, the status text, the progress ring and the vibrator. One
 * reading lies below the detection threshold and one above it.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.widget.TextView;

import com.hippo.tools.box.R;
import com.white.progressview.CircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MetalDetectionActivityTest {
    @Test
    public void fieldBelowAndAboveThreshold() {
        // Only create runs at first: the magnetic sensor is added to the shadow SensorManager
        // before start and resume, so it exists once the activity is resumed.
        ActivityController<MetalDetectionActivity> controller = Robolectric.buildActivity(MetalDetectionActivity.class).create();
        MetalDetectionActivity activity = controller.get();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(sensor);
        controller.start().resume();
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        TextView status = activity.findViewById(R.id.text_status);
        CircleProgressView progress = activity.findViewById(R.id.progress_view);

        // The x value shows as 30.0 μT; the total is the vector length, √(30² + 40² + 0²) = 50.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{30, 40, 0}).build());
        assertEquals("30.0 μT", ((TextView) activity.findViewById(R.id.text_x)).getText().toString());
        assertEquals("50.0 μT", ((TextView) activity.findViewById(R.id.text_total)).getText().toString());
        assertEquals("未探测到金属", status.getText().toString());
        // A 50 μT total gives progress 62 with no vibration, so 50 is under the threshold.
        assertEquals(62, progress.getProgress());
        assertFalse(vibrator.isVibrating());

        // √(60² + 0² + 80²) = 100 μT, which is over the threshold: the status flips, progress
        // reaches 100 and the vibrator runs for 100 ms.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{60, 0, 80}).build());
        assertEquals("100.0 μT", ((TextView) activity.findViewById(R.id.text_total)).getText().toString());
        assertEquals("探测到金属", status.getText().toString());
        assertEquals(100, progress.getProgress());
        assertTrue(vibrator.isVibrating());
        assertEquals(100, vibrator.getMilliseconds());
    }
}
