/*
 * Shows buffers in a RecyclerView: each row is inflated from item_rv_buffer, filled with a
 * buffer's description and name, and opens BufferDetailActivity for that buffer when tapped.
 */
package com.velbevia.labhacks.buffers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R
import org.jetbrains.anko.startActivity

class BufferAdapter(val items: List<Buffer>, val context: Context): RecyclerView.Adapter<BufferViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BufferViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_rv_buffer, parent, false)
        return BufferViewHolder(view)
    }

    override fun onBindViewHolder(holder: BufferViewHolder, position: Int) {
        val buffer = items[position]
        // The long text view gets description and the short one gets name.
        holder.tvBufferName.text = buffer.description
        holder.tvBufferNameShort.text = buffer.name
        // The listener is replaced on every bind, so a recycled row opens the buffer it now shows.
        holder.itemView.setOnClickListener {
            // Only the id is passed, under the key bufferID.
            context.startActivity<BufferDetailActivity>("bufferID" to buffer.id)
        }
    }

    override fun getItemCount(): Int = items.size
}
