/*
 * Holds one mastermix row's three TextViews, looked up once per holder so binding does not search
 * the view tree again.
 */
package com.velbevia.labhacks.mastermixes.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R

class MastermixViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val tvBufferName: TextView = v.findViewById(R.id.tv_item_custom_buffer_name)
    val tvBufferTimestamp: TextView = v.findViewById(R.id.tv_item_custom_buffer_timestamp)
    val tvBufferComponents: TextView = v.findViewById(R.id.tv_item_custom_buffer_components)

}
