/*
 * Exposes one CreateBufferActivity's buffer as a mutable property reference: get and set read and
 * write it directly, while name, owner and signature identify it as the buffer getter declared on
 * CreateBufferActivity.
 */
package com.velbevia.labhacks.calculators.create

import com.velbevia.labhacks.buffersCustom.BufferCustom
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class BufferPropertyReference(receiver: CreateBufferActivity) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as CreateBufferActivity).buffer

    /**
     * Any value that is not a BufferCustom fails the cast here.
     */
    override fun set(value: Any?) {
        (receiver as CreateBufferActivity).buffer = (value as BufferCustom)
    }

    override val name: String
        get() = "buffer"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(CreateBufferActivity::class.java)

    override fun getSignature(): String = "getBuffer()Lcom/velbevia/labhacks/buffersCustom/BufferCustom;"

}
