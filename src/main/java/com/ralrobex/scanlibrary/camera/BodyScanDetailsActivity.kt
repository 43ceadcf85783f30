/*
 * Shows a scanned image next to a text list of recognized labels and objects, both passed in
 * through the launching intent. The companion's start method stores the bean list and image URL
 * under the two keys before launching this screen. onCreate sets binding before bindData runs,
 * because viewBinding throws until binding is assigned.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import databinding.ActivityBodyScanDetailsBinding

class BodyScanDetailsActivity : AppCompatActivity() {
    private var binding: ActivityBodyScanDetailsBinding? = null
    private val viewBinding: ActivityBodyScanDetailsBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBodyScanDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        bindData()
    }


    private fun bindData() {
        @Suppress("UNCHECKED_CAST")
        val dataList: ArrayList<DiscernInfoBean> = intent.getSerializableExtra(scanInfoKey) as ArrayList<DiscernInfoBean>
        val imageUrl = intent.getStringExtra(imageUrlKey)
        Glide.with(this)
            .load(imageUrl)
            .into(viewBinding.imageView)
        val sb = StringBuilder()
        for (bean in dataList) {
            // Beans with an empty root are skipped even when they have a keyword; each kept bean
            // adds two lines and a blank line.
            if (!TextUtils.isEmpty(bean.root)) {
                sb.append("识别标签：" + bean.root + "\n")
                sb.append("识别物体：" + bean.keyword + "\n\n")
            }
        }
        // Empty only when no bean had a root, including an empty list, so the fallback message
        // shows.
        if (!TextUtils.isEmpty(sb.toString())) {
            viewBinding.textView.text = sb.toString()
        } else {
            viewBinding.textView.text = "暂无识别到相关标签与物体信息"
        }

        viewBinding.backButton.setOnClickListener {
            finish()
        }
    }

    companion object Launcher {
        private val scanInfoKey: String = "scanInfo"
        private val imageUrlKey = "imageUrl"

        fun getImageUrlKey(): String {
            return imageUrlKey
        }

        fun getScanInfoKey(): String {
            return scanInfoKey
        }

        // Opens the details screen and closes the calling activity
        fun start(context: Context, dataList: ArrayList<DiscernInfoBean>, url: String) {
            val intent = Intent(context, BodyScanDetailsActivity::class.java)
            intent.putExtra(getScanInfoKey(), dataList)
            intent.putExtra(getImageUrlKey(), url)
            // The context is cast to Activity only after this call, so a non-Activity context
            // launches the screen and then throws ClassCastException.
            context.startActivity(intent)
            (context as Activity).finish()
        }
    }


}
