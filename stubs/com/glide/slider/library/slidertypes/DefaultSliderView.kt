// Stand-in for the GlideSlider library: DefaultSliderView, a slide that is just its image.
package com.glide.slider.library.slidertypes

import android.content.Context
import android.view.View
import android.widget.ImageView

class DefaultSliderView(context: Context) : BaseSliderView(context) {
    override fun getView(): View = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        bindImage(this)
    }
}
