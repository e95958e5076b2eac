/*
 * Makes a light bulb on the second slide blink by switching between its on and off images every 4
 * seconds while the view is at least started. A tap also switches it. Both paths go through
 * toggleLightBulb and share isBulbOn, so a tap shifts the blinking phase instead of being
 * overwritten.
 */
package com.velbevia.labhacks.introScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdsIntroFragment2 : Fragment() {
    /**
     * Starts false, so the first toggle loads the "on" image.
     */
    private var isBulbOn = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_adsintro2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivBulb = view.findViewById<ImageView>(R.id.iv_bulb)

        ivBulb.setOnClickListener {
            toggleLightBulb(ivBulb)
        }

        // Use viewLifecycleOwner.lifecycleScope.launch to start animations automatically
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again from the top
            // when the view is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                   // The toggle comes before the delay, so each start or restart switches the bulb
                   // at once.
                   toggleLightBulb(ivBulb)
                    delay(4000) // Adjust the delay as needed
                }
            }
        }


    }

    fun toggleLightBulb(imageView: ImageView) {
        if(isBulbOn){
            Glide.with(this)
                .load(R.drawable.ic_adintro_bulb_off)
                .into(imageView)
            isBulbOn = false
        }else{
            Glide.with(this)
                .load(R.drawable.ic_adintro_bulb_on)
                .into(imageView)
            isBulbOn = true
        }
    }
}
