/*
 * Gives a bound, writable reference to TimerFragment's timer_two, so its CountDownTimer can be
 * read, swapped or cleared through the reference.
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
internal class TimerTwoRefInitButtonsTimer5(fragment : TimerFragment) : MutablePropertyReference0(fragment){
	override fun get(): Any? {
		return (receiver as TimerFragment).timer_two
	}

	/**
	 * Only null or a CountDownTimer passes the cast; any other value throws ClassCastException and
	 * timer_two keeps its value.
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
