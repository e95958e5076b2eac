/*
 * Shows one table image full screen, and each tap toggles between immersive mode and a visible
 * action bar. The image comes from an "image" extra, read as a string when one is present and
 * otherwise as a drawable id; the title comes from a "name" extra. Hiding and showing each run in
 * two steps on one Handler, and each step cancels the other's pending runnable, so fast taps
 * cannot leave the bars half shown. When the name equals the unicorn string, taps, long presses
 * and a one-time rating dialog add extra behaviour.
 */
package com.velbevia.labhacks.tables

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.velbevia.labhacks.R
import com.velbevia.labhacks.util.PrefUtil
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_LIGHT
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_STRONG
import com.velbevia.labhacks.util.vibrate
import com.codemybrainsout.ratingdialog.RatingDialog
import kotlinx.android.synthetic.main.activity_tables_fullscreen.*
import org.jetbrains.anko.email
import www.sanju.motiontoast.MotionToast

/**
 * A full-screen activity that shows and hides the system UI (i.e.
 * status bar and navigation/system bar) with user interaction.
 */
class TablesFullscreenActivity : AppCompatActivity() {
  /**
   * Read by toggle to choose hide or show; hide and show flip it at once, before their delayed
   * second step runs.
   */
  private var mVisible: Boolean = false
  /**
   * Counts taps on the unicorn image. On the third tap the toast shows and the count resets to 0,
   * and a long press also resets it.
   */
  private var clickCount = 0
  /**
   * One handler holds all three delayed runnables, so removeCallbacks on it can cancel a pending
   * step of the opposite kind.
   */
  private val mHideHandler = Handler()
  /**
   * Second hide step: these flags hide the status and navigation bars, and with IMMERSIVE_STICKY a
   * swipe shows them only briefly without clearing the flags.
   */
  private val mHidePart2Runnable = Runnable {
    // Delayed removal of status and navigation bar
    pv_table_fullscreen.systemUiVisibility =
        SYSTEM_UI_FLAG_LOW_PROFILE or
          SYSTEM_UI_FLAG_FULLSCREEN or
          SYSTEM_UI_FLAG_LAYOUT_STABLE or
          SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
          SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
          SYSTEM_UI_FLAG_HIDE_NAVIGATION
  }
  private val mShowPart2Runnable = Runnable {
    // Delayed display of UI elements
    supportActionBar?.show()
  }

  /**
   * Posted by delayedHide, so the first hide runs after creation instead of during it.
   */
  private val mHideRunnable = Runnable { hide() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tables_fullscreen)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // getStringExtra gives null both when "image" is missing and when it holds an int, so this
    // branch reads a drawable id and falls back to the unicorn table.
    if (intent.getStringExtra("image") == null) {
      Glide.with(this).load(intent.getIntExtra("image", R.drawable.table_extras_unicorn)).into(pv_table_fullscreen)
    } else {
      // A string extra goes to Glide unchanged, so it can be a path or URL rather than a resource.
      Glide.with(this).load(intent.getStringExtra("image")).into(pv_table_fullscreen)
    }

    val tableName = intent.getStringExtra("name")
    // A missing "name" extra gives null, which matches no string in the unicorn checks below.
    setTitle(tableName)

    // Set up the user interaction to manually show or hide the system UI.
    mVisible = true

    // rotateAnim runs on a long press and ends with the wish toast; rotateSoftAnim runs on each
    // unicorn tap and has no listener.
    val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_iv)
    val rotateSoftAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_iv_30_deg)
    rotateAnim.setAnimationListener(object: Animation.AnimationListener {
      override fun onAnimationRepeat(p0: Animation?) {
        // no need to implement this yet
      }

      override fun onAnimationEnd(p0: Animation?) {
        MotionToast.darkToast(this@TablesFullscreenActivity, "Your Wish has been granted!",
            MotionToast.TOAST_SUCCESS,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(this@TablesFullscreenActivity, R.font.helvetica_regular))
        vibrate(this@TablesFullscreenActivity, VIBRATE_STRONG)
      }

      override fun onAnimationStart(p0: Animation?) {
        // no need to implement this yet
      }
    })

    if (tableName == getString(R.string.unicorn)) {
      checkRatingTime()
    }

    pv_table_fullscreen.setOnClickListener {
      if (tableName == getString(R.string.unicorn)) {
        clickCount += 1
        // Worked case: taps 1 and 2 only vibrate and rotate, and tap 3 (3 > 2) also shows the
        // toast and resets the count to 0.
        if (clickCount > 2) {
          MotionToast.darkToast(this, "Give me a hug and i will grant " +
              "you one free wish!",
              MotionToast.TOAST_INFO,
              MotionToast.GRAVITY_BOTTOM,
              MotionToast.LONG_DURATION,
              ResourcesCompat.getFont(this, R.font.helvetica_regular))
              clickCount = 0
        }
        vibrate(this, VIBRATE_LIGHT)
        pv_table_fullscreen.startAnimation(rotateSoftAnim)
      }
      // Every tap toggles the system UI, for any table, after the unicorn-only effects.
      toggle()
    }

    pv_table_fullscreen.setOnLongClickListener {
      if (tableName == getString(R.string.unicorn)) {
        vibrate(this, VIBRATE_STRONG)
        pv_table_fullscreen.startAnimation(rotateAnim)
        clickCount = 0
      }
      // Returning true consumes the long press, so no click, and therefore no toggle, follows it.
      true
    }
  }

  private fun checkRatingTime() {
    // The stored count is read before it is increased, so the dialog appears only on the opening
    // where the stored value was 1, which is the second unicorn opening if the count starts at 0.
    val currentUnicornCount = PrefUtil.getCountUnicornOpened(this)
    PrefUtil.setCountUnicornOpened(this, currentUnicornCount + 1)

    if (currentUnicornCount == 1L) {
      // The dialog is built with a threshold of 4, and its two listeners write the opened count
      // through PrefUtil.
      val ratingDialog = RatingDialog.Builder(this)
          .threshold(4f)
          .title("If you enjoy Lab.Hacks, would you mind taking a moment to rate us? It won't take more than a minute. Thanks for your support!")
          .positiveButtonText("Not Now")
          .negativeButtonText("Never")
          .positiveButtonTextColor(R.color.colorBlueDark)
          .negativeButtonTextColor(R.color.colorRed)
          .formTitle("Submit Feedback")
          .formHint("Tell us where we can improve")
          .formSubmitText("Submit")
          .formCancelText("Cancel")
          .feedbackTextColor(R.color.colorPrimaryDark)
          .ratingBarColor(R.color.colorAccent)
          .onRatingChanged(object: RatingDialog.Builder.RatingDialogListener {
            override fun onRatingSelected(rating: Float, thresholdCleared: Boolean) {
              // Only ratings at the threshold of 4 or above change the opened count.
              if (rating >= 4) {
                PrefUtil.setCountOpened(this@TablesFullscreenActivity, -300L)
              }
            }
          })
          .onRatingBarFormSumbit(object: RatingDialog.Builder.RatingDialogFormListener {
            override fun onFormSubmitted(feedback: String) {
              // A submitted form sets the opened count to -150 and then opens an email with the
              // feedback as its body.
              PrefUtil.setCountOpened(this@TablesFullscreenActivity, -150L)
              email("feedback@mail.example", "Lab.Hacks Feedback", feedback)
            }
          }).build()
      ratingDialog.show()
    }
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)

    // Trigger the initial hide() shortly after the activity has been
    // created.
    delayedHide(AUTO_HIDE_DELAY_MILLIS)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  private fun toggle() {
    if (mVisible) {
      hide()
    } else {
      show()
    }
  }

  /**
   * Step one hides the action bar at once. Cancelling a pending show step first keeps an earlier
   * show from bringing the bar back after this hide.
   */
  private fun hide() {
    // Hide UI first
    supportActionBar?.hide()
    mVisible = false

    // Schedule a runnable to remove the status and navigation bar after a delay
    mHideHandler.removeCallbacks(mShowPart2Runnable)
    mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY)
  }

  /**
   * Only layout flags are set, which clears the fullscreen and hide-navigation flags so the system
   * bars reappear while the content stays laid out behind them; the action bar returns in the
   * delayed second step.
   */
  @SuppressLint("InlinedApi")
  private fun show() {
    // Show the system bar
    pv_table_fullscreen.systemUiVisibility =
          SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    mVisible = true

    // Schedule a runnable to display UI elements after a delay
    mHideHandler.removeCallbacks(mHidePart2Runnable)
    mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY)
  }

  /**
   * Schedules a call to hide() in [delayMillis], canceling any
   * previously scheduled calls.
   */
  private fun delayedHide(delayMillis: Long) {
    mHideHandler.removeCallbacks(mHideRunnable)
    mHideHandler.postDelayed(mHideRunnable, delayMillis)
  }

  /**
   * With these values the first hide runs 1000 ms after onPostCreate, and each later hide or show
   * finishes its second step 10 ms after the tap.
   */
  companion object {
    /**
     * Delay in milliseconds before the initial hide() after creation.
     */
    private const val AUTO_HIDE_DELAY_MILLIS = 1000L

    /**
     * Delay between UI widget updates and a change of the status and navigation bar.
     */
    private const val UI_ANIMATION_DELAY = 10L
  }
}
