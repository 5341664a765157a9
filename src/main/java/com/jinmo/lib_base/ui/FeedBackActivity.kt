package com.jinmo.lib_base.ui

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_host.R

/**
 * A text field and a submit button: blank text asks for some and stays, otherwise thanks and closes.
 */
class FeedBackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        val content = findViewById<EditText>(R.id.etFeedBack)!!
        findViewById<Button>(R.id.btnSubmit)!!.setOnClickListener {
            // isBlank means whitespace-only text counts as empty too.
            if (content.text.isBlank()) {
                ToastUtils.showShort(R.string.feedback_empty)
            } else {
                ToastUtils.showShort(R.string.feedback_thanks)
                // Closes only on non-blank text; after the blank-text toast, the screen stays open
                // with its text.
                finish()
            }
        }
    }
}
