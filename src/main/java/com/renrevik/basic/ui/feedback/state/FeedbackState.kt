/*
 * Keeps the feedback text, contact and status for the feedback page, and sends the feedback. Its
 * coroutine scope lives only while the state is remembered in the composition: it is created in
 * onRemembered and cancelled when the state is forgotten or abandoned. submit checks the text,
 * then on the main thread posts it with the package name and the first value of the stored
 * identifier flow.
 */
package com.renrevik.basic.ui.feedback.state

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.renrevik.basic.datasource.uniquelyFlow
import com.renrevik.basic.service.UserService
import com.renrevik.basic.service.client.serviceMessage
import com.renrevik.basic.tools.toast
import com.renrevik.basic.widget.ProcessStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FeedbackState(
    val context: Context
) : RememberObserver {
    var text by mutableStateOf("")
    var contact by mutableStateOf("")
    var status: ProcessStatus by mutableStateOf(ProcessStatus.Dismiss)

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
        if (rememberScope != null) return
        // No load starts here; the scope only serves submit.
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Sent trimmed; blank feedback is not sent. Once the back end accepts it the page closes.
     */
    fun submit(navigateUp: () -> Unit) {
        // Example: text of three spaces trims to empty and is rejected, while " hi " is sent as
        // "hi".
        val feedback = text.trim()
        if (feedback.isEmpty()) {
            status = ProcessStatus.Message("反馈内容不能为空")
            return
        }
        // Contact is optional, so an empty one is still sent.
        val contact = contact.trim()
        rememberScope?.launch {
            status = ProcessStatus.Processing
            try {
                val reply = UserService.feedback(
                    context.packageName, context.uniquelyFlow().first(), feedback, contact
                )
                // A refused reply keeps the page open and shows the back end's message instead.
                if (reply.success) {
                    status = ProcessStatus.Dismiss
                    context.toast(reply.message)
                    navigateUp()
                } else {
                    status = ProcessStatus.Message(reply.message)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status = ProcessStatus.Message(e.serviceMessage)
            }
        }
    }
}

@Composable
fun rememberFeedbackState(): FeedbackState {
    val context = LocalContext.current
    return remember { FeedbackState(context) }
}
