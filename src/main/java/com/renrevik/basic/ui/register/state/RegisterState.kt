/*
 * Holds the registration form as Compose state and turns a valid form into a service call. Its
 * coroutine scope exists only between onRemembered and onForgotten or onAbandoned, so register
 * launches nothing while the state is not remembered. On success the reply is stored as the
 * sign-in before popUpToHome runs; on failure, status carries the service message.
 */
package com.renrevik.basic.ui.register.state

import android.content.Context
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renrevik.basic.datasource.uniquelyFlow
import com.renrevik.basic.service.UserService
import com.renrevik.basic.service.client.serviceMessage
import com.renrevik.basic.tools.toast
import com.renrevik.basic.ui.login.state.isMobileNumber
import com.renrevik.basic.ui.login.state.storeSignIn
import com.renrevik.basic.widget.ProcessStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Mobile and password are each entered twice. A registered user is signed in at once.
 */
class RegisterState(
    val context: Context
) : RememberObserver {
    var mobile by mutableStateOf("")
    var verifyMobile by mutableStateOf("")
    var password by mutableStateOf("")
    var verifyPassword by mutableStateOf("")
    var privacyAgreed by mutableStateOf(false)
    var status: ProcessStatus by mutableStateOf(ProcessStatus.Dismiss)

    /**
     * Created in onRemembered and cancelled when the state leaves, so a register request still in
     * flight stops with the screen.
     */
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
        // Stops a repeated onRemembered from creating a second scope and losing the first.
        if (rememberScope != null) return
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    fun register(popUpToHome: () -> Unit) {
        // Only the first failing check is shown; mismatches come before format and length.
        when {
            // Example: mobile 12345 with verifyMobile 1234 shows only the mismatch toast, even if
            // the password is also too short.
            mobile != verifyMobile -> context.toast("手机号不一致")
            password != verifyPassword -> context.toast("密码不一致")
            !mobile.isMobileNumber() -> context.toast("手机号格式不正确")
            // A five-character password is refused, and six characters pass.
            password.length < 6 -> context.toast("密码位数不足")
            !privacyAgreed -> context.toast("请同意用户协议与隐私政策")
            else -> {
                // Copies taken at press time, so edits made while the request runs don't change
                // what is sent.
                val mobile = mobile
                val password = password
                rememberScope?.launch {
                    status = ProcessStatus.Processing
                    try {
                        val reply = UserService.register(
                            context.packageName, mobile, password, context.uniquelyFlow().first()
                        )
                        context.storeSignIn(reply.uniquely, reply.mobile)
                        status = ProcessStatus.Dismiss
                        popUpToHome()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        status = ProcessStatus.Message(e.serviceMessage)
                    }
                }
            }
        }
    }
}
