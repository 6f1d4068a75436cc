/*
 * Keeps one undo/redo history per editing key and exposes whether the current history can undo and
 * redo as two boolean states that start false. keyOf derives the key from the UI state's process
 * type, historyFor creates or returns the history for that key, and publish pushes the history's
 * canUndo and canRedo flags into the two flows. applyParams uses the same key to copy only the
 * matching slice of a stored ProfessionalHistoryState back into the UI state, so keyOf and
 * applyParams must agree on key spellings.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.GlobalProcessType
import renrevik.ui.image.colors.core.model.state.ProfessionalHistoryState
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState

class ColorStateStore {
    @JvmField
    val histories = linkedMapOf<String, UndoRedoHistory>()
    @JvmField
    val firstFlow = CallbackEffectFactory.stateOf(false)
    /**
     * Read-only view of firstFlow, which publish fills with canUndo.
     */
    @JvmField
    val firstHolder = FlowHelper.readOnly(firstFlow)
    @JvmField
    val secondFlow = CallbackEffectFactory.stateOf(false)
    /**
     * Read-only view of secondFlow, which publish fills with canRedo.
     */
    @JvmField
    val secondHolder = FlowHelper.readOnly(secondFlow)

    fun historyFor(state: VideoColorsUiState, key: String): UndoRedoHistory {
        // The first call for a key seeds its history with the current global params and an empty
        // list; later calls return that same history and ignore state.
        return histories.getOrPut(key) {
            UndoRedoHistory(ProfessionalHistoryState(state.globalParams, emptyList()))
        }
    }

    fun publish(history: UndoRedoHistory) {
        // The two flags change only through this call, so they reflect the history as of the last
        // publish.
        firstFlow.updateState(null, history.canUndo())
        secondFlow.updateState(null, history.canRedo())
    }

    companion object {
        @JvmStatic
        fun keyOf(state: VideoColorsUiState): String {
            // Curves and Detail keys append the active sub-item name: a curves channel named RED
            // gives global_曲线_RED, which applyParams maps to the red points alone. Other global
            // types append their title, and any non-global process type maps to default.
            val colorProcessType = state.colorProcessType
            return when (colorProcessType) {
                is ColorProcessType.Global -> {
                    val globalType = colorProcessType.type
                    // A global type that is not a GlobalProcessType.Type yields global_none.
                    if (globalType is GlobalProcessType.Type) {
                        val sub: String
                        val key: String

                        if (globalType == GlobalProcessType.Type.Curves) {
                            sub = state.globalParams.curvesUiState.activeChannel.name
                            key = "global_曲线_"
                        } else if (globalType == GlobalProcessType.Type.Detail) {
                            sub = state.globalParams.detailUiState.activeType.name
                            key = "global_细节_"
                        } else {
                            sub = globalType.title
                            key = "global_"
                        }

                        return StringConcat.join(key, sub)
                    }

                    "global_none"
                }

                else -> "default"
            }
        }

        @JvmStatic
        fun applyParams(target: VideoColorsUiState, source: ProfessionalHistoryState, key: String): VideoColorsUiState {
            // The prefix match is case-sensitive; for global_颜色 only colorUiState is taken from
            // source, and every other global setting keeps its target value.
            if (key.startsWith("global_", false)) {
                val value = key.removePrefix("global_")
                // Detail and curves keys copy only one sub-group, so 细节_SHARPEN restores the four
                // sharpen values and leaves the noise settings as they are in target. LUT keeps
                // target's activeTab and forces isLoading false. Any other remainder, such as none
                // from global_none, leaves globalParams as it is.
                val nextGlobalParams = when (value) {

                    "预设" -> source.globalParams
                    "颜色" -> target.globalParams.copy(colorUiState = source.globalParams.colorUiState)
                    "胶片" -> target.globalParams.copy(filmOpticsUiState = source.globalParams.filmOpticsUiState)
                    "颗粒" -> target.globalParams.copy(grainUiState = source.globalParams.grainUiState)
                    "点选" -> target.globalParams.copy(pointColorUiState = source.globalParams.pointColorUiState)
                    "混色" -> target.globalParams.copy(hslUiState = source.globalParams.hslUiState)

                    "细节_SHARPEN" -> target.globalParams.copy(
                        detailUiState = target.globalParams.detailUiState.copy(
                            sharpenAmount = source.globalParams.detailUiState.sharpenAmount,
                            sharpenRadius = source.globalParams.detailUiState.sharpenRadius,
                            sharpenDetail = source.globalParams.detailUiState.sharpenDetail,
                            sharpenMasking = source.globalParams.detailUiState.sharpenMasking,
                        )
                    )

                    "细节_COLOR_NOISE" -> target.globalParams.copy(
                        detailUiState = target.globalParams.detailUiState.copy(
                            colorNoiseAmount = source.globalParams.detailUiState.colorNoiseAmount,
                            colorNoiseDetail = source.globalParams.detailUiState.colorNoiseDetail,
                            colorNoiseSmoothness = source.globalParams.detailUiState.colorNoiseSmoothness,
                        )
                    )

                    "细节_LUMA_NOISE" -> target.globalParams.copy(
                        detailUiState = target.globalParams.detailUiState.copy(
                            lumaNoiseAmount = source.globalParams.detailUiState.lumaNoiseAmount,
                            lumaNoiseDetail = source.globalParams.detailUiState.lumaNoiseDetail,
                            lumaNoiseContrast = source.globalParams.detailUiState.lumaNoiseContrast,
                        )
                    )

                    "效果" -> target.globalParams.copy(effectsUiState = source.globalParams.effectsUiState)

                    "曲线_RED" -> target.globalParams.copy(
                        curvesUiState = target.globalParams.curvesUiState.copy(
                            redPoints = source.globalParams.curvesUiState.redPoints
                        )
                    )

                    "曲线_GREEN" -> target.globalParams.copy(
                        curvesUiState = target.globalParams.curvesUiState.copy(
                            greenPoints = source.globalParams.curvesUiState.greenPoints
                        )
                    )

                    "曲线_BLUE" -> target.globalParams.copy(
                        curvesUiState = target.globalParams.curvesUiState.copy(
                            bluePoints = source.globalParams.curvesUiState.bluePoints
                        )
                    )

                    "曲线_LUMA" -> target.globalParams.copy(
                        curvesUiState = target.globalParams.curvesUiState.copy(
                            lumaPoints = source.globalParams.curvesUiState.lumaPoints
                        )
                    )

                    "分级" -> target.globalParams.copy(colorGradingUiState = source.globalParams.colorGradingUiState)
                    "晕影" -> target.globalParams.copy(vignetteUiState = source.globalParams.vignetteUiState)
                    "模糊" -> target.globalParams.copy(lensBlurUiState = source.globalParams.lensBlurUiState)
                    "亮度" -> target.globalParams.copy(lightnessUiState = source.globalParams.lightnessUiState)

                    "global_LUT", "LUT" -> target.globalParams.copy(
                        lutUiState = source.globalParams.lutUiState.copy(
                            activeTab = target.globalParams.lutUiState.activeTab,
                            isLoading = false,
                        )
                    )

                    else -> target.globalParams
                }

                // Only globalParams is replaced; every other field of target is kept.
                return target.copy(globalParams = nextGlobalParams)
            }

            // Only an unprefixed LUT key reaches this branch, because global_LUT already matched
            // the prefix above.
            if (key == "LUT" || key == "global_LUT") {
                return target.copy(
                    globalParams = target.globalParams.copy(
                        lutUiState = source.globalParams.lutUiState.copy(
                            activeTab = target.globalParams.lutUiState.activeTab,
                            isLoading = false,
                        )
                    )
                )
            }

            // Any other unprefixed key, such as default, returns target unchanged.
            return target
        }
    }
}
