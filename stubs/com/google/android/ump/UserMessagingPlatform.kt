// Stand-in for the User Messaging Platform (UMP): consent is not required here, updates succeed and no form is available.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    private val notRequired = object : ConsentInformation {
        override val consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
        override val isConsentFormAvailable = false
        override val privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED

        override fun canRequestAds() = true

        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
        ) {
            main.post { onSuccess.onConsentInfoUpdateSuccess() }
        }
    }

    fun getConsentInformation(context: Context): ConsentInformation = notRequired

    /** There is no consent form to load: the failure listener is told on the main thread. */
    fun loadConsentForm(context: Context, onLoaded: OnConsentFormLoadSuccessListener, onFailure: OnConsentFormLoadFailureListener) {
        main.post { onFailure.onConsentFormLoadFailure(FormError(0, "No consent form: consent is not required")) }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }
}
