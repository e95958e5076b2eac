/*
 * Robolectric tests that drive the donation screen and the ads-disclaimer intro into the ad-free
 * subscription screen while no billing store is available. Each test starts from launch or opens
 * an activity directly, then follows the intents each screen starts through the AppTestSupport
 * helpers, idling the main looper between steps so posted work runs. Without product details, each
 * purchase tap is expected to show the same error toast and start nothing, and prices stay empty.
 * Up from the subscription screen goes back, or starts MainActivity when the intro opened it.
 */
package com.velbevia.labhacks

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.ViewLookup.button
import com.velbevia.labhacks.ViewLookup.first
import com.velbevia.labhacks.billing.subscriptions.AdFreeSubscriptionActivity
import com.velbevia.labhacks.introScreens.AdsDisclaimerIntroActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric shadows record toasts and started intents, so the tests read them back instead of
 * seeing them on screen.
 */
@RunWith(RobolectricTestRunner::class)
class BillingScreensTest {

    /**
     * The exact toast text expected after a purchase tap when no product details arrive; both
     * checks compare it with assertEquals, so any change in wording fails them.
     */
    private val noDetails = "Error: Could not find product details."

    /**
     * Reaches the intro the way a user does: Main's btn_thanks opens a help screen, whose
     * btn_intro_ads_disclaimer opens the intro. The cast fails the test if any other activity was
     * started.
     */
    private fun adsIntro(): AdsDisclaimerIntroActivity {
        val main = launch()
        val help = clickAndOpen(main, main.findViewById(R.id.btn_thanks))
        return clickAndOpen(help, help.findViewById(R.id.btn_intro_ads_disclaimer)) as AdsDisclaimerIntroActivity
    }

    @Test
    fun donateShowsSixCardsAndWithoutAStoreATapFails() {
        val main = launch()
        // Fires the drawer's menu item directly, without opening the drawer; idle then lets its
        // handler start the donate activity.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_donate, 0)
        idle()
        val donate = open(started(main))
        // Two seconds give any delayed work on the donate screen time to run before the checks.
        idle(2)
        val cards = listOf(R.id.donate_1dollar, R.id.donate_5dollar, R.id.donate_10dollar, R.id.donate_20dollar,
            R.id.donate_50dollar, R.id.donate_100dollar)
        val prices = listOf(R.id.textView_1dollar, R.id.textView_5dollar, R.id.textView_10dollar, R.id.textView_20dollar,
            R.id.textView_50dollar, R.id.textView_100dollar)
        assertTrue(cards.all { donate.findViewById<View>(it).visibility == View.VISIBLE })
        // The price texts stay empty because no product details are ever delivered in the test.
        assertTrue(prices.all { donate.findViewById<TextView>(it).text.isEmpty() })
        donate.findViewById<View>(R.id.donate_20dollar).performClick()
        idle()
        assertEquals(noDetails, ShadowToast.getTextOfLatestToast())
        // A null here shows that the tap started nothing besides the toast.
        assertNull(shadowOf(donate).nextStartedActivity)
    }

    @Test
    fun adsIntroSlidesLeadToTheSubscriptionWhichStaysUnpaid() {
        val intro = adsIntro()
        assertEquals(3, intro.slides.size)
        val first = intro.slides[0].requireView()
        val caption = first.findViewById<View>(R.id.tv_6)
        assertEquals(View.GONE, caption.visibility)
        // The first tap on iv_3 shows tv_6 and the second hides it again, so both directions of
        // the toggle are checked.
        first.findViewById<View>(R.id.iv_3).performClick()
        assertEquals(View.VISIBLE, caption.visibility)
        first.findViewById<View>(R.id.iv_3).performClick()
        assertEquals(View.GONE, caption.visibility)
        // Six seconds let the first slide's animations reach their end state before their rotation
        // and alpha are read.
        idle(6)
        assertEquals(-20f, first.findViewById<View>(R.id.iv_1).rotation, 0f) // two full swings end left
        assertEquals(1f, first.findViewById<View>(R.id.iv_2).alpha, 0f)

        // Jumps the pager straight to the third slide. The navigation bar colour is then expected
        // to switch to colorAccent.
        intro.window.decorView.first<ViewPager>().currentItem = 2
        idle()
        assertEquals(intro.getColor(R.color.colorAccent), intro.window.navigationBarColor)
        intro.slides[2].requireView().findViewById<View>(R.id.tv_adfree).performClick()
        idle()
        assertTrue(intro.isFinishing)
        // The check reads with a default of true, so it passes only if the intro actually wrote
        // false under this key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app)
            .getBoolean("com.labhacks.is_first_launch_ads_disclaimer", true))
        val next = started(intro)
        // The extra marks the subscription screen as opened from the intro; later, this makes Up
        // start MainActivity instead of just finishing.
        assertTrue(next.getBooleanExtra("ads_intro_intent", false))

        val sub = open(next)
        idle()
        assertEquals(View.VISIBLE, sub.findViewById<View>(R.id.button_layout).visibility)
        assertEquals(View.GONE, sub.findViewById<View>(R.id.btn_manage_subs).visibility)
        // Empty text means that no monthly price was loaded.
        assertEquals("", sub.findViewById<TextView>(R.id.tv_monthly_price).text.toString())
        sub.findViewById<View>(R.id.btn_annual).performClick()
        idle()
        assertEquals(noDetails, ShadowToast.getTextOfLatestToast())

        // android.R.id.home is the Up button; clickMenuItem delivers it to the activity as an
        // options-item selection.
        shadowOf(sub).clickMenuItem(android.R.id.home)
        assertTrue(sub.isFinishing)
        assertEquals(MainActivity::class.java.name, started(sub).component?.className)
    }

    @Test
    fun adsIntroSkipAndDoneGoHome() {
        val skipped = adsIntro()
        skipped.button("Skip").performClick()
        assertTrue(skipped.isFinishing)
        assertEquals(MainActivity::class.java.name, started(skipped).component?.className)

        val done = adsIntro()
        done.window.decorView.first<ViewPager>().currentItem = 2
        idle()
        done.button("Proceed with ads").performClick()
        assertTrue(done.isFinishing)
        assertEquals(MainActivity::class.java.name, started(done).component?.className)
    }

    @Test
    fun subscriptionRules() {
        // Opened directly, without the ads_intro_intent extra, unlike the intro path in the
        // earlier test.
        val sub = open(Intent(app, AdFreeSubscriptionActivity::class.java)) as AdFreeSubscriptionActivity
        // The subscriber's view, set by the test alone: the manage button opens the store's subscription page.
        sub.updateUi(true)
        assertEquals(View.GONE, sub.findViewById<View>(R.id.button_layout).visibility)
        sub.findViewById<View>(R.id.btn_manage_subs).performClick()
        assertEquals("https://play.google.com/store/account/subscriptions", started(sub).dataString)
        // Not opened from the intro, Up goes back.
        shadowOf(sub).clickMenuItem(android.R.id.home)
        assertTrue(sub.isFinishing)
        assertNull(shadowOf(sub).nextStartedActivity)
    }
}
