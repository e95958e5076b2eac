/*
 * Shows a help-and-feedback screen made of cards, limited to one section chosen by the
 * "mainbutton" string extra of the launching intent. onCreate loads each card's icon with Glide,
 * sets a title, hides every card outside the section and passes the remaining cards to
 * fadeInViews. It then wires each card's click to an email, a web page, the share sheet, the store
 * page or another screen. The four known sections each split the same twelve cards into hidden and
 * shown. Any other value, or no extra, shows all twelve and leaves the title unchanged. The Up
 * arrow in the action bar acts as Back.
 */
package com.velbevia.labhacks.helpAndFeedback

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.velbevia.labhacks.IntroActivity
import com.velbevia.labhacks.R
import com.velbevia.labhacks.helpAndFeedback.donate.DonateActivity
import com.velbevia.labhacks.introScreens.AdsDisclaimerIntroActivity
import com.velbevia.labhacks.util.fadeInViews
import com.velbevia.labhacks.util.logButtonPressToFirebase
import com.velbevia.labhacks.util.openPlayStorePage
import com.velbevia.labhacks.util.setViewVisibilityToGone
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.activity_help_and_feedback.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.email
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity

@Suppress("DEPRECATION")
class HelpAndFeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_feedback)
        // Shows the Up arrow; onOptionsItemSelected turns its press into a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each icon is loaded through Glide into the ImageView with that id, with the activity as
        // the Glide context, so the loads follow the activity's lifecycle.
        Glide.with(this).load(R.drawable.ic_help_contact).into(findViewById<ImageView>(R.id.imageView))
        Glide.with(this).load(R.drawable.ic_launcher_follow).into(findViewById<ImageView>(R.id.imageView_follow))
        Glide.with(this).load(R.drawable.ic_help_share).into(findViewById<ImageView>(R.id.imageView_share))
        Glide.with(this).load(R.drawable.ic_help_rate).into(findViewById<ImageView>(R.id.imageView_rate))
        Glide.with(this).load(R.drawable.ic_help_lab_hacks).into(findViewById<ImageView>(R.id.imageView_about))
        Glide.with(this).load(R.drawable.ic_help_donate).into(findViewById<ImageView>(R.id.imageView_donate))
        Glide.with(this).load(R.drawable.ic_help_sources).into(findViewById<ImageView>(R.id.imageView_sources))
        Glide.with(this).load(R.drawable.ic_help_ackno).into(findViewById<ImageView>(R.id.imageView_acknoledgements))
        Glide.with(this).load(R.drawable.ic_help_privacy_policy).into(findViewById<ImageView>(R.id.imageView_tos))
        Glide.with(this).load(R.drawable.ic_help_privacy).into(findViewById<ImageView>(R.id.imageView_privacy))
        Glide.with(this).load(R.drawable.ic_help_intro_slides).into(findViewById<ImageView>(R.id.imageView_intro))

        // Show only the cards that belong to the section picked on the main screen
        val views: ArrayList<MaterialCardView> = when(intent.getStringExtra("mainbutton")){
            "boring" -> {
                title = "Boring stuff"
                // Every branch names each of the twelve cards exactly once, either in this hidden
                // list or in its returned list. A card added to the layout must go into one of the
                // two lists in every branch, or it stays visible in every section.
                setViewVisibilityToGone(arrayListOf(
                        btn_contact, btn_follow, btn_share, btn_rate, btn_about, btn_donate,
                        btn_sources, btn_acknoledgements, btn_intro, btn_intro_ads_disclaimer
                ))
                arrayListOf(btn_tos, btn_privacy)
            }
            "thanks" -> {
                title = "Thank you!"
                setViewVisibilityToGone(arrayListOf(
                        btn_contact, btn_follow, btn_share, btn_rate, btn_donate, btn_tos, btn_privacy
                ))
                arrayListOf(btn_about, btn_sources, btn_acknoledgements,btn_intro, btn_intro_ads_disclaimer)
            }
            "rate" -> {
                title = "Support us"
                setViewVisibilityToGone(arrayListOf(btn_contact, btn_follow, btn_about, btn_sources,
                        btn_acknoledgements, btn_tos, btn_privacy, btn_intro, btn_intro_ads_disclaimer))
                arrayListOf(btn_share, btn_rate, btn_donate)
            }
            "contact" -> {
                title = "Contact us"
                setViewVisibilityToGone(arrayListOf(
                        btn_share, btn_rate, btn_about, btn_donate, btn_sources,
                        btn_acknoledgements, btn_tos, btn_privacy, btn_intro, btn_intro_ads_disclaimer
                ))
                arrayListOf(btn_contact, btn_follow)
            }
            else -> {
                // A missing extra (getStringExtra returns null) or an unknown value lands here, so
                // no card is hidden and the title is not changed.
                arrayListOf(
                        btn_contact, btn_follow, btn_share, btn_rate, btn_about, btn_donate,
                        btn_sources, btn_acknoledgements, btn_tos, btn_privacy, btn_intro,
                        btn_intro_ads_disclaimer
                )

            }

        }
        // Only the list chosen above is passed, so hidden cards are never handed to fadeInViews.
        // The click listeners below are set on every card whether it is shown or not.
        fadeInViews(this, views)

        btn_contact.setOnClickListener {
            // The recipient comes from a string resource, and the subject is fixed.
            val addresses = getString(R.string.email_feedback)
            email(addresses, "Lab.Hacks Feedback Android")
        }
        // The follow card and the iv_insta icon open the same page.
        btn_follow.setOnClickListener { browse("https://instagram.example/app.profile/")  }
        iv_insta.setOnClickListener { browse("https://instagram.example/app.profile/") }
        iv_fb.setOnClickListener { browse("https://facebook.example/app.page/") }
        btn_share.setOnClickListener {
            // Share, Rate and Donate each log the press by name before acting; no other card logs.
            logButtonPressToFirebase(this, "Support - Share")
            share(getString(R.string.share_text))
        }
        btn_rate.setOnClickListener {
            logButtonPressToFirebase(this, "Support - Rate")
            openPlayStorePage(this)
        }
        btn_about.setOnClickListener { startActivity<AboutActivity>() }
        btn_donate.setOnClickListener {
            logButtonPressToFirebase(this, "Support - Donate")
            startActivity<DonateActivity>()
        }
        btn_sources.setOnClickListener { startActivity<SourcesActivity>() }
        btn_acknoledgements.setOnClickListener { startActivity<AcknowledgeActivity>() }
        btn_tos.setOnClickListener {
            // The int extra picks the page in WebViewActivity: 0 is the terms of service and 1 is
            // the privacy policy.
            startActivity<WebViewActivity>("url" to 0)}
        btn_privacy.setOnClickListener {
            startActivity<WebViewActivity>("url" to 1)}
            btn_intro.setOnClickListener { startActivity<IntroActivity>()}
        btn_intro_ads_disclaimer.setOnClickListener { startActivity<AdsDisclaimerIntroActivity>() }
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Returning true marks the Up press as handled; other items get the default handling.
        return if (item?.itemId == android.R.id.home) { super.onBackPressed(); true }
        else super.onOptionsItemSelected(item)
    }
}
