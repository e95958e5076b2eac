// Stand-in for the GlideSlider library: ViewPagerEx, an AndroidX ViewPager whose page listener the slider takes.
package com.glide.slider.library.tricks

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class ViewPagerEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    interface OnPageChangeListener : ViewPager.OnPageChangeListener
}
