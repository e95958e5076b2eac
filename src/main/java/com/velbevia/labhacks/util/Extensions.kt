/*
 * Kotlin extension helpers for views, numbers, string lists and Firebase timestamps, plus thin
 * receiver-style wrappers over the unit-conversion functions of the same names. None of them keeps
 * state.
 */
package com.velbevia.labhacks.util

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.google.firebase.Timestamp

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only afterTextChanged forwards text, once per edit and with the whole current text; a null
 * Editable reaches cb as the string "null".
 */
fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }
    })
}

/**
 * A function used to inflate a given view within a view group.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Rounds half to even through Math.rint: 1.25.round(1) gives 12.5, then 12.0, then 1.2. A zero or
 * negative decimals leaves the multiplier at 1 and rounds to a whole number.
 */
fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return Math.rint(this * multiplier) / multiplier
}

/**
 * For ["a", "b"] this builds "a, b, " and drops the last two characters to get "a, b"; an empty
 * list gives "".
 */
fun ArrayList<String>.toCommataString(): String {
    var string = ""
    this.forEach {
        string += "$it, "
    }
    string = string.dropLast(2)
    return string
}

fun com.google.firebase.Timestamp.toDateString(): String {
    val date = this.toDate()
    // Locale.US keeps month abbreviations in English whatever the device language; the default
    // time zone is used.
    return SimpleDateFormat("dd. MMM. yyyy", Locale.US).format(date)
}

/**
 * Each wrapper passes its receiver as the first argument; the different argument count makes the
 * call resolve to the top-level function rather than back to the extension.
 */
fun String?.decimalInputToDouble(): Double = decimalInputToDouble(this)
fun Double.litersToConvertedString(): String = litersToConvertedString(this)
fun Double.grammToConvertedString(): String = grammToConvertedString(this)
fun Double.concToConvertedString(): String = concToConvertedString(this)
fun Double.convertToMolar(inputUnit: Int): Double = convertToMolar(this, inputUnit)
fun Double.convertToMolarWithMass(inputUnit: Int): Double = convertToMolarWithMass(this, inputUnit)
