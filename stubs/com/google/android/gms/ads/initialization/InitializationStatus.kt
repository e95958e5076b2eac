// Stand-in for the Google Mobile Ads SDK: the status handed to the initialization listener (no ad networks here).
package com.google.android.gms.ads.initialization

class InitializationStatus
