/*
 * Bound, mutable property reference to the receiver TimerFragment's tv_timer_dialog_time TextView:
 * get and set read and write that field, while name, owner and signature describe it for Kotlin
 * reflection.
 */
package com.velbevia.labhacks.stopwatch

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class TimerFragmentUpdateCountDownUI1Ref(receiver: TimerFragment) : MutablePropertyReference0(receiver) {
    override fun get() = (receiver as TimerFragment).tv_timer_dialog_time

    override val name get() = "tv_timer_dialog_time"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(TimerFragment::class.java)

    override fun getSignature() = "getTv_timer_dialog_time()Landroid/widget/TextView;"

    /**
     * The nullable cast lets null clear the view field; any value that is not a TextView throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as TimerFragment).tv_timer_dialog_time = value as TextView?
    }
}
