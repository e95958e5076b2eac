/*
 * Holds the three text views of one buffer row. They are looked up once when the holder is built,
 * so each bind only has to set their text.
 */
package com.velbevia.labhacks.buffersCustom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R

class CustomBufferViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tvBufferName:TextView = itemView.findViewById(R.id.tv_item_custom_buffer_name)
    val tvBufferTimestamp:TextView = itemView.findViewById(R.id.tv_item_custom_buffer_timestamp)
    val tvBufferComponents:TextView = itemView.findViewById(R.id.tv_item_custom_buffer_components)


}
