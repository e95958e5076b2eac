/*
 * Shows a grid of thirteen converter cards, fades them in one after another, and opens a converter
 * screen when a card is tapped. onCreate first starts a staggered fade on every card. It then
 * wires each card's click to launch ConverterDetailActivity with an integer "unit" extra taken
 * from the companion constants. The centrifuge speed card is the exception: it opens
 * ConverterRPMActivity with no extra. The toolbar up arrow is handled as a back press.
 */
package com.velbevia.labhacks.converter

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.velbevia.labhacks.R
import com.google.android.material.card.MaterialCardView
import org.jetbrains.anko.startActivity

class ConverterActivity : AppCompatActivity() {

    /**
     * Integer codes sent as the "unit" extra, which the receiving screen reads, so each value must
     * stay unique and unchanged. CENTRIFUGE_SPEED is declared here, but no click handler in this
     * class sends it.
     */
    companion object {
        const val OPTICAL_DENSITY = 0
        const val TIME = 1
        const val CENTRIFUGE_SPEED = 2
        const val CONCENTRATION = 3
        const val VOLUME = 4
        const val MASS = 5
        const val LENGTH = 6
        const val AREA = 7
        const val TEMPERATURE = 8
        const val PRESSURE = 9
        const val SPEED = 10
        const val FREQUENCY = 11
        const val ENERGY = 12

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_converter)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // fade in cardviews

        val views = arrayOf(
            findViewById<MaterialCardView>(R.id.btn_od),
            findViewById<MaterialCardView>(R.id.btn_time),
            findViewById<MaterialCardView>(R.id.btn_centrifuge_speed),
            findViewById<MaterialCardView>(R.id.btn_concentration),
            findViewById<MaterialCardView>(R.id.btn_volume),
            findViewById<MaterialCardView>(R.id.btn_mass),
            findViewById<MaterialCardView>(R.id.btn_length),
            findViewById<MaterialCardView>(R.id.btn_area),
            findViewById<MaterialCardView>(R.id.btn_temperature),
            findViewById<MaterialCardView>(R.id.btn_pressure),
            findViewById<MaterialCardView>(R.id.btn_speed),
            findViewById<MaterialCardView>(R.id.btn_frequency),
            findViewById<MaterialCardView>(R.id.btn_energy)
        )
        // The array order sets the stagger: a card's index decides its delay, so reordering this
        // list changes the fade sequence.
        for ((i, v) in arrayListOf(*views).withIndex()) {
            // A new Animation is loaded for each card because startOffset belongs to the Animation
            // instance, and one shared instance would give every card the same delay.
            val animAlpha = AnimationUtils.loadAnimation(this, R.anim.fade_in500)
            // The delay grows by 100 ms per card; for example, index 0 starts at once and the
            // thirteenth card (index 12) waits 1200 ms.
            animAlpha.startOffset = i * 100L
            animAlpha.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Visibility is set only once the fade has finished, so the card stays shown
                    // after the animation ends.
                    v.visibility = View.VISIBLE
                }
            })
            v.startAnimation(animAlpha)
        }

        // set ClickListener to change Activity

        findViewById<MaterialCardView>(R.id.btn_od).setOnClickListener {
            // The "unit" key and the constant value together tell ConverterDetailActivity which
            // conversion to show.
            startActivity<ConverterDetailActivity>("unit" to OPTICAL_DENSITY)
        }
        findViewById<MaterialCardView>(R.id.btn_time).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to TIME)
        }
        findViewById<MaterialCardView>(R.id.btn_centrifuge_speed).setOnClickListener {
            // Centrifuge speed also takes a radius, so it goes to its own screen and passes no
            // extra.
            startActivity<ConverterRPMActivity>()
        }
        findViewById<MaterialCardView>(R.id.btn_concentration).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to CONCENTRATION)
        }
        findViewById<MaterialCardView>(R.id.btn_volume).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to VOLUME)
        }
        findViewById<MaterialCardView>(R.id.btn_mass).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to MASS)
        }
        findViewById<MaterialCardView>(R.id.btn_length).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to LENGTH)
        }
        findViewById<MaterialCardView>(R.id.btn_area).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to AREA)
        }
        findViewById<MaterialCardView>(R.id.btn_temperature).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to TEMPERATURE)
        }
        findViewById<MaterialCardView>(R.id.btn_pressure).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to PRESSURE)
        }
        findViewById<MaterialCardView>(R.id.btn_speed).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to SPEED)
        }
        findViewById<MaterialCardView>(R.id.btn_frequency).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to FREQUENCY)
        }
        findViewById<MaterialCardView>(R.id.btn_energy).setOnClickListener {
            startActivity<ConverterDetailActivity>("unit" to ENERGY)
        }
    }


    /**
     * The up arrow enabled in onCreate reports android.R.id.home. It is handled as a back press
     * and consumed by returning true, and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
