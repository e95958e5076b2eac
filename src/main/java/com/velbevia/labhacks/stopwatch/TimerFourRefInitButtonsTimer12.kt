/*
 * Gives a bound, writable reference to timer_four on the TimerFragment passed in, with get and set
 * working on the fragment's own field.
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
internal class TimerFourRefInitButtonsTimer12(fragment : TimerFragment) : MutablePropertyReference0(fragment){
	override fun get(): Any? {
		return (receiver as TimerFragment).timer_four
	}

	/**
	 * Null clears the timer; a value that is not a CountDownTimer throws ClassCastException and
	 * leaves timer_four unchanged.
	 */
	override fun set(value: Any?) {
		(receiver as TimerFragment).timer_four = value as CountDownTimer?
	}

	override val name: String get() {
		return "timer_four"
	}

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(TimerFragment::class.java)
	}

	override fun getSignature(): String {
		return "getTimer_four()Landroid/os/CountDownTimer;"
	}
}
