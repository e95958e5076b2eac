// Stand-in for the Google Mobile Ads SDK: why an ad request loaded no ad.
package com.google.android.gms.ads

class LoadAdError(val message: String)
