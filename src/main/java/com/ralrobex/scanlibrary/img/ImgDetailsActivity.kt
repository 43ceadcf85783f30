package com.ralrobex.scanlibrary.img

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.tools.box.R
import java.io.File

/**
 * Shows one image full size; its delete removes the file and answers RESULT_OK with the grid
 * position, or only closes when the file can't be deleted.
 */
class ImgDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_img_details)
        val path = intent.getStringExtra(pathKey)
        Glide.with(this).load(path).into(findViewById<ImageView>(R.id.details_image))
        findViewById<View>(R.id.details_delete).setOnClickListener {
            if (File(path!!).delete()) setResult(RESULT_OK, Intent().putExtra(positionKey, intent.getIntExtra(positionKey, 0)))
            else Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    companion object {
        const val positionKey = "position"
        const val pathKey = "path"
    }
}
