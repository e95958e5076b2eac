// Stand-in for the OmegaIntentBuilder library: the entry point to its share builder.
package com.omega_r.libs.omegaintentbuilder

import android.content.Context
import com.omega_r.libs.omegaintentbuilder.builders.share.ShareIntentBuilder

class OmegaIntentBuilder private constructor(private val context: Context) {
    fun share() = ShareIntentBuilder(context)

    companion object {
        fun from(context: Context) = OmegaIntentBuilder(context)
    }
}
