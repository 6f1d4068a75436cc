/*
 * Remembers one HomeState per call site with the current Context. Remember has no keys, so a later
 * Context change is ignored.
 */
@file:JvmName("HomeStateKt")

package com.evrimex.colors.ui.home.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberHomeState(): HomeState {
    val context = LocalContext.current
    return remember {
        HomeState(context)
    }
}
