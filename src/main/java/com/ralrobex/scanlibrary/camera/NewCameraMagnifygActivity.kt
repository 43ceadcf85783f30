/*
 * Shows a full-screen camera preview with a seek bar that sets the zoom. onCreate puts a
 * SurfaceView into the binding's container and registers for its surface callbacks. onResume opens
 * the camera and onPause releases it. The preview starts only when both a camera and a surface
 * exist, so startPreview is called from onResume and from surfaceCreated and returns early until
 * the other has happened.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import app.binding.AbstractSeekBinding

/**
 * Camera magnifier: the camera preview fills the container and the seek bar sets the zoom.
 */
@Suppress("DEPRECATION")
class NewCameraMagnifygActivity : AppCompatActivity(), SurfaceHolder.Callback,
    SeekBar.OnSeekBarChangeListener {
    private var binding: AbstractSeekBinding? = null
    private var camera: Camera? = null
    // Set while the preview surface exists.
    private var holder: SurfaceHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = AbstractSeekBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(inflate.root)
        val surfaceView = SurfaceView(this)
        inflate.container.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        surfaceView.holder.addCallback(this)
        // The seek bar runs 0..100 and maps onto 0..getMaxZoom().
        inflate.seekBar.max = 100
        inflate.seekBar.setOnSeekBarChangeListener(this)
        inflate.actionButton.text = "返回"
        inflate.actionButton.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Camera.open() opens the first back-facing camera and returns null when there is none;
        // the null-safe calls below then do nothing.
        camera = Camera.open()
        camera?.setDisplayOrientation(90)
        // A reopened camera starts unzoomed, so the seek bar's level is applied again.
        onProgressChanged(binding!!.seekBar, binding!!.seekBar.progress, false)
        startPreview()
    }

    override fun onPause() {
        super.onPause()
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    private fun startPreview() {
        // Without a surface yet, the preview waits for surfaceCreated.
        val surface = holder ?: return
        camera?.setPreviewDisplay(surface)
        camera?.startPreview()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Cleared so a later onResume does not start the preview on a destroyed surface; it waits
        // for surfaceCreated instead.
        this.holder = null
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Changes made while the camera is closed are dropped here and applied from the bar's
        // progress on the next onResume.
        val current = camera ?: return
        val parameters = current.parameters
        // This is integer arithmetic. Progress 50 with maxZoom 30 and max 100 gives 50 * 30 / 100
        // = 15, progress 1 gives 0, and a camera reporting maxZoom 0 stays at 0.
        parameters.zoom = progress * parameters.maxZoom / seekBar.max
        current.parameters = parameters
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    companion object {
        private const val MODE_KEY = "mode"

        // The mode only travels in the intent; the screen behaves the same for every mode.
        fun start(activity: Activity, mode: Int) {
            val intent = Intent(activity, NewCameraMagnifygActivity::class.java)
            intent.putExtra(MODE_KEY, mode)
            activity.startActivity(intent)
        }
    }
}
