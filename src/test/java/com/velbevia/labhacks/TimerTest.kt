/*
 * Exercises the four-timer screen end to end. openMonitor launches StopwatchActivity from a
 * main-screen button and returns its ActivityController, so tests can pause, stop, recreate and
 * resume the same screen. Times are set through a card's dialog and its nested "Set Time" dialog,
 * idle(n) advances n seconds, and results are read from the card's hh:mm:ss text. Once the screen
 * stops, a running timer lives on as an AlarmManager alarm plus a notification. The tests fire
 * TimerNotificationActionReceiver and TimerExpiredReceiver directly with the intents those carry,
 * and check that RingtoneService starts and stops. PrefUtil holds each timer's state, name and
 * remaining seconds, which the activity and both receivers share.
 */
package com.velbevia.labhacks

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import com.velbevia.labhacks.stopwatch.TimerFragment
import com.velbevia.labhacks.stopwatch.broadcastReceiver.TimerExpiredReceiver
import com.velbevia.labhacks.stopwatch.broadcastReceiver.TimerNotificationActionReceiver
import com.velbevia.labhacks.stopwatch.service.RingtoneService
import com.velbevia.labhacks.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Opens StopwatchActivity from MainActivity's [button], keeping its controller to leave and come back. */
fun openMonitor(button: Int): ActivityController<StopwatchActivity> {
    val main = launch()
    main.findViewById<View>(button).performClick()
    idle()
    val intent = started(main)
    assertEquals(StopwatchActivity::class.java.name, intent.component!!.className)
    // The click only records an intent, so the activity is built from that same intent to keep its
    // extras. setup() runs it through create, start and resume before the controller is handed
    // back.
    return Robolectric.buildActivity(StopwatchActivity::class.java, intent).setup().also { idle() }
}

@RunWith(RobolectricTestRunner::class)
class TimerTest {

    /**
     * Both properties are getters, so each read fetches the current notifications and the alarms
     * scheduled at that moment.
     */
    private val nm get() = app.getSystemService(NotificationManager::class.java)
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun text(a: StopwatchActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Taps a timer card and returns the dialog it opens. */
    private fun openCard(a: StopwatchActivity, card: Int): AlertDialog {
        a.findViewById<View>(card).performClick()
        idle()
        // The cast fails when the latest dialog is not an androidx AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Taps the dialog's time and fills the "Set Time" dialog. */
    private fun setTime(d: AlertDialog, hours: String, minutes: String): AlertDialog {
        // Tapping the time opens a second dialog, so getLatestDialog() below returns the "Set
        // Time" dialog rather than d.
        d.findViewById<View>(R.id.tv_timer_dialog_time)!!.performClick()
        idle()
        val set = ShadowDialog.getLatestDialog() as AlertDialog
        // An empty hours field is accepted; in the first test an hours value of "" with a minutes
        // value of "1" gives 00:01:00.
        set.findViewById<TextView>(R.id.et_timer_hours)!!.text = hours
        set.findViewById<TextView>(R.id.et_timer_minutes)!!.text = minutes
        set.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The "Set Time" dialog is returned so callers can read fields the app rewrote, such as
        // the capped minutes.
        return set
    }

    /**
     * This one button's label moves through Start, Pause and Resume, and the tests read that label
     * to learn the timer's state.
     */
    private fun startPause(d: AlertDialog) = d.findViewById<TextView>(R.id.btn_timer_start_pause)!!

    /** Sends the intent that a notification action carries to the receiver it names. */
    private fun tap(n: Notification, action: String) {
        // single() fails when no action, or more than one, has this title. The PendingIntent is
        // not delivered by itself, so its saved intent is handed to the receiver by hand.
        val intent = shadowOf(n.actions.single { it.title == action }.actionIntent).savedIntent
        assertEquals(TimerNotificationActionReceiver::class.java.name, intent.component!!.className)
        TimerNotificationActionReceiver().onReceive(app, intent)
    }

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    private fun actions(n: Notification) = n.actions.map { it.title.toString() }

    @Test
    fun timerCountsDownThenRingsThroughItsAlarmAndNotificationActions() {
        val screen = openMonitor(R.id.btn_monitor_timer)
        val a = screen.get()
        assertEquals("Experiment 1", text(a, R.id.tv_timer_one_name))
        val d = openCard(a, R.id.cv_timer_one)
        d.findViewById<TextView>(R.id.et_timer_name)!!.text = "Boil"
        // One minute with no hours shows 00:01:00 on the card at once, before the timer is
        // started.
        setTime(d, "", "1")
        assertEquals("00:01:00", text(a, R.id.tv_timer_one_time))
        // Ten seconds of running take 00:01:00 down to 00:00:50.
        startPause(d).performClick(); idle(10)
        assertEquals("00:00:50", text(a, R.id.tv_timer_one_time))
        assertEquals("Pause", startPause(d).text.toString())
        // While paused, ten more seconds leave 00:00:50 unchanged and the label turns to Resume.
        startPause(d).performClick(); idle(10)
        assertEquals("00:00:50", text(a, R.id.tv_timer_one_time))
        assertEquals("Resume", startPause(d).text.toString())
        // After resuming, five seconds give 00:00:45, the remaining time that the alarm below is
        // checked against.
        startPause(d).performClick(); idle(5)
        assertEquals("00:00:45", text(a, R.id.tv_timer_one_time))
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()
        // The name typed before setting the time reaches the card only once the dialog is closed
        // with its negative button.
        assertEquals("Boil", text(a, R.id.tv_timer_one_name))

        // Leaving sets the alarm and posts the running notification.
        screen.pause().stop(); idle()
        // Exactly one alarm is scheduled, and it is set roughly 45 000 ms ahead, matching the 45
        // seconds left, within a 3-second margin.
        val alarm = alarms.single()
        assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - 45_000) < 3_000)
        val alarmIntent = shadowOf(alarm.operation).savedIntent
        assertEquals(TimerExpiredReceiver::class.java.name, alarmIntent.component!!.className)
        // Timer one uses notification id 0.
        var n = shadowOf(nm).getNotification(0)
        assertEquals("Timer Boil is running.", title(n))
        assertEquals(listOf("pause", "reset"), actions(n))

        // Pausing from the notification cancels the alarm and swaps the actions for a single
        // resume.
        tap(n, "pause")
        n = shadowOf(nm).getNotification(0)
        assertEquals("Timer Boil is paused", title(n))
        // The pattern allows 42 to 45 seconds, because some seconds may pass between leaving the
        // screen and the tap.
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT)!!.matches(Regex("00:00:4[2-5] remaining")))
        assertEquals(listOf("resume"), actions(n))
        assertTrue(alarms.isEmpty())

        // Resuming schedules the alarm again and restores the pause and reset actions.
        tap(n, "resume")
        n = shadowOf(nm).getNotification(0)
        assertEquals(listOf("pause", "reset"), actions(n))
        assertEquals(1, alarms.size)

        // The alarm goes off: finished notification and ringtone; mute stops the ringtone.
        TimerExpiredReceiver().onReceive(app, shadowOf(alarms.single().operation).savedIntent)
        // Firing the alarm's own saved intent marks the end of the timer: a finished notification
        // is posted and the ringtone service is started.
        n = shadowOf(nm).getNotification(0)
        assertEquals("Boil finished!", title(n))
        // Loud, although the running notification came first.
        assertEquals(NotificationManager.IMPORTANCE_MAX, nm.getNotificationChannel(n.channelId).importance)
        assertEquals(RingtoneService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The mute action stops the same service.
        tap(n, "mute")
        assertEquals(RingtoneService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        // Back on the screen the card blinks until tapped, which resets it.
        screen.start().resume(); idle()
        // Returning to the screen removes the notification. The card then blinks, and tapping it
        // stops the blinking and restores the full minute.
        assertNull(shadowOf(nm).getNotification(0))
        val card = a.findViewById<View>(R.id.cv_timer_one)
        assertNotNull(card.animation)
        card.performClick(); idle()
        assertNull(card.animation)
        assertEquals("00:01:00", text(a, R.id.tv_timer_one_time))
    }

    @Test
    fun finishingOnScreenBlinksAndRingsUntilTheCardIsTapped() {
        val a = openMonitor(R.id.btn_monitor_timer).get()
        val d = openCard(a, R.id.cv_timer_two)
        setTime(d, "0", "1")
        // Sixty-one seconds run one minute past zero while the screen stays open, and the dialog
        // closes by itself.
        startPause(d).performClick(); idle(61)
        assertFalse(d.isShowing)
        val card = a.findViewById<View>(R.id.cv_timer_two)
        assertNotNull(card.animation)
        assertEquals(RingtoneService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Tapping the blinking card stops the ringtone, ends the animation and restores the
        // original length.
        card.performClick(); idle()
        assertEquals(RingtoneService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNull(card.animation)
        assertEquals("00:01:00", text(a, R.id.tv_timer_two_time))
    }

    @Test
    fun aFinishedTimerKeepsItsLengthThroughRecreation() {
        val screen = openMonitor(R.id.btn_monitor_timer)
        val d = openCard(screen.get(), R.id.cv_timer_two)
        setTime(d, "0", "1")
        startPause(d).performClick(); idle(61)
        // After two recreations the card still blinks, and tapping it still restores 00:01:00, so
        // the length survives outside the views.
        screen.recreate(); idle()
        screen.recreate(); idle()
        val card = screen.get().findViewById<View>(R.id.cv_timer_two)
        assertNotNull(card.animation)
        card.performClick(); idle()
        assertEquals("00:01:00", text(screen.get(), R.id.tv_timer_two_time))
    }

    @Test
    fun resetRestoresTheLengthOnShortPressAndZeroesItOnLongPress() {
        val a = openMonitor(R.id.btn_monitor_timer).get()
        val d = openCard(a, R.id.cv_timer_three)
        setTime(d, "1", "2")
        startPause(d).performClick(); idle(10)
        // A short press on reset brings the timer back to its full 01:02:00 and stops it, so the
        // label reads Start again.
        d.findViewById<View>(R.id.btn_timer_reset)!!.performClick(); idle()
        assertEquals("01:02:00", text(a, R.id.tv_timer_three_time))
        assertEquals("Start", startPause(d).text.toString())
        startPause(d).performClick(); idle(10)
        // A long press sets the time to zero instead.
        d.findViewById<View>(R.id.btn_timer_reset)!!.performLongClick(); idle()
        assertEquals("00:00:00", text(a, R.id.tv_timer_three_time))
        // A zero-length timer does not start.
        startPause(d).performClick(); idle(3)
        // Even after three seconds the label still reads Start.
        assertEquals("Start", startPause(d).text.toString())
        d.dismiss(); idle()

        // The card's own reset button does the same.
        val d4 = openCard(a, R.id.cv_timer_four)
        setTime(d4, "", "5")
        startPause(d4).performClick(); idle(10)
        d4.dismiss(); idle()
        // The short press also stops the timer: three seconds later the card still shows 00:05:00.
        a.findViewById<View>(R.id.btn_timer_four_delete).performClick(); idle(3)
        assertEquals("00:05:00", text(a, R.id.tv_timer_four_time))
        a.findViewById<View>(R.id.btn_timer_four_delete).performLongClick(); idle()
        assertEquals("00:00:00", text(a, R.id.tv_timer_four_time))
    }

    @Test
    fun minutesAreCappedAt59AndHoursCountSixtyMinutesEach() {
        val a = openMonitor(R.id.btn_monitor_timer).get()
        val set = setTime(openCard(a, R.id.cv_timer_one), "2", "75")
        // Minutes of 75 are rewritten to 59 rather than carried into the hours, so the card shows
        // 02:59:00, not 03:15:00.
        assertEquals("59", set.findViewById<TextView>(R.id.et_timer_minutes)!!.text.toString())
        assertEquals("02:59:00", text(a, R.id.tv_timer_one_time))
    }

    @Test
    fun namesRunningAndPausedTimersSurviveRecreation() {
        val screen = openMonitor(R.id.btn_monitor_timer)
        val d1 = openCard(screen.get(), R.id.cv_timer_one)
        d1.findViewById<TextView>(R.id.et_timer_name)!!.text = "PCR"
        // Timer one runs for ten seconds here and for the twenty seconds timer two runs, so about
        // 30 seconds are gone by the recreation.
        setTime(d1, "", "3")
        startPause(d1).performClick(); idle(10)
        d1.dismiss()
        val d2 = openCard(screen.get(), R.id.cv_timer_two)
        setTime(d2, "", "2")
        startPause(d2).performClick(); idle(20)
        // Timer two is paused after 20 of its 120 seconds, which leaves 00:01:40.
        startPause(d2).performClick()
        d2.dismiss(); idle()

        screen.recreate(); idle()
        val a = screen.get()
        assertEquals("PCR", text(a, R.id.tv_timer_one_name))
        assertEquals("00:01:40", text(a, R.id.tv_timer_two_time))
        val before = text(a, R.id.tv_timer_one_time)
        // Three minutes less about 30 seconds, plus the seconds counted around the recreation, is
        // expected to fall within 02:00 to 02:39.
        assertTrue(before, before.matches(Regex("00:02:[0-3]\\d")))
        idle(10)
        assertEquals("00:01:40", text(a, R.id.tv_timer_two_time))
        // Both strings are fixed-width hh:mm:ss, so string order matches time order; timer one
        // kept running while timer two stayed paused.
        assertTrue(text(a, R.id.tv_timer_one_time) < before)
        assertEquals("Resume", startPause(openCard(a, R.id.cv_timer_two)).text.toString())
    }

    @Test
    fun receiversChangeOnlyTheTimerTheyAreGiven() {
        val ids = listOf(0, 2, 3, 4)
        // Each pass sets all four timers back to Paused so that only the timer under test can
        // change.
        for (which in 0..3) {
            PrefUtil.setTimerState(TimerFragment.TimerStateOne.Paused, TimerFragment.TimerStateTwo.Paused,
                TimerFragment.TimerStateThree.Paused, TimerFragment.TimerStateFour.Paused, app)
            PrefUtil.setTimerName(app, "T$which", which)
            PrefUtil.setSecondsRemaining(100, app, which)
            val others = (0..3).filter { it != which }

            TimerNotificationActionReceiver().onReceive(app, Intent("resume").putExtra("which", which))
            assertEquals("Running", PrefUtil.getTimerState(app, which).toString())
            assertTrue(others.all { PrefUtil.getTimerState(app, it).toString() == "Paused" })
            // single() holds on every pass because the reset at the end of the previous pass
            // removed its alarm.
            assertEquals(TimerExpiredReceiver::class.java.name,
                shadowOf(alarms.single().operation).savedIntent.component!!.className)
            // Timers 0 to 3 map to notification ids 0, 2, 3 and 4, as given in ids.
            assertEquals("Timer T$which is running.", title(shadowOf(nm).getNotification(ids[which])))

            TimerNotificationActionReceiver().onReceive(app, Intent("reset").putExtra("which", which))
            assertEquals("Stopped", PrefUtil.getTimerState(app, which).toString())
            assertTrue(alarms.isEmpty())
            assertNull(shadowOf(nm).getNotification(ids[which]))

            // This intent carries only the timer index, enough for the receiver to finish that
            // timer and post its notification.
            TimerExpiredReceiver().onReceive(app, Intent().putExtra("which", which))
            assertEquals("Finished", PrefUtil.getTimerState(app, which).toString())
            assertTrue(others.all { PrefUtil.getTimerState(app, it).toString() == "Paused" })
            assertEquals("T$which finished!", title(shadowOf(nm).getNotification(ids[which])))
        }
    }

    @Test
    fun ringtoneServiceRingsOnceInTheForegroundAndStopsWhenDestroyed() {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // Registers a 1000 ms length for the default alarm sound, so that Robolectric's media
        // player can load that sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        // Destroying a service that never rang does not fail.
        Robolectric.buildService(RingtoneService::class.java).create().destroy()
        val service = Robolectric.buildService(RingtoneService::class.java).create()
        // The foreground notification is already posted by create, before any start command is
        // sent.
        assertEquals("Timer finished",
            shadowOf(service.get()).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE))
        service.startCommand(0, 1)
        assertTrue(RingtoneService.isRunning)
        // A second start command leaves the playing ringtone the one that destroy stops.
        val ringing = service.get().ringtone
        service.startCommand(0, 2)
        // The ringtone object stays the same after a second start command, so destroy stops the
        // one that is playing.
        assertSame(ringing, service.get().ringtone)
        service.destroy()
        assertFalse(RingtoneService.isRunning)
    }
}
