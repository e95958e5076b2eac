/*
 * Stores app-wide counters, first-launch flags, last-seen post markers, a list of counter values,
 * and the state of one stopwatch and four numbered timers in the default SharedPreferences for the
 * given Context. Each method opens those preferences again; setters change values through an
 * editor and call apply(), which updates the in-memory copy at once and writes to disk in the
 * background, so a getter called right after a setter already sees the new value. Getters return a
 * fixed default when a key is missing. Timer methods pick one of four key sets by matching timerID
 * against TimerFragment's TIMER_ONE to TIMER_FOUR constants. Stopwatch time is stored in a form
 * chosen by the stored stopwatch state, so the state must be written before the time is saved and
 * must not change without the time being saved again.
 */
package com.velbevia.labhacks.util

import android.content.Context
import android.preference.PreferenceManager
import com.velbevia.labhacks.stopwatch.StopwatchFragment
import com.velbevia.labhacks.stopwatch.TimerFragment

/**
 * Has no instance state: all data lives in preferences and every member is reached through the
 * companion object, so callers never need to create a PrefUtil.
 */
class PrefUtil {
    companion object {
        /**
         * These key strings are what is written to storage, so renaming one makes values already
         * saved under the old key unreachable, and the getter falls back to its default.
         */
        private const val COUNT_APP_OPENED = "com.react.count_app_opened"
        private const val COUNT_UNICORN_OPENED = "com.react.count_unicorn_opened"
        private const val IS_FIRST_LAUNCH_FOR_INTRO = "com.react.is_first_launch"
        private const val IS_FIRST_LAUNCH_FOR_ADS_DISCLAIMER = "com.labhacks.is_first_launch_ads_disclaimer"
        private const val LAST_SEEN_POST_ID = "com.labhacks.last_seen_post_id"
        /**
         * Used as a prefix only: the category text is appended with no separator, so category
         * "news" gives the key "com.labhacks.last_seen_post_id_by_categorynews", and each category
         * has its own stored value.
         */
        private const val LAST_SEEN_POST_ID_BY_CATEGORY = "com.labhacks.last_seen_post_id_by_category"
        private const val TIMESTAMP_LAST_ID_DOWNLOADED = "com.labhacks.timestamp_last_id_downloaded"
        private const val COUNTER_COUNT  = "com.react.timer.counter_count"
        private const val COUNTER_LIST  = "com.react.timer.counter_list"
        private  const val STOPWATCH_SECONDS_ID = "com.react.timer.stopwatch_seconds"
        /**
         * Stopwatch and timer states are stored as enum ordinals, so reordering or inserting enum
         * constants changes what already stored numbers decode to.
         */
        private const val STOPWATCH_STATE = "com.react.timer.stopwatch_state"
        private const val TIMER_STATE_ID_ONE = "com.react.timer.timer_state_one"
        private const val TIMER_STATE_ID_TWO = "com.react.timer.timer_state_two"
        private const val TIMER_STATE_ID_THREE= "com.react.timer.timer_state_three"
        private const val TIMER_STATE_ID_FOUR= "com.react.timer.timer_state_four"
        private  const val SECONDS_REMAINING_ID_ONE = "com.react.timer.seconds_remaining_one"
        private  const val SECONDS_REMAINING_ID_TWO = "com.react.timer.seconds_remaining_two"
        private  const val SECONDS_REMAINING_ID_THREE = "com.react.timer.seconds_remaining_three"
        private  const val SECONDS_REMAINING_ID_FOUR = "com.react.timer.seconds_remaining_four"
        private  const val ALARM_SET_TIME_ID_ONE = "com.react.timer.background_time_one"
        private  const val ALARM_SET_TIME_ID_TWO = "com.react.timer.background_time_two"
        private  const val ALARM_SET_TIME_ID_THREE = "com.react.timer.background_time_three"
        private  const val ALARM_SET_TIME_ID_FOUR = "com.react.timer.background_time_four"
        private  const val TIMER_NAME_ONE = "com.react.timer.timer_name_one"
        private  const val TIMER_NAME_TWO = "com.react.timer.timer_name_two"
        private  const val TIMER_NAME_THREE = "com.react.timer.timer_name_three"
        private  const val TIMER_NAME_FOUR = "com.react.timer.timer_name_four"
        private  const val TIMER_LENGTH_MINUTES_ONE = "com.react.timer.timer_length_minutes_one"
        private  const val TIMER_LENGTH_MINUTES_TWO = "com.react.timer.timer_length_minutes_two"
        private  const val TIMER_LENGTH_MINUTES_THREE = "com.react.timer.timer_length_minutes_three"
        private  const val TIMER_LENGTH_MINUTES_FOUR = "com.react.timer.timer_length_minutes_four"
        private  const val PREVIOUS_TIMER_LENGTH_SECONDS_ID_ONE = "com.react.timer.previous_timer_length_one"
        private  const val PREVIOUS_TIMER_LENGTH_SECONDS_ID_TWO = "com.react.timer.previous_timer_length_two"
        private  const val PREVIOUS_TIMER_LENGTH_SECONDS_ID_THREE = "com.react.timer.previous_timer_length_three"
        private  const val PREVIOUS_TIMER_LENGTH_SECONDS_ID_FOUR = "com.react.timer.previous_timer_length_four"
        private  const val LAST_COMMENT_NAME = "com.labhacks.last_comment_name"

        // Count app opened
        fun setCountOpened(context: Context, count: Long) {
            // Overwrites the stored count with the value passed in, so incrementing is the
            // caller's job: read with getCountOpened, add one, then write back.
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putLong(COUNT_APP_OPENED, count)
            editor.apply()
        }

        fun getCountOpened(context: Context): Long {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns 0 until a count has been stored.
            return preferences.getLong(COUNT_APP_OPENED, 0)
        }

        // Count unicorn opened
        fun setCountUnicornOpened(context: Context, count: Long) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putLong(COUNT_UNICORN_OPENED, count)
            editor.apply()
        }

        fun getCountUnicornOpened(context: Context): Long {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns 0 until setCountUnicornOpened has stored a value.
            return preferences.getLong(COUNT_UNICORN_OPENED, 0)
        }

        // Set whether it's the first launch
        fun setIsFirstLaunch(context: Context, isFirstLaunch: Boolean) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putBoolean(IS_FIRST_LAUNCH_FOR_INTRO, isFirstLaunch)
            editor.apply()
        }

        fun getIsFirstLaunch(context: Context): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Defaults to true, so a fresh install reports a first launch until
            // setIsFirstLaunch(context, false) is stored.
            return preferences.getBoolean(IS_FIRST_LAUNCH_FOR_INTRO, true)
        }

        fun setIsFirstLaunchForAdsDisclaimer(context: Context, isFirstLaunch: Boolean) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // Uses its own key, separate from the intro flag, so the two first-launch flags can be
            // set independently.
            editor.putBoolean(IS_FIRST_LAUNCH_FOR_ADS_DISCLAIMER, isFirstLaunch)
            editor.apply()
        }

        // Last comment name
        fun setLastCommentName(context: Context, name: String) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putString(LAST_COMMENT_NAME, name)
            editor.apply()
        }

        fun getLastCommentName(context: Context): String? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns an empty string when no name has been saved; the nullable return type comes
            // from the platform signature of getString.
            return preferences.getString(LAST_COMMENT_NAME, "")
        }

        // Last seen post ID
        fun setLastSeenPostID(context: Context, lastSeenPostID: Int) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putInt(LAST_SEEN_POST_ID, lastSeenPostID)
            editor.apply()
        }

        fun getLastSeenPostID(context: Context): Int {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns -1 when no post ID has been stored, which lets callers tell "never stored"
            // apart from any stored ID of 0 or above.
            return preferences.getInt(LAST_SEEN_POST_ID, -1)
        }

        // Last seen post ID by category
        fun setLastSeenPostIDByCategory(context: Context, lastSeenPostID: Int, category: String) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // The key is the prefix plus the category, so each category keeps its own last-seen ID
            // under a separate key.
            editor.putInt(LAST_SEEN_POST_ID_BY_CATEGORY + category, lastSeenPostID)
            editor.apply()
        }

        fun getLastSeenPostIDByCategory(context: Context, category: String): Int {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Builds the same prefix-plus-category key as the setter; a category never written
            // returns -1.
            return preferences.getInt(LAST_SEEN_POST_ID_BY_CATEGORY + category, -1)
        }

        // Timestamp of last ID downloaded
        fun setTimestampLastIdDownloaded(context: Context, timestamp: Long) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putLong(TIMESTAMP_LAST_ID_DOWNLOADED, timestamp)
            editor.apply()
        }

        fun getTimestampLastIdDownloaded(context: Context): Long {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns -1 when no timestamp has been stored.
            return preferences.getLong(TIMESTAMP_LAST_ID_DOWNLOADED, -1)
        }

        fun setCounterCount(context: Context, count: Int) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putInt(COUNTER_COUNT, count)
            editor.apply()
        }

        fun getCounterCount(context: Context): Int {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns 0 when nothing has been stored.
            return preferences.getInt(COUNTER_COUNT, 0)
        }

        fun setCounterList(context: Context, listOfCounterValues: List<Int>) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // Encodes the list as comma-separated decimal text, for example [3, 0, 12] becomes
            // "3,0,12".
            val stringBuilder = listOfCounterValues.joinToString(",") {
                it.toString()
            }
            // An empty list is stored as "", which getCounterList reads back as an empty list.
            val string = if (listOfCounterValues.isNotEmpty()) stringBuilder else ""
            editor.putString(COUNTER_LIST,  string)
            editor.apply()
        }

        fun getCounterList(context: Context): List<Int> {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val string = preferences.getString(COUNTER_LIST, "")
            // A missing key, an empty string or whitespace skips parsing and ends at the empty
            // list below.
            if (!string.isNullOrBlank()) {
                val splitString = string.split(',')
                // Reverses the encoding, so "3,0,12" gives [3, 0, 12]; a piece that is not a valid
                // integer, such as one with spaces around it, makes parseInt throw
                // NumberFormatException.
                return splitString.map {
                    Integer.parseInt(it)
                }
            }
            return listOf()
        }

        fun setStopwatchTime(context: Context, secondsPassed: Long) {
            // Wall-clock time in whole epoch seconds; the integer division drops the milliseconds.
            val currentTime = System.currentTimeMillis()/1000L
            val startTime = currentTime - secondsPassed
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // Reads the state already stored, so setStopwatchState must be called first. While
            // running, the start instant is stored (now 1000 and 90 seconds passed stores 910);
            // otherwise the elapsed seconds are stored as they are.
            if (getStopwatchState(context) == StopwatchFragment.StopwatchState.Running) {
                editor.putLong(STOPWATCH_SECONDS_ID, startTime)
            } else {
                editor.putLong(STOPWATCH_SECONDS_ID, secondsPassed)
            }
            editor.apply()
        }

        fun getStopwatchTime(context: Context): Long {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Reverses setStopwatchTime: while running the stored start is subtracted from now
            // (910 stored, now 1030, gives 120 seconds); otherwise the stored value is already the
            // elapsed count. If the state changes without the time being saved again, the stored
            // value is read in the wrong form.
            return if (getStopwatchState(context) == StopwatchFragment.StopwatchState.Running) {
                System.currentTimeMillis()/1000L - preferences.getLong(STOPWATCH_SECONDS_ID, 0)
            } else {
                preferences.getLong(STOPWATCH_SECONDS_ID, 0)
            }
        }

        fun getStopwatchState(context: Context): StopwatchFragment.StopwatchState {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Default 0 selects the first StopwatchState constant; a stored ordinal outside the
            // enum's range makes the array lookup throw ArrayIndexOutOfBoundsException.
            val ordinal = preferences.getInt(STOPWATCH_STATE, 0)
            return StopwatchFragment.StopwatchState.values()[ordinal]
        }

        fun setStopwatchState(state: StopwatchFragment.StopwatchState, context: Context) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // Saves the position of the constant within the enum, not its name, so
            // getStopwatchState decodes it with values()[ordinal].
            editor.putInt(STOPWATCH_STATE, state.ordinal)
            editor.apply()
        }

        fun setTimerName(context: Context, name: String, timerID: Int) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // A timerID matching none of the four constants writes nothing, and the apply() below
            // commits an empty edit.
            when (timerID) {
                TimerFragment.TIMER_ONE -> {
                    editor.putString(TIMER_NAME_ONE, name)
                }
                TimerFragment.TIMER_TWO -> {
                    editor.putString(TIMER_NAME_TWO, name)
                }
                TimerFragment.TIMER_THREE -> {
                    editor.putString(TIMER_NAME_THREE, name)
                }
                TimerFragment.TIMER_FOUR -> {
                    editor.putString(TIMER_NAME_FOUR, name)
                }
            }
            editor.apply()
        }

        fun getTimerName(context: Context, timerID: Int): String? {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Each timer has its own default name when none is stored; an unknown timerID returns
            // "Experiment" without reading preferences.
            return when (timerID) {
                TimerFragment.TIMER_ONE -> preferences.getString(TIMER_NAME_ONE, "Experiment 1")
                TimerFragment.TIMER_TWO -> preferences.getString(TIMER_NAME_TWO, "Experiment 2")
                TimerFragment.TIMER_THREE -> preferences.getString(TIMER_NAME_THREE, "Experiment 3")
                TimerFragment.TIMER_FOUR -> preferences.getString(TIMER_NAME_FOUR, "Experiment 4")
                else -> "Experiment"
            }
        }

        fun setTimerLength(context: Context, length: Int, timerID: Int) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // The value is stored as given with no unit conversion; an unknown timerID changes
            // nothing.
            when (timerID) {
                TimerFragment.TIMER_ONE -> {
                    editor.putInt(TIMER_LENGTH_MINUTES_ONE, length)
                }
                TimerFragment.TIMER_TWO -> {
                    editor.putInt(TIMER_LENGTH_MINUTES_TWO, length)
                }
                TimerFragment.TIMER_THREE -> {
                    editor.putInt(TIMER_LENGTH_MINUTES_THREE, length)
                }
                TimerFragment.TIMER_FOUR -> {
                    editor.putInt(TIMER_LENGTH_MINUTES_FOUR, length)
                }
            }
            editor.apply()
        }

        fun getTimerLength(context: Context, timerID: Int): Int {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return when (timerID) {
                // Returns 0 both for a timer whose length was never stored and for an unknown
                // timerID.
                TimerFragment.TIMER_ONE -> preferences.getInt(TIMER_LENGTH_MINUTES_ONE, 0)
                TimerFragment.TIMER_TWO -> preferences.getInt(TIMER_LENGTH_MINUTES_TWO, 0)
                TimerFragment.TIMER_THREE -> preferences.getInt(TIMER_LENGTH_MINUTES_THREE, 0)
                TimerFragment.TIMER_FOUR -> preferences.getInt(TIMER_LENGTH_MINUTES_FOUR, 0)
                else -> 0
            }
        }

        fun getPreviousTimerLengthSeconds(context: Context, timerID: Int): Long {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns 0 when the value is missing or timerID matches none of the four timers.
            return when (timerID) {
                TimerFragment.TIMER_ONE -> preferences.getLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_ONE, 0)
                TimerFragment.TIMER_TWO -> preferences.getLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_TWO, 0)
                TimerFragment.TIMER_THREE -> preferences.getLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_THREE, 0)
                TimerFragment.TIMER_FOUR -> preferences.getLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_FOUR, 0)
                else -> 0
            }
        }

        /**
         * Unlike the per-timer setters, this one takes values for all four timers and writes them
         * in one edit, so a single apply() covers all four.
         */
        fun setPreviousTimerLengthSeconds(seconds_one: Long, seconds_two: Long, seconds_three: Long, seconds_four: Long, context: Context) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_ONE, seconds_one)
            editor.putLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_TWO, seconds_two)
            editor.putLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_THREE, seconds_three)
            editor.putLong(PREVIOUS_TIMER_LENGTH_SECONDS_ID_FOUR, seconds_four)
            editor.apply()
        }

        /**
         * Returns Any because each timer has its own state enum; the caller must cast the result
         * to the TimerStateOne to TimerStateFour type that matches timerID. Missing keys decode to
         * ordinal 0, the first constant of that enum.
         */
        fun getTimerState(context: Context, timerID: Int): Any {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val ordinal: Int
            // Each branch returns at once, which is why ordinal can be a val: only one assignment
            // runs on any path.
            when (timerID) {
                TimerFragment.TIMER_ONE -> {
                    ordinal = preferences.getInt(TIMER_STATE_ID_ONE, 0)
                    return TimerFragment.TimerStateOne.values()[ordinal]
                }
                TimerFragment.TIMER_TWO -> {
                    ordinal = preferences.getInt(TIMER_STATE_ID_TWO, 0)
                    return TimerFragment.TimerStateTwo.values()[ordinal]
                }
                TimerFragment.TIMER_THREE -> {
                    ordinal = preferences.getInt(TIMER_STATE_ID_THREE, 0)
                    return TimerFragment.TimerStateThree.values()[ordinal]
                }
                TimerFragment.TIMER_FOUR -> {
                    ordinal = preferences.getInt(TIMER_STATE_ID_FOUR, 0)
                    return TimerFragment.TimerStateFour.values()[ordinal]
                }
            }
            // An unknown timerID falls back to timer one's stored state rather than failing.
            ordinal = preferences.getInt(TIMER_STATE_ID_ONE, 0)
            return TimerFragment.TimerStateOne.values()[ordinal]
        }

        /**
         * All four timer states are saved together as ordinals in one edit, so changing one timer
         * needs the current states of the other three, for example read back through
         * getTimerState.
         */
        fun setTimerState(state_one: TimerFragment.TimerStateOne, state_two: TimerFragment.TimerStateTwo,  state_three: TimerFragment.TimerStateThree, state_four: TimerFragment.TimerStateFour, context: Context) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putInt(TIMER_STATE_ID_ONE, state_one.ordinal)
            editor.putInt(TIMER_STATE_ID_TWO, state_two.ordinal)
            editor.putInt(TIMER_STATE_ID_THREE, state_three.ordinal)
            editor.putInt(TIMER_STATE_ID_FOUR, state_four.ordinal)
            editor.apply()
        }

        fun getSecondsRemaining(context: Context, timerID: Int): Long {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return when (timerID) {
                // Returns 0 when nothing has been stored or the timerID is unknown.
                TimerFragment.TIMER_ONE -> preferences.getLong(SECONDS_REMAINING_ID_ONE, 0)
                TimerFragment.TIMER_TWO -> preferences.getLong(SECONDS_REMAINING_ID_TWO, 0)
                TimerFragment.TIMER_THREE -> preferences.getLong(SECONDS_REMAINING_ID_THREE, 0)
                TimerFragment.TIMER_FOUR -> preferences.getLong(SECONDS_REMAINING_ID_FOUR, 0)
                else -> 0
            }
        }

        fun setSecondsRemaining(seconds: Long, context: Context, timerID: Int) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // Writes only the key for the matching timer; other timers' remaining seconds stay
            // unchanged, and an unknown timerID writes nothing.
            when (timerID) {
                TimerFragment.TIMER_ONE -> {
                    editor.putLong(SECONDS_REMAINING_ID_ONE, seconds)
                }
                TimerFragment.TIMER_TWO -> {
                    editor.putLong(SECONDS_REMAINING_ID_TWO, seconds)
                }
                TimerFragment.TIMER_THREE -> {
                    editor.putLong(SECONDS_REMAINING_ID_THREE, seconds)
                }
                TimerFragment.TIMER_FOUR -> {
                    editor.putLong(SECONDS_REMAINING_ID_FOUR, seconds)
                }
            }
            editor.apply()
        }


        fun getAlarmSetTime(context: Context, timerID: Int): Long {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            return when (timerID) {
                // Returns 0 when no time has been stored or the timerID is unknown.
                TimerFragment.TIMER_ONE -> preferences.getLong(ALARM_SET_TIME_ID_ONE, 0)
                TimerFragment.TIMER_TWO -> preferences.getLong(ALARM_SET_TIME_ID_TWO, 0)
                TimerFragment.TIMER_THREE -> preferences.getLong(ALARM_SET_TIME_ID_THREE, 0)
                TimerFragment.TIMER_FOUR -> preferences.getLong(ALARM_SET_TIME_ID_FOUR, 0)
                else -> 0
            }
        }

        fun setAlarmSetTime(time: Long, context: Context, timerID: Int) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            // Stores the given value as it is under the matching timer's key; an unknown timerID
            // commits an empty edit.
            when (timerID) {
                TimerFragment.TIMER_ONE -> {
                    editor.putLong(ALARM_SET_TIME_ID_ONE, time)
                }
                TimerFragment.TIMER_TWO -> {
                    editor.putLong(ALARM_SET_TIME_ID_TWO, time)
                }
                TimerFragment.TIMER_THREE -> {
                    editor.putLong(ALARM_SET_TIME_ID_THREE, time)
                }
                TimerFragment.TIMER_FOUR -> {
                    editor.putLong(ALARM_SET_TIME_ID_FOUR, time)
                }
            }
            editor.apply()
        }
    }
}
