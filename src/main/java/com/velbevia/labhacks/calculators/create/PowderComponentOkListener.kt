/*
 * Validates the powder component dialog and, when no check fails, replaces the edited component in
 * CreateBufferController.componentList with a new powder component. It then closes the dialog and
 * rebuilds the component layout. Errors accumulate, so each faulty field is marked in a single
 * press.
 */
package com.velbevia.labhacks.calculators.create

import android.view.View
import com.velbevia.labhacks.objects.Component

internal class PowderComponentOkListener(private val owner: PowderComponentOnShowListener) : View.OnClickListener {
    override fun onClick(view: View) {
        val name = owner.etComponentName.text
        val mw = owner.etComponentStock.text
        val desired = owner.etComponentDesired.text
        val desiredUnit = owner.spinnerDesired.selectedItemPosition

        var error = false

        // name NULL Test
        if(name.isNullOrBlank()) {
            owner.etComponentName.error = "Please enter a name for this component"
            error = true
        }

        // check for correct input to fix things like ".2" to "0.2"
        val mwModified = if(mw.isNullOrBlank()) {
            "0"
        } else {
            if(mw.first() == '.') {
                "0$mw"
            } else {
                mw.toString()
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
        if(desired.isNullOrBlank() || desiredModified.toDouble() == 0.0) {
            owner.etComponentDesired.error = "Please enter number greater 0"
            error = true
        }
        // The stock field must be above zero only for desired units at spinner positions below 6;
        // from position 6 up, a blank stock passes.
        if(desiredUnit < 6 && mwModified.toDouble() == 0.0) {
            owner.etComponentStock.error = "Please enter number greater 0"
            error = true
        }

        // A stock left blank or typed as "0" gives null, and any other text gives -1; e.g. ".5"
        // becomes "0.5" and gives -1.
        val molPercent = if(mwModified == "0") {
            null
        } else {
            -1
        }

        // If everything is fine discard old Component and replace it with new Component
        if(!error) {
            CreateBufferController.componentList.remove(owner.comp)
            CreateBufferController.componentList.add(Component(name.toString(), mwModified.toDouble(), molPercent, desiredModified.toDouble(), desiredUnit, true))
            owner.dialog.dismiss()
            owner.activity.makeComponentLayout()
        }
    }
}
