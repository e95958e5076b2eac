/*
 * Bound, mutable property reference to the receiver TimerFragment's timer_one: get and set read
 * and write that field, while name, owner and signature describe it for Kotlin reflection.
 */
package com.velbevia.labhacks.stopwatch

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class TimerFragmentOpenAddTimerDialog2Ref(receiver: TimerFragment) : MutablePropertyReference0(receiver) {

    override fun get() = (receiver as TimerFragment).timer_one

    override val name get() = "timer_one"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(TimerFragment::class.java)

    override fun getSignature() = "getTimer_one()Landroid/os/CountDownTimer;"

    /**
     * The nullable cast lets null clear the field; any value that is not a CountDownTimer throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as TimerFragment).timer_one = value as CountDownTimer?
    }
}
