/*
 * Holds the login screen's state in one MutableStateFlow and drives three sign-in routes: phone
 * and password, a fake login, and WeChat authorization, whose code comes back through the shared
 * WechatCallbackHolder. Every state change rereads the current LoginUiState and writes a modified
 * copy with compareAndSet. If another writer changed the state first, the loop retries, so no
 * update is lost. Login work runs through CoroutineLauncher, and its callbacks move the status
 * between a processing message and CoroutineStatus. The init collector also clears the processing
 * status whenever the injected logged flow emits true.
 */
package renrevik.core.service.ui.login

import android.content.Context
import android.widget.Toast
import com.evrimex.colors.oppo.engine.AccountContext
import com.evrimex.colors.oppo.engine.AppInfo
import com.evrimex.colors.oppo.engine.AssetPaths
import com.evrimex.colors.oppo.engine.ChangeLambda2
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineLauncher
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.DefaultLoginMode
import com.evrimex.colors.oppo.engine.ErrorMessage
import com.evrimex.colors.oppo.engine.FailureResult
import com.evrimex.colors.oppo.engine.LoginChecks
import com.evrimex.colors.oppo.engine.LoginUiState
import com.evrimex.colors.oppo.engine.MobileLoginMode
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.SuccessResult
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.WechatCallbackHolder
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.evrimex.colors.oppo.engine.ProcessingMessage

@HiltViewModel
class LoginViewModel
@Inject
constructor(
    @param:ApplicationContext private val context: Context,
    val appInfo: AppInfo,
    @param:[Uniquely] private val uniquely: String,
    @param:[Logged] private val loggedStateFlow: ChangeLambda2<Boolean>,
    private val wechatAppId: String,
    private val wechatApi: IWXAPI,
    private val userService: AccountContext,
    private val wechatLoginCodeCallback: WechatCallbackHolder
) : ViewModel() {

    private val logger: TaggedLogger = DebugLogger("LoginViewModel")

    // The form starts empty and not agreed, with status CoroutineStatus, the same value
    // dismissProcessing restores. Mode is MobileLoginMode when wechatAppId passes
    // AssetPaths.isValidAppId, and DefaultLoginMode otherwise.
    private val _uiState: MutableStateFlow<LoginUiState> =
        MutableStateFlow(
            LoginUiState(
                phone = "",
                password = "",
                agreed = false,
                rotate = false,
                status = CoroutineStatus,
                mode = if (AssetPaths.isValidAppId(wechatAppId)) MobileLoginMode else DefaultLoginMode
            )
        )
    // Callers read through uiState, while _uiState is private, so only this class writes the
    // state.
    val uiState = ContextFactories.asReadOnly(_uiState)

    init {
        // This runs for the lifetime of viewModelScope. Each true emission clears the processing
        // status, and false emissions are ignored.
        viewModelScope.launch {
            loggedStateFlow.collect { logged ->
                if (logged) dismissProcessing()
            }
        }
    }

    // This is reached only from the WeChat callback on success. The status shows processing before
    // the network call, and it is cleared on both error and completion.
    private fun wechatLoginRequest(code: String) {
        CoroutineLauncher.launch(
            this@LoginViewModel,
            onPreAction = {
                while (true) {
                    val current = _uiState.value
                    // compareAndSet fails if the value changed after it was read, and the loop
                    // then retries on the fresh value. The same pattern is used in every state
                    // write below.
                    if (_uiState.compareAndSet(current, current.copy(status = ProcessingMessage("正在登录")))) break
                }
            },
            onError = { dismissProcessing() },
            onPostAction = { dismissProcessing() },
            block = { userService.wechatLogin(code, uniquely) }
        )
    }

    fun dismissProcessing() {
        // Retry until the state swap is not raced by another update
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(status = CoroutineStatus))) return
        }
    }

    // The same processing pattern as wechatLoginRequest, but only onPostAction is passed to clear
    // the status.
    fun fakeLogin() {
        CoroutineLauncher.launch(
            this@LoginViewModel,
            onPreAction = {
                while (true) {
                    val current = _uiState.value
                    if (_uiState.compareAndSet(current, current.copy(status = ProcessingMessage("正在登录")))) break
                }
            },
            onPostAction = { dismissProcessing() },
            block = { userService.fakeLogin(uniquely) }
        )
    }

    // Agreement is reset on entering mobile mode, so the user must accept the terms again there.
    fun goToMobileLogin() {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(agreed = false, mode = MobileLoginMode))) return
        }
    }

    fun mobileLogin() {
        // All three fields come from one snapshot, so the request uses exactly the values that
        // were checked.
        val value = uiState.value
        val phone = value.phone
        val password = value.password
        val agreed = value.agreed
        // The checks run in order: phone format, then password length, then agreement. The first
        // failure shows a toast and returns without launching, for example a five-character
        // password stops at the length check.
        if (!LoginChecks.isValidPhone(phone)) {
            Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show()
            return
        }
        if (password.length < 6) {
            Toast.makeText(context, "密码位数不足", Toast.LENGTH_SHORT).show()
            return
        }
        if (!agreed) {
            Toast.makeText(context, "请同意用户协议与隐私政策", Toast.LENGTH_SHORT).show()
            return
        }
        // No onPreAction is passed, so the status is not set to processing here, and only an error
        // resets it.
        CoroutineLauncher.launch(
            this@LoginViewModel,
            onError = { dismissProcessing() },
            block = { userService.mobileLogin(phone, password, uniquely) }
        )
    }

    fun mobileLoginBack(back: () -> Unit) {
        // The state returns to DefaultLoginMode, clearing agreement, only while in mobile mode
        // with an invalid app id. Every other case runs the caller's back action instead.
        if (_uiState.value.mode is MobileLoginMode && !AssetPaths.isValidAppId(wechatAppId)) {
            while (true) {
                val current = _uiState.value
                if (_uiState.compareAndSet(current, current.copy(agreed = false, mode = DefaultLoginMode))) return
            }
        } else {
            back.invoke()
        }
    }

    fun mobileOnChange(mobile: String) {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(phone = mobile))) return
        }
    }

    fun passwordOnChange(password: String) {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(password = password))) return
        }
    }

    fun privacyOnChange(privacy: Boolean) {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, current.copy(agreed = privacy))) return
        }
    }

    fun wechatLogin() {
        // Agreement must be given before any WeChat request is sent.
        if (!_uiState.value.agreed) {
            LoginChecks.showMessage(context, "请同意用户协议与隐私政策")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "renrevik"
        // The callback is stored before sendReq so that WechatEntryActivity finds it when the
        // response arrives. Success forwards the code to wechatLoginRequest, and failure puts the
        // message into status as an ErrorMessage.
        wechatLoginCodeCallback.callback = { result ->
            when (result) {
                is SuccessResult -> wechatLoginRequest(result.code)
                is FailureResult -> {
                    while (true) {
                        val current = _uiState.value
                        if (_uiState.compareAndSet(current, current.copy(status = ErrorMessage(result.message)))) break
                    }
                }
            }
        }
        // The result does not return here; it arrives later through WechatEntryActivity.onResp.
        wechatApi.sendReq(req)
    }
}
