/*
 * Checks the Help and Feedback screen. Main's buttons open it filtered to one section, where only
 * that section's cards fade in and each card starts a mail, link, chooser, activity or web page.
 * It also covers the fallback when opening the store page and the taps and animations on the
 * About, Sources and Acknowledgements screens. Here the package manager resolves no VIEW links
 * unless resolvable registers one, which is how the store and browser cases are set up.
 */
package com.velbevia.labhacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.velbevia.labhacks.AppTestSupport.app
import com.velbevia.labhacks.AppTestSupport.clickAndOpen
import com.velbevia.labhacks.AppTestSupport.idle
import com.velbevia.labhacks.AppTestSupport.launch
import com.velbevia.labhacks.AppTestSupport.open
import com.velbevia.labhacks.AppTestSupport.started
import com.velbevia.labhacks.ViewLookup.button
import com.velbevia.labhacks.helpAndFeedback.AboutActivity
import com.velbevia.labhacks.helpAndFeedback.AcknowledgeActivity
import com.velbevia.labhacks.helpAndFeedback.HelpAndFeedbackActivity
import com.velbevia.labhacks.helpAndFeedback.SourcesActivity
import com.velbevia.labhacks.helpAndFeedback.donate.DonateActivity
import com.velbevia.labhacks.introScreens.AdsDisclaimerIntroActivity
import com.velbevia.labhacks.util.openPlayStorePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpTest {

    /**
     * All twelve card ids, in the order that visibility checks are compared in.
     */
    private val cards = listOf(
        R.id.btn_contact, R.id.btn_follow, R.id.btn_share, R.id.btn_rate, R.id.btn_about, R.id.btn_donate,
        R.id.btn_sources, R.id.btn_acknoledgements, R.id.btn_tos, R.id.btn_privacy, R.id.btn_intro,
        R.id.btn_intro_ads_disclaimer
    )

    /** Opens Help from Main's [button] and checks its title and the cards that fade in. */
    private fun section(main: Activity, button: Int, title: String, vararg shown: Int): Activity {
        val help = clickAndOpen(main, main.findViewById(button))
        // idle(3) lets the fade-in run. The visible cards are compared as an ordered list, so
        // [shown] must follow the order of cards.
        idle(3)
        assertEquals(title, help.title)
        assertEquals(shown.toList(), cards.filter { help.findViewById<View>(it).visibility == View.VISIBLE })
        return help
    }

    private fun Activity.tap(id: Int): Intent {
        // Clicks, idles so any posted start runs, and returns the intent the screen started.
        findViewById<View>(id).performClick()
        idle()
        return started(this)
    }

    /**
     * Registers a handler for a VIEW intent with exactly this URI, so code that looks for a
     * handler before starting finds one.
     */
    private fun resolvable(uri: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" } })

    @Test
    fun helpSectionsShowTheirCardsAndEachCardStartsItsScreen() {
        val main = launch()
        val contact = section(main, R.id.btn_contact, "Contact us", R.id.btn_contact, R.id.btn_follow)
        // The contact card sends a SENDTO mail intent with a single address and a fixed subject.
        val mail = contact.tap(R.id.btn_contact)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Lab.Hacks Feedback Android", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://instagram.example/app.profile/", contact.tap(R.id.btn_follow).dataString)
        // The follow card and the profile icon open the same URL.
        assertEquals("https://instagram.example/app.profile/", contact.tap(R.id.iv_insta).dataString)
        assertEquals("https://facebook.example/app.page/", contact.tap(R.id.iv_fb).dataString)

        val rate = section(main, R.id.btn_rate, "Support us", R.id.btn_share, R.id.btn_rate, R.id.btn_donate)
        val share = rate.tap(R.id.btn_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(rate.getString(R.string.share_text),
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))
        // Once the market URI resolves, the rate card starts it directly instead of falling back.
        resolvable("market://details?id=com.velbevia.labhacks")
        assertEquals("market://details?id=com.velbevia.labhacks", rate.tap(R.id.btn_rate).dataString)
        assertEquals(DonateActivity::class.java.name, rate.tap(R.id.btn_donate).component?.className)

        val thanks = section(main, R.id.btn_thanks, "Thank you!", R.id.btn_about, R.id.btn_sources,
            R.id.btn_acknoledgements, R.id.btn_intro, R.id.btn_intro_ads_disclaimer)
        for ((card, screen) in listOf(R.id.btn_about to AboutActivity::class, R.id.btn_sources to SourcesActivity::class,
                R.id.btn_acknoledgements to AcknowledgeActivity::class, R.id.btn_intro to IntroActivity::class,
                R.id.btn_intro_ads_disclaimer to AdsDisclaimerIntroActivity::class)) {
            // Each card on the thanks section starts its screen, matched by class name.
            assertEquals(screen.java.name, thanks.tap(card).component?.className)
        }

        val boring = section(main, R.id.btn_boring, "Boring stuff", R.id.btn_tos, R.id.btn_privacy)
        for ((card, page) in listOf(R.id.btn_tos to ("Terms of Service" to "tos.html"),
                R.id.btn_privacy to ("Privacy Policy" to "privacy.html"))) {
            val web = clickAndOpen(boring, boring.findViewById(card))
            assertEquals(page.first, web.title)
            // The terms and privacy cards load the matching file from the assets folder into the
            // WebView. The asset itself must exist, because assets.open throws an IOException
            // otherwise.
            assertEquals("file:///android_asset/" + page.second,
                shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            assertNotNull(app.assets.open(page.second))
        }
    }

    @Test
    fun helpRules() {
        // Without a section every card shows.
        val help = open(Intent(app, HelpAndFeedbackActivity::class.java))
        idle(3)
        assertEquals(cards, cards.filter { help.findViewById<View>(it).visibility == View.VISIBLE })

        // The store page falls back to the web page, then to a message.
        openPlayStorePage(help)
        assertEquals("No play store or browser app found", ShadowToast.getTextOfLatestToast())
        // With no handler for either link, only the toast appears and no activity is started.
        assertNull(shadowOf(help).nextStartedActivity)
        // Only the web URL is registered, so the store link still finds no handler and the web
        // page is started instead.
        resolvable("http://play.google.com/store/apps/details?id=com.velbevia.labhacks")
        openPlayStorePage(help)
        assertEquals("http://play.google.com/store/apps/details?id=com.velbevia.labhacks", started(help).dataString)
    }

    @Test
    fun aboutSourcesAndAcknowledgementsAnimateAndReactToTaps() {
        val main = launch()
        val thanks = clickAndOpen(main, main.findViewById(R.id.btn_thanks))
        // The shadow vibrator records the duration of the most recent vibration, which the later
        // checks read.
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        val about = clickAndOpen(thanks, thanks.findViewById(R.id.btn_about))
        idle(2)
        // After idle(2), the logo, text and all four rows have finished fading in.
        for (id in listOf(R.id.iv_logo, R.id.tv_about, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4)) {
            assertEquals(View.VISIBLE, about.findViewById<View>(id).visibility)
        }
        about.findViewById<View>(R.id.iv_roman).performClick()
        // A tap vibrates for 10 ms and a long press for 100 ms.
        assertEquals(10L, vibrator.milliseconds)
        val caption = about.findViewById<TextView>(R.id.tv_marius)
        about.findViewById<View>(R.id.iv_marius).performLongClick()
        assertEquals(100L, vibrator.milliseconds)
        idle(2)
        // The long press swaps the caption text and color for a while; after five more idle steps
        // the caption is back to its first text.
        assertEquals("The Shit", caption.text)
        assertEquals(about.getColor(R.color.colorPurple), caption.currentTextColor)
        idle(5)
        assertEquals("The Founder", caption.text)

        val sources = clickAndOpen(thanks, thanks.findViewById(R.id.btn_sources))
        idle(3)
        val rows = sources.findViewById<LinearLayout>(R.id.ll_sources)
        // There are thirteen source rows, and after idle(3) the last one is visible, so the fade
        // reached the end of the list.
        assertEquals(13, rows.childCount)
        assertEquals(View.VISIBLE, rows.getChildAt(12).visibility)
        // ViewLookup.button finds the view by its text. Both that row and the tv_cold_spring text
        // start a VIEW intent for their link.
        sources.button("Glide").performClick()
        assertEquals("https://github.com/bumptech/glide", started(sources).dataString)
        sources.findViewById<View>(R.id.tv_cold_spring).performClick()
        assertEquals("http://cshprotocols.cshlp.org/", started(sources).dataString)

        val thanksPage = clickAndOpen(thanks, thanks.findViewById(R.id.btn_acknoledgements))
        idle(2)
        val row = thanksPage.findViewById<TextView>(R.id.tv3)
        assertEquals(View.VISIBLE, thanksPage.findViewById<View>(R.id.tv7).visibility)
        // compoundDrawables[0] is the left drawable. A long press adds it and starts a 50 ms
        // vibration that is still running.
        assertNull(row.compoundDrawables[0])
        row.performLongClick()
        assertNotNull(row.compoundDrawables[0])
        assertEquals(50L, vibrator.milliseconds)
        assertTrue(vibrator.isVibrating)
    }
}
