/*
 * Counts elapsed whole seconds with a repeating Handler loop, driven by one start/pause/resume
 * button and a reset button. Each state change stores the state through PrefUtil. onPause stops
 * the loop and saves the count, and if the stopwatch was running it shows a notification. onResume
 * reads both values back and restarts the loop when the saved state is Running, then hides that
 * notification. The count only grows while the loop runs, that is, between onResume and onPause.
 */
package com.velbevia.labhacks.stopwatch

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.NotificationUtil
import com.velbevia.labhacks.util.PrefUtil
import com.velbevia.labhacks.util.secondsToTimeString
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.vibrate
import com.google.android.material.button.MaterialButton
import kotlinx.android.synthetic.main.fragment_stopwatch.view.*

/**
 * A simple [Fragment] subclass.
 */
class StopwatchFragment : Fragment() {

    // Whole seconds counted so far; shown as text and saved in onPause.
    var timeInSeconds = 0L
    // Created without a Looper, so it posts to the looper of the thread that builds the fragment;
    // every tick, pause and reset goes through this one handler.
    var handler = Handler()
    // Mirrors the value saved in PrefUtil; it chooses what the start/pause button does and how the
    // buttons look.
    var stopwatchState: StopwatchState = StopwatchState.Stopped

    enum class StopwatchState {
        Stopped, Paused, Running
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        fun newInstance(sectionNumber: Int): StopwatchFragment {
            val fragment = StopwatchFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_stopwatch, container, false)
        arguments?.getInt(ARG_SECTION_NUMBER)?.let { }
        val btnStartPause = rootView.btn_stopwatch_start_pause
        val btnReset = rootView.btn_stopwatch_reset

        btnReset.setOnClickListener { reset() }

        // One button steps the state machine: Stopped starts it, Paused resumes it, and Running
        // pauses it.
        btnStartPause.setOnClickListener {
            when (stopwatchState) {
            StopwatchState.Stopped -> {
                start()
            }
            StopwatchState.Paused -> {
                resume()
            }
            StopwatchState.Running -> {
                pause()
            }
        }}

        return rootView
    }

    // Pending ticks are cleared first so only one loop ever runs. Repeated start or resume calls
    // would otherwise stack loops and count faster. The first run comes one second later, so a
    // start or resume adds no second at once. The loop keeps reposting in any state until pause,
    // reset or onPause removes it.
    private fun updateWatch() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                // A tick adds a second only while running. For example, a start at 0 shows 1 after
                // one second, then 2, and so on.
                if (stopwatchState == StopwatchState.Running) {
                    timeInSeconds++
                }
                // Show the current time and tick again in one second
                val stopwatchTextView = view?.findViewById<TextView>(R.id.tv_stopwatch_time)
                stopwatchTextView?.text = secondsToTimeString(timeInSeconds)
                handler.postDelayed(this, 1000L)
            }
        }, 1000L)
    }

    // Does not clear timeInSeconds; the count only returns to 0 through reset.
    private fun start() {
        stopwatchState = StopwatchState.Running
        PrefUtil.setStopwatchState(stopwatchState, requireContext())
        updateWatch()
        updateButtons()
    }

    private fun resume() {
        stopwatchState = StopwatchState.Running
        PrefUtil.setStopwatchState(stopwatchState, requireContext())
        updateWatch()
        updateButtons()
    }

    // Removing the queued tick drops any part-second. Pausing at 5.7 s keeps 5, and after resume
    // the next increment comes a full second later.
    private fun pause() {
        handler.removeCallbacksAndMessages(null)
        stopwatchState = StopwatchState.Paused
        PrefUtil.setStopwatchState(stopwatchState, requireContext())
        updateButtons()
    }

    // Stops the loop, returns to Stopped, zeroes the count and text, then vibrates as feedback.
    private fun reset() {
        handler.removeCallbacksAndMessages(null)
        stopwatchState = StopwatchState.Stopped
        PrefUtil.setStopwatchState(stopwatchState, requireContext())

        timeInSeconds = 0L
        view?.findViewById<TextView>(R.id.tv_stopwatch_time)?.text = "00:00:00"

        if (context != null) {
            vibrate(requireContext(), VIBRATE_MEDIUM)
        }

        updateButtons()
    }

    // Uses requireView, so it must run only while the fragment has a view. Stopped makes reset
    // unclickable; Running and Paused allow it.
    private fun updateButtons() {
        when (stopwatchState) {
            StopwatchState.Running -> {
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_start_pause).backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorPink)
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_start_pause).text =
                    "Pause"
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_reset).apply {
                    isClickable = true
                }
            }
            StopwatchState.Paused -> {
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_start_pause).backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_start_pause).text =
                    "Resume"
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_reset).apply {
                    isClickable = true
                }
            }
            StopwatchState.Stopped -> {
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_start_pause).backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorAccent)
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_start_pause).text =
                    "Start"
                requireView().findViewById<MaterialButton>(R.id.btn_stopwatch_reset).apply {
                    isClickable = false
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The loop is stopped before saving, so the stored count cannot change after it is
        // written.
        handler.removeCallbacksAndMessages(null)

        PrefUtil.setStopwatchState(stopwatchState, requireContext())
        PrefUtil.setStopwatchTime(requireContext(), timeInSeconds)

        if (stopwatchState == StopwatchState.Running) {
            // Passes the count at the moment of leaving, so the notification shows the time
            // reached so far.
            NotificationUtil.showStopwatchRunning(requireContext(), timeInSeconds)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores state and time saved by the last onPause, so the display resumes from where it
        // stopped.
        stopwatchState = PrefUtil.getStopwatchState(requireContext())
        timeInSeconds = PrefUtil.getStopwatchTime(requireContext())
        view?.findViewById<TextView>(R.id.tv_stopwatch_time)?.text =
            secondsToTimeString(timeInSeconds)

        // resume() restarts the tick loop and rewrites the saved state; the Paused and Stopped
        // states only get their buttons redrawn.
        if (stopwatchState == StopwatchState.Running) resume()
        updateButtons()
        NotificationUtil.hideStopwatchNotification(requireContext())
    }
}
