package com.velbevia.labhacks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Finds views as a user sees them: by type or by label. */
object ViewLookup {

    /** This view and all below it, depth first. */
    fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    inline fun <reified T : View> View.first(): T = all<T>().first()

    /** The shown view labelled [label]. */
    fun Activity.button(label: String, root: View = window.decorView): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        return found.first { it.visibility == View.VISIBLE && (it as? TextView)?.text.toString() == label }
    }
}
