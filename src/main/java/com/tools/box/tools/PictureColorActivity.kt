package com.tools.box.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.base.BaseActivity
import app.binding.InfoItemBinding

/**
 * Picks a picture, shows it, and shows the colour of the pixel under a tap as hex.
 */
class PictureColorActivity : BaseActivity() {
    private var binding: InfoItemBinding? = null
    /**
     * Valid only after onCreate has inflated the layout.
     */
    fun getBinding(): InfoItemBinding = binding!!
    private var bitmap: Bitmap? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InfoItemBinding.inflate(layoutInflater)
        setContentView(getBinding().root)

        getBinding().titleBar.backButton.setOnClickListener { finish() }
        getBinding().titleBar.titleText.text = "获取颜色"
        getBinding().nameText.text = "点击选择图片"
        getBinding().nameText.setOnClickListener { pickPicture(it) }
        getBinding().icon.setOnTouchListener { view, event -> onPictureTouch(view as ImageView, event) }
    }

    private fun pickPicture(view: View) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_REQUEST && resultCode == RESULT_OK && uri != null) {
            val picked = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
            bitmap = picked
            getBinding().icon.setImageBitmap(picked)
            getBinding().valueText.text = "点击图片取色"
        }
    }

    // Maps the tap from view coordinates to bitmap coordinates through the inverse of the image
    // matrix (which scales the picture into the view) and shows that pixel's colour.
    private fun onPictureTouch(view: ImageView, event: MotionEvent): Boolean {
        val picture = bitmap ?: return false
        if (event.action != MotionEvent.ACTION_DOWN) {
            return true
        }
        val inverse = Matrix()
        view.imageMatrix.invert(inverse)
        val point = floatArrayOf(event.x - view.paddingLeft, event.y - view.paddingTop)
        inverse.mapPoints(point)
        val x = point[0].toInt()
        val y = point[1].toInt()
        // Taps on the empty margins around the picture have no pixel.
        if (x in 0 until picture.width && y in 0 until picture.height) {
            getBinding().valueText.text = String.format("#%08X", picture.getPixel(x, y))
        }
        return true
    }

    companion object {
        private const val PICK_REQUEST = 1
    }
}
