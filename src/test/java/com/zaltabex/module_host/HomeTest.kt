/*
 * Robolectric tests of the Home and Two tabs, whose data arrives asynchronously: the category
 * chips and video grid, the skill tile, the auto-advancing banner, and the Two tab's list and
 * cards. Lists are read through loaded(), which polls until the adapter count, a bound first row
 * and its title all match. Taps that start a video are checked through opened().
 */
package com.zaltabex.module_host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Home and Two tabs, filled from the stand-in resource server (stubs/server/records.tsv). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * This is a property initializer, and JUnit makes a new test instance per method, so every
     * test gets its own freshly launched activity.
     */
    private val activity = launchApp()

    private fun RecyclerView.text(position: Int, id: Int): String =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    private fun loaded(list: RecyclerView, count: Int, firstTitle: String, titleId: Int): RecyclerView {
        // The title check matters because categories share a count: right after a chip tap the
        // grid still has 4 items from the old category, and only the new first title shows that
        // the switch happened.
        waitUntil { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(0) != null &&
            list.text(0, titleId) == firstTitle }
        return list
    }

    private fun opened(vid: String) {
        var intent: Intent? = null
        // Polls until an activity start has been recorded and keeps that intent.
        waitUntil { nextStarted().also { intent = it } != null }
        // Every tap in these tests expects t=0, the start of the video.
        assertEquals("https://www.bilibili.com/video/$vid?t=0", intent!!.dataString)
    }

    @Test
    fun gridShowsTheFirstCategoryWithTimes() {
        val grid = loaded(activity.findViewById(R.id.rvVideos)!!, 4, "阴阳学说入门", R.id.tvTitle)
        assertEquals(listOf("00:33:36", "00:35:29", "00:37:22", "00:39:15"), (0..3).map { grid.text(it, R.id.tvTime) })
    }

    @Test
    fun tappingAChipHighlightsItAndLoadsItsCategory() {
        val chips = activity.findViewById<RecyclerView>(R.id.rvCategories)!!
        loaded(activity.findViewById(R.id.rvVideos)!!, 4, "阴阳学说入门", R.id.tvTitle)
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        loaded(activity.findViewById(R.id.rvVideos)!!, 4, "舌诊的基本方法", R.id.tvTitle)
        // createdFromResId tells which drawable each chip's background was built from.
        val backgrounds = (0..3).map { shadowOf(chips.findViewHolderForAdapterPosition(it)!!.itemView.background).createdFromResId }
        // Only chip 1, the one tapped, carries the pressed drawable; chips 0, 2 and 3 keep the
        // normal one.
        assertEquals(listOf(R.drawable.authsdk_privacy_btn, R.drawable.authsdk_privacy_btn_press,
            R.drawable.authsdk_privacy_btn, R.drawable.authsdk_privacy_btn), backgrounds)
    }

    @Test
    fun quickChipTapsShowOnlyTheLastTappedCategory() {
        val chips = activity.findViewById<RecyclerView>(R.id.rvCategories)!!
        val grid = loaded(activity.findViewById(R.id.rvVideos)!!, 4, "阴阳学说入门", R.id.tvTitle)
        repeat(10) { // the answers race each other, so a few rounds
            // Taps 1, 2, 3 and then 2 again, so chip 2's category is the one that must remain.
            for (chip in listOf(1, 2, 3, 2)) chips.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
            loaded(grid, 4, "黄帝内经导读", R.id.tvTitle)
            // Waits past the first match and then calls idle(), so a late answer for chip 1 or 3
            // has time to overwrite the grid before the asserts run.
            Thread.sleep(300)
            idle()
            assertEquals(listOf("黄帝内经导读", "伤寒论六经辨证", "金匮要略精讲", "温病条辨选读"), (0..3).map { grid.text(it, R.id.tvTitle) })
            assertEquals(4, grid.adapter!!.itemCount)
        }
    }

    @Test
    fun skillTileShowsItsRecordAndOpensIt() {
        val title = activity.findViewById<TextView>(R.id.tvSkillLeft)!!
        waitUntil { title.text.isNotEmpty() }
        assertEquals("针灸取穴实操", title.text)
        assertEquals("推拿手法练习", activity.findViewById<TextView>(R.id.tvSkillRightTop)!!.text)
        activity.findViewById<View>(R.id.ivSkillLeft)!!.performClick()
        opened("BV1Zm4y18295")
    }

    @Test
    fun gridItemOpensItsVideo() {
        val grid = loaded(activity.findViewById(R.id.rvVideos)!!, 4, "阴阳学说入门", R.id.tvTitle)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        opened("BV1Zm4y17666")
    }

    @Test
    fun bannerMovesOnEveryTwoSecondsAfterTheFirstTickAndWraps() {
        val banner = activity.findViewById<ViewPager>(R.id.viewPager)!!
        val pages = listOf(2, 2, 2, 2).map {
            // Advances the main looper's clock by 2 s per step and reads the page after 2, 4, 6
            // and 8 s: no move at the first tick, then pages 1 and 2, then back to 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(it.toLong()))
            banner.currentItem
        }
        assertEquals(listOf(0, 1, 2, 0), pages)
    }

    @Test
    fun bannerStopsOnceTheTabIsLeft() {
        val banner = activity.findViewById<ViewPager>(R.id.viewPager)!!
        // Leaving the tab replaces the Home fragment; had the banner kept running, six more
        // seconds would have moved it to page 2.
        activity.openTab(R.id.rbTwo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(0, banner.currentItem)
    }

    @Test
    fun twoTabListsFifteenVideosAndOpensOne() {
        activity.openTab(R.id.rbTwo)
        val list = loaded(activity.findViewById(R.id.recycler_meridian_conditioning)!!, 15, "足三里穴的位置与按揉方法", R.id.text_title)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        opened("BV1Zm4y17074")
    }

    @Test
    fun eachCardOpensTheFirstVideoOfItsPage() {
        activity.openTab(R.id.rbTwo)
        // Each card maps to the vid of the first video on its page; the clicks run in map order,
        // with one opened() check per card.
        val cards = mapOf(R.id.card_china_medicine to "BV1Zm4y17592", R.id.card_china_medicine_wonder to "BV1Zm4y18221",
            R.id.card_china_medicine_innovation to "BV1Zm4y18258")
        for ((card, vid) in cards) {
            activity.findViewById<View>(card)!!.performClick()
            opened(vid)
        }
    }
}
