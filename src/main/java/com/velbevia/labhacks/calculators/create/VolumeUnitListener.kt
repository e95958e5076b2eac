/*
 * Reacts to a new volume unit in the spinner by recalculating the volume and showing it. It calls
 * calculateVolume with the tube flag, the entered volume, the unit position and the tube count.
 * The result is stored in the shared volume ref that VolumeOkClickListener reads later.
 */
package com.velbevia.labhacks.calculators.create

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.litersToConvertedString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

class VolumeUnitListener(
        private val activity: CreateBufferActivity,
        private val tilVolume: TextInputLayout,
        private val volume: Ref.DoubleRef,
        private val hasTubes: Ref.BooleanRef,
        private val etVolume: TextInputEditText,
        private val volSpinner: Spinner,
        private val etTubeCount: TextInputEditText,
        private val tvResult: TextView) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The array is indexed by the spinner position, so list_unit_volume must follow the
        // spinner's item order.
        tilVolume.helperText = activity.resources.getStringArray(R.array.list_unit_volume)[position]
        volume.element = activity.calculateVolume(
                hasTubes.element, etVolume.text.toString(), volSpinner.selectedItemPosition, etTubeCount.text.toString())
        // The accent color clears any red error left by VolumeOkClickListener.
        tvResult.text = litersToConvertedString(volume.element)
        tvResult.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
    } // onItemSelected
    override fun onNothingSelected(parent: AdapterView<*>?) {}
} // VolumeUnitListener
