package com.jinmo.module_video.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a video in the phone's own player or browser.
 */
object JumpVideoActivityUtils {

    /** Opens video [vid] at [position] seconds. */
    fun jumpBiliVideo(context: Context, vid: String, position: Int) {
        // t is the start offset in seconds: position 42 adds ?t=42.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bilibili.com/video/$vid?t=$position")))
    }
}
