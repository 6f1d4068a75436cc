package com.renrevik.basic.ui.mine.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * remember has no keys, so the first context stays for the whole composition.
 */
@Composable
fun rememberMineState(): MineState {
    val context = LocalContext.current

    return remember {
        MineState(context)
    }
}
