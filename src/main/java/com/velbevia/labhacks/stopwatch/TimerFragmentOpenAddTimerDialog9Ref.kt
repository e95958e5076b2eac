/*
 * Mutable property reference bound to one TimerFragment, reading and writing its timer_two field,
 * with name, owner class and getter signature given for Kotlin reflection lookups.
 */
package com.velbevia.labhacks.stopwatch

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class TimerFragmentOpenAddTimerDialog9Ref(receiver: TimerFragment) : MutablePropertyReference0(receiver) {

    override fun get() = (receiver as TimerFragment).timer_two

    override val name get() = "timer_two"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(TimerFragment::class.java)

    override fun getSignature() = "getTimer_two()Landroid/os/CountDownTimer;"

    /**
     * The cast is nullable, so setting null clears timer_two; a non-CountDownTimer value throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as TimerFragment).timer_two = value as CountDownTimer?
    }
}
