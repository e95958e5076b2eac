// Stand-in for the GlideSlider library: PagerIndicator, a row of dots (from layout XML) marking the slider's current page.
package com.glide.slider.library.indicators

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class PagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var pager: ViewPager? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    internal fun setViewPager(pager: ViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = redraw()
        })
        pager.adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() = redraw()
        })
        redraw()
    }

    /** One dot per page: the current one filled white, the others grey, each ringed dark grey. */
    private fun redraw() {
        val pager = pager ?: return
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until (pager.adapter?.count ?: 0)) {
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == pager.currentItem) Color.WHITE else Color.GRAY)
                setStroke(size / 8, Color.DKGRAY)
            }
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, size / 2, size / 2, size / 2) })
        }
    }
}
