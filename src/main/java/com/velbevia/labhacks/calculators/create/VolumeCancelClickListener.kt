/*
 * Cancel handler for the volume dialog that dismisses the owner's dialog.
 */
package com.velbevia.labhacks.calculators.create

import android.view.View

class VolumeCancelClickListener(private val owner: VolumeDialogShowListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dialog.dismiss()
    }
}
