package com.zaltabex.module_host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app's start on this machine, where Robolectric is the phone (README): the stand-in resource
 * server and the launcher intent as the phone sends it, then each tab in turn and each row of the
 * Mine tab, each screen drawn to target/screens/<name>.png and printed with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
class AppStart {
    /**
     * The path is relative to the working directory; mkdirs makes it on the first run and leaves
     * an existing one alone.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val activity = launchApp()
        // Tabs are opened and drawn in this order with Mine last, so its rows are on screen for
        // the loops below.
        for ((tab, name) in listOf(R.id.rbHome to "home", R.id.rbTwo to "two", R.id.rbThree to "three", R.id.rbMine to "mine")) {
            activity.openTab(tab)
            show(activity, name)
        }
        for (row in listOf(R.id.stUserFeedBack, R.id.stAboutUs, R.id.stAllAgreement, R.id.stContentProvider)) {
            activity.findViewById<View>(row)!!.performClick()
            val intent = nextStarted()!!
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            // Built from the started intent itself, so its extras, such as the agreement flag,
            // reach the screen.
            show(Robolectric.buildActivity(screen, intent).setup().get(), screen.simpleName)
        }
        activity.findViewById<View>(R.id.stClearCache)!!.performClick()
        println("== 清理缓存: dialog " + ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text)
        // 1.6 s is a little past the 1.5 s the message below reports, so the dialog has had time
        // to close and the toast to appear.
        val end = System.currentTimeMillis() + 1600
        waitUntil { System.currentTimeMillis() > end }
        println("== 清理缓存, 1.5 s later: dialog showing " + ShadowDialog.getLatestDialog().isShowing +
            ", toast " + ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text)
    }

    /** Lets the screen load for 3 s, then draws it at 480×800 and prints its texts. */
    private fun show(activity: Activity, name: String) {
        // Waits 3 s of wall-clock time, letting loads finish before drawing.
        val end = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > end }
        val root = activity.window.decorView
        // Exactly 480 by 800, to match this class's w480dp-h800dp qualifiers.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored.
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (target/screens/$name.png): " + texts(root).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        // Views that are hidden or wholly off-screen add no text, so the printout lists only what
        // is visible.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().replace('\n', ' ').takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
