/*
 * Computes how much stock solution and solvent to mix to reach a chosen concentration and final
 * volume. Three number fields and three unit spinners feed one recalculation routine, calc(),
 * which every listener calls and which rereads all inputs from the views, so no state is kept
 * between runs. calc() converts both concentrations with convertToMolar and the volume with
 * volumeToLiters, then hands them to checkInput. Only if validation passes does it apply C1V1 =
 * C2V2 and write the styled result into the result card.
 */
package com.velbevia.labhacks.calculators

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.convertToMolar
import com.velbevia.labhacks.util.litersToConvertedString
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.volumeToLiters
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DilutionCalcActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dilution_calc)

        // The up arrow shown here is handled by onOptionsItemSelected below.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The spinner shows the short labels, while the listeners read the long label at the same
        // position from list_unit_concentration_dilution for helper text, so both arrays must keep
        // the same order and length.
        val spinAdapterStockConc = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_dilution))
        val stockUnitSpin = findViewById<Spinner>(R.id.spinner_stock_conc)
        stockUnitSpin.adapter = spinAdapterStockConc

        val spinAdapterDesiredVol = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_volume_short))
        val desiredVolUnitSpin = findViewById<Spinner>(R.id.spinner_desired_vol_dilution)
        desiredVolUnitSpin.adapter = spinAdapterDesiredVol

        val spinAdapterDesiredConc = ArrayAdapter(this, android.R.layout.simple_list_item_activated_1, resources.getStringArray(R.array.list_unit_concentration_short_dilution))
        val desiredConcUnitSpin = findViewById<Spinner>(R.id.spinner_desired_conc_dilution)
        desiredConcUnitSpin.adapter = spinAdapterDesiredConc


        // Each spinner listener updates its helper text and then reruns calc(), which does nothing
        // until all three fields hold text.
        findViewById<Spinner>(R.id.spinner_stock_conc).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val unitConcentrationDilution = resources.getStringArray(R.array.list_unit_concentration_dilution)
                findViewById<TextInputLayout>(R.id.til_stock_conc).helperText = unitConcentrationDilution[position]
                calc()
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        findViewById<Spinner>(R.id.spinner_desired_vol_dilution).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val unitVolume = resources.getStringArray(R.array.list_unit_volume)
                findViewById<TextInputLayout>(R.id.til_desired_vol_dilution).helperText = unitVolume[position]
                calc()
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        findViewById<Spinner>(R.id.spinner_desired_conc_dilution).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                val stockConcUnitPos = findViewById<Spinner>(R.id.spinner_stock_conc).selectedItemPosition

                // Unit positions fall into compatible groups: 0 to 5, 6 alone, 7 alone, and 8 and
                // up. Stock 2 with desired 4 passes, but stock 2 with desired 7 fails. On failure
                // calc() is not called, so any earlier result stays on screen. This rule is
                // repeated in checkInput and both copies must change together.
                if ( (stockConcUnitPos < 6 && position > 5) || (stockConcUnitPos == 6 && position != 6) || (stockConcUnitPos == 7 && position != 7) || (stockConcUnitPos > 7 && position < 8) ) {
                    findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).error = "Conversion error. Please select a different unit for conversion."
                } else {
                    findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).error = null
                    val unitConcentrationDilution = resources.getStringArray(R.array.list_unit_concentration_dilution)
                    findViewById<TextInputLayout>(R.id.til_desired_conc_dilution).helperText = unitConcentrationDilution[position]
                    calc()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Blank text skips the recalculation; calc() checks all three fields again anyway.
        findViewById<TextInputEditText>(R.id.et_stock_conc).onChange {
            if (it.isNotBlank()) {
                calc()
            }
        }
        findViewById<TextInputEditText>(R.id.et_desired_vol_dilution).onChange {
            if (it.isNotBlank()) {
                calc()
            }
        }
        findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).onChange {
            if (it.isNotBlank()) {
                calc()
            }
        }

    }

    private fun calc() {

        // calc() proceeds only when all three fields are non-blank. The non-short-circuit and
        // evaluates all three checks either way.
        if (findViewById<TextInputEditText>(R.id.et_stock_conc).text.isNullOrBlank().not() and
                findViewById<TextInputEditText>(R.id.et_desired_vol_dilution).text.isNullOrBlank().not() and
                findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).text.isNullOrBlank().not() ) {

            // Concentration
            val stockMconc: Double
            val stockConcStr = findViewById<TextInputEditText>(R.id.et_stock_conc).text.toString()
            if (stockConcStr.first() == '.') {
                val stockConc = (0.toString() + findViewById<TextInputEditText>(R.id.et_stock_conc).text.toString()).toDouble()
                val stockConcUnitPos = findViewById<Spinner>(R.id.spinner_stock_conc).selectedItemPosition
                stockMconc = convertToMolar(stockConc, stockConcUnitPos)
            } else {
                val stockConc = findViewById<TextInputEditText>(R.id.et_stock_conc).text.toString().toDouble()
                val stockConcUnitPos = findViewById<Spinner>(R.id.spinner_stock_conc).selectedItemPosition
                stockMconc = convertToMolar(stockConc, stockConcUnitPos)
            }

            // Volume
            val desiredVolLiters: Double
            // Same dot handling as above, then the volume goes to liters using the selected unit
            // position.
            val desiredVolStr = findViewById<TextInputEditText>(R.id.et_desired_vol_dilution).text.toString()
            if (desiredVolStr.first() == '.') {
                val desiredVol = (0.toString() + findViewById<TextInputEditText>(R.id.et_desired_vol_dilution).text.toString()).toDouble()
                val desiredVolPos = findViewById<Spinner>(R.id.spinner_desired_vol_dilution).selectedItemPosition
                desiredVolLiters = volumeToLiters(desiredVol, desiredVolPos)
            } else {
                val desiredVol = findViewById<TextInputEditText>(R.id.et_desired_vol_dilution).text.toString().toDouble()
                val desiredVolPos = findViewById<Spinner>(R.id.spinner_desired_vol_dilution).selectedItemPosition
                desiredVolLiters = volumeToLiters(desiredVol, desiredVolPos)
            }

            // Concentration
            val desiredMconc: Double
            // Unlike the two blocks above, this one reuses the string already read instead of
            // reading the field again.
            val desiredConcStr = findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).text.toString()
            if (desiredConcStr.first() == '.') {
                val desiredConc = (0.toString() + desiredConcStr)
                val desiredConcUnitPos = findViewById<Spinner>(R.id.spinner_desired_conc_dilution).selectedItemPosition
                desiredMconc = convertToMolar(desiredConc.toDouble(), desiredConcUnitPos)
            } else {
                val desiredConc = desiredConcStr.toDouble()
                val desiredConcUnitPos = findViewById<Spinner>(R.id.spinner_desired_conc_dilution).selectedItemPosition
                desiredMconc = convertToMolar(desiredConc, desiredConcUnitPos)
            }


            // The positions are read again so checkInput can repeat the unit-group check, since
            // the spinner listener only marks the error.
            val stockConcUnitPos = findViewById<Spinner>(R.id.spinner_stock_conc).selectedItemPosition
            val desiredConcUnitPos = findViewById<Spinner>(R.id.spinner_desired_conc_dilution).selectedItemPosition

            // On failure checkInput has already set one field error, and the previous result card
            // stays as it was. On success all three errors are cleared, including a conversion
            // error left by the spinner listener.
            if ( checkInput(stockMconc, desiredVolLiters, desiredMconc, stockConcUnitPos, desiredConcUnitPos).not() ) {
                return
            } else {
                findViewById<TextInputEditText>(R.id.et_stock_conc).error = null
                findViewById<TextInputEditText>(R.id.et_desired_vol_dilution).error = null
                findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).error = null
            }

            val volToAdd: Double
            // Volume of stock to add is V1 = C2·V2 / C1, with both concentrations in the form
            // convertToMolar returns. For stock 10, desired 1 and volume 1 L, this gives 0.1 L.
            volToAdd = desiredMconc * desiredVolLiters / stockMconc


            // The card is only ever made visible here; no path hides it again.
            findViewById<MaterialCardView>(R.id.cv_result).visibility = View.VISIBLE

            val volAddedDisplay = litersToConvertedString(volToAdd)
            // Solvent is the remainder of the final volume: 1 L − 0.1 L = 0.9 L in the example
            // above. checkInput ensures desired ≤ stock, so this is never negative, and equal
            // concentrations give 0 solvent.
            val volSolDisplay = litersToConvertedString(desiredVolLiters - volToAdd)

            val addString = SpannableString("Add  ")
            val volAddedString = SpannableString(volAddedDisplay)
            // The reagent amount spans its whole text at 1.5× size in the accent color, so it
            // stands out more than the solvent amount below.
            volAddedString.setSpan(RelativeSizeSpan(1.5f), 0, volAddedDisplay.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            volAddedString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 0, volAddedDisplay.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val volReag = SpannableString("  of reagent\nto  ")
            val volSolString = SpannableString(volSolDisplay)
            // The solvent amount is styled at 1.2× size in blue.
            volSolString.setSpan(RelativeSizeSpan(1.2f), 0, volSolDisplay.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            volSolString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorBlue)), 0, volSolDisplay.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val solVol = SpannableString("  of solvent")

            // Append order builds the sentence "Add  X  of reagent", a line break, then "to  Y  of
            // solvent".
            val resultText = SpannableStringBuilder()
                    .append(addString)
                    .append(volAddedString)
                    .append(volReag)
                    .append(volSolString)
                    .append(solVol)

            findViewById<TextView>(R.id.tv_result_dilution).text = resultText
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so at most one new error is set
     * per call. It returns true only when every check passes. The values arrive already converted,
     * so comparisons are made on common units.
     */
    private fun checkInput(stockConc: Double, desiredVol: Double, desiredConc: Double, stockConcUnitPos: Int, desiredConcUnitPos: Int): Boolean {


        // Exact equality with 0.0 is used, so a value such as "0.000" is caught. Any nonzero value
        // passes this check.
        if (stockConc == 0.0) {
            findViewById<TextInputEditText>(R.id.et_stock_conc).error = "Please enter a value greater 0"
            return false
        }
        if (desiredVol == 0.0) {
            findViewById<TextInputEditText>(R.id.et_desired_vol_dilution).error = "Please enter a value greater 0"
            return false
        }
        if (desiredConc == 0.0) {
            findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).error = "Please enter a value greater 0"
            return false
        }

        // Same unit-group rule as the desired-concentration spinner listener, applied here on
        // every recalculation.
        if ( (stockConcUnitPos < 6 && desiredConcUnitPos > 5) || (stockConcUnitPos == 6 && desiredConcUnitPos != 6) || (stockConcUnitPos == 7 && desiredConcUnitPos != 7) || (stockConcUnitPos > 7 && desiredConcUnitPos < 8) ) {
            findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).error = "Conversion error. Please select a different unit for conversion."
            return false
        }


        // Compares the converted values, so different units on the two fields are compared
        // correctly. Equal concentrations are allowed and give zero solvent.
        if (desiredConc > stockConc) {
            findViewById<TextInputEditText>(R.id.et_desired_conc_dilution).error = "Desired Concentration should be less than Stock Concentration"
            return false
        }
        return true
    }


    // handles the action bar's up navigation
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            android.R.id.home -> {
                // Returning true marks the home item as consumed, so the superclass does not
                // handle it too.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
