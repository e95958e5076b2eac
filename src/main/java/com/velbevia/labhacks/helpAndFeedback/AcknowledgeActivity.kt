/*
 * Shows seven acknowledgement text views that fade in one after another, and lets a long press on
 * any of them vibrate, replay a fade-in and put a heart icon on its left side.
 */
package com.velbevia.labhacks.helpAndFeedback

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.vibrate
import kotlinx.android.synthetic.main.activity_acknowledge.*

class AcknowledgeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acknowledge)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //animate views
        val views = arrayListOf(
                tv1, tv2, tv3, tv4, tv5, tv6, tv7
        )
        for ((index, view) in views.withIndex()) {
            val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in500)
            // Offsets grow by 100 ms per entry, so tv1 starts at 0 and tv7 at 600.
            fadeIn.startOffset = index.toLong() * 100
            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            view.startAnimation(fadeIn)

            // Each text view gets its own long-press listener inside the same loop that animates
            // it.
            view.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    vibrate(this@AcknowledgeActivity, VIBRATE_MEDIUM)
                    // Loaded fresh on each press so that every long press replays the animation.
                    // The cast below requires every listed view to be a TextView.
                    val aniFadeIn = AnimationUtils.loadAnimation(this@AcknowledgeActivity,
                            R.anim.fade_in500_long_click)
                    (v as TextView).startAnimation(aniFadeIn)

                    // Only the left slot gets the heart. Once set, it stays for the life of the
                    // view, and later long presses set the same icon again.
                    v.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_favorite_black_36dp, 0, 0, 0)

                    return false
                }

            })
        }
    }

    // The up arrow enabled in onCreate acts like back and closes the screen.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
