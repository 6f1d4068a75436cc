/*
 * Builds one AppState from the current Compose context and nav controller. Remember has no keys,
 * so the first pair is kept across recompositions.
 */
package com.evrimex.colors.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController

/**
 * 创建一个AppState对象，并在重组时重用
 */
@Composable
fun rememberAppState(): AppState {
    val context = LocalContext.current
    val navController = rememberNavController()
    return remember { AppState(context, navController) }
}
