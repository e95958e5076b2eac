/*
 * Mutable property reference bound to one TimerFragment, reading and writing its timer_one field,
 * with name, owner class and getter signature given for Kotlin reflection lookups.
 */
package com.velbevia.labhacks.stopwatch

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class TimerFragmentOpenAddTimerDialog4Ref(receiver: TimerFragment) : MutablePropertyReference0(receiver) {

    override fun get() = (receiver as TimerFragment).timer_one

    override val name get() = "timer_one"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(TimerFragment::class.java)

    override fun getSignature() = "getTimer_one()Landroid/os/CountDownTimer;"

    /**
     * The cast is nullable, so setting null clears timer_one; a non-CountDownTimer value throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as TimerFragment).timer_one = value as CountDownTimer?
    }
}
