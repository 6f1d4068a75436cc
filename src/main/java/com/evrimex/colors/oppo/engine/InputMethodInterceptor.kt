/*
 * Declares one suspending hook that receives the platform text input session and request when an
 * input method starts, returning Any?.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession

interface InputMethodInterceptor {

    /**
     * Callback when the input method is started.
     */
    suspend fun interceptStartInputMethod(
        session: PlatformTextInputSession,
        params: PlatformTextInputMethodRequest
    ): Any?
}
