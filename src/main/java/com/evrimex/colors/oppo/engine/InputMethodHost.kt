/*
 * Lets a host view start input from a connection provider.
 */
package com.evrimex.colors.oppo.engine

import android.view.View

interface InputMethodHost {
    suspend fun startInputMethod(
        request: InputConnectionProvider
    )
    fun getView(): View
}
