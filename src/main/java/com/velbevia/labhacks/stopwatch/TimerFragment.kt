/*
 * Runs four independent countdown timers on one screen, each picked by an index from 0 to 3 that
 * selects its state, length, remaining seconds and CountDownTimer. Tapping a card opens a dialog
 * to rename, start, pause, reset or set the length of that timer, and every change goes through
 * resetTimer, startTimer or setNewTimerLength before updateCountDownUI redraws all four times.
 * While the fragment is shown, the countdowns run in memory. onPause cancels running timers,
 * schedules an exact alarm for each one and writes lengths, remaining seconds and states to
 * PrefUtil. onResume calls initTimer to rebuild that state, subtracting the seconds spent away,
 * and only then removes the alarms and notifications.
 */
package com.velbevia.labhacks.stopwatch

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velbevia.labhacks.R
import com.velbevia.labhacks.stopwatch.broadcastReceiver.TimerExpiredReceiver
import com.velbevia.labhacks.stopwatch.service.RingtoneService
import com.velbevia.labhacks.util.NotificationUtil
import com.velbevia.labhacks.util.PrefUtil
import com.velbevia.labhacks.util.secondsToHourString
import com.velbevia.labhacks.util.secondsToMinutesString
import com.velbevia.labhacks.util.secondsToTimeString
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.vibrate
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

/**
 * Keeps the four timers as parallel sets of fields rather than a collection, so a change to one
 * timer's logic has to be repeated in each of the four when branches of every method below.
 */
class TimerFragment : Fragment() {

    /**
     * Loaded once in onCreateView and shared by all four cards; startAnimation makes a finished
     * timer's card blink until a tap or delete calls clearAnimation on it.
     */
    private lateinit var blinkAnimation : Animation

    //Timer_one
    private lateinit var timerNameOne : String
    /**
     * Kept in memory while the fragment is shown; onPause writes it together with the other three
     * states, and initTimer reads it back and casts the stored value to this enum.
     */
    private var timerState_one = TimerStateOne.Stopped
    /**
     * Each timer has its own enum with the same four constants, so one timer's state can't be
     * assigned to another timer's field by mistake; Finished marks a countdown that reached zero
     * and whose card is blinking.
     */
    enum class TimerStateOne{
        Stopped,
        Paused,
        Running,
        Finished
    }
    /**
     * In-memory countdown for timer one. It is replaced by each startTimer call and cancelled on
     * pause, reset, delete and onPause, and it stays null until the timer is first started.
     */
    var timer_one: CountDownTimer? = null
    /**
     * Configured length in seconds. A full reset sets it to 0, and onPause stores it both as exact
     * seconds and divided by 60 as whole minutes.
     */
    private var timerLengthSeconds_one: Long = 0
    /**
     * Seconds left, refreshed on every tick as millisUntilFinished divided by 1000. After a pause
     * it keeps its last value, so a later start resumes from there.
     */
    private var secondsRemaining_one: Long = 0

    //Timer_two
    private lateinit var timerNameTwo : String
    /**
     * The timer-two fields play the same roles as the timer-one fields above, keyed by TIMER_TWO
     * in PrefUtil, alarms and notifications.
     */
    private var timerState_two = TimerStateTwo.Stopped
    enum class TimerStateTwo{
        Stopped,
        Paused,
        Running,
        Finished
    }
    var timer_two: CountDownTimer? = null
    private var timerLengthSeconds_two: Long = 0
    private var secondsRemaining_two: Long = 0

    //Timer_three
    private lateinit var timerNameThree : String
    private var timerState_three = TimerStateThree.Stopped
    enum class TimerStateThree{
        Stopped,
        Paused,
        Running,
        Finished
    }
    var timer_three: CountDownTimer? = null
    private var timerLengthSeconds_three: Long = 0
    private var secondsRemaining_three: Long = 0

    //Timer_four
    private lateinit var timerNameFour : String
    private var timerState_four = TimerStateFour.Stopped
    enum class TimerStateFour{
        Stopped,
        Paused,
        Running,
        Finished
    }
    var timer_four: CountDownTimer? = null
    private var timerLengthSeconds_four: Long = 0
    private var secondsRemaining_four: Long = 0


    /**
     * Time view of the most recently opened timer dialog. updateCountDownUI writes to it whenever
     * it is non-null, using whichDialogIsOpen to pick which timer's seconds to show.
     */
    var tv_timer_dialog_time: TextView? = null
    /**
     * Cancelled by onTimerFinished so an open timer dialog doesn't stay on screen after any timer
     * ends.
     */
    var timerDialog: Dialog? = null
    /**
     * Set-time dialog opened by tapping the time in a timer dialog; it is also cancelled when any
     * timer finishes.
     */
    var setTimeDialog : Dialog? = null

    /**
     * Index of the timer whose dialog was opened last. It starts at 0, the same value as
     * TIMER_ONE.
     */
    private var whichDialogIsOpen = 0

    /**
     * The four indices also serve as PrefUtil keys, PendingIntent request codes and notification
     * ids, so their values must stay distinct and stable across restarts.
     */
    companion object {
        //Which Variables
        const val TIMER_ONE = 0
        const val TIMER_TWO = 1
        const val TIMER_THREE = 2
        const val TIMER_FOUR = 3

        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Schedules an exact RTC_WAKEUP broadcast to TimerExpiredReceiver for the moment the timer
         * would reach zero, records nowSeconds as the alarm set time and returns the wake-up time
         * in milliseconds. Example: nowSeconds 1,000 and secondsRemaining 90 give (1,000 + 90) ×
         * 1000 = 1,090,000 ms, which onPause passes to the running notification.
         */
        fun setAlarm(context: Context, nowSeconds: Long, secondsRemaining: Long, which: Int): Long{
            val wakeUpTime = (nowSeconds + secondsRemaining) * 1000
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val intent = Intent(context, TimerExpiredReceiver::class.java)
            intent.putExtra("which",which)
            // Using which as the request code keeps the four timers' PendingIntents apart; the
            // "which" extra tells the receiver which timer expired.
            val pendingIntent = PendingIntent.getBroadcast(context,which,intent,0)

            alarmManager.setExact(AlarmManager.RTC_WAKEUP,wakeUpTime,pendingIntent)
            // initTimer later subtracts nowSeconds minus this stored time from the remaining
            // seconds that onPause saved.
            PrefUtil.setAlarmSetTime(nowSeconds, context, which)
            return wakeUpTime
        }

        /**
         * Cancels the alarm by rebuilding a PendingIntent with the same target class and request
         * code that setAlarm used, since AlarmManager matches on those and not on extras. Writing
         * 0 as the set time makes initTimer skip the elapsed-time subtraction on the next resume.
         */
        fun removeAlarm(context: Context, which: Int){
            val intent = Intent(context, TimerExpiredReceiver::class.java)
            intent.putExtra("which",which)
            val pendingIntent = PendingIntent.getBroadcast(context,which,intent,0)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            PrefUtil.setAlarmSetTime(0, context, which)
        }

        /**
         * Wall-clock time in whole seconds, computed fresh on each read, so two reads in one
         * method can differ by a second.
         */
        val nowSeconds: Long
            get() = Calendar.getInstance().timeInMillis / 1000

        /**
         * Creates the fragment with its section number stored in the arguments bundle.
         */
        fun newInstance(sectionNumber: Int): TimerFragment {
            return TimerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }

    }

    /**
     * Inflates the layout, loads the blink animation and wires the card and delete listeners.
     * Timer state is not loaded here. It is loaded in onResume through initTimer, which relies on
     * requireView and so runs after the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_timer, container, false)
        arguments?.getInt(ARG_SECTION_NUMBER)?.let {
            it
        }

        blinkAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink)

        /**
         * Initialize all buttons in Timer.
         */
        initButtonsTimer(root)

        return root
    }

    /**
     * Wires three listeners per timer. A card tap resets a Finished timer or opens the timer
     * dialog. The delete button cancels the countdown and resets to the stored minutes on a tap,
     * or to zero length on a long press.
     */
    private fun initButtonsTimer(root: View){
        root.findViewById<MaterialCardView>(R.id.cv_timer_one).setOnClickListener{
            // stopService runs on every card tap, so a ringing alarm is silenced whichever card is
            // tapped, not only the one that finished.
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            // Only the Finished state resets here, and no dialog opens, so the first tap after the
            // alarm acknowledges it. Any other state opens the dialog, whose return value is kept
            // so onTimerFinished can close it.
            if(timerState_one == TimerStateOne.Finished) {
                resetTimer(TIMER_ONE)
                vibrate(requireContext(), VIBRATE_MEDIUM)
            } else{
                timerDialog = openAddTimerDialog(TIMER_ONE)
            }

        }
        // Tap resets to the saved length in minutes; resetTimer does not cancel the countdown
        // itself, which is why cancel runs first.
        root.findViewById<MaterialButton>(R.id.btn_timer_one_delete).setOnClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_one != null){
                timer_one?.cancel()
            }
            resetTimer(TIMER_ONE)
        }
        // Long press does the same but with isFullReset, clearing the length to zero.
        root.findViewById<MaterialButton>(R.id.btn_timer_one_delete).setOnLongClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_one != null){
                timer_one?.cancel()
            }
            // isFullReset sets the length and remaining seconds to 0. onPause then stores 0
            // minutes, so the zero length survives a restart.
            resetTimer(TIMER_ONE, true)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }

        // The timer-two card behaves like timer one's, checking timerState_two and opening the
        // dialog for TIMER_TWO.
        root.findViewById<MaterialCardView>(R.id.cv_timer_two).setOnClickListener{
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if(timerState_two == TimerStateTwo.Finished) {
                resetTimer(TIMER_TWO)
                vibrate(requireContext(), VIBRATE_MEDIUM)
            } else {
                timerDialog = openAddTimerDialog(TIMER_TWO)
            }
        }
        root.findViewById<MaterialButton>(R.id.btn_timer_two_delete).setOnClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_two != null){
                timer_two?.cancel()
            }
            resetTimer(TIMER_TWO)
        }
        root.findViewById<MaterialButton>(R.id.btn_timer_two_delete).setOnLongClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_two != null){
                timer_two?.cancel()
            }
            resetTimer(TIMER_TWO, true)
            true
        }

        // Timer three's card, delete tap and delete long press repeat the timer-one wiring with
        // TIMER_THREE.
        root.findViewById<MaterialCardView>(R.id.cv_timer_three).setOnClickListener{
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if(timerState_three == TimerStateThree.Finished) {
                resetTimer(TIMER_THREE)
                vibrate(requireContext(), VIBRATE_MEDIUM)
            } else {
                timerDialog = openAddTimerDialog(TIMER_THREE)
            }
        }
        root.findViewById<MaterialButton>(R.id.btn_timer_three_delete).setOnClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_three != null){
                timer_three?.cancel()
            }
            resetTimer(TIMER_THREE)
        }
        root.findViewById<MaterialButton>(R.id.btn_timer_three_delete).setOnLongClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_three != null){
                timer_three?.cancel()
            }
            resetTimer(TIMER_THREE, true)
            true
        }

        // Timer four's listeners repeat the same wiring with TIMER_FOUR.
        root.findViewById<MaterialCardView>(R.id.cv_timer_four).setOnClickListener{
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if(timerState_four == TimerStateFour.Finished) {
                resetTimer(TIMER_FOUR)
                vibrate(requireContext(), VIBRATE_MEDIUM)
            } else {
                timerDialog = openAddTimerDialog(TIMER_FOUR)
            }
        }
        root.findViewById<MaterialButton>(R.id.btn_timer_four_delete).setOnClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_four != null){
                timer_four?.cancel()
            }
            resetTimer(TIMER_FOUR)
        }
        root.findViewById<MaterialButton>(R.id.btn_timer_four_delete).setOnLongClickListener{
            vibrate(requireContext(),VIBRATE_MEDIUM)
            requireContext().stopService(Intent(requireContext(), RingtoneService::class.java))
            it.clearAnimation()
            if (timer_four != null){
                timer_four?.cancel()
            }
            resetTimer(TIMER_FOUR, true)
            true
        }
    }

    /**
     * Rebuilds all four timers from PrefUtil, using the same steps for each: read the state and
     * name, choose where the length comes from by state, choose the remaining seconds, subtract
     * the time spent away, then reset, resume or leave the timer as it is. It runs from onResume,
     * before removeAlarm clears the stored alarm set times it relies on.
     */
    private fun initTimer(){
        /**
         * Get the timerState from SharePreferences.
         */
        timerState_one = PrefUtil.getTimerState(requireContext(),TIMER_ONE) as TimerStateOne
        val savedNameOne = PrefUtil.getTimerName(requireContext(),TIMER_ONE)
        // A blank or missing saved name falls back to a numbered default, so the card label is
        // never empty.
        timerNameOne = if (savedNameOne.isNullOrBlank()) "Experiment 1" else savedNameOne
        requireView().findViewById<TextView>(R.id.tv_timer_one_name)?.text = timerNameOne

        timerState_two = PrefUtil.getTimerState(requireContext(),TIMER_TWO) as TimerStateTwo
        val savedNameTwo = PrefUtil.getTimerName(requireContext(),TIMER_TWO)
        timerNameTwo = if (savedNameTwo.isNullOrBlank()) "Experiment 2" else savedNameTwo
        requireView().findViewById<TextView>(R.id.tv_timer_two_name)?.text = timerNameTwo

        timerState_three = PrefUtil.getTimerState(requireContext(),TIMER_THREE) as TimerStateThree
        val savedNameThree = PrefUtil.getTimerName(requireContext(),TIMER_THREE)
        timerNameThree = if (savedNameThree.isNullOrBlank()) "Experiment 3" else savedNameThree
        requireView().findViewById<TextView>(R.id.tv_timer_three_name)?.text = timerNameThree

        timerState_four = PrefUtil.getTimerState(requireContext(),TIMER_FOUR) as TimerStateFour
        val savedNameFour = PrefUtil.getTimerName(requireContext(),TIMER_FOUR)
        timerNameFour = if (savedNameFour.isNullOrBlank()) "Experiment 4" else savedNameFour
        requireView().findViewById<TextView>(R.id.tv_timer_four_name)?.text = timerNameFour

        //Set timerLengthSeconds.
        when(timerState_one) {
            // Stopped timers take their length from the saved minutes. Finished, Running and
            // Paused timers reload the seconds value that onPause saved with
            // setPreviousTimerLengthSeconds.
            TimerStateOne.Stopped -> setNewTimerLength(TIMER_ONE)
            TimerStateOne.Finished -> {
                // The length is kept too, or onPause would store 0 minutes for it.
                setPreviousTimerLength(TIMER_ONE)
                // A Finished timer restarts its blink, so an alarm that no one acknowledged stays
                // visible after returning to the screen.
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_one)?.startAnimation(
                    blinkAnimation
                )
            }
            else -> setPreviousTimerLength(TIMER_ONE)
        }

        /** Get timerSecondsRemaining from SharedPreferences
         * Or get the timerLengthSeconds from previous step.
         */
        secondsRemaining_one = if (timerState_one == TimerStateOne.Running || timerState_one == TimerStateOne.Paused)
            // Running and Paused timers continue from the saved remaining seconds; Stopped and
            // Finished ones start from their full length.
            PrefUtil.getSecondsRemaining(requireContext(), TIMER_ONE)
        else timerLengthSeconds_one

        /**
         * Subtract the time that passed since the alarm was set in onPause().
         */
        val alarmSetTime = PrefUtil.getAlarmSetTime(requireContext(),TIMER_ONE)
        // A set time above 0 is written by setAlarm, which onPause calls for running timers. For
        // such a timer the seconds spent away are subtracted. Example: 300 seconds saved, alarm
        // set at 1,000 and now 1,120 give 300 − 120 = 180 seconds left.
        if (alarmSetTime > 0)
            secondsRemaining_one -= nowSeconds - alarmSetTime

        /**
         * Resume where we left off.
         */
        if (secondsRemaining_one <= 0) {
            if (timerState_one != TimerStateOne.Finished) { resetTimer(TIMER_ONE) }
        }
        else if (timerState_one == TimerStateOne.Running)
            // A Running timer gets a fresh CountDownTimer from the corrected remaining seconds. A
            // Paused timer keeps its value and waits for the user.
            startTimer(TIMER_ONE)

//********************************************* Timer Two ************************************************
        //Set timerLengthSeconds.
        when(timerState_two) {
            // Timer two goes through the same length, remaining and resume steps as timer one.
            TimerStateTwo.Stopped -> setNewTimerLength(TIMER_TWO)
            TimerStateTwo.Finished -> {
                setPreviousTimerLength(TIMER_TWO)
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_two)?.startAnimation(
                    blinkAnimation
                )
            }
            else -> setPreviousTimerLength(TIMER_TWO)
        }

        /** Get timerSecondsRemaining from SharedPreferences
         * Or get the timerLengthSeconds from previous step.
         */
        secondsRemaining_two = if (timerState_two == TimerStateTwo.Running || timerState_two == TimerStateTwo.Paused)
            PrefUtil.getSecondsRemaining(requireContext(), TIMER_TWO)
        else timerLengthSeconds_two

        /**
         * Subtract the time that passed since the alarm was set in onPause().
         */
        val alarmSetTime_two = PrefUtil.getAlarmSetTime(requireContext(),TIMER_TWO)
        // This set time must be read before onResume calls removeAlarm, which overwrites it with
        // 0.
        if (alarmSetTime_two > 0)
            secondsRemaining_two -= nowSeconds - alarmSetTime_two

        /**
         * Resume where we left off.
         */
        if (secondsRemaining_two <= 0) {
            if (timerState_two != TimerStateTwo.Finished) { resetTimer(TIMER_TWO) }
        }
        else if (timerState_two == TimerStateTwo.Running)
            startTimer(TIMER_TWO)
//****************************************** Timer Three ************************************************
        //Set timerLengthSeconds.
        when(timerState_three) {
            // Timer three repeats the sequence with its own fields and card.
            TimerStateThree.Stopped -> setNewTimerLength(TIMER_THREE)
            TimerStateThree.Finished -> {
                setPreviousTimerLength(TIMER_THREE)
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_three)?.startAnimation(
                    blinkAnimation
                )
            }
            else -> setPreviousTimerLength(TIMER_THREE)
        }

        /** Get timerSecondsRemaining from SharedPreferences
         * Or get the timerLengthSeconds from previous step.
         */
        secondsRemaining_three = if (timerState_three == TimerStateThree.Running || timerState_three == TimerStateThree.Paused)
            PrefUtil.getSecondsRemaining(requireContext(), TIMER_THREE)
        else timerLengthSeconds_three

        /**
         * Subtract the time that passed since the alarm was set in onPause().
         */
        val alarmSetTime_three = PrefUtil.getAlarmSetTime(requireContext(),TIMER_THREE)
        if (alarmSetTime_three > 0)
            secondsRemaining_three -= nowSeconds - alarmSetTime_three

        /**
         * Resume where we left off.
         */
        if (secondsRemaining_three <= 0) {
            // A Finished timer whose remaining seconds are at or below 0 is left Finished and
            // still blinking.
            if (timerState_three != TimerStateThree.Finished) { resetTimer(TIMER_THREE) }
        }
        else if (timerState_three == TimerStateThree.Running)
            startTimer(TIMER_THREE)

//****************************************** Timer Four ************************************************
        //Set timerLengthSeconds.
        when(timerState_four) {
            // Timer four repeats the sequence; updateCountDownUI then runs once after all four are
            // restored.
            TimerStateFour.Stopped -> setNewTimerLength(TIMER_FOUR)
            TimerStateFour.Finished -> {
                setPreviousTimerLength(TIMER_FOUR)
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_four)?.startAnimation(
                    blinkAnimation
                )
            }
            else -> setPreviousTimerLength(TIMER_FOUR)
        }

        /** Get timerSecondsRemaining from SharedPreferences
         * Or get the timerLengthSeconds from previous step.
         */
        secondsRemaining_four = if (timerState_four == TimerStateFour.Running || timerState_four == TimerStateFour.Paused)
            PrefUtil.getSecondsRemaining(requireContext(), TIMER_FOUR)
        else timerLengthSeconds_four

        /**
         * Subtract the time that passed since the alarm was set in onPause().
         */
        val alarmSetTime_four = PrefUtil.getAlarmSetTime(requireContext(),TIMER_FOUR)
        if (alarmSetTime_four > 0)
            secondsRemaining_four -= nowSeconds - alarmSetTime_four

        /**
         * Resume where we left off.
         */
        if (secondsRemaining_four <= 0) {
            if (timerState_four != TimerStateFour.Finished) { resetTimer(TIMER_FOUR) }
        }
        else if (timerState_four == TimerStateFour.Running)
            startTimer(TIMER_FOUR)

        /**
         * Update the UI.
         */
        updateCountDownUI()
    }

    //First argument 'which' used for methods below.
    private fun onTimerFinished(which: Int){
        //Rings when the timer ends.
        timerDialog?.cancel()
        // Any open timer or set-time dialog is closed when a countdown ends, whichever timer that
        // dialog belongs to.
        setTimeDialog?.let { it.cancel() }
        // The isRunning check avoids a second foreground start when two timers end close together.
        // The ringtone keeps going until a card tap or a delete stops the service.
        if (!RingtoneService.isRunning)
            ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), RingtoneService::class.java))

        // Finished is set only in memory and shown by the card's blink; onPause persists it, and
        // initTimer restores the blink later.
        when (which) {
            TIMER_ONE -> {
                timerState_one = TimerStateOne.Finished
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_one)?.startAnimation(blinkAnimation)
            }
            TIMER_TWO -> {
                timerState_two = TimerStateTwo.Finished
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_two)?.startAnimation(blinkAnimation)
            }
            TIMER_THREE -> {
                timerState_three = TimerStateThree.Finished
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_three)?.startAnimation(blinkAnimation)
            }
            TIMER_FOUR -> {
                timerState_four = TimerStateFour.Finished
                requireView().findViewById<MaterialCardView>(R.id.cv_timer_four)?.startAnimation(blinkAnimation)
            }
        }

        // Redraws all four times. secondsRemaining is not zeroed here, so the card shows the value
        // from the last tick.
        updateCountDownUI()
    }

    /**
     * Puts one timer back to Stopped with its remaining seconds equal to its length, and saves
     * those seconds straight away. It does not cancel the CountDownTimer, which the listeners do
     * first. Without isFullReset the length comes from the saved minutes, e.g. 25 minutes gives
     * 1,500 seconds; with it the length is 0.
     */
    private fun resetTimer(which: Int, isFullReset: Boolean = false){
        when (which) {
            TIMER_ONE -> {
                timerState_one = TimerStateOne.Stopped
                setNewTimerLength(TIMER_ONE, isFullReset)
                secondsRemaining_one = timerLengthSeconds_one
                PrefUtil.setSecondsRemaining(secondsRemaining_one, requireContext(), TIMER_ONE)
            }
            TIMER_TWO -> {
                timerState_two = TimerStateTwo.Stopped
                setNewTimerLength(TIMER_TWO, isFullReset)
                secondsRemaining_two = timerLengthSeconds_two
                PrefUtil.setSecondsRemaining(secondsRemaining_two, requireContext(), TIMER_TWO)
            }
            TIMER_THREE -> {
                timerState_three = TimerStateThree.Stopped
                setNewTimerLength(TIMER_THREE, isFullReset)
                secondsRemaining_three = timerLengthSeconds_three
                PrefUtil.setSecondsRemaining(secondsRemaining_three, requireContext(), TIMER_THREE)
            }
            TIMER_FOUR -> {
                timerState_four = TimerStateFour.Stopped
                setNewTimerLength(TIMER_FOUR, isFullReset)
                secondsRemaining_four = timerLengthSeconds_four
                PrefUtil.setSecondsRemaining(secondsRemaining_four, requireContext(), TIMER_FOUR)
            }
        }

        updateCountDownUI()
    }

    /**
     * Builds and starts a CountDownTimer that ticks every second from the timer's remaining
     * seconds and stores it in that timer's field. Each tick stores millisUntilFinished / 1000 and
     * redraws, e.g. 89,400 ms gives 89, and onFinish passes control to onTimerFinished.
     */
    private fun startTimer(which: Int){
        when (which) {
            TIMER_ONE -> {
                timerState_one = TimerStateOne.Running
                // Starting from secondsRemaining rather than from the length is what lets a Paused
                // timer resume where it stopped.
                timer_one = object : CountDownTimer(secondsRemaining_one * 1000, 1000) {
                    override fun onFinish() = onTimerFinished(TIMER_ONE)
                    override fun onTick(millisUntilFinished: Long) {
                        secondsRemaining_one = millisUntilFinished / 1000
                        updateCountDownUI()
                    }
                }.start()
            }
            TIMER_TWO -> {
                timerState_two = TimerStateTwo.Running
                timer_two = object : CountDownTimer(secondsRemaining_two * 1000, 1000) {
                    override fun onFinish() = onTimerFinished(TIMER_TWO)
                    override fun onTick(millisUntilFinished: Long) {
                        secondsRemaining_two = millisUntilFinished / 1000
                        updateCountDownUI()
                    }
                }.start()
            }
            TIMER_THREE -> {
                timerState_three = TimerStateThree.Running
                timer_three = object : CountDownTimer(secondsRemaining_three * 1000, 1000) {
                    override fun onFinish() = onTimerFinished(TIMER_THREE)
                    override fun onTick(millisUntilFinished: Long) {
                        secondsRemaining_three = millisUntilFinished / 1000
                        updateCountDownUI()
                    }
                }.start()
            }
            TIMER_FOUR -> {
                timerState_four = TimerStateFour.Running
                timer_four = object : CountDownTimer(secondsRemaining_four * 1000, 1000) {
                    override fun onFinish() = onTimerFinished(TIMER_FOUR)
                    override fun onTick(millisUntilFinished: Long) {
                        secondsRemaining_four = millisUntilFinished / 1000
                        updateCountDownUI()
                    }
                }.start()
            }
        }
    }

    /**
     * Reads the stored length in minutes and converts it to seconds, setting both the length and
     * the remaining seconds; 90 minutes gives 5,400 seconds. isFullReset ignores the stored
     * minutes and uses 0, while the stored value stays as it is until onPause writes 0 over it.
     */
    private fun setNewTimerLength(which: Int, isFullReset: Boolean = false){
        when(which){
            TIMER_ONE -> {
                val lengthInMinutes = PrefUtil.getTimerLength(requireContext(), which)
                timerLengthSeconds_one = if (isFullReset) 0 else (lengthInMinutes * 60L)
                secondsRemaining_one = timerLengthSeconds_one
            }
            TIMER_TWO -> {
                val lengthInMinutes = PrefUtil.getTimerLength(requireContext(), which)
                timerLengthSeconds_two = if (isFullReset) 0 else (lengthInMinutes * 60L)
                secondsRemaining_two = timerLengthSeconds_two
            }
            TIMER_THREE -> {
                val lengthInMinutes = PrefUtil.getTimerLength(requireContext(), which)
                timerLengthSeconds_three = if (isFullReset) 0 else (lengthInMinutes * 60L)
                secondsRemaining_three = timerLengthSeconds_three
            }
            TIMER_FOUR -> {
                val lengthInMinutes = PrefUtil.getTimerLength(requireContext(), which)
                timerLengthSeconds_four = if (isFullReset) 0 else (lengthInMinutes * 60L)
                secondsRemaining_four = timerLengthSeconds_four
            }
        }

    }

    /**
     * Restores only the length, from the exact seconds that onPause saved; initTimer sets the
     * remaining seconds separately.
     */
    private fun setPreviousTimerLength(which: Int){
        when(which){
            TIMER_ONE -> {
                timerLengthSeconds_one = PrefUtil.getPreviousTimerLengthSeconds(requireContext(), which)
            }
            TIMER_TWO -> {
                timerLengthSeconds_two = PrefUtil.getPreviousTimerLengthSeconds(requireContext(), which)
            }
            TIMER_THREE -> {
                timerLengthSeconds_three = PrefUtil.getPreviousTimerLengthSeconds(requireContext(), which)
            }
            TIMER_FOUR -> {
                timerLengthSeconds_four = PrefUtil.getPreviousTimerLengthSeconds(requireContext(), which)
            }
        }
    }

    /**
     * Writes all four remaining times to their cards on every call, so each tick of any timer
     * redraws all four. It also mirrors the timer picked by whichDialogIsOpen into the last
     * dialog's time view once a dialog has been opened.
     */
    private fun updateCountDownUI(){
        if (tv_timer_dialog_time != null){
            val timeDialog: String = when (whichDialogIsOpen) {
                TIMER_ONE -> secondsToTimeString(secondsRemaining_one)
                TIMER_TWO -> secondsToTimeString(secondsRemaining_two)
                TIMER_THREE -> secondsToTimeString(secondsRemaining_three)
                TIMER_FOUR -> secondsToTimeString(secondsRemaining_four)
                else -> "00:00:00"
            }
            tv_timer_dialog_time?.text = timeDialog
        }

        requireView().findViewById<TextView>(R.id.tv_timer_one_time)?.text = secondsToTimeString(secondsRemaining_one)

        requireView().findViewById<TextView>(R.id.tv_timer_two_time)?.text = secondsToTimeString(secondsRemaining_two)

        requireView().findViewById<TextView>(R.id.tv_timer_three_time)?.text = secondsToTimeString(secondsRemaining_three)

        requireView().findViewById<TextView>(R.id.tv_timer_four_time)?.text = secondsToTimeString(secondsRemaining_four)
    }

    /**
     * Sets the dialog's start button to match the timer's state: Pause in pink while Running,
     * Resume when Paused, and Start otherwise. Finished takes the else branch and shows Start, the
     * same as Stopped.
     */
    private fun updateButtons(which: Int, btn_start: MaterialButton){
        /**
         * Modify the button properties in Open Dialog Method.
         */
        when(which){
            TIMER_ONE -> {
                when(timerState_one){
                    TimerStateOne.Running -> {
                        btn_start.text = "Pause"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
                    }
                    TimerStateOne.Stopped -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    TimerStateOne.Paused -> {
                        btn_start.text = "Resume"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    else -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                }

            }
            TIMER_TWO -> {
                when(timerState_two){
                    TimerStateTwo.Running -> {
                        btn_start.text = "Pause"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
                    }
                    TimerStateTwo.Stopped -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    TimerStateTwo.Paused -> {
                        btn_start.text = "Resume"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    else -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                }
            }
            TIMER_THREE -> {
                when(timerState_three){
                    TimerStateThree.Running -> {
                        btn_start.text = "Pause"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
                    }
                    TimerStateThree.Stopped -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    TimerStateThree.Paused -> {
                        btn_start.text = "Resume"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    else -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                }
            }
            TIMER_FOUR -> {
                when(timerState_four){
                    TimerStateFour.Running -> {
                        btn_start.text = "Pause"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
                    }
                    TimerStateFour.Stopped -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    TimerStateFour.Paused -> {
                        btn_start.text = "Resume"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                    else -> {
                        btn_start.text = "Start"
                        btn_start.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                    }
                }
            }
        }
    }

    //Which is passed by the listeners set up in initButtonsTimer()
    private fun openAddTimerDialog(which: Int): Dialog {
        // Recording the index first lets updateCountDownUI send this timer's ticks to the dialog's
        // time view while the dialog is open.
        whichDialogIsOpen = which
        // Close only dismisses the dialog. The name is saved by the dismiss listener set below, so
        // Close, back and outside taps all save it.
        val builder = AlertDialog.Builder(requireContext())
            .setNegativeButton(getString(R.string.dialog_close)) { dialog, _ -> dialog.dismiss() }

        // Inflated with a null parent, since AlertDialog supplies the container through setView.
        val layout = layoutInflater.inflate(R.layout.dialog_timer, null)
        val et_timer_name = layout.findViewById<TextInputEditText>(R.id.et_timer_name)

        // Replaces any earlier dialog's time view, so only the newest dialog receives updates.
        tv_timer_dialog_time = layout.findViewById<TextView>(R.id.tv_timer_dialog_time)
        val btn_timer_start_pause =
            layout.findViewById<MaterialButton>(R.id.btn_timer_start_pause)
        val btn_timer_reset = layout.findViewById<MaterialButton>(R.id.btn_timer_reset)

        /**
         * Set the values inside the dialog.
         */
        when (which){
            TIMER_ONE -> {
                builder.setTitle("Timer $timerNameOne")
                et_timer_name.setText(timerNameOne)
                et_timer_name.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPink))
                // Filled in at once so the dialog isn't blank until the next tick.
                tv_timer_dialog_time?.text = secondsToTimeString(secondsRemaining_one)

                // Reset cancels the running countdown before resetTimer and then refreshes the
                // start button; the long press below resets to zero length instead.
                btn_timer_reset.setOnClickListener {
                    if (timer_one != null){
                        timer_one?.cancel()
                    }
                    resetTimer(which)
                    updateButtons(which, btn_timer_start_pause)
                }

                btn_timer_reset.setOnLongClickListener {
                    if (timer_one != null){
                        timer_one?.cancel()
                    }
                    resetTimer(which, true)
                    updateButtons(which, btn_timer_start_pause)
                    true
                }

                btn_timer_start_pause.setOnClickListener {
                    // Compares the shown text with the literal 00:00:00; while the view reads
                    // that, the button does nothing, so such a timer can't be started from here.
                    if (tv_timer_dialog_time?.text != "00:00:00") {
                        // Stopped or Paused starts a new countdown. Otherwise the countdown is
                        // cancelled and the timer becomes Paused, keeping secondsRemaining at its
                        // last tick; a Finished timer also takes this else branch.
                        if (timerState_one == TimerStateOne.Stopped ||
                            timerState_one == TimerStateOne.Paused
                        ) {
                            startTimer(which)
                            timerState_one = TimerStateOne.Running
                        } else {
                            timer_one?.cancel()
                            timerState_one = TimerStateOne.Paused
                        }
                        updateButtons(which,btn_timer_start_pause)
                    }
                }

                // The length can be edited only while the timer is Stopped or Paused, so taps on a
                // Running or Finished timer's time are ignored.
                tv_timer_dialog_time?.setOnClickListener {
                    if (timerState_one == TimerStateOne.Stopped ||
                            timerState_one == TimerStateOne.Paused) {
                        setTimeDialog = openSetTimeDialog(btn_timer_start_pause, which)
                    }
                }

                /**
                 * Get the text when the OnDismissListener is called.
                 */
                builder.setOnDismissListener {
                    // A blank name is ignored and an unchanged one isn't rewritten; otherwise the
                    // new name updates the field, the card label and PrefUtil.
                    if (!et_timer_name.text.isNullOrBlank()) {
                        if (et_timer_name.text.toString() != timerNameOne) {
                            timerNameOne = et_timer_name.text.toString()
                            requireView().findViewById<TextView>(R.id.tv_timer_one_name)?.text = et_timer_name.text.toString()
                            PrefUtil.setTimerName(requireContext(), et_timer_name.text.toString(), which)
                        }
                    }
                }
            }
            TIMER_TWO -> {
                // Timer two's dialog repeats the wiring above with its own fields, card label and
                // orange name colour.
                builder.setTitle("Timer $timerNameTwo")
                et_timer_name.setText(timerNameTwo)
                et_timer_name.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorOrange))
                tv_timer_dialog_time?.text = secondsToTimeString(secondsRemaining_two)

                btn_timer_reset.setOnClickListener {
                    if (timer_two != null){
                        timer_two?.cancel()
                    }
                    resetTimer(which)
                    updateButtons(which, btn_timer_start_pause)
                }

                btn_timer_reset.setOnLongClickListener {
                    if (timer_two != null){
                        timer_two?.cancel()
                    }
                    resetTimer(which, true)
                    updateButtons(which, btn_timer_start_pause)
                    true
                }

                btn_timer_start_pause.setOnClickListener {
                    if (tv_timer_dialog_time?.text != "00:00:00") {
                    if (timerState_two == TimerStateTwo.Stopped ||
                        timerState_two == TimerStateTwo.Paused
                    ) {
                        startTimer(which)
                        timerState_two = TimerStateTwo.Running
                    } else {
                        timer_two?.cancel()
                        timerState_two = TimerStateTwo.Paused
                    }
                    updateButtons(which, btn_timer_start_pause)
                    }
                }

                tv_timer_dialog_time?.setOnClickListener {
                    if (timerState_two == TimerStateTwo.Stopped ||
                            timerState_two == TimerStateTwo.Paused) {
                        setTimeDialog = openSetTimeDialog(btn_timer_start_pause, which)
                    }
                }

                builder.setOnDismissListener {
                    if (!et_timer_name.text.isNullOrBlank()) {
                        if (et_timer_name.text.toString() != timerNameTwo) {
                            timerNameTwo = et_timer_name.text.toString()
                            requireView().findViewById<TextView>(R.id.tv_timer_two_name)?.text = et_timer_name.text.toString()
                            PrefUtil.setTimerName(requireContext(), et_timer_name.text.toString(), which)
                        }
                    }
                }
            }
            TIMER_THREE -> {
                // Timer three's dialog repeats it with blue.
                builder.setTitle("Timer $timerNameThree")
                et_timer_name.setText(timerNameThree)
                et_timer_name.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorBlue))
                tv_timer_dialog_time?.text = secondsToTimeString(secondsRemaining_three)

                btn_timer_reset.setOnClickListener {
                    if (timer_three != null){
                        timer_three?.cancel()
                    }
                    resetTimer(which)
                    updateButtons(which, btn_timer_start_pause)
                }

                btn_timer_reset.setOnLongClickListener {
                    if (timer_three != null){
                        timer_three?.cancel()
                    }
                    resetTimer(which, true)
                    updateButtons(which, btn_timer_start_pause)
                    true
                }

                btn_timer_start_pause.setOnClickListener {
                    if (tv_timer_dialog_time?.text != "00:00:00") {
                    if (timerState_three == TimerStateThree.Stopped ||
                        timerState_three == TimerStateThree.Paused
                    ) {
                        startTimer(which)
                        timerState_three = TimerStateThree.Running
                    } else {
                        timer_three?.cancel()
                        timerState_three = TimerStateThree.Paused
                    }
                    updateButtons(which, btn_timer_start_pause)
                    }
                }

                tv_timer_dialog_time?.setOnClickListener {
                    if (timerState_three == TimerStateThree.Stopped ||
                            timerState_three == TimerStateThree.Paused) {
                        setTimeDialog = openSetTimeDialog(btn_timer_start_pause, which)
                    }
                }

                builder.setOnDismissListener {
                    if (!et_timer_name.text.isNullOrBlank()) {
                        if (et_timer_name.text.toString() != timerNameThree) {
                            timerNameThree = et_timer_name.text.toString()
                            requireView().findViewById<TextView>(R.id.tv_timer_three_name)?.text = et_timer_name.text.toString()
                            PrefUtil.setTimerName(requireContext(), et_timer_name.text.toString(), which)
                        }
                    }
                }
            }
            TIMER_FOUR -> {
                // Timer four's dialog repeats it with purple.
                builder.setTitle("Timer $timerNameFour")
                et_timer_name.setText(timerNameFour)
                et_timer_name.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPurple))
                tv_timer_dialog_time?.text = secondsToTimeString(secondsRemaining_four)

                btn_timer_reset.setOnClickListener {
                    if (timer_four != null){
                        timer_four?.cancel()
                    }
                    resetTimer(which)
                    updateButtons(which, btn_timer_start_pause)
                }

                btn_timer_reset.setOnLongClickListener {
                    if (timer_four != null){
                        timer_four?.cancel()
                    }
                    resetTimer(which, true)
                    updateButtons(which, btn_timer_start_pause)
                    true
                }

                btn_timer_start_pause.setOnClickListener {
                    if (tv_timer_dialog_time?.text != "00:00:00") {
                    if (timerState_four == TimerStateFour.Stopped ||
                        timerState_four == TimerStateFour.Paused
                    ) {
                        startTimer(which)
                        timerState_four = TimerStateFour.Running
                    } else {
                        timer_four?.cancel()
                        timerState_four = TimerStateFour.Paused
                    }
                    updateButtons(which, btn_timer_start_pause)
                    }
                }

                tv_timer_dialog_time?.setOnClickListener {
                    if (timerState_four == TimerStateFour.Stopped ||
                            timerState_four == TimerStateFour.Paused) {
                        setTimeDialog = openSetTimeDialog(btn_timer_start_pause, which)
                    }
                }

                builder.setOnDismissListener {
                    if (!et_timer_name.text.isNullOrBlank()) {
                        if (et_timer_name.text.toString() != timerNameFour) {
                            timerNameFour = et_timer_name.text.toString()
                            requireView().findViewById<TextView>(R.id.tv_timer_four_name)?.text = et_timer_name.text.toString()
                            PrefUtil.setTimerName(requireContext(), et_timer_name.text.toString(), which)
                        }
                    }
                }
            }
        }

        // Sets the start button before the dialog shows, so it matches the current state when it
        // opens.
        updateButtons(which, btn_timer_start_pause)
        builder.setView(layout)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        alertDialog.show()
        // getButton returns the button only after show, so the colour is applied here rather than
        // on the builder.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.darker_gray
            )
        )
        return alertDialog
    }

    /**
     * Lets the user enter hours and minutes for a timer, prefilled from its current remaining
     * seconds. Set Time stores hours × 60 + minutes as the timer's length in minutes, reloads the
     * length in seconds and forces Stopped, so a Paused timer's progress is replaced by the new
     * full length. Example: 1 hour and 30 minutes stores 90 and gives 5,400 seconds.
     */
    private fun openSetTimeDialog(btn_timer_start_pause: MaterialButton, which: Int): Dialog{
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Set Time")
        val viewInflated: View = layoutInflater.inflate(R.layout.dialog_timer_set_time, null)
        val et_timer_hours = viewInflated.findViewById<TextInputEditText>(R.id.et_timer_hours)
        val et_timer_minutes = viewInflated.findViewById<TextInputEditText>(R.id.et_timer_minutes)

        /**
         * Modify the openSetTimeDialog() properties based on which dialog is opening.
         */
        when (which) {
            TIMER_ONE -> {
                et_timer_hours.setText(secondsToHourString(secondsRemaining_one))
                et_timer_minutes.setText(secondsToMinutesString(secondsRemaining_one))
                // Blank fields count as 0. The value named hours already holds minutes, because it
                // is multiplied by 60 when it is read.
                builder.setPositiveButton("Set Time") { dialog, i ->
                    val hours = if (et_timer_hours.text.isNullOrBlank()) 0 else
                        et_timer_hours.text.toString().toInt() * 60
                    val minutes = if (et_timer_minutes.text.isNullOrBlank()) 0 else
                        et_timer_minutes.text.toString().toInt()
                    PrefUtil.setTimerLength(requireContext(), hours + minutes, which)
                    // setNewTimerLength copies the new length into the remaining seconds, so the
                    // display jumps to the full new length.
                    setNewTimerLength(which)
                    // The state is forced to Stopped because this dialog opens only for Stopped or
                    // Paused timers, whose countdown has already been cancelled.
                    timerState_one = TimerStateOne.Stopped
                    updateButtons(which, btn_timer_start_pause)
                    updateCountDownUI()
                    dialog.dismiss()
                }
            }
            TIMER_TWO -> {
                // Timer two's set-time handling repeats the same steps with its own fields.
                et_timer_hours.setText(secondsToHourString(secondsRemaining_two))
                et_timer_minutes.setText(secondsToMinutesString(secondsRemaining_two))
                builder.setPositiveButton("Set Time") { dialog, i ->
                    val hours = if (et_timer_hours.text.isNullOrBlank()) 0 else
                        et_timer_hours.text.toString().toInt() * 60
                    val minutes = if (et_timer_minutes.text.isNullOrBlank()) 0 else
                        et_timer_minutes.text.toString().toInt()
                    PrefUtil.setTimerLength(requireContext(), hours + minutes, which)
                    setNewTimerLength(which)
                    timerState_two = TimerStateTwo.Stopped
                    updateButtons(which, btn_timer_start_pause)
                    updateCountDownUI()
                    dialog.dismiss()
                }
            }
            TIMER_THREE -> {
                // Timer three's set-time handling repeats them as well.
                et_timer_hours.setText(secondsToHourString(secondsRemaining_three))
                et_timer_minutes.setText(secondsToMinutesString(secondsRemaining_three))
                builder.setPositiveButton("Set Time") { dialog, i ->
                    val hours = if (et_timer_hours.text.isNullOrBlank()) 0 else
                        et_timer_hours.text.toString().toInt() * 60
                    val minutes = if (et_timer_minutes.text.isNullOrBlank()) 0 else
                        et_timer_minutes.text.toString().toInt()
                    PrefUtil.setTimerLength(requireContext(), hours + minutes, which)
                    setNewTimerLength(which)
                    timerState_three = TimerStateThree.Stopped
                    updateButtons(which, btn_timer_start_pause)
                    updateCountDownUI()
                    dialog.dismiss()
                }
            }
            TIMER_FOUR -> {
                // Timer four's set-time handling repeats them as well.
                et_timer_hours.setText(secondsToHourString(secondsRemaining_four))
                et_timer_minutes.setText(secondsToMinutesString(secondsRemaining_four))
                builder.setPositiveButton("Set Time") { dialog, i ->
                    val hours = if (et_timer_hours.text.isNullOrBlank()) 0 else
                        et_timer_hours.text.toString().toInt() * 60
                    val minutes = if (et_timer_minutes.text.isNullOrBlank()) 0 else
                        et_timer_minutes.text.toString().toInt()
                    PrefUtil.setTimerLength(requireContext(), hours + minutes, which)
                    setNewTimerLength(which)
                    timerState_four = TimerStateFour.Stopped
                    updateButtons(which, btn_timer_start_pause)
                    updateCountDownUI()
                    dialog.dismiss()
                }
            }
        }

        et_timer_minutes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // MinutesCapWatcher is given the minutes field itself and is added after the first
        // watcher.
        et_timer_minutes.addTextChangedListener(MinutesCapWatcher(et_timer_minutes))

        // Cancel dismisses without touching the stored length or state.
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }

        builder.setView(viewInflated)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.darker_gray
            )
        )
        // Both buttons are recoloured after show, when getButton can return them.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            )
        )
        return alertDialog
    }

    /**
     * initTimer must run before removeAlarm. It reads each stored alarm set time to subtract the
     * time spent away, and removeAlarm writes 0 over it. Alarms and running notifications are then
     * cleared because the in-memory CountDownTimers take over again.
     */
    override fun onResume() {
        super.onResume()
        initTimer()
        //Remove alarms and notifications
        removeAlarm(requireContext(), TIMER_ONE)
        removeAlarm(requireContext(), TIMER_TWO)
        removeAlarm(requireContext(), TIMER_THREE)
        removeAlarm(requireContext(), TIMER_FOUR)
        NotificationUtil.hideTimerNotification(requireContext(), TIMER_ONE)
        NotificationUtil.hideTimerNotification(requireContext(), TIMER_TWO)
        NotificationUtil.hideTimerNotification(requireContext(), TIMER_THREE)
        NotificationUtil.hideTimerNotification(requireContext(), TIMER_FOUR)
    }

    /**
     * Hands running timers to the system: each is cancelled, an exact alarm is set for its end,
     * and a running notification shows the wake-up time. Then all lengths, remaining seconds and
     * states are saved for initTimer. Paused, Stopped and Finished timers get no alarm.
     */
    override fun onPause() {
        super.onPause()
        //Setting the alarm for timer.

        if (timerState_one == TimerStateOne.Running){
            // Cancelling stops the in-memory countdown from ticking or calling onFinish while the
            // fragment is not shown; the alarm covers the end instead.
            timer_one?.cancel()
            val wakeUpTime = setAlarm(requireContext(), nowSeconds, secondsRemaining_one, TIMER_ONE)
            NotificationUtil.showTimerRunning(requireContext(), wakeUpTime, TIMER_ONE)
        }
        if (timerState_two == TimerStateTwo.Running){
            timer_two?.cancel()
            val wakeUpTime = setAlarm(requireContext(), nowSeconds, secondsRemaining_two, TIMER_TWO)
            NotificationUtil.showTimerRunning(requireContext(), wakeUpTime, TIMER_TWO)
        }
        if (timerState_three == TimerStateThree.Running){
            timer_three?.cancel()
            val wakeUpTime = setAlarm(requireContext(), nowSeconds, secondsRemaining_three, TIMER_THREE)
            NotificationUtil.showTimerRunning(requireContext(), wakeUpTime, TIMER_THREE)
        }
        if (timerState_four == TimerStateFour.Running){
            timer_four?.cancel()
            val wakeUpTime = setAlarm(requireContext(), nowSeconds, secondsRemaining_four, TIMER_FOUR)
            NotificationUtil.showTimerRunning(requireContext(), wakeUpTime, TIMER_FOUR)
        }

        //Getting information from Timer to save into SharePreferences.
        // Exact lengths in seconds, which setPreviousTimerLength reloads for Running and Paused
        // timers.
        PrefUtil.setPreviousTimerLengthSeconds(timerLengthSeconds_one, timerLengthSeconds_two,
            timerLengthSeconds_three, timerLengthSeconds_four, requireContext())

        // Minutes are whole numbers, so lengths are truncated; 5,430 seconds would store 90. These
        // minutes are read back by setNewTimerLength, which Stopped timers and resets use.
        PrefUtil.setTimerLength(requireContext(), (timerLengthSeconds_one / 60L).toInt(), TIMER_ONE)
        PrefUtil.setTimerLength(requireContext(), (timerLengthSeconds_two / 60L).toInt(), TIMER_TWO)
        PrefUtil.setTimerLength(requireContext(), (timerLengthSeconds_three / 60L).toInt(), TIMER_THREE)
        PrefUtil.setTimerLength(requireContext(), (timerLengthSeconds_four / 60L).toInt(), TIMER_FOUR)

        // These are the values at the moment of pausing; initTimer subtracts the elapsed time
        // using the set time that setAlarm stored.
        PrefUtil.setSecondsRemaining(secondsRemaining_one, requireContext(), TIMER_ONE)
        PrefUtil.setSecondsRemaining(secondsRemaining_two, requireContext(), TIMER_TWO)
        PrefUtil.setSecondsRemaining(secondsRemaining_three, requireContext(), TIMER_THREE)
        PrefUtil.setSecondsRemaining(secondsRemaining_four, requireContext(), TIMER_FOUR)

        // All four states are written in one call, and initTimer reads them back one index at a
        // time.
        PrefUtil.setTimerState(timerState_one, timerState_two, timerState_three, timerState_four,
                requireContext())
    }

}
