/*
 * Connects a LoginViewModel to its UI state. One entry point runs a login suspend action in a
 * sampler chosen for the view model's context. The other collects the logged-in flow and writes
 * each value into the UI state.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.service.ui.login.LoginViewModel

class LoginStateCollector(
    val processor: LoginViewModel,
) {

    suspend fun collectLoginAction() {
        ContextSamplers.forContext(processor.context)
            .runIn(
                LoginSuspendAction(
                    processor = processor,
                )
            )
    }

    suspend fun collectLoggedState() {
        processor.loggedStateFlow
            .collectEach(::updateLoggedIn)
    }

    private suspend fun updateLoggedIn(loggedIn: Boolean) {
        // The cast throws at runtime unless _uiState is a MutableStateFlow.
        val flow = processor._uiState as MutableStateFlow<LoginUiState>
        var value: LoginUiState
        // Retry until the new state is swapped in without a concurrent change
        do {
            value = flow.value
        } while (!flow.compareAndSwap(
                value,
                value.copy(
                    loggedIn = loggedIn,
                    loginButtonState = if (processor.wechatAppId.isQualified()) LoginButtonState.Enabled else LoginButtonState.Disabled,
                ),
            ))
    }
}
