/*
 * The ordinals follow declaration order: Reduce 0, Count 1, Denoise 2.
 */
package com.evrimex.colors.oppo.engine

/**
 * The noise sliders that AttenuationUpdater selects: 减少杂色 (Reduce), 数量 (Count), 降噪 (Denoise).
 */
enum class FilterMode {
    Reduce,
    Count,
    Denoise
}
