/*
 * Shows the privacy policy in the shared text page, with the user agreement and a blank line
 * before it when the ALL_AGREEMENT extra is true. Callers go through start(), which always sets
 * that extra from its argument.
 */
package com.jinmo.lib_base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.module_host.R

/**
 * The privacy policy, after the user agreement when started with all agreements.
 */
class PrivacyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_page)
        val policy = getString(R.string.privacy_policy)
        // An intent lacking the extra reads false, so only the policy is shown.
        findViewById<TextView>(R.id.tvText)!!.text = if (intent.getBooleanExtra(ALL_AGREEMENT, false)) {
            getString(R.string.privacy_user_agreement) + "\n\n" + policy
        } else {
            policy
        }
    }

    companion object {
        private const val ALL_AGREEMENT = "ALL_AGREEMENT"

        fun start(context: Context, allAgreement: Boolean) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra(ALL_AGREEMENT, allAgreement))
        }
    }
}
