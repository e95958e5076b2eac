// Stand-in for the GlideSlider library: BaseSliderView, one slide whose image Glide loads from a URL.
package com.glide.slider.library.slidertypes

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

abstract class BaseSliderView(protected val context: Context) {
    private var url: String? = null
    private var clickListener: OnSliderClickListener? = null

    fun image(url: String): BaseSliderView = apply { this.url = url }

    fun setOnSliderClickListener(listener: OnSliderClickListener?): BaseSliderView = apply { clickListener = listener }

    /** The page view that the slider shows for this slide. */
    abstract fun getView(): View

    protected fun bindImage(target: ImageView) {
        target.setOnClickListener { clickListener?.onSliderClick(this) }
        Glide.with(context).load(url).into(target)
    }

    interface OnSliderClickListener {
        fun onSliderClick(slider: BaseSliderView?)
    }
}
