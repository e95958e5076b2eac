/*
 * Initializes the ads SDK, the consent state and the billing singleton once per process, before
 * any activity starts.
 */
package com.velbevia.labhacks

import android.app.Application
import android.content.Context
import com.velbevia.labhacks.billing.ads.BillingManager
import com.velbevia.labhacks.billing.ads.ConsentManager
import com.google.android.gms.ads.MobileAds

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val context: Context = this
        MobileAds.initialize(context) {}
        // Marks ConsentManager as initialized so that requestConsent skips its fallback
        // initialization.
        ConsentManager.initialize(context)
        BillingManager.getInstance(context)
    }
}
