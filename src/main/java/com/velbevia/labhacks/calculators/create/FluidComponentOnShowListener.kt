/*
 * Wires the fluid component dialog's buttons once it is shown, since getButton only returns them
 * after show. The positive button gets a FluidComponentOkListener that shares this object's
 * dialog, views and component. Replacing the click handler this way keeps the dialog open until
 * that listener dismisses it after valid input. The negative button is only recolored white.
 */
package com.velbevia.labhacks.calculators.create

import android.content.DialogInterface
import android.graphics.Color
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R
import com.velbevia.labhacks.objects.Component
import com.google.android.material.textfield.TextInputEditText

internal class FluidComponentOnShowListener(
    val activity: CreateBufferActivity,
    val dialog: AlertDialog,
    val etComponentName: TextInputEditText,
    val etComponentStock: TextInputEditText,
    val spinnerStock: Spinner,
    val etComponentDesired: TextInputEditText,
    val spinnerDesired: Spinner,
    val comp: Component
) : DialogInterface.OnShowListener {
    override fun onShow(p0: DialogInterface?) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setOnClickListener(
                FluidComponentOkListener(this@FluidComponentOnShowListener)
            )
            setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))

        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            setTextColor(Color.WHITE)

        }
    }
}
