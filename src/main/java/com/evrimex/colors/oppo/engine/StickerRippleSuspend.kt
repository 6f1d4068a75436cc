/*
 * Runs one suspending action chosen by kind. Kind 0 animates an FgSource to amount with a
 * TargetSpec, and kind 1 animates a RippleNode's alpha with a finite spec. Any other kind briefly
 * shows a flag.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.ripple.RippleNode
import renrevik.ui.image.editor.core.model.StickerItem

class StickerRippleSuspend(
    val subject: Any?,
    val amount: Float,
    val holder: Any?,
    val kind: Byte
) {
    suspend operator fun invoke() {
        when (kind) {
            0.toByte() -> {
                val farmAnalyticsProcessor = subject as FgSource
                val target = holder as TargetSpec
                farmAnalyticsProcessor.animateTo(amount, target)
            }

            1.toByte() -> {
                val animatedAlpha = (subject as RippleNode).animatedAlpha
                val value = (holder as FiniteAnimationSpec<Float>)
                animatedAlpha.animateTo(amount, value)
            }

            else -> {
                val showingState = holder as ValueSetter<Boolean>
                // The flag turns true for 1500ms and then false only when a sticker is present and
                // amount is below 1; otherwise nothing happens.
                if (subject as StickerItem? != null) {
                    if (amount < 1f) {
                        showingState.setValue(true)
                        DelayRunner.delayMillis(1500L)
                        showingState.setValue(false)
                    }
                }
                return
            }
        }
    }
}
