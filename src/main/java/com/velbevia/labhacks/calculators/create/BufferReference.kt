/*
 * Returns a bound reference to the activity's buffer property, read each time it is called.
 */
package com.velbevia.labhacks.calculators.create

internal fun bufferReference(activity: CreateBufferActivity) = activity::buffer
