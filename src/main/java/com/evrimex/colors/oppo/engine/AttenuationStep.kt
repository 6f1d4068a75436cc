/*
 * Packs one of two UI actions into a no-argument Supplier2, and kind records which constructor was
 * used. Kind 0 gives haptic feedback, passes value to the callback and launches a SuspendableStage
 * in the stored scope. Kind 1 finds the layer with a matching id in the list, hands the callback a
 * copy that uses value as blendMode, then resets the edit mode. invoke() returns Unit in both
 * cases.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

class AttenuationStep : Supplier2 {
     // Selects which of the two actions invoke() performs.
     val kind:Byte
     /**
      * source, target and state are untyped because their types depend on kind; invoke() casts
      * them back.
      */
     val source: Any?
     val callback: UnaryFunction<Any?, Any?>?
     val value:Int
     val target:Any?
     val state:Any?
    constructor(
        source:  HapticFeedback,
        callback:  UnaryFunction<Any?, Any?>,
        value: Int,
        target:  CoroutineScope,
        state: CallbackHandle
    ) {

        this.kind = 0.toByte()
        this.source = source
        this.callback = callback
        this.value = value
        this.target = target
        this.state = state
    }
    constructor(
        source: List<*>,
        target: UiMarkupLayer,
        value: Int,
        callback: UnaryFunction<Any?, Any?>,
        state: ValueSetter
    ) {
        this.kind = 1.toByte()
        this.source = source
        this.target = target
        this.value = value
        this.callback = callback
        this.state = state
    }
    override operator fun invoke(): Any {
        val kind = this.kind
        val unit = Unit
        val callback = this.callback
        var found: Any?
        val target = this.target
        val source = this.source
        val state = this.state
        // Any kind other than 0 takes the layer branch.
        when (kind.toInt()) {
            0 -> {
                (source as HapticFeedback
                       ).performHapticFeedback(
                        0
                    )
                val value = this.value
                callback!!.invoke(value)
                StageLauncher.launchStage(
                    target as CoroutineScope,
                    null,
                    null,
                    SuspendableStage(
                        state as CallbackHandle,
                        value,
                        null,
                        1.toByte()
                    ),
                    3
                )
            }

            else -> {
                val mode = state as ValueSetter
                val iterable = source as List<*>
                val layer = target as UiMarkupLayer
                // Linear search for the first layer whose id matches; e.g. ids [a, b] with
                // layer.id b stops at b, and no match leaves found null.
                val iterator = iterable.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    val candidate = found as UiMarkupLayer
                    if (candidate.id == layer.id) break
                }
                val layer2 = (found as UiMarkupLayer?)
                // Without a match the callback is not called and only the mode reset below runs.
                if (layer2 != null) {
                    mode.value =
                        LayerEditMode.BlendMode
                    callback!!.invoke(
                        layer2.copy(blendMode = this.value)
                    )
                }
                // BlendMode is set only while the callback runs; the mode ends as None in both
                // paths.
                mode.value =
                    LayerEditMode.None
            }
        }
        return unit
    }
}
