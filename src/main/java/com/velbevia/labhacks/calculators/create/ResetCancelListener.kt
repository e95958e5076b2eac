/*
 * Dismisses the reset dialog when cancel is pressed; a null dialog is ignored.
 */
package com.velbevia.labhacks.calculators.create

internal object ResetCancelListener : android.content.DialogInterface.OnClickListener {
    override fun onClick(p0: android.content.DialogInterface?, p1: Int) {
        p0?.dismiss()
    }
}
