/*
 * Animates the first slide. After 2 seconds one image swings back and forth, after 4 seconds a
 * second image springs in, and tapping either one replays its animation. Two further images toggle
 * between full color and grayscale on tap, showing or hiding a caption. The two swing methods call
 * each other from their end actions and share swingCount, which ends the run after totalSwings
 * times two strokes. The toggle flags are fields, so every refresh is drawn from them through
 * activateFeature.
 */
package com.velbevia.labhacks.introScreens

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velbevia.labhacks.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdsIntroFragment1 : Fragment() {

    /**
     * Counts completed strokes across both swing methods; a value of 0 allows a fresh run.
     */
    private var swingCount = 0
    /**
     * Full swings per run; each swing is one right stroke and one left stroke.
     */
    private val totalSwings = 2


    /**
     * Both flags start false, so on first display both images are grayscale and their captions are
     * hidden.
     */
    private var isCelltrackeRActive = false
    private var isLabshareActive = false
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_adsintro1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Animations
        val iv1 = view.findViewById<ImageView>(R.id.iv_1)
        lifecycleScope.launch {
            delay(2000)
            // A recreated view swings again, even after an earlier run used up the count.
            swingCount = 0
            swingImageView(iv1)
        }
        iv1.setOnClickListener {
            // Without this reset, a finished run would return at once on the count check and the
            // tap would do nothing.
            swingCount = 0 // Reset swingCount to 0

            swingImageView(iv1)
        }


        val iv2 = view.findViewById<ImageView>(R.id.iv_2)
        lifecycleScope.launch {
            delay(4000)
            springInAnimation(iv2)
        }

        iv2.setOnClickListener {
            // springInAnimation first sets the view to 0.3 scale and zero alpha, so each tap
            // replays the animation from invisible.
            springInAnimation(iv2) // Re-run the spring-in animation for iv_2
        }

        // Animate iv_3 and handle clicks
        val iv3 = view.findViewById<ImageView>(R.id.iv_3)
        val tv3 = view.findViewById<TextView>(R.id.tv_6)

        // Set initial state
        activateFeature(isCelltrackeRActive, iv3, tv3)

        val iv4 = view.findViewById<ImageView>(R.id.iv_4)
        val tv4 = view.findViewById<TextView>(R.id.tv_8)

        // Set initial state
        activateFeature(isLabshareActive, iv4, tv4)

        iv3.setOnClickListener {
            isCelltrackeRActive = !isCelltrackeRActive
            activateFeature(isCelltrackeRActive, iv3, tv3)
        }

        iv4.setOnClickListener {
            isLabshareActive = !isLabshareActive
            activateFeature(isLabshareActive, iv4, tv4)
        }

    }

    /**
     * Called for both the iv_3/tv_6 pair and the iv_4/tv_8 pair. A
     * saturation of 1 leaves the colors unchanged and 0 turns the image grayscale; GONE also
     * removes the caption's layout space.
     */
    private fun activateFeature(isActive: Boolean, imageView: ImageView, textView: TextView) {
        // First, apply or revert the color filter based on the isActive state
        val colorMatrix = ColorMatrix()
        if (isActive) {
            colorMatrix.setSaturation(1f) // Full color
        } else {
            colorMatrix.setSaturation(0f) // Black and white
        }
        val filter = ColorMatrixColorFilter(colorMatrix)
        imageView.colorFilter = filter

        // Now, handle the visibility of the TextView
        if (isActive) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun swingImageView(imageView: ImageView) {
        // With totalSwings = 2 the limit is 4. Strokes start at counts 0 through 3, alternating
        // +20° and -20°, and the call at count 4 returns, so the image comes to rest at -20°.
        if (swingCount >= totalSwings * 2) {
            // Stop the animation when total swings are reached
            return
        }

        // rotation() animates to an absolute angle, so every stroke ends at 20° whatever angle it
        // starts from.
        imageView.animate().rotation(20f).setDuration(500).withEndAction {
            swingCount++ // Increment swing count
            swingImageViewReverse(imageView)
        }.start()
    }

    private fun swingImageViewReverse(imageView: ImageView) {
        if (swingCount >= totalSwings * 2) {
            // Stop the animation when total swings are reached
            return
        }

        imageView.animate().rotation(-20f).setDuration(500).withEndAction {
            swingCount++ // Increment swing count
            swingImageView(imageView)
        }.start()
    }

    /**
     * An OvershootInterpolator with tension 2.5 pushes the scale past 1 before it settles, which
     * gives the spring effect.
     */
    private fun springInAnimation(imageView: ImageView) {
        // Set the initial state of the ImageView
        imageView.scaleX = 0.3f
        imageView.scaleY = 0.3f
        imageView.alpha = 0f

        // Animate the scale and alpha properties
        imageView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(1000) // Set the duration of the animation (in milliseconds)
            .setInterpolator(OvershootInterpolator(2.5f)) // Use OvershootInterpolator for a spring-like effect
            .start()
    }
}
