/*
 * Fills the shared text-page layout with the app label and its version name.
 */
package com.jinmo.lib_base.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.module_host.R

/**
 * The app's name and version, read from the package.
 */
class AboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_page)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        // The !! throws if the layout has no tvText; the label and the formatted version line are
        // joined by a newline.
        findViewById<TextView>(R.id.tvText)!!.text =
            "${applicationInfo.loadLabel(packageManager)}\n${getString(R.string.about_version, version)}"
    }
}
