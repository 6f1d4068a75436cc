/*
 * Records edits in the undo history and turns each edit action into a short Chinese label,
 * presumably for display. updateHistory pushes the action through HistoryOps.push and empties the
 * redo list. describeAction chooses a label by action type. For actions that carry a previous and
 * a new state, it compares the two field by field in a fixed order and names only the first
 * difference, showing the new value. Fractional values are scaled by 100 and truncated. Speed is
 * first normalised from 0.1..1 and then raised to the power 0.6667, so 0.55 gives 62.
 */
package com.evrimex.colors.oppo.engine

import kotlin.math.pow
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.EditAction
import renrevik.ui.motion.editor.cinemagraph.domain.model.LoopMode

fun updateHistory(action: EditAction, state: CinemagraphUiState): CinemagraphUiState {
    // Clearing undoneHistory means any new edit discards everything that could have been redone.
    return state.copy(history = HistoryOps.push(action, state.history), undoneHistory = emptyList())
}

fun describeAction(action: EditAction): String {
    // This when has no else branch, so adding a new EditAction subtype will not compile until it
    // is given a label here.
    return when (action) {
        is EditAction.DrawArrow -> "流动"
        is EditAction.DrawStroke -> "遮罩"
        is EditAction.DrawSkyMaskStroke -> "天空遮罩"
        is EditAction.DrawOverlayMaskStroke -> "特效擦除"
        is EditAction.AddAnchor -> "锚点"
        is EditAction.RemoveAnchor -> "移除锚点"
        is EditAction.RemoveArrow -> "移除流动"
        is EditAction.DrawGeometry -> "几何路径"
        is EditAction.AddGeometryPoint -> "几何节点"
        is EditAction.RemoveGeometry -> "移除几何路径"
        is EditAction.ChangeSkyState -> {
            val prev = action.previousState
            val new = action.newState
            // If several sky fields change in one action, the earliest branch wins. For example, a
            // new sky plus a new opacity is labelled only "更换天空". A horizonFeather of 0.357 reads
            // "天际线位置 35", because toInt truncates.
            when {
                prev.selectedSky?.id != new.selectedSky?.id -> "更换天空"
                prev.horizonFeather != new.horizonFeather -> "天际线位置 ${(new.horizonFeather * 100).toInt()}"
                prev.relightIntensity != new.relightIntensity -> "环境统合 ${(new.relightIntensity * 100).toInt()}"
                // Unlike its neighbours, windSpeed is shown unscaled.
                prev.windSpeed != new.windSpeed -> "风速 ${new.windSpeed.toInt()}"
                prev.skyOpacity != new.skyOpacity -> "不透明度 ${(new.skyOpacity * 100).toInt()}"
                prev.skyMaxY != new.skyMaxY -> "边缘高度 ${(new.skyMaxY * 100).toInt()}"
                else -> "天空参数"
            }
        }

        is EditAction.ChangeSpeed -> "速度 ${(((action.newSpeed - 0.1f) / 0.9f).coerceIn(0f, 1f).toDouble().pow(0.6667).toFloat() * 100f).toInt()}"
        is EditAction.ChangeLoopMode -> "循环模式 " + when (action.newMode) {
            // LoopMode is matched without an else, so a new mode constant needs a label here.
            LoopMode.CIRCULAR -> "循环"
            LoopMode.BOOMERANG -> "往复"
            LoopMode.BLEND -> "融合"
        }
        is EditAction.ChangeEffectsState -> {
            val prev = action.previousState
            val new = action.newState
            when {
                prev.selectedEffectId != new.selectedEffectId -> "更换特效"
                // The effect parameters are shown as raw truncated numbers, not percentages.
                // Dispersion and sparkle settings share the same label text for density and size.
                prev.dispersionDensity != new.dispersionDensity -> "密度 ${new.dispersionDensity.toInt()}"
                prev.dispersionSize != new.dispersionSize -> "尺寸 ${new.dispersionSize.toInt()}"
                prev.dispersionSpeed != new.dispersionSpeed -> "速度 ${new.dispersionSpeed.toInt()}"
                prev.smokeHue != new.smokeHue -> "色相 ${new.smokeHue.toInt()}"
                prev.sparkleDensity != new.sparkleDensity -> "密度 ${new.sparkleDensity.toInt()}"
                prev.sparkleSize != new.sparkleSize -> "尺寸 ${new.sparkleSize.toInt()}"
                prev.sparkleFrequency != new.sparkleFrequency -> "频率 ${new.sparkleFrequency.toInt()}"
                else -> "特效参数"
            }
        }

        is EditAction.ChangeElementsState -> {
            val prev = action.previousState
            val new = action.newState
            when {
                // A change in the instance count is tested before the active instance. A single
                // action that adds an element and also switches the active one is reported as an
                // addition.
                prev.instances.size < new.instances.size -> "添加素材"
                prev.instances.size > new.instances.size -> "移除素材"
                prev.activeInstance?.assetId != new.activeInstance?.assetId -> "更换素材"
                // If the new active instance is null, the label falls back to 100. An opacity of
                // 0.5 shows as 50.
                prev.activeInstance?.opacity != new.activeInstance?.opacity -> "素材不透明度 ${(new.activeInstance?.opacity?.times(100))?.toInt() ?: 100}"
                prev.activeInstance?.isMirrored != new.activeInstance?.isMirrored -> "水平镜像"
                else -> "变换素材"
            }
        }

        is EditAction.ChangeOverlaysState -> {
            val prev = action.previousState
            val new = action.newState
            when {
                prev.instances.size < new.instances.size -> "添加叠加特效"
                prev.instances.size > new.instances.size -> "移除叠加特效"
                // Mask strokes are compared only by count, so an edit that keeps the stroke count
                // goes unreported here.
                prev.overlayMaskStrokes.size != new.overlayMaskStrokes.size -> "特效擦除"
                prev.activeInstance?.assetId != new.activeInstance?.assetId -> "更换叠加特效"
                prev.activeInstance?.opacity != new.activeInstance?.opacity -> "特效不透明度 ${(new.activeInstance?.opacity?.times(100))?.toInt() ?: 100}"
                prev.activeInstance?.isMirrored != new.activeInstance?.isMirrored -> "特效镜像"
                else -> "变换叠加特效"
            }
        }

        is EditAction.ChangeBeatloopsState -> {
            val prev = action.previousState
            val new = action.newState
            when {
                prev.selectedBeatloop?.id != new.selectedBeatloop?.id -> "更换背景配乐"
                prev.volume != new.volume -> "背景配乐音量 ${(new.volume * 100).toInt()}"
                // The label follows the new muted flag, so unmuting reads "恢复背景配乐".
                prev.isMuted != new.isMuted -> if (new.isMuted) "静音背景配乐" else "恢复背景配乐"
                prev.importedMySong?.id != new.importedMySong?.id -> "导入本地歌曲"
                else -> "背景配乐参数"
            }
        }

        is EditAction.ChangeAmbientState -> {
            val prev = action.previousState
            val new = action.newState
            when {
                prev.activeInstances.size < new.activeInstances.size -> "启用环境音"
                prev.activeInstances.size > new.activeInstances.size -> "禁用环境音"
                else -> {
                    // Looks for the first new instance, in new-list order, whose asset also exists
                    // in the previous list with a different volume. Assets present in only one
                    // list are skipped. When the sizes are equal but the assets were swapped, no
                    // match is found, and the generic label is used.
                    val changed = new.activeInstances.firstOrNull { n ->
                        val p = prev.activeInstances.find { it.assetId == n.assetId }
                        p != null && p.volume != n.volume
                    }
                    if (changed != null) "环境音量 ${(changed.volume * 100).toInt()}" else "环境音参数"
                }
            }
        }

        is EditAction.ChangeCameraFxState -> {
            val prev = action.previousState
            val new = action.newState
            when {
                // Turning the effect on or off outranks a simultaneous change of the selected
                // effect or its strength.
                !prev.isEnabled && new.isEnabled -> "启用相机特效"
                prev.isEnabled && !new.isEnabled -> "禁用相机特效"
                prev.selectedFxId != new.selectedFxId -> "更换相机特效"
                prev.strength != new.strength -> "特效强度 ${(new.strength * 100).toInt()}"
                else -> "相机特效参数"
            }
        }
    }
}
