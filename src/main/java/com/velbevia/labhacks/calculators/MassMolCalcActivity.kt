/*
 * Works out how much substance to weigh in and how much solvent to use for a target volume and
 * concentration, and how much extra solvent to add when too much substance went in. Typing in the
 * three fields or changing either unit spinner re-runs calc(), which stores the required amount in
 * the shared result field and shows it as styled text. The correction dialog checks the weighed
 * amount against that stored result before calling calcCorrection(), so calc() must have succeeded
 * first. Molar mass and formula come from the launching intent or back from PeriodicTableActivity.
 */
package com.velbevia.labhacks.calculators

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.velbevia.labhacks.R
import com.velbevia.labhacks.calculators.molWeight.PeriodicTableActivity
import com.velbevia.labhacks.util.blinkAnimationForView
import com.velbevia.labhacks.util.concToConvertedString
import com.velbevia.labhacks.util.convertToMolar
import com.velbevia.labhacks.util.decimalInputToDouble
import com.velbevia.labhacks.util.grammToConvertedString
import com.velbevia.labhacks.util.litersToConvertedString
import com.velbevia.labhacks.util.logButtonPressToFirebase
import com.velbevia.labhacks.util.onChange
import com.velbevia.labhacks.util.volumeToLiters
import com.velbevia.labhacks.util.weightToGramm
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.android.synthetic.main.activity_mass_mol_calc.*
import org.jetbrains.anko.startActivityForResult

class MassMolCalcActivity : AppCompatActivity() {

    /**
     * Required amount from the last successful calc(), kept for the correction dialog; it starts
     * at 0.0 and is left unchanged when calc() returns early.
     */
    private var result: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mass_mol_calc)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The "formula" and "molWeight" extras use the same keys that PeriodicTableActivity sends
        // back in onActivityResult.
        val formula = intent.getStringExtra("formula")
        val molWeight = intent.getStringExtra("molWeight")
        // Removes the last six characters of the molWeight extra so only the remaining text goes
        // into the molar mass field.
        val molWeightWithoutPrefix = molWeight?.dropLast(6)
        // The text is set before the change listeners are attached further down, so this prefill
        // does not hide the formula label.
        if (!formula.isNullOrBlank() && !molWeight.isNullOrBlank()) {
            et_mol_mass.setText(molWeightWithoutPrefix)
            tv_mol_mass_formula.visibility = View.VISIBLE
            tv_mol_mass_formula.text = formula
        }

        // The spinners show the short unit names, while the helper text of each field shows the
        // long name at the same position.
        spinner_desired_vol_mol_mass.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_activated_1,
            resources.getStringArray(R.array.list_unit_volume_short)
        )

        spinner_desired_conc_mol_mass.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_activated_1,
            resources.getStringArray(R.array.list_unit_concentration_short)
        )

        spinner_desired_vol_mol_mass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position indexes the long-name array, so it must keep the same order as the
                // short array in the adapter; calc() then uses the new unit at once.
                til_desired_vol_mol_mass.helperText = resources.getStringArray(R.array.list_unit_volume)[position]
                calc()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        spinner_desired_conc_mol_mass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                til_desired_conc_mol_mass.helperText = resources.getStringArray(R.array.list_unit_concentration)[position]
                calc()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Blank text is ignored and the last result stays on screen; any other edit hides the
        // formula label and recalculates.
        et_mol_mass.onChange {
            if (!it.isBlank()) {
                tv_mol_mass_formula.visibility = View.GONE
                calc()
            }
        }

        et_desired_vol_mol_mass.onChange {
            if (!it.isBlank()) {
                calc()
            }
        }

        et_desired_conc_mol_mass.onChange {
            if (!it.isBlank()) {
                calc()
            }
        }

        // Opens the dialog that asks how much was actually added.
        btn_added_too_much.setOnClickListener {
            createCorrectionDialog()
        }

        // Request code 1 is the one handled in onActivityResult; the extra marks this screen as
        // the caller.
        btn_mol_mass_calc.setOnClickListener {
            logButtonPressToFirebase(this, "Mass Mol Calc Periodic Table")
            startActivityForResult<PeriodicTableActivity>(1, "isParentMassMolCalc" to true)
        }

        // Additional formula in mol mass
        tv_mol_mass_formula.setOnClickListener {
            logButtonPressToFirebase(this, "Mass Mol Calc Periodic Table")
            startActivityForResult<PeriodicTableActivity>(1, "isParentMassMolCalc" to true)
        }

        // Blink animation
        blinkAnimationForView(btn_mol_mass_calc)
    }

    @SuppressLint("SetTextI18n")
    private fun calc() {
        // Any old correction is hidden because it was based on a result that is about to change.
        cv_correction_result.visibility = View.GONE

        // Volume and concentration need input to be calculated
        if (et_desired_vol_mol_mass.text.isNullOrBlank() ||
            et_desired_conc_mol_mass.text.isNullOrBlank()) {
            return
        }

        val molWeight =
        // Enables user to input percentage directly
            if (et_mol_mass.text.isNullOrBlank() && spinner_desired_conc_mol_mass.selectedItemPosition == 6) {
                1.0
            } else if (!et_mol_mass.text.isNullOrEmpty() && spinner_desired_conc_mol_mass.selectedItemPosition == 6) {
                // Same leading '.' handling as in the last branch.
                if (et_mol_mass.text.toString().first() == '.') {
                    "0${et_mol_mass.text}".toDouble()
                } else {
                    et_mol_mass.text.toString().toDouble()
                }
            } else if (et_mol_mass.text.isNullOrEmpty() && spinner_desired_conc_mol_mass.selectedItemPosition != 6) {
                return
            } else {
                // If first char of input is '.' prepend 0.
                if (et_mol_mass.text.toString().first() == '.') {
                    "0${et_mol_mass.text}".toDouble()
                } else {
                    et_mol_mass.text.toString().toDouble()
                }
            }

        // The volume is converted with the current spinner position and is later formatted by
        // litersToConvertedString, so it is treated as liters from here on.
        val desiredVolume = if (et_desired_vol_mol_mass.text.toString().first() == '.') {
            volumeToLiters("0${et_desired_vol_mol_mass.text}".toDouble(), spinner_desired_vol_mol_mass.selectedItemPosition)
        } else {
            volumeToLiters(et_desired_vol_mol_mass.text.toString().toDouble(), spinner_desired_vol_mol_mass.selectedItemPosition)
        }

        val desiredConcentration = if (et_desired_conc_mol_mass.text.toString().first() == '.') {
            convertToMolar("0${et_desired_conc_mol_mass.text}".toDouble(), spinner_desired_conc_mol_mass.selectedItemPosition)
        } else {
            convertToMolar(et_desired_conc_mol_mass.text.toString().toDouble(), spinner_desired_conc_mol_mass.selectedItemPosition)
        }

        // No value may be 0
        if (!checkInput(molWeight, desiredVolume, desiredConcentration))
            return

        // Percentage example: a converted value of 5 and 0.2 L give 5 / 100 * 0.2 * 1000 = 10.
        // Other units example: 0.1 * 0.5 L * 58.44 = 2.922.
        result = if (spinner_desired_conc_mol_mass.selectedItemPosition == 6) {
            desiredConcentration / 100 * desiredVolume * 1000
        } else {
            desiredConcentration * desiredVolume * molWeight
        }

        // The result card and the correction button become visible only after a value has been
        // stored in result.
        cv_result.visibility = View.VISIBLE
        btn_added_too_much.visibility = View.VISIBLE

        // From here on, result is this local formatted string, which hides the field of the same
        // name.
        val result = grammToConvertedString(result)
        val volume = litersToConvertedString(desiredVolume)

        // Double spaces keep the coloured, enlarged values apart from the plain text around them.
        val addThisWeight = SpannableString("Add  ")
        val resultString = SpannableString(result)
        // Each span covers the whole value string and stays with it when it is appended to the
        // builder.
        resultString.setSpan(RelativeSizeSpan(1.5f), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        resultString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val andSolveInVolume = SpannableString("  and solve\nin  ")
        val volumeString = SpannableString(volume)
        volumeString.setSpan(RelativeSizeSpan(1.2f), 0, volume.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        volumeString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorBlue)), 0, volume.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val ofSolvent = SpannableString("  of solvent")

        val text = SpannableStringBuilder()
        text.append(addThisWeight)
            .append(resultString)
            .append(andSolveInVolume)
            .append(volumeString)
            .append(ofSolvent)

        // Reads as "Add <amount> and solve", a line break, then "in <volume> of solvent".
        tv_result_mol_mass.text = text
    }

    /**
     * Gets the weighed amount already converted by weightToGramm; the dialog calls this only when
     * that amount is at least result, so the extra volume is never negative.
     */
    @SuppressLint("SetTextI18n")
    fun calcCorrection(weight: Double) {
        // Like calc(), nothing is calculated while volume or concentration is cleared.
        if (et_desired_vol_mol_mass.text.isNullOrBlank() || et_desired_conc_mol_mass.text.isNullOrBlank()) {
            return
        }
        cv_correction_result.visibility = View.VISIBLE

        // Get desired volume back
        val desiredVolume = volumeToLiters(et_desired_vol_mol_mass.text.toString().toDouble(), spinner_desired_vol_mol_mass.selectedItemPosition)
        // Get new volume x = mk / a - m
        val newVolume = ((weight * desiredVolume / result) - desiredVolume)
        val newVolumeFormatted = litersToConvertedString(newVolume)

        // The concentration is formatted as typed, not converted to molar, and is followed by the
        // long unit name.
        val desiredConcentration = concToConvertedString(et_desired_conc_mol_mass.text.toString().toDouble())

        val addThisVolume = SpannableString("Add additional ")
        val addThisVolumeString = SpannableString(newVolumeFormatted)
        addThisVolumeString.setSpan(RelativeSizeSpan(1.5f), 0, newVolumeFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        addThisVolumeString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorBlue)), 0, newVolumeFormatted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val ofSolventImportant = SpannableString("  of solvent to get the desired concentration of  ")
        val desiredConcentrationString = SpannableString(desiredConcentration)
        desiredConcentrationString.setSpan(RelativeSizeSpan(1.2f), 0, desiredConcentration.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        desiredConcentrationString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorOrange)), 0, desiredConcentration.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val unitString = resources.getStringArray(R.array.list_unit_concentration)

        // Uses the spinner position at the time of the correction, not at the time of the last
        // calc().
        val unit = SpannableString("  ${unitString[spinner_desired_conc_mol_mass.selectedItemPosition]}")

        val addedVolumeText = SpannableStringBuilder()
        addedVolumeText.append(addThisVolume)
            .append(addThisVolumeString)
            .append(ofSolventImportant)
            .append(desiredConcentrationString)
            .append(unit)

        tv_correction_result.text = addedVolumeText
    }

    /**
     * Builds a dialog with its own field and weight-unit spinner; it checks the input against
     * result and passes the valid amount to calcCorrection().
     */
    @SuppressLint("InflateParams")
    private fun createCorrectionDialog() {
        val builder = AlertDialog.Builder(this)

        // Inflated without a parent because the dialog's builder takes ownership of the view
        // through setView.
        val view = layoutInflater.inflate(R.layout.dialog_mass_mol_correction, null)
        val etMassCorrection = view.findViewById<View>(R.id.et_mass_correction) as TextInputEditText
        val tilMassCorrection = view.findViewById<View>(R.id.til_mass_correction) as TextInputLayout
        val spinnerMassCorrection = view.findViewById<View>(R.id.spinner_mass_correction) as Spinner

        spinnerMassCorrection.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_activated_1,
            resources.getStringArray(R.array.list_unit_weight_short)
        )

        spinnerMassCorrection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                tilMassCorrection.helperText = resources.getStringArray(R.array.list_unit_weight)[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        builder.setTitle("How much did you add?")

        // No listener here; the real handler is attached in the show listener so that invalid
        // input does not close the dialog.
        builder.setPositiveButton("Calculate Volume", null)

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        builder.setView(view)

        val dialog = builder.create()
        // The window exists once create() returns, so the background can be set before show().
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)

        // Directly react to user input keyboard done button clicked
        etMassCorrection.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                var inputCorrect = true

                // The first check rejects empty input and zero.
                if (etMassCorrection.text.isNullOrBlank() || decimalInputToDouble(etMassCorrection.text.toString()) == 0.0) {
                    etMassCorrection.error = "Please enter a value greater 0"
                    inputCorrect = false
                }

                // This check also runs when the first one fails, so its message replaces the first
                // one. Blank input fails both, and an amount below result fails here after
                // conversion to the result's unit.
                if (etMassCorrection.text.isNullOrBlank() ||
                    weightToGramm(decimalInputToDouble(etMassCorrection.text.toString()), spinnerMassCorrection.selectedItemPosition) < result) {
                    etMassCorrection.error = "Enter a value greater than ${grammToConvertedString(result)}"
                    inputCorrect = false
                }

                if (inputCorrect) {
                    dialog.dismiss()
                    // The amount is parsed and converted again with the spinner's current unit
                    // before being passed on.
                    calcCorrection(weightToGramm(decimalInputToDouble(etMassCorrection.text.toString()), spinnerMassCorrection.selectedItemPosition))
                }
                // Returning true consumes Done, so the keyboard action does nothing more.
                return@setOnEditorActionListener true
            }

            // Other editor actions are not consumed, so their default handling still runs.
            false
        }

        // getButton returns the buttons only after the dialog is shown, so the handler and colours
        // are attached here.
        dialog.setOnShowListener {
            val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // Replacing the button's own click handling stops the automatic close; the dialog
            // closes only through dismiss() after a valid input.
            okButton.setOnClickListener {
                var inputCorrect = true

                if (etMassCorrection.text.isNullOrBlank() || decimalInputToDouble(etMassCorrection.text.toString()) == 0.0) {
                    etMassCorrection.error = "Please enter a value greater 0"
                    inputCorrect = false
                }

                if (etMassCorrection.text.isNullOrBlank() ||
                    weightToGramm(decimalInputToDouble(etMassCorrection.text.toString()), spinnerMassCorrection.selectedItemPosition) < result) {
                    etMassCorrection.error = "Enter a value greater than ${grammToConvertedString(result)}"
                    inputCorrect = false
                }

                if (inputCorrect) {
                    dialog.dismiss()
                    calcCorrection(weightToGramm(decimalInputToDouble(etMassCorrection.text.toString()), spinnerMassCorrection.selectedItemPosition))
                }
            }

            okButton.setTextColor(ContextCompat.getColor(this, R.color.colorOrange))
            // The negative button keeps its builder listener and only has its colour changed.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.WHITE)
        }

        dialog.show()
    }

    /**
     * The values are checked in this order: molar mass, then volume, then concentration. Only the
     * first zero value gets an error, because the method returns false right after it.
     */
    private fun checkInput(molMass: Double, desiredVol: Double, desiredConc: Double): Boolean {
        if (molMass == 0.0) {
            et_mol_mass.error = "Please enter a value greater 0"
            return false
        }

        if (desiredVol == 0.0) {
            et_desired_vol_mol_mass.error = "Please enter a value greater 0"
            return false
        }

        if (desiredConc == 0.0) {
            et_desired_conc_mol_mass.error = "Please enter a value greater 0"
            return false
        }

        return true
    }

    /**
     * Only request code 1 from the periodic-table launches is handled; any other code goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK){
                    val formula = data?.getStringExtra("formula")
                    val molWeight = data?.getStringExtra("molWeight")
                    // The molWeight extra loses its last six characters, as in onCreate.
                    val molWeightWithoutPrefix = molWeight?.dropLast(6)

                    et_mol_mass.setText(molWeightWithoutPrefix)
                    // The label is made visible after setText, so a change handler that runs
                    // during setText cannot leave it hidden.
                    tv_mol_mass_formula.visibility = View.VISIBLE
                    tv_mol_mass_formula.text = formula
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The home arrow turned on in onCreate acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
