package com.tools.box

import android.os.Bundle
import android.text.TextUtils
import app.base.BaseActivity
import app.binding.TripleTextBinding

/**
 * Scrolls the "inputText" extra across one line.
 */
class TextLoopActivity : BaseActivity() {
    lateinit var binding: TripleTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TripleTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.titleText.text = "滚动字幕"
        binding.titleBar.backButton.setOnClickListener { finish() }
        // A marquee runs only on a single line that is selected.
        binding.firstText.apply {
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            textSize = 48f
            text = intent.getStringExtra("inputText")
            isSelected = true
        }
    }
}
