/*
 * Opens a confirmation dialog for resetting the buffer being created. Confirming runs
 * ResetConfirmListener, which reaches the activity through this listener, and cancelling just
 * closes the dialog, so nothing changes until the user confirms.
 */
package com.velbevia.labhacks.calculators.create

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R

internal class ResetBufferClickListener(val activity: CreateBufferActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle("Reset Buffer")
        dialogBuilder.setMessage("Do you really want to reset this Buffer?\nThis action cannot be undone.")
        dialogBuilder.setPositiveButton("Reset", ResetConfirmListener(this))
        dialogBuilder.setNegativeButton("Cancel", ResetCancelListener)
        val dialog = dialogBuilder.create()
        dialog.show()
        // The window background and button colors are applied after show because the buttons only
        // exist once the dialog is shown.
        dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(activity, R.color.colorRed))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.WHITE)
    }
}
