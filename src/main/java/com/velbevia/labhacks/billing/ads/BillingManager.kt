/*
 * One Play Billing client per process. Queries asked before the connection is ready wait for it,
 * and get null when the store cannot be reached. The subscription flag comes from the purchases
 * query; in-app purchases are consumed, so a donation can be bought again, and every purchase
 * result is reported on purchaseComplete. Callbacks reach the screens on the main thread.
 */
package com.velbevia.labhacks.billing.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Registered as the client's listener, so every billing flow result arrives in onPurchasesUpdated.
 */
class BillingManager private constructor(context: Context) : PurchasesUpdatedListener {

    companion object {
        @Volatile
        private var instance: BillingManager? = null

        /**
         * The unlocked read of the volatile field serves the common case. The locked second check
         * makes sure only one instance is built, and that instance keeps the application context
         * rather than the caller's.
         */
        fun getInstance(context: Context): BillingManager =
            instance ?: synchronized(this) {
                instance ?: BillingManager(context.applicationContext).also { instance = it }
            }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private val _hasSubscription = MutableStateFlow(false)
    val hasSubscription: StateFlow<Boolean> = _hasSubscription.asStateFlow()

    /**
     * A buffer of one lets tryEmit in report hand a value to a slow collector without suspending.
     * With no collector the value is dropped, since nothing is replayed.
     */
    private val _purchaseComplete = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val purchaseComplete: SharedFlow<Boolean> = _purchaseComplete.asSharedFlow()

    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /** Requests waiting for the connection; each gets true when it is ready, false when not. */
    private val waiting = mutableListOf<(Boolean) -> Unit>()
    /**
     * True between startConnection and its setup callback, so requests made meanwhile join waiting
     * instead of starting a second connection.
     */
    private var connecting = false

    init {
        // The first connection refreshes hasSubscription; if it fails, the flag stays at its
        // initial false.
        whenConnected { ready -> if (ready) querySubscriptions() }
    }

    private fun whenConnected(request: (Boolean) -> Unit) {
        // When already connected, the request runs at once on the caller's thread and skips the
        // queue.
        if (billingClient.isReady) return request(true)
        waiting.add(request)
        if (connecting) return
        connecting = true
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                mainHandler.post {
                    connecting = false
                    val ready = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    // The list is copied and cleared before the requests run. A request that calls
                    // whenConnected again therefore lands in a fresh list and, with connecting now
                    // false, can start a new connection.
                    val requests = waiting.toList()
                    waiting.clear()
                    requests.forEach { it(ready) }
                }
            }

            // The next request connects again.
            override fun onBillingServiceDisconnected() {}
        })
    }

    fun queryProductDetails(productId: String, productType: String, callback: (ProductDetails?) -> Unit) {
        whenConnected { ready ->
            if (!ready) return@whenConnected callback(null)
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            billingClient.queryProductDetailsAsync(params) { billingResult, detailsList ->
                val details = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    // Null when the query fails or returns no product; otherwise only the first
                    // entry is used.
                    detailsList.firstOrNull() else null
                // The query callback may run off the main thread, so the result is posted to it.
                mainHandler.post { callback(details) }
            }
        }
    }

    private fun querySubscriptions() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // True when any subscription purchase is PURCHASED. Pending ones do not count, and
                // on an error the flag keeps its last value.
                _hasSubscription.value = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            }
        }
    }

    fun launchSubscriptionBillingFlow(activity: Activity, params: BillingFlowParams) {
        launch(activity, params)
    }

    fun launchInAppPurchaseBillingFlow(activity: Activity, productDetails: ProductDetails) {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        launch(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build())
    }

    private fun launch(activity: Activity, params: BillingFlowParams) {
        whenConnected { ready ->
            val result = if (ready) billingClient.launchBillingFlow(activity, params).responseCode
            else BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            // Only failures are reported here; on OK the outcome comes later through
            // onPurchasesUpdated.
            if (result != BillingClient.BillingResponseCode.OK) report(false)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled or failed flow, or a null list, yields a single false report.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            return report(false)
        }
        for (purchase in purchases) {
            // Pending purchases get no report at this point.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // Auto-renewing purchases are treated as subscriptions and acknowledged; all others
            // are consumed.
            if (purchase.isAutoRenewing) acknowledge(purchase) else consume(purchase)
        }
    }

    /** Subscriptions renew and stay owned: they are acknowledged, not consumed. */
    private fun acknowledge(purchase: Purchase) {
        // When the purchase is already acknowledged, only the flag is refreshed and nothing is
        // reported.
        if (purchase.isAcknowledged) return querySubscriptions()
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { result ->
            val ok = result.responseCode == BillingClient.BillingResponseCode.OK
            if (ok) querySubscriptions()
            // Reported either way; the flag is refreshed only after a successful acknowledgement.
            report(ok)
        }
    }

    private fun consume(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(params) { result, _ ->
            report(result.responseCode == BillingClient.BillingResponseCode.OK)
        }
    }

    private fun report(success: Boolean) {
        // Posted so the emission happens on the main thread, whatever thread the billing callback
        // used.
        mainHandler.post { _purchaseComplete.tryEmit(success) }
    }
}
