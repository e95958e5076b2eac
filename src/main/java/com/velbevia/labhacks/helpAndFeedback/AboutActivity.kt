/*
 * Shows an about screen with a logo, some text and four portrait/caption pairs. onCreate loads the
 * images with Glide and fades the six blocks in one after another. It also wires each portrait so
 * a tap vibrates and a long press runs makeAnimation. makeAnimation chains a fade-out and a
 * fade-in on the matching caption through their listeners: it swaps in a colored alternate
 * caption, then restores the white one, and a per-caption boolean tells it which half it is in.
 * Delayed steps wait on a shared Handler that onDestroy clears.
 */
package com.velbevia.labhacks.helpAndFeedback

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_STRONG
import com.velbevia.labhacks.util.vibrate
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : AppCompatActivity() {

    // Created with no Looper argument, so it posts to the looper of the thread that constructs the
    // activity. makeAnimation queues its delayed fade-out restarts here, and onDestroy clears
    // them.
    val handler = Handler()
    // One flag per caption. True means the next fade-out swaps in the colored alternate text;
    // false means it restores the white text. makeAnimation sets it false midway through a cycle
    // and back to true at the end, so each long press normally runs one full reveal-and-restore
    // cycle.
    var firstRunMarius = true
    var firstRunRoman = true
    var firstRunSimon = true
    var firstRunCamila = true

    companion object {
        /**
         * Ids passed to makeAnimation to pick which caption view, flag and color the shared
         * listeners act on.
         */
        private const val MARIUS = 0
        private const val ROMAN = 1
        private const val SIMON = 2
        private const val CAMILA = 3

        /**
         * Pause in milliseconds between the alternate caption finishing its fade-in and the
         * fade-out that restores it.
         */
        private const val DELAY = 1000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //load images
        Glide.with(this).load(R.drawable.extras_about_logo).into(iv_logo)
        Glide.with(this).load(R.drawable.extras_about_marius).into(iv_marius)
        Glide.with(this).load(R.drawable.extras_about_roman).into(iv_roman)
        Glide.with(this).load(R.drawable.extras_about_simon).into(iv_simon)
        Glide.with(this).load(R.drawable.extras_about_camila).into(iv_camila)

        //animate views
        val views = arrayListOf(
                iv_logo, tv_about, ll1, ll2, ll3, ll4
        )
        // Each view gets its own Animation instance because startOffset is stored on the
        // animation; sharing one would give every view the same delay.
        for ((index, view) in views.withIndex()) {
            val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in500)
            // Staggers the fade-ins by 200 ms: the logo starts at 0, the about text at 200, ll1 at
            // 400 and ll4 at 1000.
            fadeIn.startOffset = index.toLong() * 100 * 2
            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    // Makes the view visible once its fade-in ends, so it stays shown after the
                    // animation is done, whatever visibility the layout gave it.
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            view.startAnimation(fadeIn)
        }

        //on click event
        iv_marius.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                vibrate(this@AboutActivity)
            }
        })
        iv_roman.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                vibrate(this@AboutActivity)
            }
        })
        iv_simon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                vibrate(this@AboutActivity)
            }
        })
        iv_camila.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                vibrate(this@AboutActivity)
            }
        })

        //on long click event
        iv_marius.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                makeAnimation(MARIUS)
                // Returning false leaves the long press unconsumed, so lifting the finger
                // afterwards also runs the tap listener and its vibration.
                return false
            }
        })
        iv_roman.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                makeAnimation(ROMAN)
                return false
            }
        })
        iv_simon.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                makeAnimation(SIMON)
                return false
            }
        })
        iv_camila.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                makeAnimation(CAMILA)
                return false
            }
        })
    }

    // Runs one reveal cycle on the caption picked by who: fade out, show the colored alternate
    // text, fade in, wait DELAY, fade out, show the white original, fade in. Both animations are
    // created per call and refer to each other through their listeners, so animation-end callbacks
    // drive the whole cycle.
    private fun makeAnimation(who: Int) {
        vibrate(this, VIBRATE_STRONG)

        val aniFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in1200)
        val aniFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out1200)
        aniFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // If the fade-in ends with the flag still true, the alternate text is showing, so
                // after DELAY the flag is cleared and the fade-out runs again to restore the
                // original. If it ends with the flag false, the original is back, so the flag is
                // reset to true to arm the next long press.
                when (who) {
                    MARIUS -> {
                        if (firstRunMarius) {
                            handler.postDelayed({
                                firstRunMarius = false
                                tv_marius.startAnimation(aniFadeOut)
                            }, DELAY)

                        } else {
                            firstRunMarius = true
                        }
                    }
                    ROMAN -> {
                        if (firstRunRoman) {
                            handler.postDelayed({
                                firstRunRoman = false
                                tv_roman.startAnimation(aniFadeOut)
                            }, DELAY)
                        } else {
                            firstRunRoman = true
                        }
                    }
                    SIMON -> {
                        if (firstRunSimon) {
                            handler.postDelayed({
                                firstRunSimon = false
                                tv_simon.startAnimation(aniFadeOut)
                            }, DELAY)
                        } else {
                            firstRunSimon = true
                        }
                    }
                    CAMILA -> {
                        if (firstRunCamila) {
                            handler.postDelayed({
                                firstRunCamila = false
                                tv_camila.startAnimation(aniFadeOut)
                            }, DELAY)
                        } else {
                            firstRunCamila = true
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        // Once the caption has fully faded out, the flag decides the new text: true gives the
        // colored alternate, false the white original. Either way the same caption then fades back
        // in, which hands control to the fade-in listener above.
        aniFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                when (who) {
                    MARIUS -> {
                        if (firstRunMarius) {
                            tv_marius.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, R.color.colorPurple))
                            tv_marius.text = "The Shit"

                        } else {
                            tv_marius.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, android.R.color.white))
                            tv_marius.text = "The Founder"
                        }
                        tv_marius.startAnimation(aniFadeIn)
                    }
                    ROMAN -> {
                        if (firstRunRoman) {
                            tv_roman.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, R.color.colorBlue))
                            tv_roman.text = "The Bunny"
                        } else {
                            tv_roman.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, android.R.color.white))
                            tv_roman.text = "The Programmer"
                        }
                        tv_roman.startAnimation(aniFadeIn)
                    }
                    SIMON -> {
                        if (firstRunSimon) {
                            tv_simon.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, R.color.colorOrange))
                            tv_simon.text = "The Daddy"
                        } else {
                            tv_simon.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, android.R.color.white))
                            tv_simon.text = "The Comms.guy"
                        }
                        tv_simon.startAnimation(aniFadeIn)
                    }
                    CAMILA -> {
                        if (firstRunCamila) {
                            tv_camila.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, R.color.colorPink))
                            tv_camila.text = "The Genius"
                        } else {
                            tv_camila.setTextColor(ContextCompat.getColor(
                                    this@AboutActivity, android.R.color.white))
                            tv_camila.text = "The Scientist"
                        }
                        tv_camila.startAnimation(aniFadeIn)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        // Starts the cycle by fading out the selected caption; an unknown who starts nothing and
        // leaves the flags untouched.
        when (who) {
            MARIUS -> tv_marius.startAnimation(aniFadeOut)
            ROMAN -> tv_roman.startAnimation(aniFadeOut)
            SIMON -> tv_simon.startAnimation(aniFadeOut)
            CAMILA -> tv_camila.startAnimation(aniFadeOut)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Passing null removes every pending callback on this handler, so a delayed restore cannot
        // touch the views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // The action bar's up arrow acts like the back button and closes this screen.
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
