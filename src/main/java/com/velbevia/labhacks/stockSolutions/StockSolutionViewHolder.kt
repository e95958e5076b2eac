/*
 * Holds the name and description text views of one stock solution list row, found once when the
 * holder is created so that binding code can reuse them.
 */
package com.velbevia.labhacks.stockSolutions

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velbevia.labhacks.R

class StockSolutionViewHolder (view: View) : RecyclerView.ViewHolder(view) {

    val tvStockName: TextView = view.findViewById(R.id.tv_item_stock_sol_name)
    val tvStockDesc: TextView = view.findViewById(R.id.tv_item_stock_sol_description)


}
