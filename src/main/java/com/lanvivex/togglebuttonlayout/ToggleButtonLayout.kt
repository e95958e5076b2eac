/*
 * Builds the whole row once, while constructing: the menu resource named in the layout attributes
 * is inflated into a MenuBuilder, and each item becomes a Toggle shown by a ToggleView. Selection
 * lives on the views themselves as isSelected plus alpha. setToggled keeps those two in step for
 * both taps and outside calls.
 */
package com.lanvivex.togglebuttonlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder

/**
 * A row of toggles read from the menu given in app:menu. Tapping a toggle selects it alone and
 * tells the listener; setToggled changes the selection without telling it.
 */
class ToggleButtonLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val toggleViews = mutableListOf<ToggleView>()
    private var onToggledListener: ((ToggleButtonLayout, Toggle, Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButtonLayout)
        val menuRes = a.getResourceId(R.styleable.ToggleButtonLayout_menu, 0)
        a.recycle()
        // A missing app:menu reads as 0, which leaves the row empty.
        if (menuRes != 0) {
            val menu = MenuBuilder(context)
            MenuInflater(context).inflate(menuRes, menu)
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                addToggle(Toggle(item.itemId, item.icon, item.title))
            }
        }
    }

    private fun addToggle(toggle: Toggle) {
        val view = ToggleView(context, toggle, null)
        view.setOnClickListener {
            // A tap always calls the listener with true, even when that toggle was already
            // selected.
            setToggled(toggle.id, true)
            onToggledListener?.invoke(this, toggle, true)
        }
        // Width 0 with weight 1 shares the row equally, so three toggles get a third each.
        addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        view.textView?.gravity = Gravity.CENTER
        view.alpha = 0.5f
        toggleViews.add(view)
    }

    fun selectedToggles(): List<Toggle> =
        toggleViews.filter { it.isSelected }.map { it.getTag(R.id.tb_toggle_id) as Toggle }

    /**
     * Selecting a toggle clears the others; the unselected ones are dimmed.
     */
    fun setToggled(id: Int, on: Boolean) {
        for (view in toggleViews) {
            // Example with views whose ids are A, B and C, and B selected: setToggled(A, true)
            // selects A and clears B and C; setToggled(A, false) then clears only A, leaving none
            // selected.
            if (view.id == id) view.isSelected = on else if (on) view.isSelected = false
            view.alpha = if (view.isSelected) 1f else 0.5f
        }
    }

    fun setOnToggledListener(listener: (ToggleButtonLayout, Toggle, Boolean) -> Unit) {
        onToggledListener = listener
    }
}
