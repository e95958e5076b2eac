/*
 * Caps the minutes field at 59 as the user types, replacing any larger or non-numeric entry with
 * "59" and leaving blank text alone so the field can still be cleared.
 */
package com.velbevia.labhacks.stopwatch

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

internal class MinutesCapWatcher(private val etTimerDialogMinutes: TextInputEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            if (!s.isBlank()) {
                // Digits beyond an Int's range are capped too.
                if ((s.toString().toIntOrNull() ?: 60) > 59) {
                    // Setting the text fires onTextChanged again with "59", which passes the
                    // check, so it does not loop; typing "75" gives 75 > 59 and becomes "59".
                    etTimerDialogMinutes.setText("59")
                }
            }
        }
    }
}
