/*
 * Shows the phone's ambient light reading on screen. onCreate builds the layout and gets the
 * sensor service. onResume and onPause attach and detach this activity as the listener for the
 * light sensor, and onSensorChanged writes each new reading into the first text field.
 */
package com.tools.box.tools

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.binding.TripleTextBinding

class LightActivity : BaseActivity(), SensorEventListener {
    private var binding: TripleTextBinding? = null
    /**
     * Non-null accessor for the binding, which is set in onCreate; calling it before then throws.
     */
    fun getBinding(): TripleTextBinding = binding!!
    private var sensorManager: SensorManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TripleTextBinding.inflate(layoutInflater)
        setContentView(getBinding().root)

        getBinding().titleBar.backButton.setOnClickListener {
            closeActivity(it)
        }
        getBinding().titleBar.titleText.text = "光线检测"

        // Fetched once here; onResume depends on it already being set.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    // The listener is registered only while the screen is in front.
    override fun onResume() {
        super.onResume()
        val manager = sensorManager!!
        // SENSOR_DELAY_NORMAL is the slowest of the standard rates, which is enough for a reading
        // shown as text.
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onPause() {
        // Unregistering before super.onPause stops readings once the screen leaves the front.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    private fun closeActivity(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For a TYPE_LIGHT sensor, values[0] holds the ambient illuminance in lux, and it is shown
        // unformatted.
        val value = event?.values!![0]
        getBinding().firstText.text = "当前光线强度：${value}"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
