/*
 * Loads a saved custom buffer by id inside the Anko async context and makes its components the
 * controller's component list. It then hands UI restoration to RestoreBufferUi on the UI thread.
 */
package com.velbevia.labhacks.calculators.create

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class LoadBufferAsync(
    val activity: CreateBufferActivity,
    private val bufferId: Long
) : (AnkoAsyncContext<CreateBufferActivity>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<CreateBufferActivity>) {
        activity.buffer = activity.db.bufferCustomDao().getCustomBufferById(bufferId)
        CreateBufferController.componentList = activity.buffer.components
        it.uiThread(RestoreBufferUi(this))
    }
}
