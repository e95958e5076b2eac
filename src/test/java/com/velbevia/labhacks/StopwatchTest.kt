/*
 * Drives the stopwatch screen through the controller openMonitor returns. The tests step the main
 * looper to let ticks run and read the hh:mm:ss display, also as seconds. Leaving the screen while
 * it runs posts notification 1, which opens the stopwatch page and is removed on return; elapsed
 * time keeps counting meanwhile. PrefUtil keeps the stopwatch state and time across recreation.
 * Bottom navigation and the menu switch pages or open the calculator.
 */
package com.velbevia.labhacks

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.calculators.CalculatorActivity
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import com.velbevia.labhacks.stopwatch.StopwatchFragment.StopwatchState
import com.velbevia.labhacks.util.NotificationUtil
import com.velbevia.labhacks.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StopwatchTest {

    private val nm get() = app.getSystemService(NotificationManager::class.java)
    private fun time(a: StopwatchActivity) = a.findViewById<TextView>(R.id.tv_stopwatch_time).text.toString()
    private fun button(a: StopwatchActivity) = a.findViewById<TextView>(R.id.btn_stopwatch_start_pause)
    /**
     * Folds hh:mm:ss into seconds, for example 00:01:05 gives (0 × 60 + 1) × 60 + 5 = 65.
     */
    private fun seconds(a: StopwatchActivity) = time(a).split(":").fold(0) { s, part -> s * 60 + part.toInt() }
    /** Runs the main looper for [ms]: half a second past the whole seconds, as each tick lands a frame late here. */
    private fun runFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun stopwatchStartsPausesResumesAndRunsOnWhileAway() {
        val screen = openMonitor(R.id.btn_monitor_stopwatch)
        val a = screen.get()
        assertEquals("Stopwatch", a.title.toString())
        // 5.5 s of looper time shows 5 whole seconds.
        button(a).performClick(); runFor(5_500)
        assertEquals("00:00:05", time(a))
        assertEquals("Pause", button(a).text.toString())
        button(a).performClick(); idle(5)
        assertEquals("00:00:05", time(a))
        assertEquals("Resume", button(a).text.toString())
        // Resuming adds no second at once.
        button(a).performClick(); idle()
        assertEquals("00:00:05", time(a))
        // Five more seconds after resuming reach 10, the paused time carried over.
        runFor(5_500)
        assertEquals("00:00:10", time(a))

        // Pausing and stopping the screen while running posts notification 1, whose tap opens the
        // stopwatch page through the frag extra.
        screen.pause().stop(); idle()
        val n = shadowOf(nm).getNotification(1)
        assertEquals("Stopwatch is running", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(StopwatchActivity.STOPWATCH_FRAGMENT, shadowOf(n.contentIntent).savedIntent.getIntExtra("frag", -1))
        // A timer's notification leaves the stopwatch's opening the stopwatch page.
        NotificationUtil.showTimerRunning(app, System.currentTimeMillis() + 60_000, 0)
        assertEquals(StopwatchActivity.STOPWATCH_FRAGMENT, shadowOf(shadowOf(nm).getNotification(1).contentIntent).savedIntent.getIntExtra("frag", -1))
        // Clears the timer's notification before the screen returns.
        NotificationUtil.hideTimerNotification(app, 0)

        screen.start().resume(); runFor(2_500)
        // Back in front, the notification is gone; time went on while away, so 10 + 2.5 gives at
        // least 12, with room for clock time between steps.
        assertNull(shadowOf(nm).getNotification(1))
        assertTrue(time(a), seconds(a) in 12..15)

        // Reset zeroes the display and turns the button back to Start.
        a.findViewById<TextView>(R.id.btn_stopwatch_reset).performClick(); idle(2)
        assertEquals("00:00:00", time(a))
        assertEquals("Start", button(a).text.toString())
    }

    @Test
    fun pausedAndRunningStopwatchesSurviveRecreation() {
        val screen = openMonitor(R.id.btn_monitor_stopwatch)
        button(screen.get()).performClick(); runFor(7_500)
        button(screen.get()).performClick(); idle()
        // Recreating while paused keeps the 7 s and the Resume label.
        screen.recreate(); idle(5)
        assertEquals("00:00:07", time(screen.get()))
        assertEquals("Resume", button(screen.get()).text.toString())
        // No notification while paused.
        assertTrue(shadowOf(nm).allNotifications.isEmpty())

        button(screen.get()).performClick(); runFor(3_500)
        // Recreated while running: 7 + 3.5 + 3.5 is about 14, and the range allows for clock time
        // passing between steps.
        screen.recreate(); runFor(3_500)
        assertTrue(time(screen.get()), seconds(screen.get()) in 13..16)
        assertEquals("Pause", button(screen.get()).text.toString())
    }

    @Test
    fun storedTimeIsTheStartWhileRunningAndTheElapsedCountOtherwise() {
        PrefUtil.setStopwatchState(StopwatchState.Paused, app)
        // While Paused the time is stored as given and read back unchanged.
        PrefUtil.setStopwatchTime(app, 30)
        assertEquals(30, PrefUtil.getStopwatchTime(app))
        PrefUtil.setStopwatchState(StopwatchState.Running, app)
        PrefUtil.setStopwatchTime(app, 30)
        // While Running the getter works from the stored start, so a second ticking over between
        // the two calls can read 31.
        assertTrue(PrefUtil.getStopwatchTime(app) in 30..31)
    }

    @Test
    fun bottomNavigationAndMenuLeadToEachPageAndTheCalculator() {
        val a = openMonitor(R.id.btn_monitor_counter).get()
        val pager = a.findViewById<ViewPager>(R.id.viewpager_watch)
        val nav = a.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The counter button opens on the counter page, and each page sets its own title.
        assertEquals(StopwatchActivity.COUNTER_FRAGMENT, pager.currentItem)
        assertEquals("Counter", a.title.toString())
        nav.selectedItemId = R.id.nav_stopwatch_watch; idle()
        assertEquals(StopwatchActivity.STOPWATCH_FRAGMENT, pager.currentItem)
        assertEquals("Stopwatch", a.title.toString())
        nav.selectedItemId = R.id.nav_stopwatch_timer; idle()
        assertEquals(StopwatchActivity.TIMER_FRAGMENT, pager.currentItem)
        assertEquals("Timer", a.title.toString())
        assertFalse(a.isFinishing)

        // The menu's calculator action starts CalculatorActivity from this screen.
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_calculator))
        assertEquals(CalculatorActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
