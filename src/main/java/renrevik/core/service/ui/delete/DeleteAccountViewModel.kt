/*
 * Holds the account-deletion screen's form state in a MutableStateFlow and exposes it read-only as
 * uiState. Every edit or toggle replaces the whole state with a copy through a compare-and-set
 * retry loop, so two updates that overlap cannot overwrite each other. The phone path checks the
 * entered mobile and password before it hands the request to TaskRunner.runRequest, while the
 * WeChat path starts the request with no input checks. Two coroutines start in viewModelScope at
 * construction, so they end when the ViewModel is cleared.
 */
package renrevik.core.service.ui.delete

import android.content.Context
import android.widget.Toast
import com.evrimex.colors.oppo.engine.AccountContext
import com.evrimex.colors.oppo.engine.ChangeLambda2
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.DeleteAccountUiState
import com.evrimex.colors.oppo.engine.DeleteSamplerTask
import com.evrimex.colors.oppo.engine.DeleteScalarTask
import com.evrimex.colors.oppo.engine.DeleteScopeTask
import com.evrimex.colors.oppo.engine.MobileDeleteTask
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.PhoneValidator
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.TaskRunner
import com.evrimex.colors.oppo.engine.UiMode
import com.evrimex.colors.oppo.engine.ValueHolder5
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.WechatDeleteTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    val context: Context,
    val mobileFlow: ChangeLambda2<String>,
    val loggedStateFlow: ChangeLambda2<Boolean>,
    val userService: AccountContext
) : ViewModel() {

    /**
     * The form starts with an empty mobile and password, agreement set to true and the dialog
     * closed; state begins as CoroutineStatus, the same value dismissProcessing puts back.
     */
    val _uiState: MutableStateFlow<DeleteAccountUiState> = MutableStateFlow(
        DeleteAccountUiState(
            mobile = "",
            password = "",
            mode = UiMode.DEFAULT,
            agreement = true,
            state = CoroutineStatus,
            dialogOpen = false
        )
    )

    val uiState: ValueHolder5<DeleteAccountUiState> =
        ContextFactories.asReadOnly(_uiState as StateHolderFlow<DeleteAccountUiState>)

    init {
        // The last argument marks which parameters take their defaults
        viewModelScope.launch(block = DeleteScalarTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = DeleteScalarTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    fun dismissProcessing() {
        val flow = _uiState as StateHolderFlow<DeleteAccountUiState>
        // Retry until the new state is swapped in against the value it was built from
        while (true) {
            val value = flow.value
            // The copy keeps all other fields, so only state changes. If another update lands
            // between the read and the swap, the compare fails and the loop rebuilds from the
            // newer value.
            if (flow.compareAndSet(value, value.copy(state = CoroutineStatus))) {
                return
            }
        }
    }

    fun mobileDeleteAccount() {
        // The state is read once, so mobile and password always come from the same snapshot even
        // if an edit arrives meanwhile.
        val uiState = uiState.value
        val mobile = uiState.mobile
        val password = uiState.password
        // A failed check shows a short toast and returns before any task is built, so the state is
        // left as it was.
        if (!PhoneValidator.INSTANCE.isValid(mobile)) {
            Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show()
            return
        }
        // Length counts UTF-16 characters, so a 5-character password is rejected and a 6-character
        // one passes.
        if (password.length < 6) {
            Toast.makeText(context, "密码位数不足", Toast.LENGTH_SHORT).show()
            return
        }
        // This is reached only when both checks pass, and the mobile and password from the
        // snapshot go into MobileDeleteTask.
        TaskRunner.runRequest(
            this,
            null,
            DeleteScopeTask(this, null, 0),
            DeleteSamplerTask(this, null, 1),
            null,
            null,
            MobileDeleteTask(this, mobile, password, null, 7),
            25
        )
    }

    /**
     * The raw text is stored as typed, and format is checked only when mobileDeleteAccount runs.
     */
    fun mobileOnChange(mobile: String) {
        val flow = _uiState as StateHolderFlow<DeleteAccountUiState>
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, value.copy(mobile = mobile))) {
                return
            }
        }
    }

    fun openConfirmDialog(open: Boolean) {
        val flow = _uiState as StateHolderFlow<DeleteAccountUiState>
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, value.copy(dialogOpen = open))) {
                return
            }
        }
    }

    fun passwordOnChange(password: String) {
        val flow = _uiState as StateHolderFlow<DeleteAccountUiState>
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, value.copy(password = password))) {
                return
            }
        }
    }

    /**
     * Unlike the phone path, nothing in the form is read or validated before the request starts.
     */
    fun wechatDeleteAccount() {
        TaskRunner.runRequest(
            this,
            null,
            DeleteScopeTask(this, null, 1),
            null,
            DeleteScalarTask(this, null, 3),
            DeleteScopeTask(this, null, 2),
            WechatDeleteTask(this, null, 3),
            5
        )
    }

}
