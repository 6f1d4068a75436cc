/*
 * Composable readers that turn an InteractionSource into a State<Boolean>, through Compose's
 * collectIsPressedAsState or collectIsFocusedAsState.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The interaction-source state readers, called from the decompiled Java as
 * (source, composer, changed). The pressed ones scale or tint a control while it is held; the
 * focused one (collectAsState) is TextFieldColors.textColor's focused argument.
 */
object InteractionStates {
    /**
     * collectPressed, collectIsPressedAsState and state are the same call, true while a press on
     * the source is in progress.
     */
    @Composable @JvmStatic
    fun collectPressed(source: InteractionSource): State<Boolean> = source.collectIsPressedAsState()

    @Composable @JvmStatic
    fun collectIsPressedAsState(source: InteractionSource): State<Boolean> = source.collectIsPressedAsState()

    @Composable @JvmStatic
    fun state(source: InteractionSource): State<Boolean> = source.collectIsPressedAsState()

    /**
     * Unlike the three above, collectAsState reports focus, not press, despite its generic name.
     */
    @Composable @JvmStatic
    fun collectAsState(source: InteractionSource): State<Boolean> = source.collectIsFocusedAsState()
}
