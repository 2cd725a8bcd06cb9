/*
 * Reads the magnetometer while the screen is in the foreground and shows each axis, the total
 * field strength and a detection status. onResume registers the activity as a sensor listener and
 * onPause unregisters it. Between those two calls, onSensorChanged computes and rounds the field
 * magnitude and compares it with a fixed threshold. Below the threshold it shows a proportional
 * progress ring; at or above it, it shows a full green ring and vibrates briefly.
 */
package com.ralrobex.smalltoolslibrary;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.white.progressview.CircleProgressView;

import java.math.BigDecimal;

import com.gyf.immersionbar.ImmersionBar;

import com.hippo.tools.box.R;

public class MetalDetectionActivity extends AppCompatActivity implements SensorEventListener {
    final String tag = "MetalDetector";

    ViewGroup rootView;
    private CircleProgressView progressView;
    private TextView magneticXText, magneticYText, magneticZText, totalFieldText, statusText;
    private SensorManager sensorManager;
    /**
     * Only written inside onSensorChanged, which sets it to 80 just before comparing.
     */
    double threshold;
    Toolbar toolbar;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metal_detection);
        rootView = this.findViewById(R.id.root_layout);

        toolbar = findViewById(R.id.toolbar);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.status_bar)
                .navigationBarColor(R.color.navigation_bar)
                .autoDarkModeEnable(true)
                .init();
        toolbar.setTitle("金属探测器");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, so these calls act on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> {
            goBack(view);
        });
        // onSensorChanged writes to these cached views, and listening only starts in onResume,
        // which runs after onCreate.
        initViews();

    }

    private void initViews() {
        magneticXText = findViewById(R.id.text_x);
        magneticYText = findViewById(R.id.text_y);
        magneticZText = findViewById(R.id.text_z);
        totalFieldText = findViewById(R.id.text_total);
        progressView = findViewById(R.id.progress_view);
        statusText = findViewById(R.id.text_status);
    }
    private void goBack(View view){
        onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onPause uses this field, which is set here because onResume always runs before onPause.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 注册磁场传感器
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        // Unregistering stops the callbacks, so readings and vibration stop while the screen is
        // not in the foreground.
        sensorManager.unregisterListener(this);
        super.onPause();

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Euclidean magnitude of the three axis values; for example, x=30, y=40, z=0 gives
            // 50.0.
            Double field = Math.sqrt(x * x + y * y + z * z);
            BigDecimal bg = new BigDecimal(field);
            // Rounds to two decimals half up, so 45.678 becomes 45.68; this rounded value is both
            // displayed and compared with the threshold.
            double totalField = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The per-axis texts show the raw, unrounded floats.
            magneticXText.setText(x + " μT");
            magneticYText.setText(y + " μT");
            magneticZText.setText(z + " μT");
            totalFieldText.setText(totalField + " μT");
            threshold = 80; // 磁场阈值固定为 80 μT
            boolean metalDetected = totalField >= threshold; // 总磁场强度达到阈值即视为探测到金属
            if (!metalDetected) {
                statusText.setTextColor(getResources().getColor(R.color.status_text_idle));
                statusText.setText("未探测到金属");
                // For example, a totalField of 52.37 gives 52.37 / 80 * 100 = 65.46, which the
                // cast truncates to 65; readings under 80 stay below 100.
                int progress = (int) (totalField / threshold * 100); // 计算进度为总磁场强度比例的整数部分
                progressView.setReachBarColor(getResources().getColor(R.color.progress_idle));
                progressView.setProgress(progress);
            } else {
                statusText.setTextColor(Color.parseColor("#4CAF50"));
                statusText.setText("探测到金属");

                progressView.setReachBarColor(Color.parseColor("#4CAF50")); // 绿色
                progressView.setProgress(100); // 进度条满刻度
                // Runs on every event at or above the threshold, so the vibration repeats at the
                // sensor rate while the field stays high.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(100); // 触发震动

            }

        }

    }

    /**
     * Accuracy changes are ignored, and readings are shown whatever accuracy is reported.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
