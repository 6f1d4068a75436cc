/*
 * Holds the sign-in form and runs both sign-in paths: mobile and password through
 * UserService.login, and the quick device sign-in through UserService.fakeLogin. Each path
 * supplies a request that yields the user's identifier and mobile. signIn runs that request in the
 * remembered scope, stores the pair with storeSignIn, then runs the given callback. The scope
 * follows the composition through RememberObserver, and any failure becomes a message status.
 */
package com.renrevik.basic.ui.login.state

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.edit
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.datasource.getBasicDataStore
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

/**
 * A mainland mobile number: 11 digits starting with 1.
 */
internal fun String.isMobileNumber(): Boolean = matches(Regex("^1\\d{10}$"))

/**
 * Signing in stores the user's identifier (and mobile); the VIP state follows from the identifier.
 */
internal suspend fun Context.storeSignIn(uniquely: String, mobile: String) {
    // One edit call writes both keys in a single transaction, so readers see the identifier and
    // mobile change together.
    getBasicDataStore().edit { preferences ->
        preferences[PreferencesKeys.UNIQUELY] = uniquely
        preferences[PreferencesKeys.MOBILE] = mobile
    }
}

class LoginState(
    val context: Context
) : RememberObserver {
    var mobile by mutableStateOf("")
    var password by mutableStateOf("")
    var agreed by mutableStateOf(false)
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
        // SupervisorJob keeps a failed sign-in from cancelling the scope for later taps.
        // Main.immediate keeps status writes and callbacks on the main thread.
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    fun login(popUpToHome: () -> Unit) {
        // Only the first failing check is shown, and nothing is sent then.
        when {
            // Example: 13812345678 passes, while 12345, or an 11-digit number not starting with 1,
            // is stopped here.
            !mobile.isMobileNumber() -> context.toast("手机号格式不正确")
            password.length < 6 -> context.toast("密码位数不足")
            !agreed -> context.toast("请同意用户协议与隐私政策")
            else -> {
                // The checked values are the ones sent, even if the fields change meanwhile.
                val mobile = mobile
                val password = password
                signIn(popUpToHome) {
                    UserService.login(context.packageName, mobile, password, context.uniquelyFlow().first()).run {
                        // this.mobile is the reply's field; a bare mobile would be the local copy
                        // captured above.
                        uniquely to this.mobile
                    }
                }
            }
        }
    }

    //快速登录：以本设备标识登录，无需手机号与密码
    fun fakeLogin(navigateUp: () -> Unit) {
        signIn(navigateUp) {
            UserService.fakeLogin(context.packageName, context.uniquelyFlow().first()).run {
                uniquely to mobile
            }
        }
    }

    private fun signIn(done: () -> Unit, request: suspend () -> Pair<String, String>) {
        // Does nothing when the state is not remembered, because the scope is then null.
        rememberScope?.launch {
            status = ProcessStatus.Processing
            try {
                val (uniquely, mobile) = request()
                // Stored before done runs, so the next screen already reads the new identifier.
                context.storeSignIn(uniquely, mobile)
                status = ProcessStatus.Dismiss
                done()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Exceptions from the request and from storage both end here. serviceMessage gives
                // the back end's text for a refused request, otherwise the exception's message or
                // class name.
                status = ProcessStatus.Message(e.serviceMessage)
            }
        }
    }
}

@Composable
fun rememberLoginState(): LoginState {
    val context = LocalContext.current
    return remember { LoginState(context) }
}
