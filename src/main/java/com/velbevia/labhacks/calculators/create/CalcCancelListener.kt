/*
 * Closes the dialog it is attached to, whichever button was pressed, and holds no state.
 */
package com.velbevia.labhacks.calculators.create

import android.content.DialogInterface

internal object CalcCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
