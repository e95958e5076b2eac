/*
 * Gives a bound, writable reference to timer_one on the TimerFragment passed in, with each access
 * casting the receiver back to that fragment.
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

internal class TimerOneRefInitButtonsTimer3(fragment : TimerFragment) : MutablePropertyReference0(fragment){
	override fun get(): Any? {
		return (receiver as TimerFragment).timer_one
	}

	/**
	 * Assigns straight to the fragment's field, so other references to timer_one on the same
	 * fragment see the change at once.
	 */
	override fun set(value: Any?) {
		(receiver as TimerFragment).timer_one = value as CountDownTimer?
	}

	override val name: String get() {
		return "timer_one"
	}

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(TimerFragment::class.java)
	}

	override fun getSignature(): String {
		return "getTimer_one()Landroid/os/CountDownTimer;"
	}
}
