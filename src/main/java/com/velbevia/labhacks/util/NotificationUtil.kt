/*
 * Posts, updates and cancels the status-bar notifications for one stopwatch and four countdown
 * timers. Each public method picks the timer by its index and builds action buttons as broadcasts
 * to TimerNotificationActionReceiver. It gets a content intent that reopens StopwatchActivity on
 * the right page, makes sure the channel exists, and posts under a fixed notification ID. A
 * timer's running, paused and finished notifications share one ID, so each call replaces what that
 * timer showed before, and the hide methods clear that same slot. Running and paused notifications
 * use a low-importance channel per timer; on API 26 and above the finished alert uses a separate
 * max-importance channel.
 */
package com.velbevia.labhacks.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velbevia.labhacks.R
import com.velbevia.labhacks.stopwatch.StopwatchActivity
import com.velbevia.labhacks.stopwatch.TimerFragment
import com.velbevia.labhacks.stopwatch.broadcastReceiver.TimerNotificationActionReceiver

/**
 * Holds no instance state. Every member sits in the companion object and is called like a static
 * helper, with the caller supplying the Context used to reach the NotificationManager.
 */
class NotificationUtil {
    companion object {

        /**
         * Notification IDs, one per slot. All five values differ, so the stopwatch and all four
         * timers can be shown at the same time. Posting again under one ID replaces that slot's
         * notification instead of adding a second one. The first timer takes 0 and the stopwatch
         * takes 1.
         */
        private const val STOPWATCH_ID = 1
        private const val TIMER_ID_ONE = 0
        private const val TIMER_ID_TWO = 2
        private const val TIMER_ID_THREE = 3
        private const val TIMER_ID_FOUR = 4

        /**
         * Channel ID and name for the stopwatch. On API 26 and above, the name is the label the
         * system settings show for this channel.
         */
        private const val CHANNEL_ID_STOPWATCH = "menu_stopwatch"
        private const val CHANNEL_NAME_STOPWATCH = "Stopwatch"

        /**
         * Base channel IDs for the running and paused notifications of each timer. On API 26 and
         * above, the finished alert uses the same ID plus the suffix below, so each timer owns two
         * channels there.
         */
        private const val CHANNEL_ID_TIMER_ONE = "menu_timer_one"
        private const val CHANNEL_ID_TIMER_TWO = "menu_timer_two"
        private const val CHANNEL_ID_TIMER_THREE = "menu_timer_three"
        private const val CHANNEL_ID_TIMER_FOUR = "menu_timer_four"

        /**
         * Channel names shown in the system settings. The finished channels reuse these names with
         * " finished" appended.
         */
        private const val CHANNEL_NAME_TIMER_ONE = "Timer 1"
        private const val CHANNEL_NAME_TIMER_TWO = "Timer 2"
        private const val CHANNEL_NAME_TIMER_THREE = "Timer 3"
        private const val CHANNEL_NAME_TIMER_FOUR = "Timer 4"

        // Appended to a timer's channel ID for its finished alert.
        private const val CHANNEL_ID_FINISHED_SUFFIX = "_finished"

        /**
         * Notification for if stopwatch is running.
         */
        fun showStopwatchRunning(context: Context, timeElapsedInSeconds: Long) {
            // isTimer = false selects the stopwatch icon, and isTimerFinished left false gives low
            // priority. setWhen moves the chronometer's base into the past by the elapsed time
            // plus one second. With 65 seconds elapsed, when is now minus 66 000 ms, so the
            // chronometer counts up from 1:06. Ongoing keeps the user from dismissing it. The frag
            // argument opens the stopwatch page instead of the default timer page.
            val builder = getBasicNotificationBuilder(context, CHANNEL_ID_STOPWATCH, false)
                .setContentTitle("Stopwatch is running")
                .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java, frag = StopwatchActivity.STOPWATCH_FRAGMENT))
                .setUsesChronometer(true)
                .setAutoCancel(true)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis() - (timeElapsedInSeconds * 1000) - 1000)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel is created before notify because on API 26 and above a notification sent
            // to a channel that does not exist is not shown. Below API 26 this call does nothing.
            // Creating a channel that already exists is allowed, so it can run on every post.
            createNotificationChannel(
                notificationManager,
                CHANNEL_ID_STOPWATCH,
                CHANNEL_NAME_STOPWATCH
            )

            // Posting under STOPWATCH_ID replaces any earlier stopwatch notification. Repeated
            // calls therefore refresh the elapsed time in place rather than stacking
            // notifications.
            notificationManager.notify(STOPWATCH_ID, builder.build())
        }


        /**
         * Removes the stopwatch notification by its fixed ID. If nothing is showing under that ID,
         * cancel has no effect.
         */
        fun hideStopwatchNotification(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(STOPWATCH_ID)
        }

        /**
         * Notification for if timer has expired.
         * `which` is the timer index (0-3).
         */
        fun showTimerExpired(context: Context, which: Int) {
            // Every branch runs the same steps with its own channel ID and notification ID. The
            // when has no else, so an index that matches no TimerFragment constant posts nothing
            // and throws nothing.
            when (which) {

                TimerFragment.TIMER_ONE -> {
                    // The mute button sends a broadcast with action "mute" to
                    // TimerNotificationActionReceiver, and the timer index travels in the "which"
                    // extra.
                    val muteIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    muteIntent.action = "mute"
                    muteIntent.putExtra("which", which)
                    // The request code is the timer index, so each timer gets its own mute
                    // PendingIntent. The running notification's pause and reset intents use the
                    // same code and component. Android compares the action when matching
                    // PendingIntents, so the differing actions keep them separate.
                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing match instead of
                    // making a new one.
                    val mutePendingIntent = PendingIntent.getBroadcast(
                        context, which,
                        muteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // From API 26 on, this uses the framework Notification.Builder bound to the
                    // finished channel. setChronometerCountDown needs API 24, which this branch
                    // always meets. Unlike the running notification, no setWhen is called here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel ID is the timer's base ID plus "_finished". It must match
                        // the channel created just before notify below, or the alert is dropped.
                        val nBuilder = Notification.Builder(context, CHANNEL_ID_TIMER_ONE + CHANNEL_ID_FINISHED_SUFFIX)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .setUsesChronometer(true)
                            .setChronometerCountDown(true)
                            .setSmallIcon(R.drawable.ic_timer)
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The channel must exist before notify() on API 26+, or the notification
                        // is dropped. Once a channel exists, recreating it does not raise its
                        // importance, so this alert has a channel of its own, apart from the
                        // low-importance one of the running and paused notifications.
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_ONE + CHANNEL_ID_FINISHED_SUFFIX, "$CHANNEL_NAME_TIMER_ONE finished", true)
                        // Posting under TIMER_ID_ONE replaces this timer's running or paused
                        // notification with the alert, because all three states share that ID.
                        notificationManager.notify(TIMER_ID_ONE, nBuilder.build())
                    } else {
                        // Below API 26 there are no channels. Urgency therefore comes from
                        // isTimerFinished, which sets PRIORITY_MAX in getBasicNotificationBuilder.
                        // The default isTimer = true gives the timer icon.
                        val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_ONE, isTimerFinished = true)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setUsesChronometer(true)
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // createNotificationChannel checks the SDK level itself, so in this branch
                        // the call does nothing. The base channel ID and the true flag have no
                        // effect here.
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_ONE, CHANNEL_NAME_TIMER_ONE, true)
                        // Shares the ID with the running and paused notifications of the first
                        // timer, so the alert takes their place in the status bar.
                        notificationManager.notify(TIMER_ID_ONE, builder.build())
                    }
                }

                // Second timer: the same steps as the first, using the TWO channel constants and
                // TIMER_ID_TWO. The mute request code is again the index, so it cannot clash with
                // another timer's mute intent.
                TimerFragment.TIMER_TWO -> {
                    val muteIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    muteIntent.action = "mute"
                    muteIntent.putExtra("which", which)
                    val mutePendingIntent = PendingIntent.getBroadcast(
                        context, which,
                        muteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val nBuilder = Notification.Builder(context, CHANNEL_ID_TIMER_TWO + CHANNEL_ID_FINISHED_SUFFIX)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .setUsesChronometer(true)
                            .setChronometerCountDown(true)
                            .setSmallIcon(R.drawable.ic_timer)
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Creates the second timer's max-importance finished channel, kept apart
                        // from its low-importance running channel.
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_TWO + CHANNEL_ID_FINISHED_SUFFIX, "$CHANNEL_NAME_TIMER_TWO finished", true)
                        notificationManager.notify(TIMER_ID_TWO, nBuilder.build())
                    } else {
                        val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_TWO, isTimerFinished = true)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setUsesChronometer(true)
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_TWO, CHANNEL_NAME_TIMER_TWO, true)
                        notificationManager.notify(TIMER_ID_TWO, builder.build())
                    }
                }

                // Third timer: the same steps as above, with the THREE channel constants and
                // TIMER_ID_THREE.
                TimerFragment.TIMER_THREE -> {
                    val muteIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    muteIntent.action = "mute"
                    muteIntent.putExtra("which", which)
                    val mutePendingIntent = PendingIntent.getBroadcast(
                        context, which,
                        muteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val nBuilder = Notification.Builder(context, CHANNEL_ID_TIMER_THREE + CHANNEL_ID_FINISHED_SUFFIX)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .setUsesChronometer(true)
                            .setChronometerCountDown(true)
                            .setSmallIcon(R.drawable.ic_timer)
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Creates the third timer's max-importance finished channel before notify,
                        // which is required on API 26 and above.
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_THREE + CHANNEL_ID_FINISHED_SUFFIX, "$CHANNEL_NAME_TIMER_THREE finished", true)
                        notificationManager.notify(TIMER_ID_THREE, nBuilder.build())
                    } else {
                        val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_THREE, isTimerFinished = true)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setUsesChronometer(true)
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_THREE, CHANNEL_NAME_TIMER_THREE, true)
                        notificationManager.notify(TIMER_ID_THREE, builder.build())
                    }
                }

                // Fourth timer: the same steps as above, with the FOUR channel constants and
                // TIMER_ID_FOUR.
                TimerFragment.TIMER_FOUR -> {
                    val muteIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    muteIntent.action = "mute"
                    muteIntent.putExtra("which", which)
                    val mutePendingIntent = PendingIntent.getBroadcast(
                        context, which,
                        muteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val nBuilder = Notification.Builder(context, CHANNEL_ID_TIMER_FOUR + CHANNEL_ID_FINISHED_SUFFIX)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .setUsesChronometer(true)
                            .setChronometerCountDown(true)
                            .setSmallIcon(R.drawable.ic_timer)
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Creates the fourth timer's finished channel. The name becomes "Timer 4
                        // finished" in the system settings.
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_FOUR + CHANNEL_ID_FINISHED_SUFFIX, "$CHANNEL_NAME_TIMER_FOUR finished", true)
                        notificationManager.notify(TIMER_ID_FOUR, nBuilder.build())
                    } else {
                        val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_FOUR, isTimerFinished = true)
                            .setContentTitle(PrefUtil.getTimerName(context, which) + " finished!")
                            .setUsesChronometer(true)
                            .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                            .addAction(R.drawable.ic_stop_white_24dp, "mute", mutePendingIntent)
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_FOUR, CHANNEL_NAME_TIMER_FOUR, true)
                        notificationManager.notify(TIMER_ID_FOUR, builder.build())
                    }
                }
            }
        }

        /**
         * Notification for if timer is running.
         */
        fun showTimerRunning(context: Context, wakeUpTime: Long, which: Int) {
            // Builds a running notification with pause and reset buttons for the timer at index
            // which. As in showTimerExpired, an index with no matching constant posts nothing.
            when (which) {

                TimerFragment.TIMER_ONE -> {

                    // Reset and pause go to the same receiver with the same request code, so only
                    // their action strings keep them apart as PendingIntents. If both used one
                    // action, FLAG_UPDATE_CURRENT would merge them and both buttons would send the
                    // same intent.
                    val resetIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resetIntent.action = "reset"
                    resetIntent.putExtra("which", which)
                    val resetPendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    // The pause broadcast carries the same "which" extra, so the index reaches the
                    // receiver whichever button is pressed.
                    val pauseIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    pauseIntent.action = "pause"
                    pauseIntent.putExtra("which", which)
                    val pausePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            pauseIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    // The default isTimer gives the timer icon and low priority, matching the
                    // low-importance channel. In setWhen the two currentTimeMillis reads cancel
                    // out, up to the gap between the calls, so the chronometer's base is
                    // wakeUpTime itself. With a wake-up 90 seconds away, when is about now + 90
                    // 000 ms. Ongoing keeps it on screen while the timer counts.
                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_ONE)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is running.")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .setOngoing(true)
                        .setUsesChronometer(true)
                        .setWhen(wakeUpTime + System.currentTimeMillis() - System.currentTimeMillis())
                        .addAction(
                            R.drawable.ic_pause_white_24dp,
                            "pause",
                            pausePendingIntent
                        )
                        .addAction(R.drawable.ic_stop_white_24dp, "reset", resetPendingIntent)
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Uses the default low importance. The paused notification uses this same
                    // channel, while the finished alert on API 26 and above uses its own.
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_ONE, CHANNEL_NAME_TIMER_ONE)
                    // Same ID as this timer's paused and finished notifications, so it replaces
                    // whichever of them was showing.
                    notificationManager.notify(TIMER_ID_ONE, builder.build())
                }

                // Second timer: the same running notification with the TWO constants. Its pause
                // and reset request codes are the second index, so they stay apart from the first
                // timer's.
                TimerFragment.TIMER_TWO -> {

                    val resetIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resetIntent.action = "reset"
                    resetIntent.putExtra("which", which)
                    val resetPendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    val pauseIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    pauseIntent.action = "pause"
                    pauseIntent.putExtra("which", which)
                    val pausePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            pauseIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_TWO)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is running.")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .setOngoing(true)
                        .setUsesChronometer(true)
                        .setWhen(wakeUpTime + System.currentTimeMillis() - System.currentTimeMillis())
                        .addAction(
                            R.drawable.ic_pause_white_24dp,
                            "pause",
                            pausePendingIntent
                        )
                        .addAction(R.drawable.ic_stop_white_24dp, "reset", resetPendingIntent)
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_TWO, CHANNEL_NAME_TIMER_TWO)
                    notificationManager.notify(TIMER_ID_TWO, builder.build())
                }

                // Third timer: the same running notification, posted under TIMER_ID_THREE on the
                // third timer's base channel.
                TimerFragment.TIMER_THREE -> {

                    val resetIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resetIntent.action = "reset"
                    resetIntent.putExtra("which", which)
                    val resetPendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    val pauseIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    pauseIntent.action = "pause"
                    pauseIntent.putExtra("which", which)
                    val pausePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            pauseIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_THREE)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is running.")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .setOngoing(true)
                        .setUsesChronometer(true)
                        .setWhen(wakeUpTime + System.currentTimeMillis() - System.currentTimeMillis())
                        .addAction(
                            R.drawable.ic_pause_white_24dp,
                            "pause",
                            pausePendingIntent
                        )
                        .addAction(R.drawable.ic_stop_white_24dp, "reset", resetPendingIntent)
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_THREE, CHANNEL_NAME_TIMER_THREE)
                    notificationManager.notify(TIMER_ID_THREE, builder.build())
                }

                // Fourth timer: the same running notification, posted under TIMER_ID_FOUR on the
                // fourth timer's base channel.
                TimerFragment.TIMER_FOUR -> {

                    val resetIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resetIntent.action = "reset"
                    resetIntent.putExtra("which", which)
                    val resetPendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    val pauseIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    pauseIntent.action = "pause"
                    pauseIntent.putExtra("which", which)
                    val pausePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            pauseIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_FOUR)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is running.")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .setOngoing(true)
                        .setUsesChronometer(true)
                        .setWhen(wakeUpTime + System.currentTimeMillis() - System.currentTimeMillis())
                        .addAction(
                            R.drawable.ic_pause_white_24dp,
                            "pause",
                            pausePendingIntent
                        )
                        .addAction(R.drawable.ic_stop_white_24dp, "reset", resetPendingIntent)
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_FOUR, CHANNEL_NAME_TIMER_FOUR)
                    notificationManager.notify(TIMER_ID_FOUR, builder.build())
                }
            }
        }

        /**
         * Notification for if timer is paused.
         */
        fun showTimerPaused(context: Context, secondsRemaining: Long, which: Int) {
            // Shows the remaining time as fixed text with no chronometer. An unmatched index falls
            // through and posts nothing, as in the other timer methods.
            when (which) {
                TimerFragment.TIMER_ONE -> {

                    // A single "resume" broadcast whose request code is the timer index. It shares
                    // that code with the pause, reset and mute intents, but its action differs, so
                    // it stays a separate PendingIntent.
                    val resumeIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resumeIntent.action = "resume"
                    resumeIntent.putExtra("which", which)
                    val resumePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resumeIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    // Not ongoing, so unlike the running notification the user can dismiss it.
                    // secondsToTimeString formats secondsRemaining once, so the text stays the
                    // same until the next call. The content intent uses the default timer page.
                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_ONE)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is paused")
                        .setContentText("${secondsToTimeString(secondsRemaining)} remaining")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .addAction(
                            R.drawable.ic_play_arrow_white_24dp,
                            "resume",
                            resumePendingIntent
                        )
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The same low-importance channel as the running notification. Both states
                    // therefore share one channel and one set of user settings.
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_ONE, CHANNEL_NAME_TIMER_ONE)
                    // Replaces this timer's running notification in place, since both use
                    // TIMER_ID_ONE.
                    notificationManager.notify(TIMER_ID_ONE, builder.build())
                }

                // Second timer: the same paused notification with the TWO constants, posted under
                // TIMER_ID_TWO.
                TimerFragment.TIMER_TWO -> {

                    val resumeIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resumeIntent.action = "resume"
                    resumeIntent.putExtra("which", which)
                    val resumePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resumeIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_TWO)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is paused")
                        .setContentText("${secondsToTimeString(secondsRemaining)} remaining")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .addAction(
                            R.drawable.ic_play_arrow_white_24dp,
                            "resume",
                            resumePendingIntent
                        )
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_TWO, CHANNEL_NAME_TIMER_TWO)
                    notificationManager.notify(TIMER_ID_TWO, builder.build())
                }

                // Third timer: the same paused notification, posted under TIMER_ID_THREE.
                TimerFragment.TIMER_THREE -> {

                    val resumeIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resumeIntent.action = "resume"
                    resumeIntent.putExtra("which", which)
                    val resumePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resumeIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_THREE)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is paused")
                        .setContentText("${secondsToTimeString(secondsRemaining)} remaining")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .addAction(
                            R.drawable.ic_play_arrow_white_24dp,
                            "resume",
                            resumePendingIntent
                        )
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_THREE, CHANNEL_NAME_TIMER_THREE)
                    notificationManager.notify(TIMER_ID_THREE, builder.build())
                }

                // Fourth timer: the same paused notification, posted under TIMER_ID_FOUR.
                TimerFragment.TIMER_FOUR -> {

                    val resumeIntent = Intent(context, TimerNotificationActionReceiver::class.java)
                    resumeIntent.action = "resume"
                    resumeIntent.putExtra("which", which)
                    val resumePendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            which,
                            resumeIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )

                    val builder = getBasicNotificationBuilder(context, CHANNEL_ID_TIMER_FOUR)
                        .setContentTitle("Timer ${PrefUtil.getTimerName(context, which)} is paused")
                        .setContentText("${secondsToTimeString(secondsRemaining)} remaining")
                        .setContentIntent(getPendingIntentWithStack(context, StopwatchActivity::class.java))
                        .addAction(
                            R.drawable.ic_play_arrow_white_24dp,
                            "resume",
                            resumePendingIntent
                        )
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    createNotificationChannel(notificationManager, CHANNEL_ID_TIMER_FOUR, CHANNEL_NAME_TIMER_FOUR)
                    notificationManager.notify(TIMER_ID_FOUR, builder.build())
                }
            }
        }

        /**
         * Cancels timer notifications.
         */
        fun hideTimerNotification(context: Context, which: Int) {
            // Cancels only the chosen timer's slot. The other timers and the stopwatch keep their
            // notifications. Because running, paused and finished share the ID, this clears
            // whichever state is showing. An unknown index cancels nothing.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            when (which) {
                TimerFragment.TIMER_ONE -> notificationManager.cancel(TIMER_ID_ONE)
                TimerFragment.TIMER_TWO -> notificationManager.cancel(TIMER_ID_TWO)
                TimerFragment.TIMER_THREE -> notificationManager.cancel(TIMER_ID_THREE)
                TimerFragment.TIMER_FOUR -> notificationManager.cancel(TIMER_ID_FOUR)
            }
        }

        /**
         * Builds basic notification.
         * Cancels on click.
         * Does not use default sound/vibrate.
         */
        private fun getBasicNotificationBuilder(
            context: Context,
            channelID: String,
            isTimer: Boolean = true,
            isTimerFinished: Boolean = false
        ): NotificationCompat.Builder {
            // The channel ID only takes effect from API 26, where it picks the channel; below that
            // NotificationCompat ignores it.
            val builder = NotificationCompat.Builder(context, channelID)
                .setAutoCancel(true)
                .setDefaults(0)

            // Priority only decides urgency below API 26. From API 26 the channel's importance
            // decides instead, and createNotificationChannel makes the same finished/not-finished
            // split for importance.
            if (isTimerFinished) {
                builder.priority = NotificationCompat.PRIORITY_MAX
            } else {
                builder.priority = NotificationCompat.PRIORITY_LOW
            }

            // Only showStopwatchRunning passes false. Every timer path keeps the default and gets
            // the timer icon.
            if (isTimer) {
                builder.setSmallIcon(R.drawable.ic_timer)
            } else {
                builder.setSmallIcon(R.drawable.ic_stopwatch_b)
            }
            return builder
        }

        /**
         * Creates pending intent with stack from a class.
         */
        private fun <T> getPendingIntentWithStack(context: Context, javaClass: Class<T>, frag: Int = StopwatchActivity.TIMER_FRAGMENT): PendingIntent {
            // Content intents for the same activity differ only in the "frag" extra, which Android
            // does not compare, so "frag" is also the request code. Each page thus has its own
            // PendingIntent, and FLAG_UPDATE_CURRENT only refreshes that page's.
            val resultIntent = Intent(context, javaClass)
                .putExtra("frag", frag)
            // With CLEAR_TOP and SINGLE_TOP, if StopwatchActivity is already in the task, the
            // activities above it are closed. The existing instance then receives the intent
            // through onNewIntent instead of being recreated, so in that case "frag" arrives
            // there.
            resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val stackBuilder = TaskStackBuilder.create(context)
            // Adds the parent activities declared for the class in the manifest below the result
            // intent, so Back from the opened page leads to them. With no declared parent, only
            // the result intent is in the stack.
            stackBuilder.addParentStack(javaClass)
            stackBuilder.addNextIntent(resultIntent)
            // FLAG_UPDATE_CURRENT keeps the one PendingIntent per frag value and refreshes its
            // extras. Tapping the notification launches this whole stack.
            return stackBuilder.getPendingIntent(frag, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        /**
         * Creates the channel or refreshes it on API 26 and above, and does nothing below. That
         * lets every caller call it without its own SDK check.
         */
        private fun createNotificationChannel(
            notificationManager: NotificationManager,
            channelID: String,
            channelName: String,
            isTimerFinished: Boolean = false
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Finished channels get IMPORTANCE_MAX, so the alert can make sound and pop up.
                // Every other channel, including the stopwatch's, gets IMPORTANCE_LOW, which shows
                // without sound.
                val importance = if (isTimerFinished) NotificationManager.IMPORTANCE_MAX else NotificationManager.IMPORTANCE_LOW
                val channel = NotificationChannel(channelID, channelName, importance)
                // The light settings only matter on devices with a notification LED. Like
                // importance, they are fixed when the channel is first created, so changing the
                // color here does not reach a channel already on the device.
                channel.enableLights(true)
                channel.lightColor = Color.BLUE
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
