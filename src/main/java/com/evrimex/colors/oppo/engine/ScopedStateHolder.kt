/*
 * Holds an enabled flag, an atomic reference that starts as null and an angle that starts at 0f.
 * execute passes this holder to ScopeRunner.runScoped inside a HolderTask with kind 5.
 */
package com.evrimex.colors.oppo.engine

import java.util.concurrent.atomic.AtomicReference

class ScopedStateHolder(@JvmField val enabled: Boolean) {

    suspend fun execute(): UnitValue {
        ScopeRunner.runScoped(HolderTask(this, null, 5.toByte()))

        return UnitValue.INSTANCE
    }

    @JvmField
    val currentRef = AtomicReference<Any?>(null)

    @JvmField
    val angle = AngleHolder(0f)

}
