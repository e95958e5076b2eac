// Stand-in for the Google Mobile Ads SDK: a banner view (from layout XML) that loads no ad and tells its listener so.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adListener: AdListener? = null

    /** No ad is served here: the listener hears onAdFailedToLoad on the main thread and the view stays empty. */
    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(LoadAdError("No ad to show: ads are not served in this build"))
        }
    }
}
