/*
 * Compose UI for the point-color tool. PointColorSection keeps a pulse animation and the picked
 * color name locally, then passes them with the incoming state and callbacks to PointColorPanel
 * inside an ExpandablePanel. Entry edits from the panel go through updateSelectedEntry, which
 * rebuilds the entries list with the selected item replaced and reports the new state through
 * onSelect. The caller owns the state, and this code only hands back copies.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import renrevik.ui.image.colors.core.model.state.PointColorEntry
import renrevik.ui.image.colors.core.model.state.PointColorUiState

@Composable
fun PointColorSection(
    state: PointColorUiState,
    onSelect: (PointColorUiState) -> Unit,
    onChange: (Bitmap?) -> Unit,
    onModalTransitionBusyChange: (Boolean) -> Unit,
    onSaveImageBySelectedFormat: (Bitmap) -> Unit,
    isPickingMode: Boolean,
    isPickingHaloVisible: Boolean,
    onCommit: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    composePointColorEngine: () -> Unit,
    onTogglePicking: () -> Unit,
) {
    // 往复循环的缩放动画
    val pickingTransition = rememberInfiniteTransition(label = "pickingTransition")
    // Scale goes linearly from 1 to 1.15 over 1000 ms and then back. With Reverse, one full cycle
    // takes 2000 ms and repeats forever.
    val pulseScale by pickingTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.15f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulseScale"
    )
    // Held in remember, so it survives recomposition but resets when this composable leaves the
    // composition.
    var pickedColorName by remember { mutableStateOf<String?>(null) }
    // 已选出颜色名时隐藏标题
    val titleAlpha by animateFloatAsState(
        targetValue = if (pickedColorName == null) 1f else 0f,
        label = "titleAlpha"
    )
    val picking = state.isPicking
    // 内容区域：点选中或已有颜色名时显示
    ExpandablePanel(pickedColorName != null || picking) {
        // The panel both reads and writes pickedColorName through onPickedColorNameChange. Once a
        // name is set, the panel stays expanded even after picking stops.
        PointColorPanel(
            state = state,
            isPicking = picking,
            titleAlpha = titleAlpha,
            pulseScale = pulseScale,
            pickedColorName = pickedColorName,
            onPickedColorNameChange = { pickedColorName = it },
            onSelect = onSelect,
            onUpdateEntry = { transform -> updateSelectedEntry(state, onSelect, transform) },
            onChange = onChange,
            onModalTransitionBusyChange = onModalTransitionBusyChange,
            onSaveImageBySelectedFormat = onSaveImageBySelectedFormat,
            isPickingMode = isPickingMode,
            isPickingHaloVisible = isPickingHaloVisible,
            onCommit = onCommit,
            onDismiss = onDismiss,
            composePointColorEngine = composePointColorEngine,
            onTogglePicking = onTogglePicking
        )
    }
}

/** 用 [transform] 替换当前选中的条目；未选中（索引为 -1）时不做任何事 */
fun updateSelectedEntry(
    state: PointColorUiState,
    onStateChange: (PointColorUiState) -> Unit,
    transform: (PointColorEntry) -> PointColorEntry,
) {
    val selectedIndex = state.selectedIndex
    // Any index other than -1 must lie within entries, or the list access throws
    // IndexOutOfBoundsException. For example, with selectedIndex 2 and three entries, only
    // entries[2] is replaced.
    if (selectedIndex != -1) {
        // Copying into a mutable list leaves state.entries unchanged. The edited list is copied
        // again with toList before it goes into state.copy.
        val entries = state.entries.toMutableList()
        entries[selectedIndex] = transform(entries[selectedIndex])
        // The callback fires only when an entry is selected. With index -1 the caller receives no
        // call at all.
        onStateChange(state.copy(entries = entries.toList()))
    }
}
