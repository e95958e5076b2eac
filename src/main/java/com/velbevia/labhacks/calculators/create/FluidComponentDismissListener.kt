/*
 * Dismisses the dialog it is attached to on click; the button index is unused and no state
 * changes.
 */
package com.velbevia.labhacks.calculators.create

import android.content.DialogInterface

internal object FluidComponentDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
