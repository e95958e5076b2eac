/*
 * Handles the broadcast sent when one of the four timers runs out. It shows the expiry
 * notification, marks only that timer as Finished in the stored preferences, clears that timer's
 * saved alarm time, and starts the ringtone foreground service if it is not already running. The
 * timer's index arrives in the "which" extra.
 */
package com.velbevia.labhacks.stopwatch.broadcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.stopwatch.TimerFragment
import com.velbevia.labhacks.stopwatch.service.RingtoneService
import com.velbevia.labhacks.util.NotificationUtil
import com.velbevia.labhacks.util.PrefUtil

class TimerExpiredReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // A missing extra defaults to timer one, so an intent without it expires timer one.
        val which = intent.getIntExtra("which", TimerFragment.TIMER_ONE)

        NotificationUtil.showTimerExpired(context, which)

        //Mark the expired timer as finished, keeping the other states
        when (which) {
            // setTimerState writes all four states together, so the other three are read back and
            // passed on unchanged. Each read is cast to that timer's own state type, and a stored
            // value of another type throws ClassCastException.
            TimerFragment.TIMER_ONE -> {
                PrefUtil.setTimerState(
                    TimerFragment.TimerStateOne.Finished,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour,
                    context
                )
            }
            TimerFragment.TIMER_TWO -> {
                PrefUtil.setTimerState(
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                    TimerFragment.TimerStateTwo.Finished,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour,
                    context
                )
            }
            TimerFragment.TIMER_THREE -> {
                PrefUtil.setTimerState(
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                    TimerFragment.TimerStateThree.Finished,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour,
                    context
                )
            }
            TimerFragment.TIMER_FOUR -> {
                PrefUtil.setTimerState(
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                    PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                    TimerFragment.TimerStateFour.Finished,
                    context
                )
            }
        }

        // The timer index doubles as the alarm id. A value outside the four constants matches no
        // branch and changes no state, but it still gets a notification and reaches this point.
        val alarmId = which

        //Clear the stored alarm time for this timer
        PrefUtil.setAlarmSetTime(0L, context, alarmId)

        //Start the ringtone service unless it is already running
        if (!RingtoneService.isRunning) {
            // The isRunning check stops a second start while the ringtone is already playing, for
            // example when two timers expire close together. On Android 8 and later, a service
            // started this way must call startForeground soon after it starts.
            ContextCompat.startForegroundService(context, Intent(context, RingtoneService::class.java))
        }
    }
}
