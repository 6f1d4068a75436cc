/*
 * Packs several click handlers into one () -> Unit. The constructors store the handler's inputs in
 * untyped fields, and invoke casts them back according to kind. Each branch ends by passing a
 * result to onResult or by changing state. The fields must therefore hold the runtime types that
 * the chosen branch casts to, or invoke throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.SoftwareKeyboardController
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.MaskProcessType
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

/**
 * 多个按钮点击动作共用的实现，按 kind 分支：
 * 0 = 切换文字装饰；1 = 震动反馈、收起键盘后回传文本；2 = 蒙版调整。
 */
class ColorActionRunnable : () -> Unit {
    /**
     * Selects the branch in invoke. Only 0 and 1 are matched explicitly, and every other value
     * takes the mask-adjust path.
     */
    private val kind: Byte
    /**
     * Meaning depends on kind: it holds the text layer, the haptic feedback or the mask adjust, in
     * that order of kinds.
     */
    private val engine: Any?
    private val onResult: (Nothing) -> Any?
    private val flag: Boolean
    /**
     * Holds the decoration, the nullable keyboard controller or the Boolean toggle callback,
     * matching kind.
     */
    private val estimator: Any?
    private val factor: Any?

    constructor(
        adjust: ColorProcessType.Mask.Adjust,
        onResult: (ColorProcessType.Mask.Adjust) -> Unit,
        flag: Boolean,
        estimator: (Boolean) -> Unit,
        factor: MutableState<Boolean>
    ) {
        // Typed constructor for the mask-adjust case. It fixes kind to 2, so the casts in the else
        // branch always match its arguments.
        this.kind = 2
        this.engine = adjust
        this.onResult = onResult
        this.flag = flag
        this.estimator = estimator
        this.factor = factor
    }

    /**
     * General constructor. The caller must pass values whose runtime types fit the branch that
     * kind selects.
     */
    constructor(
        flag: Boolean,
        engine: Any?,
        estimator: Any?,
        onResult: (Nothing) -> Any?,
        factor: Any?,
        kind: Byte
    ) {
        this.kind = kind
        this.flag = flag
        this.engine = engine
        this.estimator = estimator
        this.onResult = onResult
        this.factor = factor
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // onResult is declared as taking Nothing, so any typed callback can be stored. It is cast
        // back to accept Any? before it is called.
        val callback = onResult as (Any?) -> Any?
        when (kind.toInt()) {
            0 -> {
                val text = engine as LayerType.Text
                val decoration = estimator as LayerType.Text.Decoration
                // flag true adds the decoration to the text's decorations and false removes it.
                // The updated text is copied into the UiMarkupLayer held in factor.
                callback(
                    (factor as UiMarkupLayer).copy(
                        textLayer = text.copy(
                            decorations = if (flag) text.decorations + decoration
                            else text.decorations - decoration
                        )
                    )
                )
            }

            1 -> {
                val hapticFeedback = engine as HapticFeedback
                val keyboardController = estimator as SoftwareKeyboardController?
                val value = factor as String
                // Nothing happens when flag is false. When it is true, the order is long-press
                // haptic, then keyboard hide (skipped if the controller is null), then the string
                // goes to the callback.
                if (flag) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    keyboardController?.hide()
                    callback(value)
                }
            }

            else -> {
                val adjust = engine as ColorProcessType.Mask.Adjust
                val onToggle = estimator as (Boolean) -> Unit
                val visibleState = factor as MutableState<Boolean>
                // 已选中且类型不是 None 时，先把类型重置为 None
                if (adjust is ColorProcessType.Mask.Adjust.Selected) {
                    if (adjust.type != MaskProcessType.None) {
                        callback(adjust.copy(type = MaskProcessType.None))
                        // Returning here skips the visibility logic below for this click. A
                        // Selected adjust whose type is already None falls through to it.
                        return
                    }
                }
                // flag true shows the element by setting the shared MutableState, while false
                // reports false through the toggle callback.
                if (flag) {
                    visibleState.value = true
                } else {
                    onToggle(false)
                }
            }
        }
    }
}
