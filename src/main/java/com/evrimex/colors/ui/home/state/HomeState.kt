/*
 * Owns a coroutine scope on the IO dispatcher whose lifetime follows Compose's remember callbacks.
 * The scope is created when remembered, and cancelled and cleared when forgotten or abandoned.
 */
package com.evrimex.colors.ui.home.state

import android.content.Context
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class HomeState(
    private val context: Context
) : RememberObserver {
    private var rememberScope: CoroutineScope? = null

    override fun onAbandoned() {
        rememberScope?.cancel().also {
            rememberScope = null
        }
    }

    override fun onForgotten() {
        rememberScope?.cancel().also {
            rememberScope = null
        }
    }

    override fun onRemembered() {
        // This guard stops a repeated onRemembered from replacing, and leaking, a scope that is
        // still active.
        if (rememberScope != null) return
        rememberScope = CoroutineScope(
            SupervisorJob() + Dispatchers.IO
        )
    }
}
