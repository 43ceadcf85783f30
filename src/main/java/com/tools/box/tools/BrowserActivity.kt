package com.tools.box.tools

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import app.binding.WebViewBinding

/**
 * Loads the address from the "网址" extra in a web view under the title bar.
 */
class BrowserActivity : BaseActivity() {
    private var binding: WebViewBinding? = null
    /**
     * Valid only after onCreate has inflated the layout.
     */
    fun getBinding(): WebViewBinding = binding!!

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(getBinding().root)

        getBinding().titleBar.backButton.setOnClickListener { finish() }
        getBinding().webView.settings.javaScriptEnabled = true
        // Links open in this web view rather than in another browser; the bar shows the page title.
        getBinding().webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                getBinding().titleBar.titleText.text = view.title
            }
        }
        getBinding().webView.loadUrl(intent.getStringExtra("网址")!!)
    }
}
