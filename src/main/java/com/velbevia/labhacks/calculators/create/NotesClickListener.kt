/*
 * Dialog button listener that copies the edit text's current contents into the shared notes of
 * CreateBufferController when clicked.
 */
package com.velbevia.labhacks.calculators.create

import android.content.DialogInterface
import android.widget.EditText

class NotesClickListener(private val editText: EditText) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        CreateBufferController.notes = editText.text.toString()
    }
}
