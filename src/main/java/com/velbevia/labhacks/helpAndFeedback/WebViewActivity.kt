/*
 * Shows a bundled HTML page from the app's assets in a WebView, chosen by the "url" int extra. A
 * value of 0, or a missing extra, loads the terms of service, and 1 loads the privacy policy. Any
 * other value loads nothing and keeps the default title.
 */
package com.velbevia.labhacks.helpAndFeedback

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velbevia.labhacks.R
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        when(intent.getIntExtra("url", 0)){
            0 -> {
                webView.loadUrl("file:///android_asset/tos.html")
                title="Terms of Service"
            }
            1 -> {
                webView.loadUrl("file:///android_asset/privacy.html")
                title = "Privacy Policy"
            }

        }
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up acts as Back.
        return if (item?.itemId == android.R.id.home) { onBackPressed(); true }
        else super.onOptionsItemSelected(item)
    }
}
