// Stand-in for the Google Mobile Ads SDK: told when MobileAds.initialize has completed.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
