/*
 * Builds the view for one toggle. It takes the toggle's id, stores the toggle itself as a view
 * tag, shows its title and icon, and adds a selectable foreground. A given layout resource is
 * inflated into this view; otherwise an image view and a text view are created and padded.
 */
package com.lanvivex.togglebuttonlayout

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * An internal view that represents one of the toggles
 */
internal class ToggleView constructor(context: Context, toggle: Toggle, layoutRes: Int?)
    : FrameLayout(context) {

    /**
     * This is null when an inflated layout has no android.R.id.text1 view. The same holds for
     * imageView and android.R.id.icon.
     */
    val textView: TextView?
    val imageView: ImageView?

    init {

        this.id = toggle.id

        if (layoutRes != null) {
            View.inflate(context, layoutRes, this)
            textView = findViewById<TextView>(android.R.id.text1)
            imageView = findViewById<ImageView>(android.R.id.icon)
        } else {
            textView = TextView(context)
            imageView = ImageView(context)
            // The image is added first, so the text view is drawn above it in this FrameLayout.
            addView(imageView as ImageView)
            addView(textView as TextView)
            val padding = Utils.dpToPx(this.context, 8)
            setPadding(padding, padding, padding, padding)
        }
        setTag(R.id.tb_toggle_id, toggle)
        textView?.text = toggle.title
        // A null icon leaves any drawable that the inflated layout already set.
        if (toggle.icon != null) {
            imageView?.setImageDrawable(toggle.icon)
        }
        this.foreground = Utils.getThemeAttrDrawable(this.context, R.attr.selectableItemBackground)
    }
}
