/*
 * Binds a list of stock solutions to RecyclerView rows that show each solution's name and
 * description. Tapping a row opens the detail screen for that solution's id. The adapter never
 * changes the list it is given.
 */
package com.velbevia.labhacks.stockSolutions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbevia.labhacks.R
import org.jetbrains.anko.startActivity

class StockSolutionAdapter(
    val items: List<StockSolution>,
    val context: Context
) : RecyclerView.Adapter<StockSolutionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockSolutionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rv_stock_solution, parent, false)
        return StockSolutionViewHolder(view)
    }

    override fun onBindViewHolder(holder: StockSolutionViewHolder, position: Int) {
        val stockSolution = items[position]
        holder.tvStockName.text = stockSolution.name
        holder.tvStockDesc.text = stockSolution.description
        // The listener captures this row's solution, so the id sent under the bufferID extra
        // matches the tapped item.
        holder.itemView.setOnClickListener { context.startActivity<StockSolutionDetailActivity>("bufferID" to stockSolution.id) }
    }

    override fun getItemCount() = items.size
}
