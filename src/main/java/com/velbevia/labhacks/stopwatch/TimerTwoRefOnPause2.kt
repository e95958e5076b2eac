/*
 * Gives a bound, writable reference to TimerFragment's timer_two; get returns the current timer,
 * which may be null.
 */
package com.velbevia.labhacks.stopwatch

import android.os.CountDownTimer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Description:
 * ---------------
 * Wrapper for TimerFragment.
 */

internal class TimerTwoRefOnPause2(fragment : TimerFragment) : MutablePropertyReference0(fragment){
	override fun get(): Any? {
		return (receiver as TimerFragment).timer_two
	}

	/**
	 * Null clears timer_two; a value of another type fails the cast with ClassCastException before
	 * the field is written.
	 */
	override fun set(value: Any?) {
		(receiver as TimerFragment).timer_two = value as CountDownTimer?
	}

	override val name: String get() {
		return "timer_two"
	}

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(TimerFragment::class.java)
	}

	override fun getSignature(): String {
		return "getTimer_two()Landroid/os/CountDownTimer;"
	}
}
