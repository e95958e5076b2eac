package com.lanvivex.togglebuttonlayout

import android.graphics.drawable.Drawable

/**
 * One toggle of a ToggleButtonLayout, read from an item of its menu.
 */
data class Toggle(val id: Int, val icon: Drawable?, val title: CharSequence?)
