/*
 * Defines a disposable listener plus a factory that builds one; @JvmField exposes holder as a
 * static field.
 */
package com.evrimex.colors.oppo.engine

interface ScopeListener {
    fun dispose()

    interface ChannelFactory {
        fun create(drawable: DrawableView, cell: CellSource): ScopeListener

        companion object {
            @JvmField
            val holder = ChannelFactoryHolder()
        }
    }
}
