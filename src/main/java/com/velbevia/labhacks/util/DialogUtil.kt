/*
 * Builds and shows four AlertDialogs: a playlist picker whose cards pass Spotify links to
 * openSpotify, a rating dialog that sends a star value to the likePost callable function, and two
 * choosers that start creation or list activities. Each follows the same order: inflate the
 * content view, add buttons and click handlers, set the view, create, set the window background,
 * show, then recolor the buttons. Recoloring must come after show, because AlertDialog builds its
 * buttons only when shown and getButton returns null before that. addCardViewToLayout supplies one
 * card per playlist to createMusicDialog.
 */
package com.velbevia.labhacks.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.hacks.database.FirestoreViewModel
import com.velbevia.labhacks.mastermixes.ui.BufferAndMastermixListActivity
import com.velbevia.labhacks.mastermixes.ui.MastermixCreateActivity
import com.velbevia.labhacks.util.Constants.Companion.LIST_ACTIVITY_BUFFERS_SOLUTIONS
import com.velbevia.labhacks.util.Constants.Companion.LIST_ACTIVITY_INTENT
import com.velbevia.labhacks.util.Constants.Companion.LIST_ACTIVITY_STOCK_SOLUTIONS
import com.google.android.material.card.MaterialCardView
import com.google.firebase.functions.FirebaseFunctions

import org.jetbrains.anko.startActivity

import www.sanju.motiontoast.MotionToast

fun createMusicDialog(layoutInflater: LayoutInflater) {
    val context = layoutInflater.context
    val builder = AlertDialog.Builder(context)
    // Inflated with a null parent; the dialog becomes its parent once setView is called.
    val dialogMusicView = layoutInflater.inflate(R.layout.dialog_choose_table, null)
    builder.setTitle("Music")
    builder.setNegativeButton(context.getString(R.string.dialog_close)) { dialog, _ ->
        dialog.dismiss()
    }
    // Cards appear in the dialog in the order they are added to this list.
    val cvList = arrayListOf<CardView>()
    cvList.add(addCardViewToLayout(
        "Good morning Coffee",
        "Smooth Indie Pop.\nA peaceful start in the day",
        R.drawable.ic_music_coffee,
        R.color.colorPurple,
        context.getString(R.string.spotify_uri_soundtracks),
        context.getString(R.string.spotify_url_soundtracks),
        layoutInflater))
    cvList.add(addCardViewToLayout(
        "Pipetting Robot",
        "Electronic music.\nTransforms you into THE machine",
        R.drawable.ic_music_techno,
        R.color.colorBlue,
        context.getString(R.string.spotify_uri_techno),
        context.getString(R.string.spotify_url_techno),
        layoutInflater))
    cvList.add(addCardViewToLayout(
        "Leave me alone!",
        "Heavy Metal.\nTurn up the volume and ignore everything around you",
        R.drawable.ic_music_heavy_metal,
        R.color.colorAccent,
        context.getString(R.string.spotify_uri_heavy_metal),
        context.getString(R.string.spotify_url_heavy_metal),
        layoutInflater))
    cvList.add(addCardViewToLayout(
        "Yeah! It's significant",
        "Funk & Dance.\nUpbeat songs to celebrate your success",
        R.drawable.ic_music_funk,
        R.color.colorYellow,
        context.getString(R.string.spotify_uri_funk),
        context.getString(R.string.spotify_url_funk),
        layoutInflater))
    cvList.add(addCardViewToLayout(
        "Rock the lab",
        "Classic Rock.\nWild, young, smart and unstoppable",
        R.drawable.ic_music_rock_classics,
        R.color.colorOrange,
        context.getString(R.string.spotify_uri_rock),
        context.getString(R.string.spotify_url_rock),
        layoutInflater))
    cvList.add(addCardViewToLayout(
        "Paper reading",
        "Instrumental & Classical.\nConcentrate and understand all these complex graphics",
        R.drawable.ic_music_instrumental,
        R.color.colorRed,
        context.getString(R.string.spotify_uri_instrumental),
        context.getString(R.string.spotify_url_instrumental),
        layoutInflater))
    cvList.add(addCardViewToLayout(
        "I'm the last one. Time to sing!",
        "80's & 90's.\nSing along these catchy songs and enjoy your time",
        R.drawable.ic_music_80s_90s,
        R.color.colorBrown,
        context.getString(R.string.spotify_uri_80s_90s),
        context.getString(R.string.spotify_url_80s_90s),
        layoutInflater))
    cvList.add(addCardViewToLayout(
        "Yay it's Friday",
        "HipHop, RnB & Soul.\nSongs to get in party mood",
        R.drawable.ic_music_hip_hop,
        R.color.colorPink,
        context.getString(R.string.spotify_uri_hip_hop),
        context.getString(R.string.spotify_url_hip_hop),
        layoutInflater))

    // Glide loads the background asynchronously, so the image can appear after the dialog is
    // already showing.
    Glide.with(context)
        .load(R.drawable.table_extras_music)
        .into(dialogMusicView.findViewById<ImageView>(R.id.iv_choose_table_background))

    // Each card goes into the same LinearLayout inside this dialog's own view, appended in list
    // order.
    for (cv in cvList) {
        dialogMusicView
            .findViewById<LinearLayout>(R.id.ll_choose_table)
            .addView(cv)
    }
    builder.setView(dialogMusicView)

    val dialog = builder.create()

    // If the dialog has no window, the safe call skips the background color and nothing throws.
    dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)

    dialog.show()

    // Calling getButton before show would return null and this chained call would throw.
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))

}

// Helper function for MusicDialog
private fun addCardViewToLayout(
    name: String,
    description: String,
    imageId: Int,
    color: Int,
    spotifyUri: String? = null,
    spotifyWebLink: String? = null,
    layoutInflater: LayoutInflater
): CardView {
    // A whole dialog_choose_table is inflated only to get a LinearLayout to act as parent, so the
    // card receives LinearLayout params; the parent is then thrown away.
    val rootLayout = layoutInflater.inflate(R.layout.dialog_choose_table, null)
    val linearLayout = rootLayout.findViewById<ViewGroup>(R.id.ll_choose_table)
    // Since attachToRoot is false, the card gets its layout params but is not added to the
    // temporary parent, which leaves it free to be added to the real dialog.
    val cardView = layoutInflater.inflate(
        R.layout.item_cv_choose_table,
        linearLayout,
        false)


    Glide.with(layoutInflater.context)
        .load(imageId)
        .into(cardView.findViewById<ImageView>(R.id.iv_cv_choose_table))

    cardView.findViewById<TextView>(R.id.tv_cv_choose_table_title).text = name

    cardView.findViewById<TextView>(R.id.tv_cv_choose_table_description).text =
        description

    (cardView as MaterialCardView).strokeColor =
        ContextCompat.getColor(layoutInflater.context, color)

    // Clicks pass the context and both strings to openSpotify; every caller in this file supplies
    // both, so the null defaults are never used here.
    cardView.setOnClickListener {
        openSpotify(layoutInflater.context, spotifyUri, spotifyWebLink)
    }

    // The root of item_cv_choose_table must be a MaterialCardView, otherwise the cast above
    // throws ClassCastException.
    return cardView
}

/**
 * The context comes from viewGroup, and activity is used only for the success toast.
 */
fun createRatingDialog(
    activity: Activity,
    viewGroup: ViewGroup,
    postID: Int
) {
    val context = viewGroup.context
    val builder = AlertDialog.Builder(context)
    // The ViewGroup.inflate extension gives the view viewGroup-based layout params without adding
    // it to viewGroup.
    val dialogRatingBarView = viewGroup.inflate(R.layout.dialog_rating_bar, false)
    val ratingBar = dialogRatingBarView.findViewById<RatingBar>(R.id.dialog_rating_bar)
    builder.setTitle("Rate this hack")
    // The local rating update and the toast wait for the server call to succeed; a failed call
    // changes nothing. The rating is read when Submit is clicked, not when the dialog opens.
    builder.setPositiveButton("Submit") { _, _ ->

        FirebaseFunctions.getInstance()
            .getHttpsCallable("likePost")
            .call(hashMapOf("id" to postID, "rating" to ratingBar.rating))
            .addOnSuccessListener {
                // RatingBar.rating is a Float and is widened to Double here, so 3.5f becomes 3.5
                // with no rounding.
                FirestoreViewModel.updateRatingAndCount(ratingBar.rating.toDouble(), postID)

                MotionToast.darkToast(
                    activity,
                    "Thanks for your rating!",
                    MotionToast.TOAST_SUCCESS,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(context, R.font.helvetica_regular)
                )
            }
    }
    // Cancel only closes the dialog; nothing is sent and no local rating changes.
    builder.setNegativeButton("Cancel") { dialog, _ ->
        dialog.dismiss()
    }
    builder.setView(dialogRatingBarView)

    val dialog = builder.create()

    dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)

    dialog.show()

    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
    // Both buttons are recolored only after show, when they exist.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
}

/**
 * Each card records a labeled button press and then starts MastermixCreateActivity; the template
 * card also adds a startoptions extra. The card handlers do not dismiss the dialog, so only Close
 * does.
 */
fun createMastermixChooserDialog(layoutInflater: LayoutInflater) {
    val context = layoutInflater.context
    val builder = AlertDialog.Builder(context)
    val dialogMastermixChooserView = layoutInflater.inflate(R.layout.dialog_create_mastermix_chooser, null)

    builder.setTitle("Please choose an option")
    builder.setNegativeButton(context.getString(R.string.dialog_close)) { dialog, _ ->
        dialog.dismiss()
    }

    dialogMastermixChooserView
        .findViewById<CardView>(R.id.cv_mastermix_choose_plain)
        .setOnClickListener {
            // The two log labels are the only way the logged events tell the plain and template
            // options apart.
            logButtonPressToFirebase(context, "Create Mastermix Plain")
            context.startActivity<MastermixCreateActivity>()
        }

    dialogMastermixChooserView
        .findViewById<CardView>(R.id.cv_mastermix_choose_template)
        .setOnClickListener {
            logButtonPressToFirebase(context, "Create Mastermix Template")
            // Anko turns each pair into an intent extra, so this starts the activity with
            // startoptions set to choose_template.
            context.startActivity<MastermixCreateActivity>(
                "startoptions" to "choose_template"
            )
        }

    builder.setView(dialogMastermixChooserView)

    val dialog = builder.create()

    dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)

    dialog.show()

    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))

}

/**
 * Reuses the card ids from the mastermix chooser, so dialog_buffer_or_solutions_chooser must
 * define both ids, or findViewById returns null and setting the listener throws. The plain card
 * opens the buffers-and-solutions list and the template card opens the stock-solutions list.
 */
fun createBuffersAndSolutionsChooserDialog(layoutInflater: LayoutInflater) {
    val context = layoutInflater.context
    val builder = AlertDialog.Builder(context)
    val dialogBufferOrSolutionsChooserView = layoutInflater.inflate(R.layout.dialog_buffer_or_solutions_chooser, null)

    builder.setTitle("Please choose an option")
    builder.setNegativeButton(context.getString(R.string.dialog_close)) { dialog, _ ->
        dialog.dismiss()
    }

    dialogBufferOrSolutionsChooserView
        .findViewById<CardView>(R.id.cv_mastermix_choose_plain)
        .setOnClickListener {
            logButtonPressToFirebase(context, "Buffer Library Buffers and Solutions")
            // The list activity tells the two modes apart only by the value stored under
            // LIST_ACTIVITY_INTENT.
            context.startActivity<BufferAndMastermixListActivity>(
                LIST_ACTIVITY_INTENT to LIST_ACTIVITY_BUFFERS_SOLUTIONS)
        }

    dialogBufferOrSolutionsChooserView
        .findViewById<CardView>(R.id.cv_mastermix_choose_template)
        .setOnClickListener {
            logButtonPressToFirebase(context, "Buffer Library Stock Solutions")
            context.startActivity<BufferAndMastermixListActivity>(
                LIST_ACTIVITY_INTENT to LIST_ACTIVITY_STOCK_SOLUTIONS
            )
        }

    builder.setView(dialogBufferOrSolutionsChooserView)

    val dialog = builder.create()

    dialog.window?.setBackgroundDrawableResource(R.color.colorPrimaryDark)

    dialog.show()

    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))

}
