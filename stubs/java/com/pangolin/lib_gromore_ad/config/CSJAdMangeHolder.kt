package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jinmo.lib_user.utils.AppUsersInfoUtils

/**
 * Stand-in for the ad service, which is not rebuilt here: a non-VIP user's container shows a plain
 * placeholder ad naming the tag; a VIP user's container is emptied and hidden.
 */
object CSJAdMangeHolder {

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup, tag: String) {
        loadInformationFlowAd(activity, container, tag, AppUsersInfoUtils.isVip())
    }

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup, tag: String, isVip: Boolean) {
        container.removeAllViews()
        if (isVip) {
            container.visibility = View.GONE
            return
        }
        container.addView(TextView(activity).apply {
            text = "广告 · $tag"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.parseColor("#FFF3E0"))
            minHeight = 96
        })
        container.visibility = View.VISIBLE
    }
}
