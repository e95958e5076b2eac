/*
 * Handles taps on the countdown-timer notification buttons for four independent timers. The
 * "which" extra picks the timer, and the intent action (reset, pause, resume or mute) picks the
 * branch. Each branch cancels or re-arms that timer's alarm through TimerFragment. It then writes
 * all four timer states back through PrefUtil.setTimerState, changing only the chosen timer and
 * copying the other three from what PrefUtil currently returns. Pause stores a recalculated
 * seconds-remaining value, and resume later reads that value to re-arm. The notification is then
 * updated through NotificationUtil, except after mute.
 */
package com.velbevia.labhacks.stopwatch.broadcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velbevia.labhacks.stopwatch.TimerFragment
import com.velbevia.labhacks.stopwatch.service.RingtoneService
import com.velbevia.labhacks.util.NotificationUtil
import com.velbevia.labhacks.util.PrefUtil

/**
 * Receiver for notification actions; it keeps no fields, so every call reads and writes timer data
 * only through PrefUtil and TimerFragment's companion members.
 */
class TimerNotificationActionReceiver : BroadcastReceiver() {

    /**
     * The four timer branches run the same steps and differ only in which timer constant and which
     * state slot they touch, so a change to one branch usually has to be repeated in the other
     * three.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // An intent without a "which" extra is treated as timer one.
        val which = intent.getIntExtra("which", TimerFragment.TIMER_ONE)
        // There is no else branch, so a "which" value that matches none of the four constants
        // makes the receiver do nothing.
        when (which) {
            TimerFragment.TIMER_ONE -> {
                // An action outside the four handled strings, including a null action, falls
                // through and does nothing.
                when (intent.action) {
                    "reset" -> {
                        // The pending alarm is cancelled first so a stopped timer cannot still
                        // fire after its state is written.
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_ONE)
                        // setTimerState takes all four states at once, so the other three timers'
                        // current states are read back and passed unchanged; each cast assumes
                        // getTimerState returns the matching per-timer type, and any other type
                        // throws ClassCastException.
                        PrefUtil.setTimerState(
                            TimerFragment.TimerStateOne.Stopped,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        // Reset removes the notification instead of showing a new one, since a
                        // stopped timer has nothing to count down.
                        NotificationUtil.hideTimerNotification(context, which)
                    }
                    "pause" -> {
                        //Timer Secs Left
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)
                        //Time of arming
                        val alarmSetTime = PrefUtil.getAlarmSetTime(context, TimerFragment.TIMER_ONE)


                        // The stored remaining seconds are taken as the value at arming time, so
                        // the elapsed time since arming is subtracted; for example, 300 remaining,
                        // armed at 1000 and now 1120 gives 300 - (1120 - 1000) = 180. If more time
                        // has passed than was left, the result is negative and is stored as is.
                        val timerPaused = secondsRemaining - (TimerFragment.nowSeconds - alarmSetTime)
                        // This write must happen before any resume, because resume re-arms from
                        // whatever getSecondsRemaining returns and does no subtraction of its own.
                        PrefUtil.setSecondsRemaining(timerPaused, context, which)

                        //cancel
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_ONE)

                        PrefUtil.setTimerState(
                            TimerFragment.TimerStateOne.Paused,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )

                        // The paused notification receives the freshly computed value rather than
                        // re-reading it from PrefUtil.
                        NotificationUtil.showTimerPaused(context, timerPaused, which)
                    }
                    "resume" -> {
                        // This is the value that the last pause wrote, so the timer continues from
                        // where it was paused.
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)
                        // The alarm is armed from the current time plus the stored remaining
                        // seconds; the wake-up time that setAlarm returns is what the running
                        // notification is given.
                        val wakeUpTime = TimerFragment.setAlarm(context, TimerFragment.nowSeconds, secondsRemaining, TimerFragment.TIMER_ONE)

                        PrefUtil.setTimerState(
                            TimerFragment.TimerStateOne.Running,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        // The running notification is rebuilt with the new wake-up time, replacing
                        // the paused one for this timer.
                        NotificationUtil.showTimerRunning(context, wakeUpTime, which)
                    }
                    "mute" -> {
                        // One RingtoneService is stopped regardless of which timer's button was
                        // pressed, so muting any timer silences the ringtone for every timer.
                        context.stopService(Intent(context, RingtoneService::class.java))
                        // Mute only records Finished; it neither removes an alarm nor changes the
                        // notification.
                        PrefUtil.setTimerState(
                            TimerFragment.TimerStateOne.Finished,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                    }
                }
            }
            // Timer two uses the same reset, pause, resume and mute steps as timer one, with its
            // state in the second argument of setTimerState.
            TimerFragment.TIMER_TWO -> {
                when (intent.action) {
                    "reset" -> {
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_TWO)
                        // The other three states are copied through so only timer two changes.
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            TimerFragment.TimerStateTwo.Stopped,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        NotificationUtil.hideTimerNotification(context, which)
                    }
                    "pause" -> {
                        //Timer Secs Left
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)
                        //Time of arming
                        val alarmSetTime = PrefUtil.getAlarmSetTime(context, TimerFragment.TIMER_TWO)


                        // Same elapsed-time subtraction as timer one, using timer two's own arming
                        // time.
                        val timerPaused = secondsRemaining - (TimerFragment.nowSeconds - alarmSetTime)
                        PrefUtil.setSecondsRemaining(timerPaused, context, which)

                        //cancel
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_TWO)

                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            TimerFragment.TimerStateTwo.Paused,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        NotificationUtil.showTimerPaused(context, timerPaused, which)
                    }
                    "resume" -> {
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)
                        // Re-arms timer two from the seconds left at its last pause.
                        val wakeUpTime = TimerFragment.setAlarm(context, TimerFragment.nowSeconds, secondsRemaining, TimerFragment.TIMER_TWO)

                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            TimerFragment.TimerStateTwo.Running,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        NotificationUtil.showTimerRunning(context, wakeUpTime, which)
                    }
                    "mute" -> {
                        // Stops the shared ringtone service, which also silences any other timer
                        // that is ringing.
                        context.stopService(Intent(context, RingtoneService::class.java))
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            TimerFragment.TimerStateTwo.Finished,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                    }
                }
            }
            // Timer three follows the same pattern, with its state in the third argument of
            // setTimerState.
            TimerFragment.TIMER_THREE -> {
                when (intent.action) {
                    "reset" -> {
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_THREE)
                        // Only the third state changes; timers one, two and four keep the states
                        // that PrefUtil returns.
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            TimerFragment.TimerStateThree.Stopped,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        NotificationUtil.hideTimerNotification(context, which)
                    }
                    "pause" -> {
                        //Timer Secs Left
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)
                        //Time of arming
                        val alarmSetTime = PrefUtil.getAlarmSetTime(context, TimerFragment.TIMER_THREE)


                        // The remaining time is computed from timer three's own arming time; for
                        // example, 60 remaining, armed at 500 and now 530 leaves 30.
                        val timerPaused = secondsRemaining - (TimerFragment.nowSeconds - alarmSetTime)
                        PrefUtil.setSecondsRemaining(timerPaused, context, which)

                        //cancel
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_THREE)

                        // The Paused state is written after the alarm is removed, matching the
                        // order used for the other timers.
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            TimerFragment.TimerStateThree.Paused,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        NotificationUtil.showTimerPaused(context, timerPaused, which)
                    }
                    "resume" -> {
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)
                        // The wake-up time from setAlarm feeds the running notification below.
                        val wakeUpTime = TimerFragment.setAlarm(context, TimerFragment.nowSeconds, secondsRemaining, TimerFragment.TIMER_THREE)

                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            TimerFragment.TimerStateThree.Running,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                        NotificationUtil.showTimerRunning(context, wakeUpTime, which)
                    }
                    "mute" -> {
                        // Stops the single ringtone service shared by all four timers.
                        context.stopService(Intent(context, RingtoneService::class.java))
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            TimerFragment.TimerStateThree.Finished,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_FOUR) as TimerFragment.TimerStateFour, context
                        )
                    }
                }
            }
            // Timer four uses the same steps, with its state in the last position before the
            // context argument.
            TimerFragment.TIMER_FOUR -> {
                when (intent.action) {
                    "reset" -> {
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_FOUR)
                        // Reset cancels timer four's alarm and stores Stopped while keeping the
                        // other three states.
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            TimerFragment.TimerStateFour.Stopped, context
                        )
                        NotificationUtil.hideTimerNotification(context, which)
                    }
                    "pause" -> {
                        //Timer Secs Left
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)
                        //Time of arming
                        val alarmSetTime = PrefUtil.getAlarmSetTime(context, TimerFragment.TIMER_FOUR)


                        // Same arming-time subtraction as the other timers; a result below zero is
                        // stored unchanged.
                        val timerPaused = secondsRemaining - (TimerFragment.nowSeconds - alarmSetTime)
                        PrefUtil.setSecondsRemaining(timerPaused, context, which)

                        //cancel
                        TimerFragment.removeAlarm(context, TimerFragment.TIMER_FOUR)

                        // Paused is recorded after the new remaining time is saved, so the two
                        // stored values agree.
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            TimerFragment.TimerStateFour.Paused, context
                        )
                        NotificationUtil.showTimerPaused(context, timerPaused, which)
                    }
                    "resume" -> {
                        val secondsRemaining = PrefUtil.getSecondsRemaining(context, which)

                        // Arms timer four from now using the seconds stored at its last pause.
                        val wakeUpTime = TimerFragment.setAlarm(context, TimerFragment.nowSeconds, secondsRemaining, TimerFragment.TIMER_FOUR)
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            TimerFragment.TimerStateFour.Running, context
                        )
                        NotificationUtil.showTimerRunning(context, wakeUpTime, which)
                    }
                    "mute" -> {
                        context.stopService(Intent(context, RingtoneService::class.java))
                        // Only timer four is marked Finished, even though the ringtone service
                        // stopped above is shared with the others.
                        PrefUtil.setTimerState(
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_ONE) as TimerFragment.TimerStateOne,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_TWO) as TimerFragment.TimerStateTwo,
                            PrefUtil.getTimerState(context, TimerFragment.TIMER_THREE) as TimerFragment.TimerStateThree,
                            TimerFragment.TimerStateFour.Finished, context
                        )
                    }
                }
            }
        }
    }
}
