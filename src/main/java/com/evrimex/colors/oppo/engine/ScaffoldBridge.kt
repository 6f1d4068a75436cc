@file:JvmName("ScaffoldBridge")

package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3 Scaffold for the Java screens, whose compiled name (Scaffold-TvnljyQ, for its Color
 * parameters) Java cannot write. The arguments come in Scaffold's order, colours as packed Color
 * values and the FAB position as FabPosition's number (0 Start, 1 End, 2 Center, 3 EndOverlay); a
 * bit set in the default mask leaves that argument to Scaffold's own default, and a null slot is
 * an empty one. Top-level (no receiver), so the compiled form is the drop-in
 * (arguments, Composer, changed, default).
 */
@Composable
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = 1,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val position = when (floatingActionButtonPosition) {
        0 -> FabPosition.Start
        2 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
    Scaffold(
        modifier = modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = position,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}
