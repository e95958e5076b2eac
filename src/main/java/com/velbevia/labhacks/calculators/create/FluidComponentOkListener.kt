/*
 * Validates the fluid component dialog when its positive button is pressed. Only if every check
 * passes does it swap the edited component in CreateBufferController.componentList for a new one
 * and close the dialog. It reads all fields and spinners through the FluidComponentOnShowListener
 * that created it. Every check runs, so several fields can show errors at once.
 */
package com.velbevia.labhacks.calculators.create

import android.view.View
import com.velbevia.labhacks.objects.Component
import com.velbevia.labhacks.util.convertToMolar

internal class FluidComponentOkListener(private val owner: FluidComponentOnShowListener) : View.OnClickListener {
    override fun onClick(view: View) {
        val name = owner.etComponentName.text
        val stock = owner.etComponentStock.text
        val stockUnit = owner.spinnerStock.selectedItemPosition
        val desired = owner.etComponentDesired.text
        val desiredUnit = owner.spinnerDesired.selectedItemPosition

        var error = false

        // name NULL Test
        if(name.isNullOrBlank()) {
            owner.etComponentName.error = "Please enter a name for this component"
            error = true
        }

        // check for correct input to fix things like ".2" to "0.2"
        var stockModified = if(stock.isNullOrBlank()) {
            "0"
        } else {
            if(stock.first() == '.') {
                "0$stock"
            } else {
                stock.toString()
            }
        }
        val desiredModified = if(desired.isNullOrBlank()) {
            "0"
        } else {
            if(desired.first() == '.') {
                "0$desired"
            } else {
                desired.toString()
            }
        }

        // input greater 0 test
        if(stockModified.toDouble() == 0.0) {
            owner.etComponentStock.error = "Please enter a value greater 0"
            error = true
        }
        if(desiredModified.toDouble() == 0.0) {
            owner.etComponentDesired.error = "Please enter a value greater 0"
            error = true
        }

        // Conversion test
        if(convertToMolar(stockModified.toDouble(), stockUnit) < convertToMolar(desiredModified.toDouble(), desiredUnit)) {
            owner.etComponentDesired.error = "Desired Concentration should be less than Stock Concentration"
            error = true
        }

        // Weird unit errors test
        val stockPosition = owner.spinnerStock.selectedItemPosition
        val desiredPosition = owner.spinnerDesired.selectedItemPosition
        // Spinner positions 0 to 5 form one group, 6 and 7 match only themselves, and 8 upward
        // form another; mixing groups is rejected, e.g. stock 2 with desired 7.
        if( (stockPosition < 6 && desiredPosition > 5) ||
            (stockPosition == 6 && desiredPosition != 6) ||
            (stockPosition == 7 && desiredPosition != 7) ||
            (stockPosition > 7 && desiredPosition < 8)) {
            owner.etComponentDesired.error = "Conversion error. Please select a different unit for conversion."
            error = true
        }

        // If everything is fine discard old Component and replace it with new Component
        if(!error) {
            // The old component is removed before the new one is appended, so the edit ends up
            // last, and the layout is rebuilt to show it.
            CreateBufferController.componentList.remove(owner.comp)
            CreateBufferController.componentList.add(Component(name.toString(), stockModified.toDouble(), owner.spinnerStock.selectedItemPosition, desiredModified.toDouble(), desiredUnit))
            owner.dialog.dismiss()
            owner.activity.makeComponentLayout()
        }
    }
}
