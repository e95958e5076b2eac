// Stand-in for the Google Mobile Ads SDK: the AdMob network adapter, named as the key of a request's network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
