/*
 * Gives a bound, writable reference to TimerFragment's timerDialog: get and set cast the stored
 * receiver back to TimerFragment and touch that field directly.
 */
package com.velbevia.labhacks.stopwatch

import android.app.Dialog
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Description:
 * ---------------
 * Wrapper for TimerFragment.
 */
internal class TimerDialogRefOnTimerFinished1(fragment : TimerFragment) : MutablePropertyReference0(fragment){
	override fun get(): Any? {
		return (receiver as TimerFragment).timerDialog
	}

	/**
	 * Null is accepted and clears the field; any non-Dialog value throws ClassCastException before
	 * anything is assigned.
	 */
	override fun set(value: Any?) {
		(receiver as TimerFragment).timerDialog = value as Dialog?
	}

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(TimerFragment::class.java)
	}

	override val name: String get() {
		return "timerDialog"
	}

	override fun getSignature(): String {
		return "getTimerDialog()Landroid/app/Dialog;"
	}

}
