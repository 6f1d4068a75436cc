/*
 * Each wrapper decodes a defaults bit mask: a set bit discards the passed argument and uses the
 * value named in the member's comment, and a null spec or alignment is treated like a set bit.
 * Specs arrive with an erased type argument and are cast unchecked before being handed to Compose.
 * Transform origins arrive packed in a long, with pivot X in the high 32 bits and pivot Y in the
 * low 32 bits. The calls are independent, and nothing is cached or shared between them.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Compose animation's enter and exit transitions in the default-argument form the decompiled Java
 * calls: the arguments, then the mask of those left at their defaults (bit 1 the first argument).
 * scaleIn/scaleOut's JVM names are mangled (`scaleIn-L8ZKh-E`), so Java cannot call them; the others
 * are here so that one call form serves all of them. The Java hands the specs over without their
 * type argument (a tween or spring of the value the transition animates).
 * Also Modifier.animateContentSize in the same form (its listener always left out).
 */
object EnterExitTransitions {
    /**
     * The cast is not checked at runtime, so the caller must pass a spec made for the value the
     * transition animates: Float for fade and scale, IntSize for expand, shrink and
     * animateContentSize.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> FiniteAnimationSpec<out Any?>.of(): FiniteAnimationSpec<T> = this as FiniteAnimationSpec<T>

    /** fadeIn(animationSpec, initialAlpha): bits 1 spec (spring), 2 initialAlpha (0). */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<out Any?>?, initialAlpha: Float, defaults: Int): EnterTransition {
        // Bit 2 wins over the passed alpha: with defaults = 3 and initialAlpha = 0.5, alpha is 0
        // and the library's default spec is used.
        val alpha = if (defaults and 2 != 0) 0f else initialAlpha
        // A null spec falls back to the library default even when bit 1 is clear, so Java callers
        // may pass null instead of setting the bit.
        return if (defaults and 1 != 0 || animationSpec == null) fadeIn(initialAlpha = alpha) else fadeIn(animationSpec.of(), alpha)
    }

    /** fadeOut(animationSpec, targetAlpha): bits 1 spec (spring), 2 targetAlpha (0). */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<out Any?>?, targetAlpha: Float, defaults: Int): ExitTransition {
        val alpha = if (defaults and 2 != 0) 0f else targetAlpha
        // Same mask rules as fadeIn; the named-argument call keeps Compose's own default spec
        // rather than building one here.
        return if (defaults and 1 != 0 || animationSpec == null) fadeOut(targetAlpha = alpha) else fadeOut(animationSpec.of(), alpha)
    }

    /** scaleIn(animationSpec, initialScale, transformOrigin): bits 1 spec, 2 scale (0), 4 origin (center). */
    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<out Any?>?, initialScale: Float, transformOrigin: Long, defaults: Int): EnterTransition {
        // The default scale 0 matches Compose's own initialScale default, so a set bit 2 grows the
        // content from nothing.
        val scale = if (defaults and 2 != 0) 0f else initialScale
        // The long is split as in EngineRuntime, with each half read as raw float bits:
        // 0x3F0000003F000000 gives pivot (0.5, 0.5), the centre.
        val origin = if (defaults and 4 != 0) TransformOrigin.Center
            else TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
        // A null spec means the default here too, whatever bit 1 says.
        return if (defaults and 1 != 0 || animationSpec == null) scaleIn(initialScale = scale, transformOrigin = origin)
            else scaleIn(animationSpec.of(), scale, origin)
    }

    /** scaleOut(animationSpec, targetScale, transformOrigin): bits 1 spec, 2 scale (0), 4 origin (center). */
    @JvmStatic
    fun scaleOut(animationSpec: FiniteAnimationSpec<out Any?>?, targetScale: Float, transformOrigin: Long, defaults: Int): ExitTransition {
        // The default target scale 0 shrinks the content to nothing, matching Compose's own
        // targetScale default.
        val scale = if (defaults and 2 != 0) 0f else targetScale
        val origin = if (defaults and 4 != 0) TransformOrigin.Center
            else TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
        return if (defaults and 1 != 0 || animationSpec == null) scaleOut(targetScale = scale, transformOrigin = origin)
            else scaleOut(animationSpec.of(), scale, origin)
    }

    /** expandHorizontally(animationSpec, expandFrom, clip = true): bits 1 spec, 2 expandFrom (End). */
    @JvmStatic
    fun expandHorizontally(animationSpec: FiniteAnimationSpec<out Any?>?, expandFrom: Alignment.Horizontal?, defaults: Int): EnterTransition {
        // A null alignment falls back to End just as bit 2 does, so the content grows from the end
        // edge; clip is never passed and keeps its default of true.
        val alignment = if (defaults and 2 != 0 || expandFrom == null) Alignment.End else expandFrom
        return if (defaults and 1 != 0 || animationSpec == null) expandHorizontally(expandFrom = alignment) else expandHorizontally(animationSpec.of(), alignment)
    }

    /** shrinkHorizontally(animationSpec, shrinkTowards, clip = true): bits 1 spec, 2 shrinkTowards (End). */
    @JvmStatic
    fun shrinkHorizontally(animationSpec: FiniteAnimationSpec<out Any?>?, shrinkTowards: Alignment.Horizontal?, defaults: Int): ExitTransition {
        // This mirrors expandHorizontally: a null alignment or a set bit 2 shrinks towards End,
        // and clip stays at its default.
        val alignment = if (defaults and 2 != 0 || shrinkTowards == null) Alignment.End else shrinkTowards
        return if (defaults and 1 != 0 || animationSpec == null) shrinkHorizontally(shrinkTowards = alignment) else shrinkHorizontally(animationSpec.of(), alignment)
    }

    /** Modifier.animateContentSize(animationSpec): bit 1 of [defaults] keeps the library's spring. */
    @JvmStatic
    fun animateContentSize(modifier: Modifier, animationSpec: FiniteAnimationSpec<out Any?>?, defaults: Int): Modifier =
        if (defaults and 1 != 0 || animationSpec == null) modifier.animateContentSize()
        else modifier.animateContentSize(animationSpec.of())
}
