// Stand-in for the OmegaIntentBuilder library: told on the main thread whether the file download worked, with the share intent ready.
package com.omega_r.libs.omegaintentbuilder.downloader

import com.omega_r.libs.omegaintentbuilder.handlers.ContextIntentHandler

interface DownloadCallback {
    fun onDownloaded(success: Boolean, contextIntentHandler: ContextIntentHandler)
}
