/*
 * Lets a user buy or manage the ad-free subscription. On creation it asks BillingManager for the
 * subscription product, picks out the monthly and annual base plans, and fills in the price labels
 * and the annual saving. While the activity is started, it collects BillingManager's subscription
 * flag and switches between the purchase buttons and the manage button. The purchase buttons pass
 * the chosen plan's offer to BillingManager, which starts the Play billing flow. The product
 * fields stay null until the query callback runs, so every reader checks for null first.
 */
package com.velbevia.labhacks.billing.subscriptions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.velbevia.labhacks.MainActivity
import com.velbevia.labhacks.billing.ads.BillingManager
import com.velbevia.labhacks.databinding.ActivityAdFreeSubscriptionBinding
import kotlinx.coroutines.launch

class AdFreeSubscriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdFreeSubscriptionBinding
    /**
     * Set only when the product query returns details. It is null until then, and initiatePurchase
     * reports that case with a toast.
     */
    private var subscriptionDetails: ProductDetails? = null
    /**
     * These two hold the offers for the monthly-autorenewing and annual-autorenewing base plans.
     * Either one stays null if the product has no plan with that id.
     */
    private var monthlyProductDetails: ProductDetails.SubscriptionOfferDetails? = null
    private var annualProductDetails: ProductDetails.SubscriptionOfferDetails? = null
    /**
     * True when the starting intent carried ads_intro_intent. It changes where the up button goes.
     */
    private var lastScreenWasAdsIntroSlides = false

    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdFreeSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        lastScreenWasAdsIntroSlides = intent.getBooleanExtra("ads_intro_intent", false)
        // Without this movement method, links inside the disclaimer text would not respond to
        // taps.
        binding.tvSubDisclaimer.movementMethod = LinkMovementMethod.getInstance()

        // Get the BillingManager instance
        billingManager = BillingManager.getInstance(this)

        // Load product details for both monthly and annual subscriptions
        loadProductDetails()

        // Watch for subscription status changes
        checkSubscriptionStatus()

        // Button for user to open account subscriptions
        binding.btnManageSubs.setOnClickListener {
            openSubscriptionCenter()
        }
    }

    private fun checkSubscriptionStatus() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it comes
            // back, so updateUi only runs while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingManager.hasSubscription.collect { isSubscribed ->
                    updateUi(isSubscribed)
                }
            }
        }
    }

    private fun loadProductDetails() {
        // Use the same product ID for both base plans
        val productId = "labhacks_subscription_adfree"

        // The callback fills the fields first and the labels second. A null result leaves every
        // field null and the labels unchanged.
        billingManager.queryProductDetails(productId, "subs") { productDetails ->
            if (productDetails != null) {
                subscriptionDetails = productDetails

                val baseplanId = "monthly-autorenewing"
                monthlyProductDetails =
                    productDetails.subscriptionOfferDetails?.find { it.basePlanId == baseplanId }

                val baseplanId2 = "annual-autorenewing"
                annualProductDetails =
                    productDetails.subscriptionOfferDetails?.find { it.basePlanId == baseplanId2 }

                // Both plan fields are assigned above before these calls, because each of these
                // methods reads them.
                updateMonthlyButtonPrice()
                updateAnnualButtonPrice()
                calcDiscount()
            }
        }
    }

    /**
     * The click listeners are reassigned on every non-subscribed emission. They read the fields at
     * click time, so a tap before the product query finishes passes nulls to initiatePurchase.
     */
    internal fun updateUi(isSubscribed: Boolean) {
        if (isSubscribed) {
            // --- User is already subscribed ---
            // Hide the purchase buttons and show the "Manage" button
            binding.buttonLayout.visibility = View.GONE
            binding.btnManageSubs.visibility = View.VISIBLE
        } else {
            // --- User is NOT subscribed ---
            // Show the purchase buttons and hide the "Manage" button
            binding.buttonLayout.visibility = View.VISIBLE
            binding.btnManageSubs.visibility = View.GONE

            // Set up the purchase button listeners ONLY for non-subscribers
            binding.btnMonthly.setOnClickListener {
                initiatePurchase(subscriptionDetails, monthlyProductDetails)
            }
            binding.btnAnnual.setOnClickListener {
                initiatePurchase(subscriptionDetails, annualProductDetails)
            }
        }
    }

    private fun initiatePurchase(
        productDetails: ProductDetails?,
        subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails?
    )
    {
        // Happens when the query has not finished or returned nothing. The user gets a toast and
        // no billing flow starts.
        if (productDetails == null) {
            runOnUiThread {
                Toast.makeText(this, "Error: Could not find product details.", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val offerToken = subscriptionOfferDetails?.offerToken

        // Create and execute the Billing Flow
        if (offerToken != null) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
            // Launch the billing flow
            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            billingManager.launchSubscriptionBillingFlow(this, billingParams)
        } else {
            // No offer selected: launch without an offer token
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            billingManager.launchSubscriptionBillingFlow(this, billingParams)
        }
    }

    /**
     * Opens the Play subscription management page through a view intent and does not involve
     * BillingManager.
     */
    private fun openSubscriptionCenter() {
        val url = "https://play.google.com/store/account/subscriptions"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun updateMonthlyButtonPrice() {
        // Only the first pricing phase is shown, and it is already a formatted price string
        // including the currency.
        val monthlyPrice = monthlyProductDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        monthlyProductDetails?.pricingPhases?.pricingPhaseList?.forEach {
        }
        if (monthlyPrice != null) {
            // runOnUiThread runs the block immediately when already on the main thread and posts
            // it there otherwise, so this can be called from any thread.
            runOnUiThread {
                binding.tvMonthlyPrice.text = "$monthlyPrice/Month"
            }
        } else {
            Log.e("SubsActivity", "Monthly price not found.")
        }
    }

    private fun updateAnnualButtonPrice() {
        val annualPrice = annualProductDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        if (annualPrice != null) {
            runOnUiThread {
                binding.tvAnnualPrice.text = "$annualPrice/Year"
                // Reads both plan fields, so the monthly plan must already be set when this runs,
                // which loadProductDetails ensures.
                binding.tvAnnualDiscount.text = "Save ${calcDiscount()}%"
            }
        } else {
            Log.e("SubsActivity", "Annual price not found.")
        }
    }

    private fun calcDiscount(): String {

        var output = ""
        // If either plan is missing, the output stays an empty string.
        if (annualProductDetails != null && monthlyProductDetails != null) {
            val annualPriceMicros = annualProductDetails!!.pricingPhases.pricingPhaseList.first().priceAmountMicros
            val monthlyPriceMicros = monthlyProductDetails!!.pricingPhases.pricingPhaseList.first().priceAmountMicros
            // %.0f rounds to a whole number, so 16.42 becomes "16".
            output = String.format("%.0f",calculateAnnualDiscountPercentage(monthlyPriceMicros, annualPriceMicros))
        }
        return output
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // When the screen was opened from the ad intro slides, up starts MainActivity and
                // finishes this activity instead of going back.
                if (lastScreenWasAdsIntroSlides) {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                    return true
                }
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Compares twelve monthly payments with one annual payment, in micros. For example, monthly
     * 2,990,000 and annual 29,990,000 give a total of 35,880,000 and savings of 5,890,000, so
     * 5,890,000 / 35,880,000 × 100 ≈ 16.42. An annual price above twelve months gives a negative
     * percentage.
     */
    private fun calculateAnnualDiscountPercentage(monthlyPriceMicros: Long, annualPriceMicros: Long): Double {
        val totalMonthlyCost = monthlyPriceMicros * 12 // Annual cost if paying monthly
        val savings = totalMonthlyCost - annualPriceMicros // Amount saved
        val discountPercentage = (savings.toDouble() / totalMonthlyCost.toDouble()) * 100 // Convert to percentage
        return discountPercentage
    }
}
