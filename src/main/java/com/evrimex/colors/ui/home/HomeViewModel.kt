/*
 * Holds the home screen's state and its one-off effects. On construction it collects the payment
 * flow on a background dispatcher and copies each value into the premium flag of the state. UI
 * events become navigation effects, which are sent through a channel that is read as a flow. State
 * is exposed read-only through uiState.
 */
package com.evrimex.colors.ui.home

import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.BannerSettledState
import com.evrimex.colors.oppo.engine.ChannelFactory
import com.evrimex.colors.oppo.engine.ChannelFlows
import com.evrimex.colors.oppo.engine.CloseableStore
import com.evrimex.colors.oppo.engine.ColorAction07
import com.evrimex.colors.oppo.engine.DispatcherPool
import com.evrimex.colors.oppo.engine.EffectChannel
import com.evrimex.colors.oppo.engine.ExtractedColors
import com.evrimex.colors.oppo.engine.HomeUiState
import com.evrimex.colors.oppo.engine.Launcher
import com.evrimex.colors.oppo.engine.MarkerInterface14
import com.evrimex.colors.oppo.engine.MineStack
import com.evrimex.colors.oppo.engine.NavigateTo
import com.evrimex.colors.oppo.engine.NavigationEffect
import com.evrimex.colors.oppo.engine.ObservableMarker
import com.evrimex.colors.oppo.engine.ReadOnlyStates
import com.evrimex.colors.oppo.engine.ScopeProvider
import com.evrimex.colors.oppo.engine.StateFlowFactory
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.StateHolderImpl
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModel(
    @JvmField val paymentStateFlow: Awaitable<Boolean>
) : CloseableStore() {

    /**
     * The state starts with three false flags and empty extracted colors; this class changes only
     * isPremium.
     */
    @JvmField
    val _uiState: MutableStateFlow<HomeUiState> =
        StateFlowFactory.create(HomeUiState(false, false, ExtractedColors(), false))
    val uiState: StateHolderFlow<HomeUiState> = ReadOnlyStates.of(_uiState as StateHolderImpl<HomeUiState>)

    /**
     * Effects are kept apart from the state and read through uiEffect; emitEffect is the only
     * writer in this class.
     */
    @JvmField
    val _uiEffect: EffectChannel<ObservableMarker> = ChannelFactory.create(-2)
    val uiEffect: Awaitable<ObservableMarker> = ChannelFlows.asFlow(_uiEffect)

    /**
     * Collection starts at construction, so isPremium follows the payment flow for as long as the
     * view model's scope is active.
     */
    init {
        observePaymentState()
    }

    /**
     * Emitting from a launched coroutine lets the non-suspending onEvent return at once, even if
     * emit has to suspend.
     */
    private fun emitEffect(effect: ObservableMarker) {
        Launcher.launch(ScopeProvider.scopeOf(this), DispatcherPool.background) {
            _uiEffect.emit(effect)
        }
    }

    private fun observePaymentState() {
        Launcher.launch(ScopeProvider.scopeOf(this), DispatcherPool.background) {
            // update recomputes from the current value, so fields other than isPremium are kept as
            // they are.
            paymentStateFlow
                .collect { isPremium ->
                    _uiState.update { it.copy(isPremium = isPremium) }
                }
        }
    }

    /**
     * Banner settled events are ignored. NavigateTo forwards its own destination, and
     * ColorAction07 always navigates to MineStack.
     */
    fun onEvent(event: MarkerInterface14) {
        when (event) {
            is BannerSettledState -> {}
            is NavigateTo -> emitEffect(NavigationEffect(event.destination))
            is ColorAction07 -> emitEffect(NavigationEffect(MineStack))
        }
    }
}
