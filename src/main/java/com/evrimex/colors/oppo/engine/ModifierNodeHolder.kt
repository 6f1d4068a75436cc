/*
 * Exposes a Modifier.Node, plus a nested handle whose unregister call ends a registration.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier

interface ModifierNodeHolder {
    fun getNode(): Modifier.Node

    interface Registration {

        fun unregister()
    }
}
