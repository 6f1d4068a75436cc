/*
 * Keeps a separate undo/redo history of colour-parameter snapshots for each editing target and
 * publishes whether the current one can undo and redo. historyKey turns the UI state into a key
 * that names the active global tool or the selected mask layer and its sub-tool. historyFor
 * creates the history for that key on first use, and recordHistory pushes a new snapshot only when
 * the parameters covered by that key differ from the top one. applyHistoryState copies just those
 * parameters from a snapshot back into a state, and the two boolean flows are refreshed after each
 * push and on track.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.GlobalProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.MaskProcessType
import renrevik.ui.image.colors.core.model.state.ProfessionalHistoryState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 按参数键分别记录调色历史快照，并发布两个历史状态标志。
 */
class ColorHistoryTracker {
    /**
     * Keyed by historyKey strings such as "global_亮度" or "mask_2_颜色"; historyFor creates each
     * entry on first use.
     */
    val histories = mutableMapOf<String, UndoRedoHistory>()
    /**
     * Receives canUndo of the most recently published history and is exposed read-only through
     * currentBinder.
     */
    val currentFlow = MutableStateFlow(false)
    val currentBinder: EntryApparatus<Boolean> = ContextFactories.asReadOnly(currentFlow)
    /**
     * Receives canRedo of the most recently published history and is exposed read-only through
     * historyBinder.
     */
    val historyFlow = MutableStateFlow(false)
    val historyBinder: EntryApparatus<Boolean> = ContextFactories.asReadOnly(historyFlow)

    /**
     * The lambda runs only when the key has no history yet, so the state seeds the first snapshot
     * just once; on later calls the state argument is ignored and the existing history is
     * returned.
     */
    fun historyFor(state: ImageColorsUiState, key: String): UndoRedoHistory {
        return histories.getOrPut(key) {
            UndoRedoHistory(ProfessionalHistoryState(state.globalParams, state.adjustmentLayerList))
        }
    }

    /**
     * Despite its name this adds no snapshot: it only republishes the given history's canUndo and
     * canRedo into the two flows, so callers invoke it after that history has changed.
     */
    fun pushHistory(history: UndoRedoHistory) {
        currentFlow.updateState(null, history.canUndo())
        historyFlow.updateState(null, history.canRedo())
    }

    /**
     * Refreshes the flags for whatever tool the state now targets, and creates that tool's history
     * seeded with the current parameters if it is new.
     */
    fun track(state: ImageColorsUiState) {
        pushHistory(historyFor(state, historyKey(state)))
    }

    companion object {
        /**
         * 根据当前图像颜色的参数生成历史记录键
         */
        fun historyKey(state: ImageColorsUiState): String =
            when (val t = state.colorProcessType) {
                is ColorProcessType.Global -> when (val gt = t.type) {
                    is GlobalProcessType.Type -> when (gt) {
                        // Curves and Detail keys append the active channel or detail type, so each
                        // curve channel and detail section gets its own history; for example,
                        // channel RED gives "global_曲线_RED", which is the form that isUnchanged
                        // and applyHistoryState match.
                        GlobalProcessType.Type.Curves -> "global_曲线_${state.globalParams.curvesUiState.activeChannel.name}"
                        GlobalProcessType.Type.Detail -> "global_细节_${state.globalParams.detailUiState.activeType.name}"
                        else -> "global_${gt.title}"
                    }
                    else -> "global_none"
                }
                is ColorProcessType.Mask.Adjust.Selected -> {
                    // Mask keys embed the layer index, so index 2 with title 亮度 gives "mask_2_亮度";
                    // the readers split this on underscores to get both parts back.
                    val mt = t.type
                    when (mt) {
                        is MaskProcessType.Type -> "mask_${t.index}_${mt.title}"
                        else -> "mask_${t.index}_none"
                    }
                }
                else -> "default"
            }

        /**
         * The history is fetched, and seeded if new, before the comparison, so on first use the
         * seed is built from this same state and nothing is pushed until a covered parameter
         * actually changes.
         */
        fun recordHistory(tracker: ColorHistoryTracker, state: ImageColorsUiState) {
            val key = historyKey(state)
            val history = tracker.historyFor(state, key)

            val currentSnap = ProfessionalHistoryState(
                state.globalParams,
                state.adjustmentLayerList
            )

            // The comparison is made only against the top snapshot and only on the fields the key
            // covers, so edits made with other tools add no entry to this history.
            val lastSnap = history.peek() as ProfessionalHistoryState
            // An unchanged result returns before the push and before the flags are republished.
            if (isUnchanged(currentSnap, lastSnap, key)) {
                return
            }
            history.push(currentSnap)
            tracker.pushHistory(history)
        }

        /**
         * 判断键对应的参数在两个快照之间是否未变化
         */
        private fun isUnchanged(
            state1: ProfessionalHistoryState,
            state2: ProfessionalHistoryState,
            key: String
        ): Boolean {
            // Returns true, meaning unchanged, for any key it does not recognise, including
            // "global_none", "default", malformed mask keys and out-of-range layer indices, so
            // recordHistory never records anything for those.
            return when {
                key.startsWith("global_") || key == "LUT" -> {
                    // substringAfter returns the whole string when "global_" is absent, so both a
                    // bare "LUT" key and "global_LUT" reach the "LUT" branch.
                    when (key.substringAfter("global_")) {
                        "LUT", "global_LUT" -> state1.globalParams.lutUiState.activeLutId == state2.globalParams.lutUiState.activeLutId &&
                                state1.globalParams.lutUiState.intensity == state2.globalParams.lutUiState.intensity &&
                                state1.globalParams.lutUiState.preserveLuminosity == state2.globalParams.lutUiState.preserveLuminosity &&
                                state1.globalParams.lutUiState.skinProtection == state2.globalParams.lutUiState.skinProtection

                        "预设" -> state1.globalParams == state2.globalParams
                        "亮度" -> state1.globalParams.lightnessUiState == state2.globalParams.lightnessUiState
                        "分级" -> state1.globalParams.colorGradingUiState == state2.globalParams.colorGradingUiState
                        "曲线_LUMA" -> state1.globalParams.curvesUiState.lumaPoints == state2.globalParams.curvesUiState.lumaPoints
                        "曲线_RED" -> state1.globalParams.curvesUiState.redPoints == state2.globalParams.curvesUiState.redPoints
                        "曲线_GREEN" -> state1.globalParams.curvesUiState.greenPoints == state2.globalParams.curvesUiState.greenPoints
                        "曲线_BLUE" -> state1.globalParams.curvesUiState.bluePoints == state2.globalParams.curvesUiState.bluePoints
                        "效果" -> state1.globalParams.effectsUiState == state2.globalParams.effectsUiState
                        "点选" -> state1.globalParams.pointColorUiState == state2.globalParams.pointColorUiState
                        "混色" -> state1.globalParams.hslUiState == state2.globalParams.hslUiState
                        "颗粒" -> state1.globalParams.grainUiState == state2.globalParams.grainUiState
                        "晕影" -> state1.globalParams.vignetteUiState == state2.globalParams.vignetteUiState
                        "模糊" -> state1.globalParams.lensBlurUiState == state2.globalParams.lensBlurUiState
                        "胶片" -> state1.globalParams.filmOpticsUiState == state2.globalParams.filmOpticsUiState
                        "颜色" -> state1.globalParams.colorUiState == state2.globalParams.colorUiState
                        "细节_SHARPEN" -> {
                            // Sharpen compares only its own four fields, so noise edits on the
                            // shared detailUiState do not count as a sharpen change; the two noise
                            // branches split the fields the same way.
                            val d1 = state1.globalParams.detailUiState
                            val d2 = state2.globalParams.detailUiState
                            d1.sharpenAmount == d2.sharpenAmount &&
                                    d1.sharpenRadius == d2.sharpenRadius &&
                                    d1.sharpenDetail == d2.sharpenDetail &&
                                    d1.sharpenMasking == d2.sharpenMasking
                        }

                        "细节_LUMA_NOISE" -> {
                            val d1 = state1.globalParams.detailUiState
                            val d2 = state2.globalParams.detailUiState
                            d1.lumaNoiseAmount == d2.lumaNoiseAmount &&
                                    d1.lumaNoiseDetail == d2.lumaNoiseDetail &&
                                    d1.lumaNoiseContrast == d2.lumaNoiseContrast
                        }

                        "细节_COLOR_NOISE" -> {
                            val d1 = state1.globalParams.detailUiState
                            val d2 = state2.globalParams.detailUiState
                            d1.colorNoiseAmount == d2.colorNoiseAmount &&
                                    d1.colorNoiseDetail == d2.colorNoiseDetail &&
                                    d1.colorNoiseSmoothness == d2.colorNoiseSmoothness
                        }

                        else -> true
                    }
                }

                key.startsWith("mask_") -> {
                    // For "mask_2_亮度" this gives index 2 and sub-tool 亮度; a non-numeric index
                    // becomes null and falls through to the unchanged result.
                    val parts = key.split("_")
                    val idx = parts.getOrNull(1)?.toIntOrNull()
                    val sub = parts.getOrNull(2)
                    // The index must be valid in both snapshots, because their layer lists can
                    // differ in length; if it is not, the key is treated as unchanged.
                    if (idx != null && sub != null && idx >= 0 && idx < state1.layers.size && idx >= 0 && idx < state2.layers.size) {
                        val l1 = state1.layers[idx]
                        val l2 = state2.layers[idx]
                        when (sub) {
                            "亮度" -> l1.lightnessUiState == l2.lightnessUiState
                            "分级" -> l1.colorGradingUiState == l2.colorGradingUiState
                            "效果" -> l1.effectsUiState == l2.effectsUiState
                            "细节" -> l1.detailUiState == l2.detailUiState
                            "颜色" -> l1.colorUiState == l2.colorUiState
                            else -> true
                        }
                    } else true
                }

                else -> true
            }
        }

        /**
         * 将历史快照中与键对应的参数写回当前状态
         */
        fun applyHistoryState(
            state: ImageColorsUiState,
            newLocal: ProfessionalHistoryState,
            key: String
        ): ImageColorsUiState {
            // Only the fields covered by the key are taken from the snapshot, and everything else
            // keeps the current state's values, matching the comparisons in isUnchanged, so
            // undoing one tool leaves other tools' edits intact.
            return when {
                key.startsWith("global_") || key == "LUT" -> {
                    // Same prefix handling as isUnchanged: a bare "LUT" key passes through
                    // substringAfter unchanged.
                    val subKey = key.substringAfter("global_")
                    val g = state.globalParams
                    val nl = newLocal.globalParams

                    // 预设 is the only branch that replaces the whole globalParams with the
                    // snapshot's; curves restore only the active channel's point list, and detail
                    // restores only the fields of its type.
                    val ng = when (subKey) {
                        "LUT", "global_LUT" -> {
                            // 恢复历史中的LUT参数，保留当前标签页
                            g.copy(lutUiState = nl.lutUiState.copy(activeTab = g.lutUiState.activeTab, isLoading = false))
                        }

                        "预设" -> nl
                        "亮度" -> g.copy(lightnessUiState = nl.lightnessUiState)
                        "分级" -> g.copy(colorGradingUiState = nl.colorGradingUiState)
                        "曲线_LUMA" -> g.copy(curvesUiState = g.curvesUiState.copy(lumaPoints = nl.curvesUiState.lumaPoints))
                        "曲线_RED" -> g.copy(curvesUiState = g.curvesUiState.copy(redPoints = nl.curvesUiState.redPoints))
                        "曲线_GREEN" -> g.copy(curvesUiState = g.curvesUiState.copy(greenPoints = nl.curvesUiState.greenPoints))
                        "曲线_BLUE" -> g.copy(curvesUiState = g.curvesUiState.copy(bluePoints = nl.curvesUiState.bluePoints))
                        "效果" -> g.copy(effectsUiState = nl.effectsUiState)
                        "点选" -> g.copy(pointColorUiState = nl.pointColorUiState)
                        "混色" -> g.copy(hslUiState = nl.hslUiState)
                        "颗粒" -> g.copy(grainUiState = nl.grainUiState)
                        "晕影" -> g.copy(vignetteUiState = nl.vignetteUiState)
                        "模糊" -> g.copy(lensBlurUiState = nl.lensBlurUiState)
                        "胶片" -> g.copy(filmOpticsUiState = nl.filmOpticsUiState)
                        "颜色" -> g.copy(colorUiState = nl.colorUiState)

                        "细节_SHARPEN" -> g.copy(
                            detailUiState = g.detailUiState.copy(
                                sharpenAmount = nl.detailUiState.sharpenAmount,
                                sharpenRadius = nl.detailUiState.sharpenRadius,
                                sharpenDetail = nl.detailUiState.sharpenDetail,
                                sharpenMasking = nl.detailUiState.sharpenMasking
                            )
                        )

                        "细节_LUMA_NOISE" -> g.copy(
                            detailUiState = g.detailUiState.copy(
                                lumaNoiseAmount = nl.detailUiState.lumaNoiseAmount,
                                lumaNoiseDetail = nl.detailUiState.lumaNoiseDetail,
                                lumaNoiseContrast = nl.detailUiState.lumaNoiseContrast
                            )
                        )

                        "细节_COLOR_NOISE" -> g.copy(
                            detailUiState = g.detailUiState.copy(
                                colorNoiseAmount = nl.detailUiState.colorNoiseAmount,
                                colorNoiseDetail = nl.detailUiState.colorNoiseDetail,
                                colorNoiseSmoothness = nl.detailUiState.colorNoiseSmoothness
                            )
                        )

                        else -> g
                    }
                    // For an unknown global sub-key, ng is still g, so the state is copied with
                    // its own parameters.
                    state.copy(globalParams = ng)
                }

                key.startsWith("mask_") -> {
                    val parts = key.split("_")
                    val idx = parts.getOrNull(1)?.toIntOrNull()
                    val sub = parts.getOrNull(2)
                    // An unparseable index or a missing sub-tool returns the original state object
                    // untouched.
                    if (idx != null && sub != null) {
                        // Edits a copy so the current state's list is left as it is; the result is
                        // wrapped back with toList.
                        val list = state.adjustmentLayerList.toMutableList()
                        // If the index is out of range in either list, the layer is kept as it is,
                        // but a state holding a fresh copy of the list is still returned.
                        if (idx >= 0 && idx < list.size && idx >= 0 && idx < newLocal.layers.size) {
                            var l = list[idx]
                            val nl = newLocal.layers[idx]

                            l = when (sub) {
                                "亮度" -> l.copy(lightnessUiState = nl.lightnessUiState)
                                "分级" -> l.copy(colorGradingUiState = nl.colorGradingUiState)
                                "效果" -> l.copy(effectsUiState = nl.effectsUiState)
                                "细节" -> l.copy(detailUiState = nl.detailUiState)
                                "颜色" -> l.copy(colorUiState = nl.colorUiState)
                                else -> l
                            }
                            list[idx] = l
                        }
                        state.copy(adjustmentLayerList = list.toList())
                    } else state
                }

                else -> state
            }
        }
    }
}
