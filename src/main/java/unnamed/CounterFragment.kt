/*
 * A tally counter screen in which one large button raises or lowers a running count depending on a
 * switch, and reset buttons set it back to zero, the long press also wiping the saved values. A
 * save button appends the count to a list that is drawn newest-first with a live average. onPause
 * writes the count and list through PrefUtil and onResume reads them back and rebuilds the rows,
 * so the stored values replace what was in memory. makeValueLL and calculateAverage look up views
 * through requireView, so they must only run while the fragment's view exists.
 */
package unnamed

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.velbevia.labhacks.R
import com.velbevia.labhacks.calculators.CalculatorActivity
import com.velbevia.labhacks.util.PrefUtil
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_LIGHT
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_STRONG
import com.velbevia.labhacks.util.vibrate
import com.google.android.material.button.MaterialButton

import java.text.DecimalFormat

import www.sanju.motiontoast.MotionToast

class CounterFragment : Fragment() {

    /**
     * There is no lower bound, so decrementing from zero gives negative values.
     */
    private var count: Int = 0
    /**
     * Saved values, oldest first; the row list shows them reversed.
     */
    private var listOfCounterValues: MutableList<Int> = mutableListOf()
    /**
     * Result of the last calculateAverage call; it is NaN when the list was empty, because 0.0
     * divided by 0 gives NaN.
     */
    private var avg: Double = 0.0
    /**
     * Shows at most four decimal places with no trailing zeros, so 7/3 shows as "2.3333" and 5.0
     * as "5".
     */
    private val df = DecimalFormat("####.####")
    /**
     * Lets the reset hint toast appear only on the first short reset of this fragment instance;
     * the flag is not stored in PrefUtil.
     */
    private var isFirstReset = true

    companion object {

        private val ARG_SECTION_NUMBER = "section_number"

        /**
         * Puts the section number into the arguments Bundle under ARG_SECTION_NUMBER.
         */
        fun newInstance(sectionNumber: Int): CounterFragment {
            return CounterFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_counter, container, false)
        arguments?.getInt(ARG_SECTION_NUMBER)

        // Shows the in-memory count; onResume replaces it with the stored value.
        rootView.findViewById<MaterialButton>(R.id.fl_btn_counter).text = count.toString()

        // The stroke colour signals the direction: accent while checked, meaning counting up, and
        // pink while unchecked, meaning counting down.
        rootView.findViewById<SwitchCompat>(R.id.switch_counter)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton?, checked: Boolean) {
                    if (checked) {
                        rootView.findViewById<MaterialButton>(R.id.fl_btn_counter)
                            .setStrokeColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        www.sanju.motiontoast.R.color.colorAccent
                                    )
                                )
                            );

                    } else {
                        rootView.findViewById<MaterialButton>(R.id.fl_btn_counter)
                            .setStrokeColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorPink
                                    )
                                )
                            );
                    }
                }

            })


        rootView.findViewById<MaterialButton>(R.id.fl_btn_counter)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {

                    // The switch is read at click time, so flipping it changes the direction on
                    // the next tap; for example, a count of 3 with the switch off becomes 2.
                    if (rootView.findViewById<SwitchCompat>(R.id.switch_counter).isChecked) {
                        count++
                        (p0 as MaterialButton).rippleColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    www.sanju.motiontoast.R.color.colorAccent
                                )
                            )

                    } else {
                        count--
                        (p0 as MaterialButton).rippleColor =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorPink
                                )
                            )
                    }
                    vibrate(requireContext(), VIBRATE_LIGHT)
                    rootView.findViewById<MaterialButton>(R.id.fl_btn_counter).text =
                        count.toString()
                }

            })

        rootView.findViewById<MaterialButton>(R.id.btn_counter_reset)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // A short reset clears only the count; saved values and the average stay.
                    count = 0
                    vibrate(requireContext(), VIBRATE_STRONG)
                    rootView.findViewById<MaterialButton>(R.id.fl_btn_counter).text =
                        count.toString()
                    if (isFirstReset) {
                        MotionToast.darkToast(
                            requireActivity(),
                            "Press 'Reset' for 2 seconds for total Reset",
                            MotionToast.TOAST_INFO,
                            MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(requireContext(), www.sanju.motiontoast.R.font.helvetica_regular)
                        );

                        isFirstReset = false

                    }

                }

            })

        // A long press resets everything: the count, the saved list, the drawn rows and the
        // average text.
        rootView.findViewById<MaterialButton>(R.id.btn_counter_reset)
            .setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    count = 0
                    vibrate(requireContext(), VIBRATE_STRONG)
                    rootView.findViewById<MaterialButton>(R.id.fl_btn_counter).text =
                        count.toString()
                    listOfCounterValues.clear()
                    rootView.findViewById<LinearLayout>(R.id.ll_counter_values).removeAllViews()
                    rootView.findViewById<TextView>(R.id.tv_average_count)
                        .apply {
                            // Matches the text calculateAverage shows for an empty list.
                            text = "0"
                        }

                    // Returning false leaves the long press unconsumed, so the platform can also
                    // deliver the short-click handler when the finger lifts.
                    return false
                }

            })


        rootView.findViewById<MaterialButton>(R.id.btn_counter_save)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Appends the current count without clearing it, so saving twice stores the
                    // same value twice.
                    listOfCounterValues.add(count)

                    makeValueLL()
                }

            })



        rootView.findViewById<MaterialButton>(R.id.btn_average_calculate)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // "0" is also the placeholder for an empty list, so a calculation is only
                    // opened when values were saved, an average of zero included.
                    if (requireView().findViewById<TextView>(R.id.tv_average_count).text.isNullOrBlank() ||
                        listOfCounterValues.isEmpty()
                    ) {

                    } else {
                        // Passes the shown average text, for example "2.3333", as the "value"
                        // extra.
                        startActivity(
                            Intent(
                                requireContext(),
                                CalculatorActivity::class.java
                            ).putExtra(
                                "value",
                                requireView().findViewById<TextView>(R.id.tv_average_count).text
                            )
                        )
                    }
                }

            })

        return rootView
    }

    /**
     * Sums the values as a Double and divides by the count, so [3, 4] gives 3.5 and is shown as
     * "3.5".
     */
    private fun calculateAverage() {
        var sum: Double = 0.0

        for (singleValue in listOfCounterValues) {
            sum = sum + singleValue
        }

        avg = sum / listOfCounterValues.size

        // Shows the formatted average, or "0" when the list is empty.
        requireView().findViewById<TextView>(R.id.tv_average_count)?.apply {
            if (!avg.isNaN()) {
                text = df.format(avg)

            } else {
                text = "0"
            }
        }

    }

    /**
     * Clears the container and inflates one row per saved value, newest first, ending with a fresh
     * average.
     */
    private fun makeValueLL() {
        requireView().findViewById<LinearLayout>(R.id.ll_counter_values)?.removeAllViews()

        // asReversed is a live view over the list, so index 0 is the newest value.
        for ((index: Int, item: Int) in listOfCounterValues.asReversed().withIndex()) {
            val singleView = layoutInflater.inflate(
                R.layout.item_ll_counter_values,
                requireView().findViewById(R.id.ll_counter_values),
                false
            )
            // The label counts down from the list size: for [5, 8, 2] the rows read "3." 2, "2." 8
            // and "1." 5.
            singleView.findViewById<TextView>(R.id.tv_item_counter_values_id).text =
                (listOfCounterValues.size - index).toString() + "."

            singleView.findViewById<TextView>(R.id.tv_item_counter_values_count).text = item.toString()

            // Only the newest row gets the accent colour; the rest are white.
            if (index == 0) {
                singleView.findViewById<TextView>(R.id.tv_item_counter_values_count)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            www.sanju.motiontoast.R.color.colorAccent
                        )
                    )

            } else {
                singleView.findViewById<TextView>(R.id.tv_item_counter_values_count)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.white
                        )
                    )
            }

            requireView().findViewById<LinearLayout>(R.id.ll_counter_values)?.addView(singleView)

            singleView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    // Removing through the reversed view deletes the entry at position
                    // size-1-index in the list, so index 0 on a list of three removes the last
                    // value. Each listener keeps the index from when its row was built, and the
                    // rebuild right after this keeps those indices in line with the list.
                    listOfCounterValues.asReversed().removeAt(index)
                    makeValueLL()
                    calculateAverage()
                    MotionToast.darkToast(
                        requireActivity(),
                        "Deleted '$item' from List!",
                        MotionToast.TOAST_SUCCESS,
                        MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            requireContext(),
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    );
                    // Returning true consumes the long press, so no click follows it.
                    return true
                }

            })
        }

        // Every rebuild recomputes the average, so saving and deleting both update it.
        calculateAverage()
    }

    override fun onPause() {
        super.onPause()
        // Saves the state so that onResume can restore it after the fragment comes back.
        PrefUtil.setCounterCount(requireContext(), count)
        PrefUtil.setCounterList(requireContext(), listOfCounterValues)
    }

    override fun onResume() {
        super.onResume()
        count = PrefUtil.getCounterCount(requireContext())
        requireView().findViewById<MaterialButton>(R.id.fl_btn_counter).text = count.toString()
        // toMutableList gives a list this fragment can change, which save and delete need.
        listOfCounterValues = PrefUtil.getCounterList(requireContext()).toMutableList()
        makeValueLL()
    }

}
