/*
 * Stateless click handler that dismisses its dialog whichever button was pressed.
 */
package com.velbevia.labhacks.stopwatch

import android.content.DialogInterface

internal object TimerFragmentOpenSetTimeDialog6 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
