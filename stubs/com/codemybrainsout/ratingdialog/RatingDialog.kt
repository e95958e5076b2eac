// Stand-in for the RatingDialog library: a dialog with a RatingBar; a rating at or above the threshold opens the store page, one below asks for feedback.
package com.codemybrainsout.ratingdialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

class RatingDialog private constructor(context: Context, private val builder: Builder) : AppCompatDialog(context) {

    private val prefs = context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE)

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ratingView())
    }

    /** Shows the dialog unless the user chose "never" before. */
    override fun show() {
        if (!prefs.getBoolean(KEY_NEVER, false)) super.show()
    }

    private fun ratingView(): View {
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            builder.ratingBarColor?.let { progressTintList = ColorStateList.valueOf(color(it)) }
        }
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (!fromUser) return@setOnRatingBarChangeListener
            val thresholdCleared = rating >= builder.threshold
            if (thresholdCleared) {
                openStorePage()
                dismiss()
            } else {
                setContentView(formView())
            }
            builder.ratingListener?.onRatingSelected(rating, thresholdCleared)
        }
        val positive = button(builder.positiveText, builder.positiveTextColor) { dismiss() }
        val negative = button(builder.negativeText, builder.negativeTextColor) {
            prefs.edit().putBoolean(KEY_NEVER, true).apply()
            dismiss()
        }
        return page(builder.title, ratingBar, negative, positive)
    }

    private fun formView(): View {
        val feedback = EditText(context).apply {
            hint = builder.formHint
            builder.feedbackTextColor?.let { setTextColor(color(it)) }
        }
        val cancel = button(builder.formCancelText, null) { dismiss() }
        val submit = button(builder.formSubmitText, null) {
            val text = feedback.text.toString().trim()
            // An empty feedback only takes focus back to the field in this stub, while the library
            // also plays a shake animation on it.
            if (text.isEmpty()) {
                feedback.requestFocus()
            } else {
                builder.formListener?.onFormSubmitted(text)
                dismiss()
            }
        }
        return page(builder.formTitle, feedback, cancel, submit)
    }

    private fun page(title: String, content: View, left: Button, right: Button): View {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(left)
            addView(right)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = title })
            addView(content, LinearLayout.LayoutParams(if (content is RatingBar) WRAP_CONTENT else MATCH_PARENT, WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(buttons, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }

    private fun button(label: String, @ColorRes textColor: Int?, onClick: () -> Unit) = Button(context).apply {
        text = label
        textColor?.let { setTextColor(color(it)) }
        setOnClickListener { onClick() }
    }

    private fun color(@ColorRes res: Int) = ContextCompat.getColor(context, res)

    private fun openStorePage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        // Without a store app this stub shows nothing, while the library shows a toast saying that
        // no store was found.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app on this device: nothing to open.
        }
    }

    class Builder(private val context: Context) {
        internal var threshold = 1f
        internal var title = ""
        internal var positiveText = ""
        internal var negativeText = ""
        internal var positiveTextColor: Int? = null
        internal var negativeTextColor: Int? = null
        internal var formTitle = ""
        internal var formHint = ""
        internal var formSubmitText = ""
        internal var formCancelText = ""
        internal var feedbackTextColor: Int? = null
        internal var ratingBarColor: Int? = null
        internal var ratingListener: RatingDialogListener? = null
        internal var formListener: RatingDialogFormListener? = null

        fun threshold(threshold: Float) = apply { this.threshold = threshold }
        fun title(title: String) = apply { this.title = title }
        fun positiveButtonText(text: String) = apply { positiveText = text }
        fun negativeButtonText(text: String) = apply { negativeText = text }
        fun positiveButtonTextColor(@ColorRes color: Int) = apply { positiveTextColor = color }
        fun negativeButtonTextColor(@ColorRes color: Int) = apply { negativeTextColor = color }
        fun formTitle(title: String) = apply { formTitle = title }
        fun formHint(hint: String) = apply { formHint = hint }
        fun formSubmitText(text: String) = apply { formSubmitText = text }
        fun formCancelText(text: String) = apply { formCancelText = text }
        fun feedbackTextColor(@ColorRes color: Int) = apply { feedbackTextColor = color }
        fun ratingBarColor(@ColorRes color: Int) = apply { ratingBarColor = color }
        fun onRatingChanged(listener: RatingDialogListener) = apply { ratingListener = listener }
        fun onRatingBarFormSumbit(listener: RatingDialogFormListener) = apply { formListener = listener }
        fun build() = RatingDialog(context, this)

        fun interface RatingDialogListener {
            fun onRatingSelected(rating: Float, thresholdCleared: Boolean)
        }

        fun interface RatingDialogFormListener {
            fun onFormSubmitted(feedback: String)
        }
    }

    private companion object {
        const val KEY_NEVER = "never"
    }
}
