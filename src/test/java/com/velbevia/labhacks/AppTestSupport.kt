package com.velbevia.labhacks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.velbevia.labhacks.util.PrefUtil
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app from its launcher activity and follows the activities it starts, as Android does. */
object AppTestSupport {

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper's due tasks, and those of the next [seconds]. */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Runs the main looper until [done], while the app's background threads (database, doAsync) work. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.yield()
        }
    }

    /** Builds and shows the activity that [intent] names. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The launcher activity, resolved through the package manager, and what it starts until one stays open. */
    fun launch(introPassed: Boolean = true): Activity {
        if (introPassed) PrefUtil.setIsFirstLaunch(app, false)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var activity = open(launcher.setClassName(app, info.name))
        while (activity.isFinishing) activity = open(shadowOf(activity).nextStartedActivity ?: break)
        return activity
    }

    /** The intent that [from] started last (asserted present). */
    fun started(from: Activity): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("no activity started", intent)
        return intent
    }

    /** Clicks [view] and opens the activity that the click started. */
    fun clickAndOpen(from: Activity, view: View): Activity {
        view.performClick()
        idle()
        return open(started(from))
    }
}
