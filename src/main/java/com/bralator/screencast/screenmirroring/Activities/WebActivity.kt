package com.bralator.screencast.screenmirroring.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.bralator.screencast.screenmirroring.R
import java.net.URLEncoder

/**
 * In-app browser page: shows the "url" extra (an address as it is, any other text as a web search)
 * and records every page it shows in [historyItems], the history that HistoryActivity lists.
 */
class WebActivity : AppCompatActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                record(url)
            }
        }
        findViewById<android.view.View>(R.id.back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.history).setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putStringArrayListExtra("textList", ArrayList(historyItems))
            startActivity(intent)
        }
        val url = toUrl(intent.getStringExtra("url").orEmpty())
        record(url)
        webView.loadUrl(url)
    }

    private fun record(url: String) {
        if (historyItems.lastOrNull() != url) historyItems.add(url)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    companion object {
        /** Every page shown, oldest first; HistoryActivity lists and clears it. */
        @JvmField
        val historyItems = ArrayList<String>()

        /** An address is kept as it is; other text becomes a web search. */
        @JvmStatic
        fun toUrl(text: String): String =
            if (URLUtil.isValidUrl(text)) text
            else "https://www.google.com/search?q=" + URLEncoder.encode(text, "UTF-8")
    }
}
