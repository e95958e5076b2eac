/*
 * Lists saved mastermixes, one row per entry in items, showing the name, timestamp and component
 * names. A tap opens MastermixCreateActivity with the row's id under "bufferID". A long press asks
 * for confirmation, deletes the record through the DAO off the main thread, then drops it from
 * items on the UI thread, which getItemCount also reads.
 */
package com.velbevia.labhacks.mastermixes.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R
import com.velbevia.labhacks.database.MyDB
import com.velbevia.labhacks.mastermixes.model.Mastermix
import com.velbevia.labhacks.mastermixes.ui.MastermixCreateActivity
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.vibrate
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

// Custom buffers adapter

class MastermixAdapter(
    var items: MutableList<Mastermix>,
    val context: Context,
    val db: MyDB
) : RecyclerView.Adapter<MastermixViewHolder>() {

    /**
     * The row is inflated against the parent for layout params but not attached, because
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MastermixViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.item_rv_custom_mastermix, parent, false)
        return MastermixViewHolder(v)
    }

    /**
     * Listeners are set again on every bind, so a recycled view always acts on the item it
     * currently shows.
     */
    override fun onBindViewHolder(holder: MastermixViewHolder, position: Int) {
        val item = items[position]
        var rvString = ""
        // Names are joined with ", " and nothing follows the last one: A, B, C gives "A, B, C",
        // one component gives just its name, and an empty list leaves the text empty.
        item.components.forEachIndexed { index, component ->
            when (index) {
                item.components.lastIndex -> {
                    rvString += component.name
                }
                else -> {
                    rvString += component.name + ", "
                }
            }
        }
        holder.apply {
            tvBufferName.text = item.name
            // timestamp is read as epoch milliseconds and shown with both date and time.
            tvBufferTimestamp.text = DateUtils.formatDateTime(
                context,
                item.timestamp,
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE
            )
            tvBufferComponents.text = rvString
        }
        // The editor gets the record's id rather than the row position.
        holder.itemView.setOnClickListener {
            context.startActivity<MastermixCreateActivity>(
                "bufferID" to item.id
            )
        }
        holder.itemView.setOnLongClickListener {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.apply {
                setTitle("Delete ${item.name}")
                setMessage(
                    "Do you really want to delete ${item.name}?\n" +
                            "This action cannot be undone."
                )
                // The delete runs in the background, and the vibration and list update wait for
                // uiThread because views may only be changed on the main thread.
                setPositiveButton("Delete") { _, _ ->
                    this@MastermixAdapter.doAsync {
                        db.masterMixDao().delete(item)
                        uiThread {
                            vibrate(it.context, VIBRATE_MEDIUM)
                            // The row leaves the list only after the database delete has returned,
                            // by item, as positions may have shifted since binding.
                            items.remove(item)
                            notifyDataSetChanged()
                            notifyItemRemoved(position)
                        }
                    }
                }

                setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
            }
            // Colours are applied after show(), since the dialog's buttons are only available once
            // it has been shown.
            val dialog = dialogBuilder.create()
            dialog.show()
            dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.WHITE)
            // Consumed, so the click does not also open the editor on release.
            return@setOnLongClickListener true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
