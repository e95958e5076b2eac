/*
 * Builds one ad request per banner and attaches a listener before loading. When ConsentManager has
 * not allowed ads, the request asks for non-personalized ads. The listener logs load failures and
 * impressions under the screen name.
 */
package com.velbevia.labhacks.billing.ads

import android.os.Bundle
import android.util.Log
import com.velbevia.labhacks.util.logAdLoadEvent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object AdManager {

    private const val TAG = "AdManager"

    /**
     * Centralized method to load banner ads for any screen.
     */
    fun loadBanner(adView: AdView, screenName: String) {
        val adRequestBuilder = AdRequest.Builder()

        // Without consent for personalized ads, request non-personalized ads
        if (!ConsentManager.canShowAds.value) {
            // canShowAds starts false, so a banner loaded before requestConsent's update finishes
            // always gets the npa extra.
            val extras = Bundle()
            extras.putString("npa", "1")
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        // Add listener for ad lifecycle events
        adView.adListener = object : AdListener() {
            // Assigning adListener replaces any listener already on the view. Both callbacks use
            // screenName as the log tag and pass the message on to logAdLoadEvent.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d(screenName, "Ad failed to load: " + adError.message)
                logAdLoadEvent(adView.context, screenName, "Ad Error: " + adError.message)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.d(screenName, "Ad Impression recorded")
                logAdLoadEvent(adView.context, screenName, "Ad Impression recorded")
            }
        }

        // Load the ad
        adView.loadAd(adRequestBuilder.build())
    }
}
