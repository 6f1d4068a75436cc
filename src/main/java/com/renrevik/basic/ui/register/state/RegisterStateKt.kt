/*
 * Creates a RegisterState from the current Compose context once and keeps it across
 * recompositions.
 */
package com.renrevik.basic.ui.register.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberRegisterState(): RegisterState {
    val context = LocalContext.current
    return remember { RegisterState(context) }
}
