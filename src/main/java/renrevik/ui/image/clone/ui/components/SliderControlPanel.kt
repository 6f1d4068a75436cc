/*
 * Shows one slider chosen from the UI state and renders it with CustomTrackingSlider. In the
 * tier-1 selection stage it sets brush radius, mapping a 0–1 fraction to 10–150 px; in other tiers
 * it sets the active tool's opacity or hardness directly. Each change sends an event through
 * onEvent and a readable hint through onShowHint. If no tool is active, or the tool has no slider,
 * nothing is drawn.
 */
package renrevik.ui.image.clone.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import renrevik.ui.image.clone.ui.CloneTier
import renrevik.ui.image.clone.ui.ImageCloneUiEvent
import renrevik.ui.image.clone.ui.ImageCloneUiState
import renrevik.ui.image.clone.ui.Tier2Tool

/**
 * 独立 Composable 的内部控制区域。
 * 显示根据当前激活工具动态切换的 Slider。
 */
@Composable
fun SliderControlPanel(
    state: ImageCloneUiState,
    onEvent: (ImageCloneUiEvent) -> Unit,
    onShowHint: (String) -> Unit,
    onActiveChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // 根据当前层级判断渲染哪个内容
    val sliderValue: Float
    // Every branch that reaches the Box assigns both vals once; every other path returns early.
    val onValueChange: (Float) -> Unit
    if (state.currentTier == CloneTier.TIER_1_SELECTION) {
        // Tier 1: 仅画笔大小
        val label = "画笔大小"
        // Example: a radius of 80 gives (80-10)/140 = 0.5; dragging to 0.5 gives 140*0.5+10 = 80
        // and the hint "画笔大小: 80px". A radius outside the range is clamped for display only.
        val minRadius = 10f
        val maxRadius = 150f
        // 将 10px-150px 归一化到 0f-1f
        sliderValue = ((state.brushRadius - minRadius) / (maxRadius - minRadius)).coerceIn(0f, 1f)
        onValueChange = { fraction ->
            // 将 0f-1f 映射回 10px-150px
            val radius = (maxRadius - minRadius) * fraction + minRadius
            onEvent(ImageCloneUiEvent.UpdateBrushRadius(radius))
            onShowHint("$label: ${radius.roundToInt()}px")
        }
    } else {
        // Tier 2: 根据当前具体工具显示
        val currentTool = state.activeTool
        // With no active tool, the function returns before drawing, so the panel stays empty.
        if (currentTool == null) return
        when (currentTool) {
            Tier2Tool.OPACITY -> {
                val label = "透明度"
                // The stored value is used as the slider fraction without scaling, so opacity 0.35
                // shows as "35%".
                sliderValue = state.opacity
                onValueChange = { value ->
                    onEvent(ImageCloneUiEvent.UpdateOpacity(value))
                    onShowHint("$label: ${(value * 100f).roundToInt()}%")
                }
            }
            Tier2Tool.HARDNESS -> {
                val label = "硬度"
                sliderValue = state.hardness
                onValueChange = { value ->
                    onEvent(ImageCloneUiEvent.UpdateHardness(value))
                    onShowHint("$label: ${(value * 100f).roundToInt()}%")
                }
            }
            else -> {
                // 其他工具不显示滑块
                return
            }
        }
    }

    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp)
    ) {
        // The caller's modifier goes on the Box, not on the slider, which only fills the width.
        CustomTrackingSlider(
            sliderValue,
            onValueChange,
            Modifier.fillMaxWidth(),
            onActiveChanged
        )
    }
}
