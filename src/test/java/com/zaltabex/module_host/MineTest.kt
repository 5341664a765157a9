/*
 * Checks the Mine tab of the launched app under Robolectric. Each test clicks a row, takes the
 * intent the app recorded as started, and builds the target activity from that intent to read its
 * text or drive it. Toasts are read through the toast helper, and the clear-cache test advances
 * the main looper's clock instead of waiting in real time.
 */
package com.zaltabex.module_host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.jinmo.lib_base.ui.AboutUsActivity
import com.jinmo.lib_base.ui.ContentProviderActivity
import com.jinmo.lib_base.ui.FeedBackActivity
import com.jinmo.lib_base.ui.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Mine tab's rows and the screens behind them. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own launched app with the
     * Mine tab already open.
     */
    private val activity = launchApp().apply { openTab(R.id.rbMine) }

    private fun tap(row: Int): Intent {
        activity.findViewById<TextView>(row)!!.performClick()
        // The click must start an activity; otherwise nextStarted returns null and the !! fails
        // the test right here.
        return nextStarted()!!
    }

    /**
     * The screen is built from the recorded intent, so any extras the row set reach it.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    private fun text(screen: Activity) = screen.findViewById<TextView>(R.id.tvText)!!.text.toString()

    /** utilcodex's toast has its own view, so its text is read from there. */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text

    @Test
    fun eachRowOpensItsScreen() {
        assertEquals(FeedBackActivity::class.java.name, tap(R.id.stUserFeedBack).component!!.className)
        assertEquals("中医学堂\n版本 1.0", text(open(AboutUsActivity::class.java, tap(R.id.stAboutUs))))
        assertTrue(text(open(ContentProviderActivity::class.java, tap(R.id.stContentProvider))).startsWith("本应用的视频内容来自"))
        val agreements = text(open(PrivacyActivity::class.java, tap(R.id.stAllAgreement)))
        assertTrue(agreements.startsWith("用户协议") && agreements.contains("隐私政策"))

        // Calling start with false gives a screen that begins with the privacy policy rather than
        // the combined agreements.
        PrivacyActivity.start(activity, false)
        assertTrue(text(open(PrivacyActivity::class.java, nextStarted()!!)).startsWith("隐私政策"))
    }

    @Test
    fun feedbackAsksForTextThenThanksAndCloses() {
        val feedback = open(FeedBackActivity::class.java, tap(R.id.stUserFeedBack))
        // Text of only spaces counts as empty, so the screen shows a prompt and stays open.
        feedback.findViewById<EditText>(R.id.etFeedBack)!!.setText("  ")
        feedback.findViewById<TextView>(R.id.btnSubmit)!!.performClick()
        assertEquals("请输入反馈内容", toast())
        assertFalse(feedback.isFinishing)

        feedback.findViewById<EditText>(R.id.etFeedBack)!!.setText("视频很好")
        feedback.findViewById<TextView>(R.id.btnSubmit)!!.performClick()
        assertEquals("感谢您的反馈", toast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun clearCacheShowsItsDialogThenTheToast() {
        activity.findViewById<TextView>(R.id.stClearCache)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("清理中...", dialog.findViewById<TextView>(android.R.id.message)!!.text)

        // Advancing 1500 ms of main-looper time lets the delayed dismissal and the toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(dialog.isShowing)
        assertEquals("清理成功", toast())
    }
}
