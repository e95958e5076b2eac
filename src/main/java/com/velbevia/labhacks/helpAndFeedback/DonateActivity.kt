/*
 * Shows a donation screen with six tiers and sells each tier as a consumable in-app product
 * through Google Play Billing. onCreate loads the tier images, starts the billing connection,
 * fades the tier views in one after another and wires each view to the product at the same index
 * in skuList. setupBillingClient connects and, once the result is OK, loadSkuList fills
 * listOfSkuDetails asynchronously, so a tap before that answer arrives does nothing. Purchase
 * results come back through onPurchasesUpdated, which hands them to allowMultiplePurchases to be
 * consumed so the same tier can be bought again, ending in a thank-you or error Snackbar.
 */
package com.velbevia.labhacks.helpAndFeedback

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_donate.*
import org.jetbrains.anko.email

/**
 * Acts as its own PurchasesUpdatedListener, so the client built in setupBillingClient reports
 * every purchase result to onPurchasesUpdated in this class.
 */
class DonateActivity : AppCompatActivity(), PurchasesUpdatedListener {

    companion object {
        /**
         * Product IDs in tier order; indexes 0 to 5 pair with the six donate_ views in onCreate,
         * so reordering this list changes which product each button buys. The whole list is sent
         * in one query by loadSkuList.
         */
        private val skuList = listOf("labhacks_donate1",
            "labhacks_donate5",
            "labhacks_donate10",
            "labhacks_donate20",
            "labhacks_donate50",
            "labhacks_donate100")
    }

    /**
     * Assigned in setupBillingClient and replaced each time that method runs again after a
     * disconnect.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Stays uninitialized until a product query returns OK; each click handler checks
     * isInitialized first, so a tap before then is ignored instead of throwing.
     */
    private lateinit var listOfSkuDetails: List<SkuDetails>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_donate)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Glide.with(this).load(R.drawable.ic_donate_lolli).into(imageView_1dollar)
        Glide.with(this).load(R.drawable.ic_donate_beer).into(imageView_5dollar)
        Glide.with(this).load(R.drawable.ic_donate_netflix).into(imageView_10dollar)
        Glide.with(this).load(R.drawable.ic_donate_pizza).into(imageView_20dollar)
        Glide.with(this).load(R.drawable.ic_donate_theme_park).into(imageView_50dollar)
        Glide.with(this).load(R.drawable.ic_donate_fiji).into(imageView_100dollar)

        // Runs before the click listeners are attached, but the listeners cope with the product
        // query not having answered yet.
        setupBillingClient()

        val views = arrayOf(donate_1dollar,
            donate_5dollar,
            donate_10dollar,
            donate_20dollar,
            donate_50dollar,
            donate_100dollar)

        // Each view gets its own Animation instance so the offsets can differ: view i starts i*100
        // ms late, so the first starts at once and the sixth, at index 5, waits 500 ms.
        for ((i, view) in views.withIndex()) {
            val animVisible = AnimationUtils.loadAnimation(this, R.anim.fade_in500)
            animVisible.startOffset = (i * 100).toLong()
            animVisible.setAnimationListener(object : Animation.AnimationListener
            {
                override fun onAnimationEnd(anim: Animation)
                {
                    // Visibility is switched on only once this view's own fade has finished.
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(anim: Animation) {}
                override fun onAnimationStart(anim: Animation) {}
            })
            view.startAnimation(animVisible)
        }

        // Looks up the product whose sku equals skuList[0]; the five handlers below do the same
        // with indexes 1 to 5.
        donate_1dollar.setOnClickListener {
            if (::listOfSkuDetails.isInitialized) {
                val skuDetails = listOfSkuDetails.first {
                    (it.sku)  == skuList[0]
                }
                startBillingFlow(skuDetails)
            }
        }

        donate_5dollar.setOnClickListener {
            if (::listOfSkuDetails.isInitialized) {
                val skuDetails = listOfSkuDetails.first {
                    (it.sku)  == skuList[1]
                }
                startBillingFlow(skuDetails)
            }
        }

        donate_10dollar.setOnClickListener {
            if (::listOfSkuDetails.isInitialized) {
                val skuDetails = listOfSkuDetails.first {
                    (it.sku)  == skuList[2]
                }
                startBillingFlow(skuDetails)
            }
        }

        donate_20dollar.setOnClickListener {
            if (::listOfSkuDetails.isInitialized) {
                val skuDetails = listOfSkuDetails.first {
                    (it.sku)  == skuList[3]
                }
                startBillingFlow(skuDetails)
            }
        }

        donate_50dollar.setOnClickListener {
            if (::listOfSkuDetails.isInitialized) {
                val skuDetails = listOfSkuDetails.first {
                    (it.sku)  == skuList[4]
                }
                startBillingFlow(skuDetails)
            }
        }

        donate_100dollar.setOnClickListener {
            if (::listOfSkuDetails.isInitialized) {
                val skuDetails = listOfSkuDetails.first {
                    (it.sku)  == skuList[5]
                }
                startBillingFlow(skuDetails)
            }
        }
    }

    private fun setupBillingClient() {
        // The listener passed here is this activity, so results of launchBillingFlow arrive in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup result starts the product query; any other code is just logged
                // and listOfSkuDetails stays unset.
                if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                    println("BILLING | startConnection | RESULT OK")
                    loadSkuList()
                } else {
                    println("BILLING | startConnection | RESULT: ${billingResult?.responseCode}")
                }
            }

            override fun onBillingServiceDisconnected() {
                println("BILLING | onBillingServiceDisconnected | DISCONNECTED")
                // Builds and connects a fresh client, which replaces billingClient and reruns the
                // product query once setup reports OK.
                setupBillingClient()
            }
        })
    }

    private fun startBillingFlow(skuDetails: SkuDetails) {
        // isReady is checked again here because the connection can drop after the products were
        // loaded.
        if (billingClient.isReady) {
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            billingClient.launchBillingFlow(this, flowParams)
        } else {
            println("Billing Client not ready")
            // Indefinite Snackbar whose Help action opens an email to the feedback address with a
            // fixed subject.
            Snackbar.make(root_donate, "Unable to get Payment information, please contact our Support-Team.", Snackbar.LENGTH_INDEFINITE)
                .setAction("Help", View.OnClickListener {
                    email(getString(R.string.email_feedback), "Lab Hacks Donation Help")
                })
                .show()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        println("onPurchasesUpdated: ${billingResult?.responseCode}")

        // Only ERROR shows the payment-error Snackbar; every other code, including a cancelled
        // flow, is passed on, and a null purchases list makes that call do nothing.
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.ERROR) {
            Snackbar.make(root_donate, "Payment error. Please wait 5 minutes and then contact us.", Snackbar.LENGTH_INDEFINITE)
                .setAction("Help", View.OnClickListener {
                    email(getString(R.string.email_feedback), "Lab Hacks Donation Help")
                })
                .show()
        } else {
            allowMultiplePurchases(purchases)
        }
    }

    // Consumes the purchase so the same donation can be bought again
    private fun allowMultiplePurchases(purchases: MutableList<Purchase>?) {
        // Consumes the first purchase in the list by its purchase token; consuming is what lets
        // the same product be bought again.
        purchases?.first()?.let { purchase ->
            val consumeParams = ConsumeParams.newBuilder().apply {
                setPurchaseToken(purchase.purchaseToken)
            }.build()
            billingClient.consumeAsync(consumeParams) { responseCode, outToken ->
                if (responseCode?.responseCode == BillingClient.BillingResponseCode.OK && outToken != null) {
                    println("AllowMultiplePurchases success, responseCode: $responseCode")
                    Snackbar.make(root_donate, "Thank you for supporting Lab.Hacks <3", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Ok", View.OnClickListener { view ->
                            val parent = view?.getParent()
                            if (parent is Snackbar) {
                                parent.dismiss()
                            }
                        })
                        .show()
                } else {
                    println("Can't allowMultiplePurchases, responseCode: $responseCode")
                    Snackbar.make(root_donate, "Payment error. Please wait 5 minutes and then contact us.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Help", View.OnClickListener {
                            email(getString(R.string.email_feedback), "Lab Hacks Donation Help")
                        })
                        .show()
                }
            }
        }
    }

    private fun loadSkuList() {
        if (billingClient.isReady) {
            // All six IDs go out in one INAPP query rather than one request per tier.
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build()

            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    println("querySkuDetailsAsync, responseCode: $billingResult")
                    // A null list from the query becomes an empty list, so on OK listOfSkuDetails
                    // is initialized either way.
                    listOfSkuDetails = skuDetailsList.orEmpty()
                } else {
                    println("Can't querySkuDetailsAsync, responseCode: $billingResult")
                }
            }
        } else {
            println("Billing Client not ready")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the connection only if setupBillingClient ran and assigned the client.
        if(::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up button behaves like Back and reports the event as handled; every other item goes
        // to the default handling.
        return if (item?.itemId == android.R.id.home) { // Respond to the action bar's Up/Home button
            super.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
