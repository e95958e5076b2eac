// Stand-in for the GlideSlider library: SliderLayout, a view (from layout XML) holding a pager of the added image slides.
package com.glide.slider.library

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.glide.slider.library.animations.DescriptionAnimation
import com.glide.slider.library.indicators.PagerIndicator
import com.glide.slider.library.slidertypes.BaseSliderView
import com.glide.slider.library.tricks.ViewPagerEx

class SliderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val pager = ViewPagerEx(context)
    private val slides = ArrayList<BaseSliderView>()

    private val adapter = object : PagerAdapter() {
        override fun getCount() = slides.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            slides[position].getView().also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    /**
     * Pages change only when swiped or set through currentPosition, and the last page does not
     * wrap round to the first. The library's SliderLayout, by default, turns pages on a timer over
     * an endlessly looping adapter.
     */
    init {
        pager.adapter = adapter
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var currentPosition: Int
        get() = pager.currentItem
        set(position) {
            pager.currentItem = position
        }

    fun addSlider(slider: BaseSliderView) {
        slides.add(slider)
        adapter.notifyDataSetChanged()
    }

    fun setPresetTransformer(transformer: Transformer) = pager.setPageTransformer(false, transformer.pageTransformer)

    /** Accepted as set: the default slides have no description for it to animate. */
    fun setCustomAnimation(animation: DescriptionAnimation) = Unit

    fun setCustomIndicator(indicator: PagerIndicator) = indicator.setViewPager(pager)

    fun addOnPageChangeListener(listener: ViewPagerEx.OnPageChangeListener) = pager.addOnPageChangeListener(listener)

    enum class Transformer(internal val pageTransformer: ViewPager.PageTransformer) {
        /** The leaving page stays put and fades and shrinks behind the page sliding in over it. */
        DepthPage(ViewPager.PageTransformer { page, position ->
            if (position <= 0f || position >= 1f) {
                page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            } else {
                page.alpha = 1f - position
                page.translationX = page.width * -position
                val scale = 0.75f + 0.25f * (1f - position)
                page.scaleX = scale
                page.scaleY = scale
            }
        })
    }
}
