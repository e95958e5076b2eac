/*
 * Shows a donation screen of six cards, each tied to an in-app product id, and fills every card
 * with its store price. Tapping a card starts a purchase, and the result is shown in a snackbar.
 * onCreate binds the views, loads the card images with Glide and staggers the card fade-ins. It
 * then gets the shared BillingManager, which the price queries, click handlers and result
 * collector all depend on. Purchase results arrive on the manager's purchaseComplete flow. The
 * same six product id strings appear in the click handlers and in loadProductDetails, so they must
 * be kept in step.
 */
package com.velbevia.labhacks.helpAndFeedback.donate

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.billing.ads.BillingManager
import com.velbevia.labhacks.databinding.ActivityDonateBinding
import com.velbevia.labhacks.util.sendEmail
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class DonateActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; every view lookup in this class goes through it, so
     * nothing may touch it earlier.
     */
    lateinit var binding: ActivityDonateBinding
    /**
     * Must be assigned before loadProductDetails, the card click handlers and checkPurchaseStatus
     * run, because all three dereference it; an earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDonateBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Adds up arrow to the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each drawable is loaded into the image view of its matching card, and the requests are
        // tied to this activity's lifecycle through Glide.with(this).
        Glide.with(this)
            .load(R.drawable.ic_donate_lolli)
            .into(binding.imageView1dollar)
        Glide.with(this)
            .load(R.drawable.ic_donate_beer)
            .into(binding.imageView5dollar)
        Glide.with(this)
            .load(R.drawable.ic_donate_netflix)
            .into(binding.imageView10dollar)
        Glide.with(this)
            .load(R.drawable.ic_donate_pizza)
            .into(binding.imageView20dollar)
        Glide.with(this)
            .load(R.drawable.ic_donate_theme_park)
            .into(binding.imageView50dollar)
        Glide.with(this)
            .load(R.drawable.ic_donate_fiji)
            .into(binding.imageView100dollar)

        // Load the fade-in animations
        val cardViews = arrayOf(
            binding.donate1dollar,
            binding.donate5dollar,
            binding.donate10dollar,
            binding.donate20dollar,
            binding.donate50dollar,
            binding.donate100dollar
        )

        // Offsets grow by 100 ms per card, so the six cards start fading at 0, 100, 200, 300, 400
        // and 500 ms.
        var delay = 0L  // Starting delay for the first item
        for (cardView in cardViews) {
            // A fresh Animation is loaded per card because each needs its own startOffset and
            // listener; sharing one instance would give every card the same offset.
            val animation = AnimationUtils.loadAnimation(
                this,
                R.anim.fade_in500
            )  // Load the animation for each card
            animation.startOffset =
                delay  // Set the starting delay for the current card animation

            // Add an AnimationListener to make the card visible when the animation ends
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // The card is set to VISIBLE only once its fade has finished.
                    cardView.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })

            cardView.startAnimation(animation)  // Start the animation for the current card

            delay += 100  // Increase the delay for the next card
        }

        // Set up the BillingManager
        billingManager = BillingManager.getInstance(this)

        // Load the product details
        loadProductDetails()

        // Set an onClickListener on each of the cards
        binding.donate1dollar.setOnClickListener {
            // This id must match the one queried for the same card in loadProductDetails, or the
            // price shown and the product bought can differ.
            val productId = "labhacks_donate1"
            initiatePurchase(productId)
        }

        binding.donate5dollar.setOnClickListener {
            val productId = "labhacks_donate5"
            initiatePurchase(productId)
        }

        binding.donate10dollar.setOnClickListener {
            val productId = "labhacks_donate10"
            initiatePurchase(productId)
        }

        binding.donate20dollar.setOnClickListener {
            val productId = "labhacks_donate20"
            initiatePurchase(productId)
        }

        binding.donate50dollar.setOnClickListener {
            val productId = "labhacks_donate50"
            initiatePurchase(productId)
        }

        binding.donate100dollar.setOnClickListener {
            val productId = "labhacks_donate100"
            initiatePurchase(productId)
        }

        // Called last, after the manager is set, so collection of purchase results starts once the
        // screen is fully wired.
        checkPurchaseStatus()
    }

    private fun checkPurchaseStatus() {
        // Observe the purchaseComplete SharedFlow
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and a new collect begins each time the activity starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted Boolean picks a snackbar: true shows thanks with a Close action,
                // and false shows a failure message with a Help action.
                billingManager.purchaseComplete.collect { purchaseSuccessful ->
                    if (purchaseSuccessful) {
                        // Show success message
                        runOnUiThread {
                            // LENGTH_INDEFINITE keeps the message on screen until the user acts on
                            // it or it is replaced.
                            Snackbar.make(
                                binding.rootDonate,
                                "Thank you for supporting Lab.Hacks <3",
                                Snackbar.LENGTH_INDEFINITE
                            ).setAction("Close") {
                                if (it.parent is Snackbar) {
                                    val snackbar: Snackbar = it.parent as Snackbar
                                    snackbar.dismiss()
                                }
                            }
                                .show()
                        }
                    } else {
                        // Show error message
                        runOnUiThread {
                            Snackbar.make(
                                binding.rootDonate,
                                "Purchase failed or was canceled. Please try again or contact support.",
                                Snackbar.LENGTH_INDEFINITE
                            ).setAction("Help") {
                                // Opens the sendEmail helper with this activity, the
                                // R.string.email_feedback string and a fixed subject line.
                                sendEmail(
                                    this@DonateActivity,
                                    getString(R.string.email_feedback),
                                    "Lab Hacks Donation Help"
                                )
                            }
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Details are queried again on every tap instead of reusing those from loadProductDetails. A
     * non-null result launches the billing flow from this activity, and a null result shows a
     * short toast instead.
     */
    private fun initiatePurchase(productId: String) {
        // Query product details for the specific product ID
        billingManager.queryProductDetails(productId, BillingClient.ProductType.INAPP) { details ->
            if (details != null) {
                // Launch the purchase flow for the product
                billingManager.launchInAppPurchaseBillingFlow(this, details)
            } else {
                // Handle error if product details are not found
                runOnUiThread {
                    // runOnUiThread lets the toast appear whatever thread the query callback
                    // arrives on.
                    Toast.makeText(
                        this,
                        "Error: Could not find product details.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * Six independent queries are sent, and their callbacks may finish in any order. Each callback
     * writes only to its own card's text view, so the order does not matter.
     */
    private fun loadProductDetails() {
        // Retrieve price of each donation product
        billingManager.queryProductDetails(
            productId = "labhacks_donate1",
            productType = BillingClient.ProductType.INAPP
        ) { productDetails ->
            updateButtonPrice(binding.textView1dollar, productDetails)
        }

        billingManager.queryProductDetails(
            productId = "labhacks_donate5",
            productType = BillingClient.ProductType.INAPP
        ) { productDetails ->
            updateButtonPrice(binding.textView5dollar, productDetails)
        }
        billingManager.queryProductDetails(
            productId = "labhacks_donate10",
            productType = BillingClient.ProductType.INAPP
        ) { productDetails ->
            updateButtonPrice(binding.textView10dollar, productDetails)
        }

        billingManager.queryProductDetails(
            productId = "labhacks_donate20",
            productType = BillingClient.ProductType.INAPP
        ) { productDetails ->
            updateButtonPrice(binding.textView20dollar, productDetails)
        }

        billingManager.queryProductDetails(
            productId = "labhacks_donate50",
            productType = BillingClient.ProductType.INAPP
        ) { productDetails ->
            updateButtonPrice(binding.textView50dollar, productDetails)
        }

        billingManager.queryProductDetails(
            productId = "labhacks_donate100",
            productType = BillingClient.ProductType.INAPP
        ) { productDetails ->
            updateButtonPrice(binding.textView100dollar, productDetails)
        }
    }

    // Helper function to update the price of the specific button
    private fun updateButtonPrice(priceTextView: TextView, productDetails: ProductDetails?) {
        // The value is null when the query returned no details or when the product has no one-time
        // purchase offer. In both cases the text view keeps whatever text it already had and only
        // an error is logged.
        val price = productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
        if (price != null) {
            priceTextView.text = price
        } else {
            Log.e("DonateActivity", "Price not found.")
        }
    }

    // Function to handle options menu selection
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the action bar's up arrow is handled here; every other item falls through to the
        // superclass.
        when(item.itemId) {
            android.R.id.home -> {
                // Routes the up arrow through the back dispatcher, so it acts the same as the
                // system back button and any registered back callbacks.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
