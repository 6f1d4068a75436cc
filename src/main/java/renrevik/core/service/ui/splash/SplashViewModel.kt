/*
 * Drives the splash screen through a state flow with privacy and initializing flags, plus a
 * channel-backed flow for one-off effects. Construction launches a SplashStartupCoroutine right
 * away. onEvent sends AgreePrivacyEvent to agreePrivacy, which launches another
 * SplashStartupCoroutine and then hides the privacy prompt, and rejects every other event. Both
 * launches use the same scope source and dispatcher.
 */
package renrevik.core.service.ui.splash

import android.content.Context
import com.evrimex.colors.oppo.engine.AgreePrivacyEvent
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.ChannelFactory
import com.evrimex.colors.oppo.engine.ChannelFlows
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.DispatcherHolder
import com.evrimex.colors.oppo.engine.EffectMarker2
import com.evrimex.colors.oppo.engine.JobLauncher
import com.evrimex.colors.oppo.engine.SplashStartupCoroutine
import com.evrimex.colors.oppo.engine.SplashUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.StateViews
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.UiRegistry
import com.evrimex.colors.oppo.engine.UnhandledEvents
import com.evrimex.colors.oppo.engine.ValueHolder5
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Splash 页面的 ViewModel
 *
 * @property context ApplicationContext，供内部使用
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
) : ViewModel() {

    val logger: DebugLogger = TaggedLogger("SplashViewModel")

    /**
     * Starts with the privacy prompt hidden and initializing set to true.
     */
    val _uiState: StateHolderFlow<SplashUiState> =
        MutableStateFlow(SplashUiState(showPrivacy = false, initializing = true))

    val uiState: ValueHolder5<SplashUiState> =
        StateViews.asReadOnly(_uiState as MutableStateFlow<SplashUiState>)

    /**
     * Effects sent into this channel reach collectors of effectFlow; the UI gets only the
     * receiving side.
     */
    val _effectChannel: Channel<EffectMarker2> = ChannelFactory.create(-2, null, null, 6)

    val effectFlow: Awaitable<EffectMarker2> = ChannelFlows.asReceiveFlow(_effectChannel)

    /**
     * Only AgreePrivacyEvent is handled; any other event goes to UnhandledEvents.reject.
     */
    fun onEvent(event: UiRegistry) {
        when (event) {
            is AgreePrivacyEvent -> {
                agreePrivacy()
            }

            else -> {
                // 接收未知事件时，reject
                UnhandledEvents.reject()
            }
        }
    }

    /**
     * This init block follows the declarations of _uiState and _effectChannel, so both already
     * exist when the startup coroutine is launched.
     */
    init {
        initSplashFlow()
    }

    /**
     * 同意隐私
     *
     */
    private fun agreePrivacy() {
        // The job is launched before the prompt flag changes, and the flag is cleared whatever
        // that job later does.
        JobLauncher.start(
            ContextFactories.scopeOf(this),
            DispatcherHolder.detector,
            null,
            SplashStartupCoroutine(this, null, 0.toByte()),
            2
        )
        // 点了同意隐私即修改uiState.showPrivacy = false
        val holder = _uiState as MutableStateFlow<SplashUiState>
        while (true) {
            val current = holder.value
            // Only showPrivacy changes; initializing keeps its current value.
            if (holder.compareAndSet(current, current.copy(showPrivacy = false))) {
                return
            }
        }
    }

    /**
     * Splash的协程启动
     *
     */
    private fun initSplashFlow() {
        // This launch runs at construction, and agreePrivacy starts a separate one later with the
        // same scope source and dispatcher.
        JobLauncher.start(
            ContextFactories.scopeOf(this),
            DispatcherHolder.detector,
            null,
            SplashStartupCoroutine(this, null, 1.toByte()),
            2
        )
    }

}
