/*
 * Holds the report screen's text and busy flag as Compose state and runs the report submission in
 * a coroutine scope tied to the composition. The scope exists only between onRemembered and
 * onForgotten or onAbandoned, so report launches nothing before the state is remembered or after
 * it leaves.
 */
package com.renrevik.basic.ui.report.state

import android.content.Context
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renrevik.basic.tools.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportState(
    val context: Context
) : RememberObserver {
    var text by mutableStateOf("")
    var processing by mutableStateOf(false)
    private var rememberScope: CoroutineScope? = null

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        if (rememberScope != null) return //若remember中存在不做操作
        // SupervisorJob keeps one failed launch from cancelling the whole scope, and the IO
        // dispatcher starts each job off the main thread.
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    fun report(navigateUp: () -> Unit) {
        rememberScope?.launch {
            processing = true
            delay(3000)
            // Navigation and the toast must run on the main thread, so the job switches back from
            // IO here.
            withContext(Dispatchers.Main.immediate) {
                navigateUp()
                context.toast("举报成功...")
            }
        }
    }

}
