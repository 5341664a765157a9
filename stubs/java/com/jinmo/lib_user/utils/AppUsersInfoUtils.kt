package com.jinmo.lib_user.utils

import androidx.annotation.VisibleForTesting

/**
 * Stand-in for the membership (paid VIP) service, which is not rebuilt here: nobody is a member,
 * unless a test sets [vip] itself.
 */
object AppUsersInfoUtils {
    @VisibleForTesting
    var vip = false

    fun isVip(): Boolean = vip
}
