/*
 * Bundles the handlers a noise image settings screen gives its controls. Each parameter handler
 * reads state.status when it is invoked, not when it is built, so the copy it sends reflects the
 * latest status. sectionItems fills a lazy list with one item per entry of
 * SectionCatalog.sections. The width and height handlers clamp typed text against the other canvas
 * dimension before updating the view model.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import renrevik.ui.image.tools.noise.NoiseImageViewModel
import renrevik.ui.image.tools.noise.model.CellularDistanceFunction
import renrevik.ui.image.tools.noise.model.CellularReturnType
import renrevik.ui.image.tools.noise.model.DomainWarpType
import renrevik.ui.image.tools.noise.model.FractalType
import renrevik.ui.image.tools.noise.model.NoiseStatus
import renrevik.ui.image.tools.noise.model.NoiseType
import renrevik.ui.image.tools.noise.model.RotationType3D

/**
 * 把 UI 层的回调转成对 [NoiseImageViewModel] 的更新：每次回调都基于当前 [NoiseStatus] 生成一个新副本写回。
 */
class NoiseParameterHandler(
    val state: NoiseImageUiState,
    val viewModel: NoiseImageViewModel,
) {
    /**
     * Casts the scope to ItemListScopeImpl, so any other LazyListScope implementation throws
     * ClassCastException. It passes null for keys and SectionContentType for content types.
     */
    val sectionItems: (LazyListScope) -> Unit = { scope ->
        val sections = SectionCatalog.sections
        (scope as ItemListScopeImpl).items(
            sections.size,
            null,
            SectionContentType(sections, 2),
            ComposableLambda(802480018, true, SectionItemContent(sections, state, viewModel, 13)),
        )
    }
    val onNoiseTypeChange: (NoiseType) -> Unit = { type ->
        viewModel.updateNoiseStatus(state.status.copy(noiseType = type))
    }
    /**
     * toInt truncates toward zero, so a slider value of 12.9 stores a seed of 12.
     */
    val onSeedChange: (Float) -> Unit = { seed ->
        viewModel.updateNoiseStatus(state.status.copy(seed = seed.toInt()))
    }
    val onFrequencyChange: (Float) -> Unit = { freq ->
        viewModel.updateNoiseStatus(state.status.copy(frequency = freq))
    }
    val onRotationChange: (RotationType3D) -> Unit = { rotation ->
        viewModel.updateNoiseStatus(state.status.copy(rotation3D = rotation))
    }
    val onFractalTypeChange: (FractalType) -> Unit = { type ->
        viewModel.updateNoiseStatus(state.status.copy(fractalType = type))
    }
    /**
     * Octaves pass through ThrowableFormatter.clampTarget before they are stored; the other
     * numeric handlers store their value unchanged.
     */
    val onOctavesChange: (Float) -> Unit = { value ->
        viewModel.updateNoiseStatus(state.status.copy(octaves = ThrowableFormatter.clampTarget(value)))
    }
    val onLacunarityChange: (Float) -> Unit = { value ->
        viewModel.updateNoiseStatus(state.status.copy(lacunarity = value))
    }
    val onGainChange: (Float) -> Unit = { value ->
        viewModel.updateNoiseStatus(state.status.copy(gain = value))
    }
    val onPingPongStrengthChange: (Float) -> Unit = { value ->
        viewModel.updateNoiseStatus(state.status.copy(pingPongStrength = value))
    }
    val onDomainWarpTypeChange: (DomainWarpType) -> Unit = { type ->
        viewModel.updateNoiseStatus(state.status.copy(domainWarpType = type))
    }
    val onDomainWarpAmplitudeChange: (Float) -> Unit = { amp ->
        viewModel.updateNoiseStatus(state.status.copy(domainWarpAmplitude = amp))
    }
    val onEnableDomainWarpChange: (Boolean) -> Unit = { enabled ->
        viewModel.updateNoiseStatus(state.status.copy(enableDomainWarp = enabled))
    }
    val onCellularJitterChange: (Float) -> Unit = { value ->
        viewModel.updateNoiseStatus(state.status.copy(cellularJitter = value))
    }
    val onCellularDistanceFunctionChange: (CellularDistanceFunction) -> Unit = { fn ->
        viewModel.updateNoiseStatus(state.status.copy(cellularDistanceFunction = fn))
    }
    val onCellularReturnTypeChange: (CellularReturnType) -> Unit = { type ->
        viewModel.updateNoiseStatus(state.status.copy(cellularReturnType = type))
    }
    val onWidthChange: (String) -> Unit = { input ->
        // 按另一边长推算上限，使宽高乘积不超过 134217712，且单边不超过 32768。
        val dimension = (state.canvasSize and 0xffffffffL).toInt()
        var max = 32768
        if (dimension != 0) {
            // Example: a low half of 8192 gives 134217712 / 8192 = 16383, which is at most 32768,
            // so the cap becomes 16383. A low half of 2000 gives 67108, so the cap stays 32768. A
            // zero dimension also keeps 32768.
            val limit = 134217712 / dimension
            if (limit <= 32768) {
                max = limit
            }
        }
        viewModel.updateWidth(TextCollector.sizeText(max, input).toIntOrNull() ?: 0)
    }
    /**
     * Mirrors onWidthChange but reads the high 32 bits of canvasSize. For example, 4096 there
     * gives 134217712 / 4096 = 32767 as the cap.
     */
    val onHeightChange: (String) -> Unit = { input ->
        val dimension = (state.canvasSize shr 32).toInt()
        var max = 32768
        if (dimension != 0) {
            val limit = 134217712 / dimension
            if (limit <= 32768) {
                max = limit
            }
        }
        viewModel.updateHeight(TextCollector.sizeText(max, input).toIntOrNull() ?: 0)
    }
}
