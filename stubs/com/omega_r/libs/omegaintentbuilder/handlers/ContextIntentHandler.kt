// Stand-in for the OmegaIntentBuilder library: holds a built intent and starts it through the system chooser.
package com.omega_r.libs.omegaintentbuilder.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent

class ContextIntentHandler(private val context: Context, val intent: Intent) {
    fun startActivity() {
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
