/*
 * Fills the shared text-page layout with one fixed string resource.
 */
package com.jinmo.lib_base.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.module_host.R

/**
 * Says where the app's video content comes from.
 */
class ContentProviderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_page)
        // setText with a resource id looks the string up; the !! throws if tvText is absent.
        findViewById<TextView>(R.id.tvText)!!.setText(R.string.content_provider_text)
    }
}
