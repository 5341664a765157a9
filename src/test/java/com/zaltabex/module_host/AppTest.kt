/*
 * Robolectric tests of the launcher's tabs, HostOneActivity's extras, the ad slots with and
 * without vip, inflation of each listed binding, and the video link. Each test starts from
 * launchApp(); tests that need a newly started activity take its intent from nextStarted() and
 * build it with Robolectric.
 */
package com.zaltabex.module_host

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jinmo.lib_user.utils.AppUsersInfoUtils
import com.jinmo.module_video.utils.JumpVideoActivityUtils
import com.zaltabex.module_host.activity.HostOneActivity
import com.zaltabex.module_host.databinding.*
import com.zaltabex.module_host.fragment.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Puts vip back to false after each test, so the vip case cannot change what later tests see.
     */
    @After
    fun resetVip() {
        AppUsersInfoUtils.vip = false
    }

    @Test
    fun launcherOpensOnHomeAndEachTabShowsItsFragment() {
        val activity = launchApp()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as MainHomeFragment
        // Nested fragments live in the Home fragment's childFragmentManager, not in the
        // activity's.
        assertTrue(home.childFragmentManager.findFragmentById(R.id.fcvQqq) is QqqFragment)
        val two = activity.openTab(R.id.rbTwo) as MainTwoFragment
        assertTrue(two.childFragmentManager.findFragmentById(R.id.fcvWww) is WwwFragment)
        assertTrue(activity.openTab(R.id.rbThree) is MainThreeFragment)
        assertTrue(activity.openTab(R.id.rbMine) is MainMineFragment)
        // MainActivity replaces the fragment on each tab change, so this is a new Home fragment,
        // not the first one.
        assertTrue(activity.openTab(R.id.rbHome) is MainHomeFragment)
    }

    @Test
    fun hostOneActivityCarriesItsExtrasAndShowsHome() {
        HostOneActivity.startActivity(launchApp(), "标题", 3)
        val intent = nextStarted()!!
        assertEquals("标题", intent.getStringExtra("HOST_TITLE"))
        // 0 is the fallback for an absent extra, so reading 3 shows the extra was set.
        assertEquals(3, intent.getIntExtra("HOST_POSITION", 0))
        val host = Robolectric.buildActivity(HostOneActivity::class.java, intent).setup().get()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.container) is MainHomeFragment)
    }

    @Test
    fun adSlotsShowAnAdToOthersAndNothingToVip() {
        val activity = launchApp()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as MainHomeFragment
        // With vip false, each slot's first child is a TextView carrying this label.
        assertEquals("广告 · MainHomeFragment", (home.binding.flAd.getChildAt(0) as TextView).text)
        val mine = activity.openTab(R.id.rbMine) as MainMineFragment
        assertEquals("广告 · MineFragment", (mine.binding.flBannerAd.getChildAt(0) as TextView).text)

        // Set after launch, then Home is reopened so the checks run against a Home fragment
        // created while vip is true.
        AppUsersInfoUtils.vip = true
        activity.openTab(R.id.rbHome)
        for (slot in listOf(R.id.rrr, R.id.flAd).map { activity.findViewById<ViewGroup>(it)!! }) {
            // Each slot must be both hidden and emptied, not just one of the two.
            assertEquals(View.GONE, slot.visibility)
            assertEquals(0, slot.childCount)
        }
    }

    @Test
    fun everyBindingBindsItsLayout() {
        val inflater = LayoutInflater.from(launchApp())
        val bindings = listOf(
            ActivityMainBinding.inflate(inflater), ActivityHostOneBinding.inflate(inflater),
            FragmentMainMineBinding.inflate(inflater), FragmentMainThreeBinding.inflate(inflater),
            FragmentWwwBinding.inflate(inflater), ItemQqqCategoryBinding.inflate(inflater),
            ItemQqqVideoBinding.inflate(inflater), ItemMeridianConditioningBinding.inflate(inflater),
            ItemRenshengbaitaiBinding.inflate(inflater))
        // Reaching this line already means each inflate passed, since bind throws
        // NullPointerException for a missing required view.
        bindings.forEach { assertNotNull(it.root) }
    }

    @Test
    fun jumpBiliVideoOpensTheVideoAtItsPosition() {
        JumpVideoActivityUtils.jumpBiliVideo(launchApp(), "BV1xx", 42)
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // vid goes into the path and position into the t query: BV1xx and 42 give
        // .../video/BV1xx?t=42.
        assertEquals("https://www.bilibili.com/video/BV1xx?t=42", intent.dataString)
    }
}
