package com.velbevia.labhacks.stopwatch

import android.content.DialogInterface

/**
 * Description:
 * ---------------
 * Click listener that is used if want cancel button on dialog to just dismiss dialog with
 * no other action.
 */

internal object OpenAddTimerDialogDismissListener : DialogInterface.OnClickListener {
	/**
	 * The which argument is ignored, so any button using this listener just closes the dialog.
	 */
	override fun onClick(dialog: DialogInterface, which: Int) {
		//Dismisses dialog
		dialog.dismiss()
	}
}
