/*
 * Clears the create-buffer screen after a confirmed reset. The name and solvent fields, and
 * CreateBufferController's list, name, solvent and notes, return to their defaults. The component
 * layout is then rebuilt from the now empty list.
 */
package com.velbevia.labhacks.calculators.create

import com.velbevia.labhacks.R
import com.google.android.material.textfield.TextInputEditText

internal class ResetConfirmListener(private val owner: ResetBufferClickListener) : android.content.DialogInterface.OnClickListener {
    override fun onClick(p0: android.content.DialogInterface?, p1: Int) {
        owner.activity.findViewById<TextInputEditText>(R.id.et_name_buffer).setText("")
        owner.activity.findViewById<TextInputEditText>(R.id.et_solvent_buffer).setText("H₂O")
        CreateBufferController.componentList = arrayListOf()
        CreateBufferController.name = "Custom buffer"
        CreateBufferController.solvent = "H₂O"
        CreateBufferController.notes = ""
        owner.activity.makeComponentLayout()
    }
}
