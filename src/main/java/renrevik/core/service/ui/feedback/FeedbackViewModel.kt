/*
 * Holds the feedback screen's text, contact, vip flag and status in a MutableStateFlow, published
 * read-only as uiState. Field edits swap in a copy of the state through compare-and-set loops.
 * submit trims the text and puts an error message into state when the text is empty. Otherwise it
 * reads the app version and package kind, then sends text shaped like a redemption code to
 * RedemptionRedeem and all other text to SubmitFeedbackCoroutine. Both are launched on
 * CoroutineDispatchers.BACKGROUND in viewModelScope, as are the two updaters started at
 * construction.
 */
package renrevik.core.service.ui.feedback

import android.content.Context
import com.evrimex.colors.oppo.engine.AccountContext
import com.evrimex.colors.oppo.engine.ChangeLambda2
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.FeedbackStateUpdater
import com.evrimex.colors.oppo.engine.FeedbackUiState
import com.evrimex.colors.oppo.engine.MessageHolder
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.PacketKind
import com.evrimex.colors.oppo.engine.RedemptionRedeem
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.SubmitFeedbackCoroutine
import com.evrimex.colors.oppo.engine.ValueHolder5
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackViewModel(
    val context: Context,
    val userService: AccountContext,
    val uniquelyFlow: ChangeLambda2<String>,
    val vipStateFlow: ChangeLambda2<Boolean>
) : ViewModel() {

    val _uiState: MutableStateFlow<FeedbackUiState> = MutableStateFlow(
        FeedbackUiState(
            text = "",
            contact = "",
            vip = false,
            state = CoroutineStatus
        )
    )

    val uiState: ValueHolder5<FeedbackUiState> =
        ContextFactories.asReadOnly(_uiState as StateHolderFlow<FeedbackUiState>)

    /**
     * This is public and mutable, so code that holds the ViewModel can set it. It starts as an
     * empty string.
     */
    var currentUniquely = ""

    init {
        // The last argument marks which parameters take their defaults
        viewModelScope.launch(block = FeedbackStateUpdater(this, null, 1) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = FeedbackStateUpdater(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    // A redemption code has 16 characters from an alphabet without 0, 1, I, L and O
    private fun isRedemptionCode(code: String): Boolean {
        // Only hyphens and spaces are stripped, so a tab inside the code makes it fail. For
        // example, " abcd-efgh jkmn-pqrs " becomes "ABCDEFGHJKMNPQRS", which has 16 characters,
        // all from the alphabet, so it is accepted.
        val sanitized = code.trim().uppercase().replace("-", "").replace(" ", "")
        // Length is checked after stripping, so separators never count toward the 16.
        if (sanitized.length != 16) return false
        return sanitized.all { it in "23456789ABCDEFGHJKMNPQRSTUVWXYZ" }
    }

    fun dismissProcessDialog() {
        val flow = _uiState as StateHolderFlow<FeedbackUiState>
        // Retry until the new state is swapped in against the value it was built from
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, value.copy(state = CoroutineStatus))) {
                return
            }
        }
    }

    fun onContactTextChange(value: String) {
        val flow = _uiState as StateHolderFlow<FeedbackUiState>
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, current.copy(contact = value))) {
                return
            }
        }
    }

    fun onFeedbackTextChange(value: String) {
        val flow = _uiState as StateHolderFlow<FeedbackUiState>
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, current.copy(text = value))) {
                return
            }
        }
    }

    fun submit() {
        val flow = _uiState as StateHolderFlow<FeedbackUiState>
        // Trimming makes whitespace-only text count as empty.
        val feedback = flow.value.text.trim()
        if (feedback.isEmpty()) {
            while (true) {
                val value = flow.value
                // The error goes into state as a MessageHolder rather than a toast, so the screen
                // learns of it through uiState. Nothing is launched.
                if (flow.compareAndSet(value, value.copy(state = MessageHolder("反馈内容不能为空")))) {
                    break
                }
            }
            return
        }
        // If the package lookup throws or versionName is null, version becomes an empty string and
        // submission continues.
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }.getOrDefault("")
        val packageId = runCatching {
            PacketKind.CURRENT.name
        }.getOrDefault("")
        // Code-shaped text is redeemed instead of being sent as feedback, and contact and vip are
        // not passed along.
        if (isRedemptionCode(feedback)) {
            viewModelScope.launch(context = CoroutineDispatchers.BACKGROUND, block = RedemptionRedeem(this, feedback, version, packageId, null, 0) as suspend CoroutineScope.() -> Unit)
            return
        }
        // Contact is trimmed and may be empty. vip is the value held in state at the moment submit
        // runs.
        val contact = flow.value.contact.trim()
        val vip = flow.value.vip
        viewModelScope.launch(context = CoroutineDispatchers.BACKGROUND, block = SubmitFeedbackCoroutine(this, feedback, contact, vip, packageId, version, null) as suspend CoroutineScope.() -> Unit)
    }

}
