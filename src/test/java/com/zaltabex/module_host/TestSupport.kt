package com.zaltabex.module_host

import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.zaltabex.module_host.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resourceapi.ResourceServer
import java.time.Duration

/** Starts the app the way the phone does: the resource server, then the manifest's launcher intent. */
fun launchApp(): MainActivity {
    // start does nothing after its first call in the JVM, so every test may call this.
    ResourceServer.start()
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<MainActivity>
    return Robolectric.buildActivity(launcher, intent).setup().get()
}

/** Taps a tab and returns the fragment it put in the container. */
fun MainActivity.openTab(id: Int): Fragment {
    findViewById<RadioButton>(id)!!.performClick()
    // The click's fragment change waits on the main looper; without idle, findFragmentById can
    // still return null.
    idle()
    return supportFragmentManager.findFragmentById(R.id.container)!!
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper in 20 ms steps until done() holds: OkHttp answers on its own threads. */
fun waitUntil(done: () -> Boolean) {
    // Ten seconds of wall-clock time, after which check throws IllegalStateException("timed out").
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // The sleep gives OkHttp's threads real time to answer. The 20 ms idleFor advances the
        // paused main looper so that callbacks they post run.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The next activity intent that the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
