/*
 * Top-level helpers shared across screens, and none of them keep state between calls. They parse
 * decimal input, vibrate, animate or hide views, log Firebase analytics events, and share a post
 * with a downloaded image. They also open Spotify, the Play Store or email, copy text to the
 * clipboard, format second counts, pick a random color, convert dp and choose step icons. Several
 * of them show Toasts or start activities through the Context they are given.
 */
package com.velbevia.labhacks.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.Toast

import com.velbevia.labhacks.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.omega_r.libs.omegaintentbuilder.OmegaIntentBuilder
import com.omega_r.libs.omegaintentbuilder.builders.share.ShareIntentBuilder
import com.omega_r.libs.omegaintentbuilder.downloader.DownloadCallback
import com.omega_r.libs.omegaintentbuilder.handlers.ContextIntentHandler
import org.jetbrains.anko.email

fun decimalInputToDouble(decimalString: String?): Double {
    var returnValue = 0.0
    if (!decimalString.isNullOrBlank()) {
        if (decimalString.first() == '.') {
            if (decimalString.length >= 2) {
                val newString = "0." + decimalString.drop(1)
                returnValue = newString.toDouble()
            }
        } else {
            returnValue = decimalString.toDouble()
        }
    }
    return returnValue
}

/**
 * time is in milliseconds. Devices without a vibrator are skipped silently.
 */
fun vibrate(context: Context, time: Long = Constants.VIBRATE_LIGHT) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    if (vibrator.hasVibrator()) { // Vibrator availability checking
        // Android O and later take a VibrationEffect. Older versions use the plain millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    time,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(time)
        }
    }
}

/**
 * Entries that are not views are skipped but still use up an index. Each view therefore starts 100
 * ms times its list position later, so index 2 starts after 200 ms. A view is set to VISIBLE only
 * when its own animation ends.
 */
fun fadeInViews(context: Context, listOfViews: ArrayList<out Any>) {
    for ((index, view) in listOfViews.withIndex()) {
        if (view is View) {
            // Each view loads its own animation because each needs its own startOffset and
            // listener.
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.fade_in500
            )

            animation.startOffset = (index * 100).toLong()

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })

            view.startAnimation(animation)
        }
    }
}

/**
 * Logs SELECT_CONTENT with the action as the content type, so different actions on the same item
 * are told apart by that parameter.
 */
fun logHacksInteraction(context: Context, id: String, name: String, action: String) {
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, action)
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
}

/**
 * The share text is the description, then the post_share_description string, then the link, joined
 * with no added separators. The chooser starts only after the image downloads successfully. On
 * failure nothing follows the first Toast.
 */
fun sharePost(context: Context, postDescription: String, inAppLink: String, imageUrl: String) {
    Toast.makeText(context, "Give me a second...", Toast.LENGTH_LONG).show()
    val builderWitchDownloader: ShareIntentBuilder =
        OmegaIntentBuilder.from(context).share().text(
            postDescription + context.getString(R.string.post_share_description) + inAppLink
        ) as ShareIntentBuilder

    builderWitchDownloader.fileUrlWithMimeType(imageUrl, "image/jpeg").download(object : DownloadCallback {
        override fun onDownloaded(success: Boolean, contextIntentHandler: ContextIntentHandler) {
            if (success) {
                contextIntentHandler.intent.setType("image/jpeg")
                contextIntentHandler.startActivity()
            }
        }
    })
}

/**
 * After a 300 ms delay it fades from transparent to opaque over 700 ms. REVERSE with repeatCount 2
 * plays in, out and in again, so the view ends opaque after 2100 ms. Arguments that are not views
 * are ignored.
 */
fun blinkAnimationForView(view: Any){
    if (view is View) {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 700L
        animation.startOffset = 300L
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 2
        view.startAnimation(animation)
    }
}

/**
 * GONE removes each view from layout as well as hiding it. Items that are not views are ignored.
 */
fun setViewVisibilityToGone(listOfViews: ArrayList<out Any>){
    for (view in listOfViews) {
        if (view is View) {
            view.visibility = View.GONE
        }
    }
}

/**
 * If the Spotify app is installed, spotifyUri opens with this app named as referrer. Otherwise
 * spotifyWebLink opens in whatever handles it.
 */
fun openSpotify(context: Context, spotifyUri: String?, spotifyWebLink: String?) {
    val spotifyAppFound: Boolean
    val packageManager: PackageManager = context.packageManager
    // getPackageInfo throws NameNotFoundException for a package that is not installed, and the
    // catch turns that into false.
    spotifyAppFound = try {
        packageManager.getPackageInfo("com.spotify.music", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    if (spotifyAppFound) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(spotifyUri))
            .putExtra(Intent.EXTRA_REFERRER, "android-app://" + context.packageName)
        context.startActivity(intent)
    } else {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(spotifyWebLink))
        context.startActivity(intent)
    }
}

/**
 * Tries the market: link first, then the web page. A Toast appears only when neither resolves to
 * an activity.
 */
fun openPlayStorePage(context: Context) {
    val uri = Uri.parse("market://details?id=com.velbevia.labhacks")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
    // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    if (goToMarket.resolveActivity(context.packageManager) != null) {
        context.startActivity(goToMarket)
    } else {
        val webpage =
            Uri.parse("http://play.google.com/store/apps/details?id=com.velbevia.labhacks")
        val webIntent = Intent(Intent.ACTION_VIEW, webpage)
        if (webIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(webIntent)
        } else {
            Toast.makeText(context, "No play store or browser app found", Toast.LENGTH_SHORT).show()
        }
    }
}

fun copyToClipBoard(context: Context, text: String) {
    val androidBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Calculated Result" is only the clip's label. The copied content is text.
    val clip = ClipData.newPlainText("Calculated Result", text)
    androidBoard.setPrimaryClip(clip)
    Toast.makeText(context, "Result copied to clipboard", Toast.LENGTH_SHORT).show()
}

/**
 * Splits the total into hours, minutes and seconds, each padded to two digits. For example, 3725
 * gives 1 h with 125 s left, then 2 min and 5 s, so "01:02:05". Hours are not capped: 360000 gives
 * "100:00:00".
 */
fun secondsToTimeString(timeInSeconds: Long): String {
    val hours: Long = timeInSeconds / 3600
    val secondsLeft: Long = timeInSeconds - hours * 3600
    val minutes: Long = secondsLeft / 60
    val seconds: Long = secondsLeft - minutes * 60

    return String.format(
        "%02d:%02d:%02d",
        hours,
        minutes,
        seconds
    )
}

/**
 * Only whole hours are shown: 3725 gives "01".
 */
fun secondsToHourString(timeInSeconds: Long): String {
    val hours: Long = timeInSeconds / 3600

    return String.format(
        "%02d",
        hours
    )
}

/**
 * Shows the minutes left after whole hours: 3725 gives "02".
 */
fun secondsToMinutesString(timeInSeconds: Long): String {
    val hours: Long = timeInSeconds / 3600
    val secondsLeft: Long = timeInSeconds - hours * 3600
    val minutes: Long = secondsLeft / 60

    return String.format(
        "%02d",
        minutes
    )
}

/**
 * Flips the state whatever it was, so a checked box becomes unchecked.
 */
fun checkIfUnchecked(cb: CheckBox){
    cb.isChecked = !cb.isChecked
}

/**
 * The button name is logged as the item id, with "button" as the content type.
 */
fun logButtonPressToFirebase(context: Context, btn_name: String){
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, btn_name)
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
}

/**
 * Uses the custom event name "ad_load", with the screen as the item id and the message as the
 * content type.
 */
fun logAdLoadEvent(context: Context, screen: String, message: String){
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, screen)
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, message)
    FirebaseAnalytics.getInstance(context).logEvent("ad_load", bundle)
}

fun sendEmail(context: Context, address: String, subject: String){
    // The Boolean returned by Anko's email helper is discarded.
    context.email(address, subject)
}

/**
 * Returns a color resource id, not a resolved color, so callers must resolve it through the
 * resources.
 */
fun getRandomColor(): Int{
    val colors = arrayListOf(
        R.color.colorAccent,
        R.color.colorAccentKnallig,
        R.color.colorPink,
        R.color.colorPinkDark,
        R.color.colorPinkLight,
        R.color.colorOrange,
        R.color.colorBlue,
        R.color.colorTurc,
        R.color.colorGreenDark,
        R.color.colorBlueDark,
        R.color.colorPurple,
        R.color.colorRed,
        R.color.colorBrown,
        R.color.colorDonate1,
        R.color.colorDonate10,
        R.color.colorDonate100,
        R.color.colorDonate50,
        R.color.colorDonate20,
        R.color.colorDonate5
    )

    // 0..18 covers exactly the 19 entries above. Adding a color without widening this range leaves
    // the new color unreachable.
    val random = (0..18).random()
    return colors[random]
}

/**
 * Converts dp to px with the system display density and truncates the result. At density 2.75,
 * 10.dp is 27 px. No Context is needed.
 */
val Int.dp: Int
    get() {
        val r: Resources = Resources.getSystem()
        val px: Int = (this * r.displayMetrics.density).toInt()
        return px
    }

/**
 * Step numbers 1 to 7 map to their own icons. Any other value, including 0 or 8, falls back to the
 * step-2 icon.
 */
fun stepIcon(ic: Int): Int{

    val icon = when (ic) {
        1 -> R.drawable.ic_step_1
        2 -> R.drawable.ic_step_2
        3 -> R.drawable.ic_step_3
        4 -> R.drawable.ic_step_4
        5 -> R.drawable.ic_step_5
        6 -> R.drawable.ic_step_6
        7 -> R.drawable.ic_step_7
        else -> R.drawable.ic_step_2
    }

    return icon
}
