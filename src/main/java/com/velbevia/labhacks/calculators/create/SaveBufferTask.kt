/*
 * Runs as an Anko async block that saves a custom buffer to the activity's database and then gives
 * feedback on the UI thread. When the activity holds a premade buffer, that stored row is deleted
 * before bufferToInsert is inserted. After the insert, a vibration and a success toast naming
 * bufferName confirm the save.
 */
package com.velbevia.labhacks.calculators.create

import androidx.core.content.res.ResourcesCompat
import com.velbevia.labhacks.R
import com.velbevia.labhacks.buffersCustom.BufferCustom
import com.velbevia.labhacks.util.Constants.Companion.VIBRATE_MEDIUM
import com.velbevia.labhacks.util.vibrate
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import www.sanju.motiontoast.MotionToast

class SaveBufferTask(
        private val activity: CreateBufferActivity,
        private val bufferToInsert: BufferCustom,
        private val bufferName: String) : (AnkoAsyncContext<CreateBufferActivity>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<CreateBufferActivity>) {
        with(activity) {
            // If loaded buffer was saved to db, overwrite it with updated buffer
            if (isPreMadeBuffer && buffer != null)
                db.bufferCustomDao().delete(buffer)
        }
        activity.db.bufferCustomDao().insert(bufferToInsert)
        // Feedback touches the context, so it is posted back through uiThread, which passes the
        // activity as it and is skipped if that activity is no longer referenced.
        context.uiThread {
            vibrate(it, VIBRATE_MEDIUM)
            MotionToast.darkToast(it,
                    "$bufferName saved!",
                    MotionToast.TOAST_SUCCESS,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(it, R.font.helvetica_regular))
        } // uiThread
    } // invoke
} // SaveBufferTask
