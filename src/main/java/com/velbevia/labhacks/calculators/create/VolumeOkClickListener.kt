/*
 * OK handler for the volume dialog that passes the shared volume to the activity's calc and closes
 * the dialog only when the volume is above zero. For zero or a negative volume, the dialog stays
 * open and a red error appears in tvResult.
 */
package com.velbevia.labhacks.calculators.create

import android.view.View
import androidx.core.content.ContextCompat
import com.velbevia.labhacks.R

class VolumeOkClickListener(private val owner: VolumeDialogShowListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val volume = owner.volume.element
        if (volume > 0.0) {
            owner.activity.calc(volume)
            owner.dialog.dismiss()
        } else {
            owner.tvResult.text = "Please enter volume greater 0"
            owner.tvResult.setTextColor(ContextCompat.getColor(owner.activity, R.color.colorRed))
        } // else
    } // onClick
}
