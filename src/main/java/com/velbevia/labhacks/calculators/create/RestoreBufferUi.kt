/*
 * Fills the create-buffer screen on the UI thread from the buffer that LoadBufferAsync loaded. It
 * sets the name and solvent fields, rebuilds the component layout and copies the solvent and notes
 * into the controller.
 */
package com.velbevia.labhacks.calculators.create

import com.velbevia.labhacks.R
import com.google.android.material.textfield.TextInputEditText

internal class RestoreBufferUi(private val owner: LoadBufferAsync) : (CreateBufferActivity) -> Unit {
    override fun invoke(it: CreateBufferActivity) {
        owner.activity.findViewById<TextInputEditText>(R.id.et_name_buffer).setText(owner.activity.buffer.name)
        owner.activity.makeComponentLayout()
        owner.activity.findViewById<TextInputEditText>(R.id.et_solvent_buffer).setText(owner.activity.buffer.solvent)
        CreateBufferController.solvent = owner.activity.buffer.solvent
        // Notes are copied only when non-blank; otherwise the controller keeps its current notes.
        if(!owner.activity.buffer.notes.isNullOrBlank()) {
            CreateBufferController.notes = owner.activity.buffer.notes!!
        }
    }
}
