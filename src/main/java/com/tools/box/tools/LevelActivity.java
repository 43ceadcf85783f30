/*
 * Shows the device's tilt as a bubble level. Sensor listening starts in onResume with the
 * accelerometer and magnetometer, and stops in onPause or onStop. Each reading updates that
 * sensor's stored values, and both sets are combined into a rotation matrix. The pitch and roll
 * taken from that matrix drive the level view and two degree labels.
 */
package com.tools.box.tools;

import com.tools.box.R;
import app.policy.ResourceIds;
import app.policy.ResourceLayouts;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tools.box.custom.LevelView;

import com.gyf.immersionbar.ImmersionBar;

public class LevelActivity extends AppCompatActivity implements SensorEventListener {

    Toolbar toolbar;
    private LevelView levelView;
    private TextView pitchText, rollText;
    private SensorManager sensorManager;
    /**
     * Fetched again in each onResume, since the listener is removed on pause.
     */
    private Sensor accelerometer, magnetometer; // 加速度传感器，磁场传感器
    // 加速度传感器数据和地磁传感器数据
    private float[] accelerometerValues = new float[3];
    /**
     * These hold the latest reading per sensor. Each event updates only its own array, so the
     * other array keeps its last value.
     */
    private float[] geomagneticValues = new float[3];
    // 旋转数据和方位数据
    private float[] rotationMatrix = new float[9];
    private float[] orientationAngles = new float[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceLayouts.activityLevel);

        toolbar = findViewById(ResourceIds.toolbar);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        toolbar.setTitle(getString(R.string.level_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        levelView = findViewById(ResourceIds.levelView);
        pitchText = findViewById(ResourceIds.pitchText);
        rollText = findViewById(ResourceIds.rollText);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onPause() {
        // Stops readings while the screen isn't in front; they are registered again in onResume.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER: {
                // A copy, so the stored reading stays fixed after the callback returns.
                accelerometerValues = event.values.clone();
                break;
            }
            case Sensor.TYPE_MAGNETIC_FIELD: {
                geomagneticValues = event.values.clone();
                break;
            }
        }
        // No inclination matrix is needed, so null is passed. The result fills rotationMatrix in
        // place, and getOrientation then writes azimuth, pitch and roll in radians into
        // orientationAngles.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, geomagneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        float azimuth = orientationAngles[0];
        float pitch = orientationAngles[1];
        float roll = orientationAngles[2];
        // Roll is negated before it reaches the view and the label, so both show the opposite sign
        // of the raw value.
        updateLevel(-roll, pitch, azimuth);
    }

    @Override
    protected void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void updateLevel(float roll, float pitch, float azimuth) {
        levelView.setAngles(roll, pitch);
        // Radians are turned to degrees and cast to int, which truncates toward zero. For example,
        // 0.5 rad is about 28.6° and shows as "28°", while -0.5 rad shows as "-28°".
        pitchText.setText(String.valueOf((int) Math.toDegrees(pitch)) + "°");
        rollText.setText(String.valueOf((int) Math.toDegrees(roll)) + "°");
    }
}
