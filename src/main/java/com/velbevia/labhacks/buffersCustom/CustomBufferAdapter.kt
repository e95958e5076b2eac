/*
 * Shows saved custom buffers in a RecyclerView, one row per entry of items, with the name, date
 * and time, and a comma-joined list of component names. Tapping a row opens CreateBufferActivity
 * with the buffer id. A long press asks for confirmation, deletes the row through the DAO off the
 * main thread, then vibrates and drops the entry from items on the UI thread. The adapter counts
 * and binds from that same list, so any change to it needs a notify call.
 */
package com.velbevia.labhacks.buffersCustom

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R
import com.velbevia.labhacks.calculators.create.CreateBufferActivity
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.vibrate
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

class CustomBufferAdapter(val items:MutableList<BufferCustom>, val context:Context, val db:MyDB):
    RecyclerView.Adapter<CustomBufferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomBufferViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rv_custom_buffer, parent, false)
        return CustomBufferViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomBufferViewHolder, position: Int) {
        val bufferCustom = items[position]
        // Builds the names joined by ", " with no trailing separator, e.g. NaCl, Tris gives "NaCl,
        // Tris"; an empty list leaves an empty string.
        var componentsString = ""
        for ((i, component) in bufferCustom.components.withIndex()) {
            componentsString = if (i == bufferCustom.components.lastIndex) {
                "$componentsString${component.name}"
            } else {
                "$componentsString${component.name}, "
            }
        }
        holder.tvBufferName.text = bufferCustom.name
        // The timestamp is taken as epoch milliseconds; the two flags are OR-ed so both date and
        // time appear.
        holder.tvBufferTimestamp.text = DateUtils.formatDateTime(
            context,
            bufferCustom.timestamp,
            DateUtils.FORMAT_SHOW_DATE.or(DateUtils.FORMAT_SHOW_TIME)
        )
        holder.tvBufferComponents.text = componentsString


        holder.itemView.setOnClickListener {
            // The id is passed as a Long extra under the key "bufferID".
            context.startActivity<CreateBufferActivity>("bufferID" to bufferCustom.id)
        }

        holder.itemView.setOnLongClickListener{
            val builder = AlertDialog.Builder(context)

            builder.setTitle("Delete ${bufferCustom.name}")
            builder.setMessage("Do you really want to delete ${bufferCustom.name}?\nThis action cannot be undone.")

            builder.setPositiveButton("Delete") { _, _ ->

                doAsync {
                    db.bufferCustomDao().delete(bufferCustom)
                    // View and list updates must happen on the main thread, after the delete has
                    // finished.
                    uiThread {
                        vibrate(context, VIBRATE_MEDIUM)
                        // The in-memory list is trimmed only once the database delete has
                        // returned, by item, as positions may have shifted since binding.
                        items.remove(bufferCustom)
                        notifyDataSetChanged()
                        notifyItemRemoved(position)

                    }
                }
            }
            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = builder.create()

            dialog.show()
            // Styling comes after show(), since the dialog's window and buttons are set up only
            // once it is shown.
            dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.WHITE)

            // Consumed, so the click does not also open the editor on release.
            return@setOnLongClickListener true
        }
    }

    /**
     * The count is read from the shared list, so removing an entry shrinks what the view shows.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
