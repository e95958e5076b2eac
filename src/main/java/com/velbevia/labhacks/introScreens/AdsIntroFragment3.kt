/*
 * Ends the intro by offering the ad-free subscription. Tapping either the text or the image clears
 * the ads-disclaimer first-launch flag, opens AdFreeSubscriptionActivity with "ads_intro_intent"
 * set to true, and finishes the hosting intro activity. The two listeners are identical.
 */
package com.velbevia.labhacks.introScreens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velbevia.labhacks.R
import com.velbevia.labhacks.billing.subscriptions.AdFreeSubscriptionActivity
import com.velbevia.labhacks.util.PrefUtil

class AdsIntroFragment3 : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_adsintro3, container, false)
        view.findViewById<TextView>(R.id.tv_adfree)
            .setOnClickListener {
                // Clears the same flag that the host's Skip and Done handlers clear, so this exit
                // leaves the same stored state.
                PrefUtil.setIsFirstLaunchForAdsDisclaimer(requireContext(),false)
                 startActivity(Intent(activity, AdFreeSubscriptionActivity::class.java)
                    .putExtra("ads_intro_intent",true))
                // This finishes the host intro activity, not just this slide, so the whole
                // walkthrough closes once the subscription screen opens.
                activity?.finish()
            }
        view.findViewById<ImageView>(R.id.iv_adfree)
            .setOnClickListener {
                PrefUtil.setIsFirstLaunchForAdsDisclaimer(requireContext(),false)
                 startActivity(Intent(activity, AdFreeSubscriptionActivity::class.java)
                    .putExtra("ads_intro_intent",true))
                activity?.finish()
            }
        return view
    }
}
