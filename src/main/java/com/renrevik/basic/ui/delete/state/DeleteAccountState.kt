/*
 * Holds the input, dialog flag and progress status of the deletion page, and runs the deletion
 * request. Its coroutine scope is tied to the composition through RememberObserver. The scope is
 * made when the state is remembered, where it first loads the stored mobile, and cancelled when
 * the state is forgotten or abandoned. deleteAccount posts the captured mobile and password to
 * UserService and, on success, removes the stored identifier and mobile before calling
 * popUpToHome.
 */
package com.renrevik.basic.ui.delete.state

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
import com.renrevik.basic.service.UserService
import com.renrevik.basic.service.client.serviceMessage
import com.renrevik.basic.tools.toast
import com.renrevik.basic.ui.login.state.isMobileNumber
import com.renrevik.basic.widget.ProcessStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The account is named by its mobile (filled in from the signed-in user) and proved by its
 * password; deleting asks for confirmation first.
 */
class DeleteAccountState(
    val context: Context
) : RememberObserver {
    var mobile by mutableStateOf("")
    var password by mutableStateOf("")
    var dialogOpen by mutableStateOf(false)
    var status: ProcessStatus by mutableStateOf(ProcessStatus.Dismiss)

    /**
     * Null before onRemembered and after the state leaves the composition; launches through it
     * then do nothing.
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
        if (rememberScope != null) return
        // SupervisorJob keeps one failed child from cancelling the scope. Main.immediate keeps
        // state writes and toasts on the main thread.
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch {
                // Takes one snapshot of the stored mobile; a missing key gives an empty field.
                mobile = context.getBasicDataStore().data.first()[PreferencesKeys.MOBILE].orEmpty()
            }
        }
    }

    //校验通过才打开确认弹窗
    fun openConfirmDialog() {
        when {
            !mobile.isMobileNumber() -> context.toast("手机号格式不正确")
            // Six characters is the minimum; for example, a five-character password stops here
            // with a toast and no dialog.
            password.length < 6 -> context.toast("密码位数不足")
            else -> dialogOpen = true
        }
    }

    /**
     * Once the back end has deleted the account the user is signed out and Home shows.
     */
    fun deleteAccount(popUpToHome: () -> Unit) {
        dialogOpen = false
        // Captured before launching, so the request uses the values the user confirmed.
        val mobile = mobile
        val password = password
        rememberScope?.launch {
            status = ProcessStatus.Processing
            try {
                val reply = UserService.deleteAccount(context.packageName, mobile, password)
                if (reply.success) {
                    // Removing both keys signs the user out locally. The edit finishes before
                    // popUpToHome, so Home reads the cleared values.
                    context.getBasicDataStore().edit { preferences ->
                        preferences.remove(PreferencesKeys.UNIQUELY)
                        preferences.remove(PreferencesKeys.MOBILE)
                    }
                    status = ProcessStatus.Dismiss
                    context.toast(reply.message)
                    popUpToHome()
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
fun rememberDeleteAccountState(): DeleteAccountState {
    val context = LocalContext.current
    return remember { DeleteAccountState(context) }
}
