/*
 * Holds a buffer row's two text views, looked up once when the holder is created so each bind can
 * reuse them.
 */
package com.velbevia.labhacks.buffers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R

class BufferViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * If the layout lacks this id, assigning to the non-null property throws.
     */
    val tvBufferName: TextView = view.findViewById<TextView>(R.id.tv_item_buffer_name)
    val tvBufferNameShort: TextView = view.findViewById<TextView>(R.id.tv_item_buffer_name_short)
}
