/*
 * Bound, mutable reference to timer_one on a given TimerFragment, where get and set pass straight
 * to the field, and name, owner and the JVM getter signature identify it for Kotlin reflection.
 */
package com.velbevia.labhacks.stopwatch

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class TimerFragmentOpenAddTimerDialog3Ref(receiver: TimerFragment) : MutablePropertyReference0(receiver) {
    override fun get() = (receiver as TimerFragment).timer_one

    override val name get() = "timer_one"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(TimerFragment::class.java)

    override fun getSignature() = "getTimer_one()Landroid/os/CountDownTimer;"

    /**
     * Null is accepted and stored; a value of any other type fails the cast with
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as TimerFragment).timer_one = value as CountDownTimer?
    }
}
