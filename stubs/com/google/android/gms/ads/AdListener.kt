// Stand-in for the Google Mobile Ads SDK: the ad lifecycle callbacks an AdView reports to.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdImpression() {}
}
