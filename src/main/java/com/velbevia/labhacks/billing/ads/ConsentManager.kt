/*
 * Holds consent state from the User Messaging Platform and publishes whether ads may be shown as a
 * StateFlow. initialize must set consentInformation first. requestConsent then refreshes the
 * consent info and loads the form when one is available. The form is shown only while status is
 * REQUIRED, and canShowAds is recomputed after the refresh and again after the form closes.
 * Failures are only logged, which leaves canShowAds at its last value.
 */
package com.velbevia.labhacks.billing.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ConsentManager {

    private const val TAG = "ConsentManager"

    /**
     * Set by initialize. Reading it earlier throws UninitializedPropertyAccessException, which is
     * why requestConsent checks isInitialized first.
     */
    lateinit var consentInformation: ConsentInformation
    private var consentForm: ConsentForm? = null

    // Consent-Logic
    private val _canShowAds = MutableStateFlow(false)
    /**
     * Read-only view of _canShowAds. AdManager reads its current value to decide on
     * non-personalized requests, and it stays false until checkConsentStatus runs.
     */
    val canShowAds: StateFlow<Boolean> = _canShowAds.asStateFlow()

    // Flag, das bestimmt, ob die Initialisierung abgeschlossen ist
    private var isInitialized = false

    /**
     * A repeat call overwrites consentInformation with the SDK's instance for the given context
     * and sets the flag again.
     */
    fun initialize(context: Context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context)
        isInitialized = true  // Markiere initialisierung als abgeschlossen
    }

    /**
     * Requests user consent for displaying personalized ads.
     * @param activity The current activity (needed for displaying the consent form).
     * @param onConsentUpdated Callback executed when consent information has been updated.
     */
    fun requestConsent(activity: Activity, onConsentUpdated: () -> Unit) {
        // Stelle sicher, dass `consentInformation` initialisiert ist, bevor es verwendet wird
        if (!isInitialized) {
            Log.w(TAG, "ConsentManager not fully initialized yet. Trying to initialize again.")
            initialize(activity.applicationContext) // Initialisiere erneut, falls nicht gesetzt
        }

        // Every request states that the user is not under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Loading the form is asynchronous, so checkConsentStatus below reads the status
                // from before the user answers. The callback in showConsentForm checks again once
                // the form closes.
                if (consentInformation.isConsentFormAvailable) {
                    loadConsentForm(activity)
                }
                checkConsentStatus()
                // onConsentUpdated therefore fires before any form is answered, and it is never
                // called on the error path.
                onConsentUpdated()
            },
            { requestConsentError ->
                Log.w(TAG, String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
            }
        )
    }

    /**
     * Load the consent form if available and needed.
     * @param activity The current activity (needed for showing the consent form).
     */
    private fun loadConsentForm(activity: Activity) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm: ConsentForm ->
                this.consentForm = consentForm
                // A loaded form is always kept in consentForm but is shown only when status is
                // REQUIRED, so not for OBTAINED or NOT_REQUIRED.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    showConsentForm(activity)
                }
            },
            { formError ->
                Log.w(TAG, String.format("%s: %s", formError.errorCode, formError.message))
            }
        )
    }

    /**
     * Show the consent form to the user if required.
     */
    private fun showConsentForm(activity: Activity) {
        consentForm?.show(activity) { formError ->
            if (formError != null) {
                Log.w(TAG, String.format("%s: %s", formError.errorCode, formError.message))
            }
            // Runs whether the form closed normally or with an error, so canShowAds reflects the
            // status after dismissal.
            checkConsentStatus()
        }
    }

    /**
     * Checks and updates the consent status.
     */
    private fun checkConsentStatus() {
        // OBTAINED and NOT_REQUIRED set canShowAds to true, UNKNOWN sets it to false, and REQUIRED
        // defers to canRequestAds.
        when (consentInformation.consentStatus) {
            ConsentInformation.ConsentStatus.OBTAINED -> {
                Log.d(TAG, "Consent obtained")
                _canShowAds.value = true
            }
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                Log.d(TAG, "Consent not required")
                _canShowAds.value = true
            }
            ConsentInformation.ConsentStatus.REQUIRED -> {
                Log.d(TAG, "Consent required")
                _canShowAds.value = false
                if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    Log.d(TAG, "Privacy option required")
                } else {
                    Log.d(TAG, "Privacy option NOT required")
                }
                // canRequestAds decides the final value here and can override the false set above.
                // The privacy-options check above only logs.
                if (consentInformation.canRequestAds()) {
                    Log.d(TAG, "Consent obtained")
                    _canShowAds.value = true
                } else {
                    Log.d(TAG, "Consent not obtained")
                    _canShowAds.value = false
                }
            }
            ConsentInformation.ConsentStatus.UNKNOWN -> {
                Log.d(TAG, "Consent status unknown")
                _canShowAds.value = false
            }
        }
    }
}
