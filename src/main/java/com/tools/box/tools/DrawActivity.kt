/*
 * Lets the user draw with a finger on a view added to the seek layout's container. The inner
 * DrawView keeps one path that touch events extend and that onDraw strokes with one paint. The
 * activity's seek bar writes that paint's width, and its button resets the path. The seek bar
 * starts at the paint's initial width of 8.
 */
package com.tools.box.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import app.base.BaseActivity
import app.binding.AbstractSeekBinding

/**
 * Finger drawing: the seek bar sets the stroke width, the button clears.
 */
class DrawActivity : BaseActivity() {
    lateinit var binding: AbstractSeekBinding
    lateinit var drawView: DrawView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractSeekBinding.inflate(layoutInflater)
        setContentView(binding.root)
        drawView = DrawView(this)
        binding.container.addView(drawView)
        binding.actionButton.text = "清除"
        binding.actionButton.setOnClickListener { drawView.clear() }
        // The bar runs from 0 to 50; progress 0 is raised to 1 below, so the stroke width never
        // becomes 0.
        binding.seekBar.max = 50
        // This is set before the listener is attached, so it only positions the thumb.
        binding.seekBar.progress = drawView.paint.strokeWidth.toInt()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                drawView.setStrokeWidth(progress.coerceAtLeast(1).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * All strokes share one path and one paint, so a new width applies to every stroke.
     */
    class DrawView(context: Context) : View(context) {
        val path = Path()
        val paint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = 8f
            isAntiAlias = true
        }

        /**
         * DOWN starts a new subpath and MOVE extends it; other actions such as UP add nothing but
         * still redraw. Returning true claims the gesture, so the MOVE events keep arriving.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            }
            invalidate()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        fun setStrokeWidth(width: Float) {
            paint.strokeWidth = width
            invalidate()
        }

        /**
         * Resets the one shared path, so every stroke drawn so far disappears; the stroke width
         * stays as set.
         */
        fun clear() {
            path.reset()
            invalidate()
        }
    }
}
