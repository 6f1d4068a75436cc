/*
 * Keeps one MineUiState for the profile screen, fed by five injected streams (login, VIP, VIP
 * deadline, phone, binding) and changed by UI calls that open or close dialogs and log out. Each
 * writer reads the current value, copies it with one field changed and swaps it in with
 * compareAndSet, retrying if another writer got in first, so concurrent collectors never lose each
 * other's fields.
 */
package renrevik.core.service.ui.mine

import android.content.Context
import com.evrimex.colors.oppo.engine.Awaitable
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.HiddenServiceDialog
import com.evrimex.colors.oppo.engine.MineUiState
import com.evrimex.colors.oppo.engine.RegularServiceDialog
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.ValueHolder5
import com.evrimex.colors.oppo.engine.VipServiceDialog
import kotlinx.coroutines.launch
import com.evrimex.colors.oppo.engine.launchTask
import androidx.lifecycle.viewModelScope

/**
 * "我的"标签页 ViewModel。
 *
 * 管理登录、VIP、绑定等状态，以及对话框状态和登出。
 */
class MineViewModel(
    private val context: Context,
    private val loggedStateFlow: Awaitable<Boolean>,
    private val vipStateFlow: Awaitable<Boolean>,
    private val userBindedStateFlow: Awaitable<Boolean>,
    private val vipDealLineFlow: Awaitable<String>,
    private val userMobileFlow: Awaitable<String>,
) : ViewModel() {

    /**
     * All flags start false, both text fields empty and the customer service dialog hidden, until
     * the streams emit.
     */
    private val _uiState = MutableStateFlow(MineUiState(false, "", false, false, "", HiddenServiceDialog))
    val uiState: ValueHolder5<MineUiState> = ContextFactories.asReadOnly(_uiState)

    /**
     * One coroutine per stream in viewModelScope, so all five collectors stop when the ViewModel
     * is cleared.
     */
    init {
        // 把各状态流同步进 UI 状态
        viewModelScope.launch {
            loggedStateFlow.collect { logged ->
                do {
                    // compareAndSet fails if another collector replaced the value after it was
                    // read; the loop rereads and retries.
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(loggedIn = logged)))
            }
        }
        viewModelScope.launch {
            vipStateFlow.collect { vip ->
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(vipStatus = vip)))
            }
        }
        viewModelScope.launch {
            vipDealLineFlow.collect { deadline ->
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(vipDeadline = deadline)))
            }
        }
        viewModelScope.launch {
            userMobileFlow.collect { mobile ->
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(userPhone = mobile)))
            }
        }
        viewModelScope.launch {
            userBindedStateFlow.collect { binded ->
                do {
                    // Uses loggedIn as it stands when the binding value arrives: logged in with
                    // binded false gives true, logged out gives false; a later login change does
                    // not recompute it.
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(showBindDialog = value.loggedIn && !binded)))
            }
        }
    }

    /**
     * Chooses the dialog from vipStatus at call time; a later VIP change leaves an open dialog
     * unchanged.
     */
    fun openCustomerServiceDialog() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(
                value,
                value.copy(
                    customerServiceDialog = if (value.vipStatus) VipServiceDialog else RegularServiceDialog
                )
            )
        )
    }

    fun dismissCustomerServiceDialog() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(customerServiceDialog = HiddenServiceDialog)))
    }

    fun dismissBindDialog() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(showBindDialog = false)))
    }

    /**
     * Only clears loggedIn; phone, VIP and deadline stay until their streams emit again.
     */
    fun logout() {
        launchTask {
            do {
                val value = _uiState.value
            } while (!_uiState.compareAndSet(value, value.copy(loggedIn = false)))
        }
    }
}
