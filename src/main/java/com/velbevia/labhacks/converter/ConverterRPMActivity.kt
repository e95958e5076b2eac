/*
 * Converts a centrifuge speed value using a rotor radius, and recomputes the result whenever the
 * value, the radius or the unit selection changes. Each of the two text fields and the spinner
 * triggers calc, which reads all three inputs fresh from the views. calc empties the output unless
 * both numbers parse, and otherwise shows the string returned by rpmConverter. A clear button
 * resets every input and the output.
 */
package com.velbevia.labhacks.converter

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.rpmConverter
import com.velbevia.labhacks.util.vibrate
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ConverterRPMActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_converter_rpm)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // clear button
        findViewById<ImageView>(R.id.iv_converter_rpm).setOnClickListener {
            // Blanking these fields runs calc, which empties the output; it is cleared here as
            // well.
            findViewById<TextInputEditText>(R.id.et_input).setText("")
            findViewById<TextInputEditText>(R.id.et_radius).setText("")
            findViewById<TextView>(R.id.tv_converter_output).setText("")
            // Resetting to position 0 fires onItemSelected only if the selection actually changes,
            // and that then runs calc with the now blank fields.
            findViewById<Spinner>(R.id.spinner_input).setSelection(0)
            vibrate(this)
        }

        findViewById<Spinner>(R.id.spinner_input).apply {
            // Spinner positions follow the order of list_unit_converter_rpm, and calc hands the
            // selected position to rpmConverter as the unit, so the array order and rpmConverter's
            // unit codes must match.
            adapter = ArrayAdapter(
                this@ConverterRPMActivity, android.R.layout.simple_list_item_activated_1,
                resources.getStringArray(R.array.list_unit_converter_rpm)
            )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    calc()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        findViewById<TextInputEditText>(R.id.et_input).onChange {
            // Blank text empties the output in calc, so no result stays shown for a value that is
            // no longer entered.
            calc()
        }

        findViewById<TextInputEditText>(R.id.et_radius).onChange {
            calc()
        }

        // Focus starts on the value field so the user can type at once.
        findViewById<TextInputLayout>(R.id.til_input).requestFocus()

    }

    private fun calc() {
        // Both fields are required, and if either is blank the output is emptied instead of
        // showing a stale result.
        if (findViewById<TextInputEditText>(R.id.et_input).text.isNullOrBlank() || findViewById<TextInputEditText>(
                R.id.et_radius
            ).text.isNullOrBlank()
        ) {
            findViewById<TextView>(R.id.tv_converter_output).text = ""
            return
        }

        val input = findViewById<TextInputEditText>(R.id.et_input).text.toString().toDoubleOrNull()
        val radius = findViewById<TextInputEditText>(R.id.et_radius).text.toString().toDoubleOrNull()
        // incomplete numbers such as "." or "-" can't be parsed yet
        if (input == null || radius == null) {
            findViewById<TextView>(R.id.tv_converter_output).text = ""
            return
        }
        // The unit comes from the spinner position; for example, position 0 is the first entry of
        // the unit array.
        val inputUnit = findViewById<Spinner>(R.id.spinner_input).selectedItemPosition
        findViewById<TextView>(R.id.tv_converter_output).text = rpmConverter(input, radius, inputUnit)
    }

    /**
     * The up arrow acts as back, the same as in ConverterActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
