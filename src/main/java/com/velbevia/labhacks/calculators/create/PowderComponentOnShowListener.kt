/*
 * Wires the powder component dialog's buttons once it is shown, when getButton can return them.
 * Setting the positive button's click handler directly replaces the dialog's auto-dismiss, so
 * PowderComponentOkListener, which reads the views and component held here, decides when to close
 * it. The negative button is only recolored white.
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

internal class PowderComponentOnShowListener(
    val activity: CreateBufferActivity,
    val dialog: AlertDialog,
    val etComponentName: TextInputEditText,
    val etComponentStock: TextInputEditText,
    val etComponentDesired: TextInputEditText,
    val spinnerDesired: Spinner,
    val comp: Component
) : DialogInterface.OnShowListener {
    override fun onShow(p0: DialogInterface?) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            setOnClickListener(
                PowderComponentOkListener(this@PowderComponentOnShowListener)
            )
            setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))

        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            setTextColor(Color.WHITE)
        }
    }
}
