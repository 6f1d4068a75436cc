/*
 * Holds the registration form state and checks it before registration starts. Each change method
 * replaces a single field of the state flow in a compare-and-set retry loop, and uiState is a
 * read-only view of that same flow. init starts a RegisterStateCollector job on a scope taken from
 * this view model. register reads one snapshot, runs its checks in a fixed order and shows the
 * first failing message. When every check passes, it hands the phone number, password and back
 * callback to SequenceRunner.
 */
package renrevik.core.service.ui.register

import android.content.Context
import com.evrimex.colors.oppo.engine.AccountContext
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.BackCallbackBlock
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.CredentialsBlock
import com.evrimex.colors.oppo.engine.EmptyResult
import com.evrimex.colors.oppo.engine.JobLauncher
import com.evrimex.colors.oppo.engine.Messages
import com.evrimex.colors.oppo.engine.RegisterStateCollector
import com.evrimex.colors.oppo.engine.RegisterUiState
import com.evrimex.colors.oppo.engine.SequenceRunner
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.StateViews
import com.evrimex.colors.oppo.engine.StoreStepBlock
import com.evrimex.colors.oppo.engine.StoreTaskBlock
import com.evrimex.colors.oppo.engine.ValueAction2
import com.evrimex.colors.oppo.engine.ValueHolder5
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    val uniquely: String,
    val loggedStateFlow: Awaitable<Boolean>,
    val userService: AccountContext,
) : ViewModel() {

    /**
     * Starts with four empty strings, two false flags and CoroutineStatus; dismissProcessing later
     * writes CoroutineStatus back into state.
     */
    val _uiState: StateHolderFlow<RegisterUiState> = MutableStateFlow(
        RegisterUiState(
            "",
            "",
            "",
            "",
            false,
            false,
            CoroutineStatus
        )
    )

    /**
     * The read-only view wraps the same flow, so observers see every compareAndSet update but can
     * only change state through these methods.
     */
    val uiState: ValueHolder5<RegisterUiState> =
        StateViews.asReadOnly(_uiState as MutableStateFlow<RegisterUiState>)

    init {
        // Runs once at construction, with a scope derived from this view model.
        JobLauncher.start(
            ContextFactories.scopeOf(this),
            null,
            null,
            RegisterStateCollector(this, null, 1.toByte()),
            3
        )
    }

    fun mobileOnChange(mobile: String) {
        val holder = _uiState as MutableStateFlow<RegisterUiState>
        // 比较并交换，直到写入成功
        while (true) {
            val current = holder.value
            // If another write lands between reading value and compareAndSet, the set fails and
            // the loop reads again, so no concurrent field update is overwritten.
            if (holder.compareAndSet(current, current.copy(mobile = mobile))) {
                return
            }
        }
    }

    fun verifyMobileOnChange(verifyMobile: String) {
        val holder = _uiState as MutableStateFlow<RegisterUiState>
        while (true) {
            val current = holder.value
            // Uses the same retry pattern; only verifyMobile changes, and every other field keeps
            // its current value.
            if (holder.compareAndSet(current, current.copy(verifyMobile = verifyMobile))) {
                return
            }
        }
    }

    fun passwordOnChange(password: String) {
        val holder = _uiState as MutableStateFlow<RegisterUiState>
        while (true) {
            val current = holder.value
            if (holder.compareAndSet(current, current.copy(password = password))) {
                return
            }
        }
    }

    fun verifyPasswordOnChange(verifyPassword: String) {
        val holder = _uiState as MutableStateFlow<RegisterUiState>
        while (true) {
            val current = holder.value
            if (holder.compareAndSet(current, current.copy(verifyPassword = verifyPassword))) {
                return
            }
        }
    }

    fun dismissProcessing() {
        val holder = _uiState as MutableStateFlow<RegisterUiState>
        while (true) {
            val current = holder.value
            // Resets only the state field to its initial value and leaves all form input
            // untouched.
            if (holder.compareAndSet(current, current.copy(state = CoroutineStatus))) {
                return
            }
        }
    }

    fun privacyOnChange(privacy: Boolean) {
        val holder = _uiState as MutableStateFlow<RegisterUiState>
        while (true) {
            val current = holder.value
            // The checkbox value is stored here and checked last in register.
            if (holder.compareAndSet(current, current.copy(privacyAgreed = privacy))) {
                return
            }
        }
    }

    fun register(back: ValueAction2<EmptyResult>) {
        // All checks read this single snapshot, so edits made during validation cannot mix old and
        // new values.
        uiState.value.also {
            val phoneNumber = it.mobile
            val verifyPhoneNumber = it.verifyMobile
            val password = it.password
            val verifyPassword = it.verifyPassword
            val privacyAgreed = it.privacyAgreed
            // Only the first failing branch runs. For example, mobile "13800000000", verifyMobile
            // "13800000001" and password "123" show only "手机号不一致", and the short password is not
            // reported.
            when {
                phoneNumber != verifyPhoneNumber -> {
                    Messages.show(context, "手机号不一致")
                }

                password != verifyPassword -> {
                    Messages.show(context, "密码不一致")
                }

                // The format check runs after the equality check, so a mismatched pair is reported
                // before a malformed number.
                !Messages.validator.isPhoneNumber(phoneNumber) -> {
                    Messages.show(context, "手机号格式不正确")
                }

                // "12345" fails this check and "123456" passes; a password that differs from its
                // confirmation has already been caught above.
                password.length < 6 -> {
                    Messages.show(context, "密码位数不足")
                }

                !privacyAgreed -> {
                    Messages.show(context, "请同意用户协议与隐私政策")
                }

                else -> {
                    // Reached only when all five checks pass. CredentialsBlock receives the phone
                    // number and password, and BackCallbackBlock receives back; no message is
                    // shown on this path.
                    SequenceRunner.runSequence(
                        this,
                        null,
                        StoreTaskBlock(this, null, 2.toByte()),
                        StoreStepBlock(this, null, 4.toByte()),
                        BackCallbackBlock(this, back, null, 16.toByte()),
                        null,
                        CredentialsBlock(this, phoneNumber, password, null, 16.toByte()),
                        17
                    )
                }
            }
        }
    }
}
