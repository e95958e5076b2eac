// Stand-in for the OmegaIntentBuilder library: builds a share intent of text and a file that it first downloads into the app's cache.
package com.omega_r.libs.omegaintentbuilder.builders.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.omega_r.libs.omegaintentbuilder.downloader.DownloadCallback
import com.omega_r.libs.omegaintentbuilder.handlers.ContextIntentHandler
import java.io.File
import java.net.URL

class ShareIntentBuilder(private val context: Context) {
    private var text: String? = null
    private var fileUrl: String? = null
    private var mimeType = "text/plain"

    fun text(text: String) = apply { this.text = text }

    fun fileUrlWithMimeType(url: String, mimeType: String) = apply {
        fileUrl = url
        this.mimeType = mimeType
    }

    /**
     * Downloads the file on a background thread into cache/shared/ and shares it through the
     * app's FileProvider (authority "<package>.fileprovider"); the callback runs on the main thread.
     */
    fun download(callback: DownloadCallback) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val uri = try {
                val dir = File(context.cacheDir, "shared").apply { mkdirs() }
                val file = File(dir, "shared_file." + (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"))
                // Links of the web are fetched; others (android.resource, content, file) are opened where they are.
                val source = Uri.parse(fileUrl)
                val stream = if (source.scheme?.startsWith("http") == true) URL(fileUrl).openStream() else context.contentResolver.openInputStream(source)!!
                stream.use { input -> file.outputStream().use { input.copyTo(it) } }
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } catch (e: Exception) {
                Log.w("ShareIntentBuilder", "Download of $fileUrl failed", e)
                null
            }
            main.post { callback.onDownloaded(uri != null, ContextIntentHandler(context, createIntent(uri))) }
        }.start()
    }

    private fun createIntent(stream: Uri?): Intent {
        val intent = Intent(Intent.ACTION_SEND).setType(if (stream == null) "text/plain" else mimeType)
        text?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        if (stream != null) {
            intent.putExtra(Intent.EXTRA_STREAM, stream)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return intent
    }
}
