/*
 * Shows one unit converter chosen by a category code taken from the launching intent. setSpinner
 * uses that code to pick the title, icon, border color and unit list, and fills both spinners with
 * the same list. A text change or a spinner pick runs a compatibility check for concentration
 * units, then calc passes the parsed number and both spinner positions to the category's converter
 * function and prints the result. The input spinner's listener forwards to the output spinner's
 * listener, so for spinner picks that check lives in one place. The icon acts as a reset button.
 */
package com.velbevia.labhacks.converter

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.areaConverter
import com.velbevia.labhacks.util.concentrationConverter
import com.velbevia.labhacks.util.energyConverter
import com.velbevia.labhacks.util.frequencyConverter
import com.velbevia.labhacks.util.lengthConverter
import com.velbevia.labhacks.util.massConverter
import com.velbevia.labhacks.util.odConverter
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.pressureConverter
import com.velbevia.labhacks.util.speedConverter
import com.velbevia.labhacks.util.tempConverter
import com.velbevia.labhacks.util.timeConverter
import com.velbevia.labhacks.util.vibrate
import com.velbevia.labhacks.util.volumeConverter
import kotlinx.android.synthetic.main.activity_converter_detail.*

class ConverterDetailActivity : AppCompatActivity() {
    // Category code from the intent, defaulting to OPTICAL_DENSITY when the extra is absent. Both
    // spinner listeners and calc read it, so it must be set before setSpinner attaches them.
    var unit = 0
    // Default output spinner index. The input spinner starts at 0 and the output at 1, so a fresh
    // screen converts between two different units, and the reset handler restores the same pair.
    var outputSelection = 1
    // Last value parsed from the text field, or null when the field is blank or holds only a sign
    // or point. Spinner changes recompute from this value without reparsing the text.
    var inputNumber: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the synthetic view properties used below resolve to
        // views.
        setContentView(R.layout.activity_converter_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Assigned before setSpinner because the listeners it installs branch on this field.
        unit = intent.getIntExtra("unit", ConverterActivity.OPTICAL_DENSITY)
        setSpinner(unit)

        // Restores the opening state: empty input and output, input spinner on the first unit,
        // output spinner on outputSelection. It then calls vibrate with this activity.
        iv_converter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                et_input.setText("")
                tv_converter_output.text = ""
                spinner_input.setSelection(0)
                spinner_output.setSelection(outputSelection)
                vibrate(this@ConverterDetailActivity)
            }
        })

    }

    // Configures the screen for one category and wires all input handling. Both spinners get
    // listeners, and the text field gets a change handler.
    private fun setSpinner(which: Int) {
        // The concentration list is the fallback for any code that doesn't assign its own units.
        // CENTRIFUGE_SPEED assigns none, so its spinners show the concentration units.
        var units = resources.getStringArray(R.array.list_unit_converter_concentration)

        // Each branch sets the title, loads the category icon into iv_converter with Glide, picks
        // a unit array and colors the card border. A code with no branch leaves those unchanged
        // and keeps the fallback units.
        when (which) {
            ConverterActivity.OPTICAL_DENSITY -> {
                title = "OD₆₀₀"
                Glide.with(this)
                    .load(R.drawable.ic_converter_od)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_od)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorPurple)
            }

            ConverterActivity.TIME -> {
                title = "Time"
                Glide.with(this)
                    .load(R.drawable.ic_converter_time)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_time)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorBlueDark)
            }

            ConverterActivity.CENTRIFUGE_SPEED -> {
                title = "Centrifuge Speed"
                Glide.with(this)
                    .load(R.drawable.ic_converter_centrifuge)
                    .into(iv_converter)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorBlue)
            }

            ConverterActivity.CONCENTRATION -> {
                title = "Concentration"
                Glide.with(this)
                    .load(R.drawable.ic_converter_conc)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_concentration)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorTurc)
            }

            ConverterActivity.VOLUME -> {
                title = "Volume"
                Glide.with(this)
                    .load(R.drawable.ic_converter_volume)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_volume)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorAccent)
            }

            ConverterActivity.MASS -> {
                title = "Mass"
                Glide.with(this)
                    .load(R.drawable.ic_converter_mass)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_mass)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorAccentKnallig)
            }

            ConverterActivity.LENGTH -> {
                title = "Length"
                Glide.with(this)
                    .load(R.drawable.ic_converter_length)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_length)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorYellow)
            }

            ConverterActivity.AREA -> {
                title = "Area"
                Glide.with(this)
                    .load(R.drawable.ic_converter_area)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_area)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorOrange)
            }

            ConverterActivity.TEMPERATURE -> {
                title = "Temperature"
                Glide.with(this)
                    .load(R.drawable.ic_converter_temp)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_temp)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorRed)
            }

            ConverterActivity.PRESSURE -> {
                title = "Pressure"
                Glide.with(this)
                    .load(R.drawable.ic_converter_pressure)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_pressure)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorBrown)
            }

            ConverterActivity.SPEED -> {
                title = "Speed"
                Glide.with(this)
                    .load(R.drawable.ic_converter_speed)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_speed)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorPinkLight)
            }

            ConverterActivity.FREQUENCY -> {
                title = "Frequency"
                Glide.with(this)
                    .load(R.drawable.ic_converter_freq)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_frequency)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorPink)
            }

            ConverterActivity.ENERGY -> {
                title = "Energy"
                Glide.with(this)
                    .load(R.drawable.ic_converter_energy)
                    .into(iv_converter)
                units = resources.getStringArray(R.array.list_unit_converter_energy)
                root_converter_detail.strokeColor =
                    ContextCompat.getColor(this, R.color.colorPinkDark)
            }
        }

        // Both spinners share one array, so a position names the same unit on either side; the
        // converter functions receive these positions.
        spinner_input.adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, units)
        // Picking an input unit produces no result on its own. It re-runs the output listener with
        // the output spinner's current position so both paths share one check.
        spinner_input.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Runs the output spinner's unit check, which recomputes from the last parsed
                // number whenever the units can be converted.
                spinner_output.onItemSelectedListener?.onItemSelected(spinner_output, null, spinner_output.selectedItemPosition, 0)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Same adapter contents as the input spinner, so indices line up across the two.
        spinner_output.adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, units)
        // Decides between an error message and a recalculation. The position argument is the
        // output index, and the input index is read live from the other spinner.
        spinner_output.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Units below index 6 and units from index 6 on can't be converted into each other
                if (unit == ConverterActivity.CONCENTRATION
                    && spinner_input.selectedItemPosition < 6
                    && position > 5
                ) {
                    // Example with CONCENTRATION: input index 2 and output index 7 land here. The
                    // error is shown in red at 16sp, and calc later restores the normal style.
                    tv_converter_output.text =
                        "Conversion error. Please select a different unit for conversion."
                    tv_converter_output.setTextColor(
                        ContextCompat.getColor(
                            this@ConverterDetailActivity,
                            R.color.colorRed
                        )
                    )
                    tv_converter_output.textSize = 16f
                } else if (unit == ConverterActivity.CONCENTRATION && spinner_input.selectedItemPosition > 5
                    && position < 6
                ) {
                    // Mirror case, for example input index 7 and output index 3. Input 8 and
                    // output 6 fall through to calc because both are in the same group.
                    tv_converter_output.text =
                        "Conversion error. Please select a different unit for conversion."
                    tv_converter_output.setTextColor(
                        ContextCompat.getColor(
                            this@ConverterDetailActivity,
                            R.color.colorRed
                        )
                    )
                    tv_converter_output.textSize = 16f
                } else {
                    // Runs even when inputNumber is null. calc then just clears the output.
                    calc(inputNumber)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Called after the listener is attached, so the resulting selection event passes through
        // the check. With no number typed yet, calc only empties the output.
        spinner_output.setSelection(outputSelection)

        // Reparses the whole text on every change and stores the result in inputNumber before
        // deciding what to show.
        et_input.onChange {
            inputNumber = if (it.isNotBlank()) {
                when {
                    // Prefixes a zero so an entry that starts with a decimal point parses.
                    it.first() == '.' && it.length > 1 -> ("0$it").toDouble()
                    (it.first() == '-') && it.length > 1 -> it.drop(1).toDoubleOrNull()?.times(-1)
                    // Reached only when the text starts with neither '-' nor '.'. A lone "-" or
                    // "." falls to the else branch and yields null.
                    !(it.first() == '-' || it.first() == '.') -> it.toDouble()
                    else -> null
                }
            } else null

            // Same group check as the output listener, but both indices come from the spinners'
            // current selections because a text change carries no position.
            if (unit == ConverterActivity.CONCENTRATION
                && spinner_input.selectedItemPosition < 6
                && spinner_output.selectedItemPosition > 5
            ) {
                tv_converter_output.text =
                    "Conversion error. Please select a different unit for conversion."
                tv_converter_output.setTextColor(
                    ContextCompat.getColor(
                        this@ConverterDetailActivity,
                        R.color.colorRed
                    )
                )
                tv_converter_output.textSize = 16f
            } else if (unit == ConverterActivity.CONCENTRATION && spinner_input.selectedItemPosition > 5
                && spinner_output.selectedItemPosition < 6
            ) {
                tv_converter_output.text =
                    "Conversion error. Please select a different unit for conversion."
                tv_converter_output.setTextColor(
                    ContextCompat.getColor(
                        this@ConverterDetailActivity,
                        R.color.colorRed
                    )
                )
                tv_converter_output.textSize = 16f
            } else {
                calc(inputNumber)
            }
        }

        // Puts focus on the input layout so typing can start right away.
        til_input.requestFocus()
    }


    // Resets the output style, returns early on null input, otherwise dispatches on unit to one
    // converter and prints the returned Double.
    private fun calc(input: Double?) {
        tv_converter_output.text = ""
        // Undoes any red, 16sp error styling left by the listeners before a new result is shown.
        tv_converter_output.setTextColor(
            ContextCompat.getColor(
                this@ConverterDetailActivity,
                R.color.colorAccent
            )
        )
        tv_converter_output.textSize = 20f

        // A null input leaves the output empty and skips dispatch, so the converters only ever
        // receive a number.
        input ?: run {
            tv_converter_output.text = ""
            return
        }

        // Indices into the shared unit array; each converter interprets them against its own unit
        // order.
        val inputUnit = spinner_input.selectedItemPosition
        val outputUnit = spinner_output.selectedItemPosition
        // Stays 0.0 for any unit code without a branch below, such as CENTRIFUGE_SPEED.
        var result = 0.0

        // One converter per category code, each taking the value plus the input and output
        // positions.
        when (unit) {
            ConverterActivity.OPTICAL_DENSITY -> result = odConverter(input, inputUnit, outputUnit)
            ConverterActivity.TIME -> result = timeConverter(input, inputUnit, outputUnit)
            ConverterActivity.CONCENTRATION -> result = concentrationConverter(input, inputUnit, outputUnit)
            ConverterActivity.VOLUME -> result = volumeConverter(input, inputUnit, outputUnit)
            ConverterActivity.MASS -> result = massConverter(input, inputUnit, outputUnit)
            ConverterActivity.LENGTH -> result = lengthConverter(input, inputUnit, outputUnit)
            ConverterActivity.AREA -> result = areaConverter(input, inputUnit, outputUnit)
            ConverterActivity.TEMPERATURE -> result = tempConverter(input, inputUnit, outputUnit)
            ConverterActivity.PRESSURE -> result = pressureConverter(input, inputUnit, outputUnit)
            ConverterActivity.SPEED -> result = speedConverter(input, inputUnit, outputUnit)
            ConverterActivity.FREQUENCY -> result = frequencyConverter(input, inputUnit, outputUnit)
            ConverterActivity.ENERGY -> result = energyConverter(input, inputUnit, outputUnit)
        }

        // Printed with Double.toString, so 1500 shows as "1500.0" and very large or small
        // magnitudes switch to exponent form, such as "1.0E7".
        tv_converter_output.text = result.toString()
    }

    // Treats the action bar's up arrow, enabled in onCreate, as a back press; every other item
    // goes to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
