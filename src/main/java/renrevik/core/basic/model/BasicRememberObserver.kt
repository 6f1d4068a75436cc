/*
 * Ties a coroutine scope to Compose's remember lifecycle: onRemembered creates a supervisor scope
 * on the given dispatcher and runs remembered() in it, while onForgotten and onAbandoned call
 * forgotten() before cancelling and clearing it. Both launch helpers return null when no scope
 * exists.
 */
package renrevik.core.basic.model

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class BasicRememberObserver(private val dispatcher: CoroutineContext = Dispatchers.Main) : RememberObserver {

    private var rememberScope: CoroutineScope? = null

    val debounceDelay = 500L // 防抖延迟
    private var lastLaunchTime = 0L

    open fun forgotten() {}
    open suspend fun remembered() {}

    // 安全的协程启动方法
    fun launch(block: suspend CoroutineScope.() -> Unit): Job? {
        return rememberScope?.launch {
            block()
        }
    }

    // 防抖方法（避免重复执行）
    fun launchDebounce(block: suspend () -> Unit): Job? {
        return rememberScope?.launch {

            val currentTime = System.currentTimeMillis()
            // The check runs inside the launched coroutine, so launches starting at 0, 300 and 600
            // ms relative time run only the first and third blocks.
            if (currentTime - lastLaunchTime < debounceDelay) {
                return@launch
            }
            lastLaunchTime = currentTime
            block()
        }
    }

    // 组件被记住时调用
    override fun onRemembered() {

        // Repeat calls keep the existing scope, so remembered() runs once per lifecycle.
        if (rememberScope != null) {
            return
        }

        rememberScope = CoroutineScope(SupervisorJob() + dispatcher)

        rememberScope?.launch {
            remembered()
        }

    }

    // 组件被遗忘时调用
    override fun onForgotten() {
        forgotten()

        rememberScope?.cancel()
        rememberScope = null
    }

    // 组件被放弃时调用
    override fun onAbandoned() {
        forgotten()

        rememberScope?.cancel()
        rememberScope = null
    }

}
