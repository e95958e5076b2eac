/*
 * Sets up the volume dialog's buttons once it is shown, coloring them and replacing their click
 * handlers. The OK and cancel handlers reach the activity, dialog, shared volume ref and tvResult
 * through this object.
 */
package com.velbevia.labhacks.calculators.create

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R
import kotlin.jvm.internal.Ref

class VolumeDialogShowListener(
        val activity: CreateBufferActivity,
        val dialog: AlertDialog,
        val volume: Ref.DoubleRef,
        val tvResult: TextView) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // AlertDialog returns its buttons only after the dialog is shown, so this work is done in
        // onShow.
        val pb = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        pb.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
        // Setting the listener on the button itself stops the dialog from closing on its own, so
        // VolumeOkClickListener can keep it open for an invalid volume.
        pb.setOnClickListener(VolumeOkClickListener(this))
        val nb = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        nb.setTextColor(ContextCompat.getColor(activity, R.color.white))
        nb.setOnClickListener(VolumeCancelClickListener(this))
    }
}
