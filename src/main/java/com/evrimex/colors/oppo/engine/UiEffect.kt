/*
 * Runs one of several suspend actions on a shared ValueSetter, chosen by the variant byte when the
 * object is invoked. The actions set a boolean value, possibly after a delay, advance a
 * CursorController by one page, or prepare or release a player held in the value.
 */
package com.evrimex.colors.oppo.engine

import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.CancellationException

// One suspend block per variant; flag is only read by the variants that capture it (1, 4 and 5)
class UiEffect(
    private val flag: Boolean,
    private val state: ValueSetter<Any?>,
    private val variant: Byte
) {
    /**
     * Fixes the variant to 4, so flag picks release versus prepare.
     */
    constructor(state: ValueSetter<Any?>, flag: Boolean) : this(flag, state, 4)

    /**
     * Sets flag to false.
     */
    constructor(state: ValueSetter<Any?>, variant: Byte) : this(false, state, variant)

    suspend operator fun invoke(scope: EffectScope) {
        // Any value outside 0 to 5, negatives included, runs variantSix.
        when (variant.toInt()) {
            0 -> variantZero()
            1 -> variantOne()
            2 -> variantTwo()
            3 -> variantThree()
            4 -> variantFour()
            5 -> variantFive()
            else -> variantSix()
        }
    }

    /**
     * Holds the value true for 1500 ms, then resets it to false.
     */
    private suspend fun variantZero() {
        state.setValue(true)
        Delays.delayMillis(1500L)
        state.setValue(false)
    }

    private suspend fun variantOne() {
        state.setValue(false)
    }

    private suspend fun variantTwo() {
        try {
            val pager = state.getValue() as CursorController
            // Targets one page past the current index, so index 2 animates to 3.
            val nextPage = (state.getValue() as CursorController).position.pageIndex.getIntValue() + 1
            val spec = AnimationSpecFactory.durationSpec(1000)
            CursorController.animateToPage(pager, nextPage, spec)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // a failed page animation is ignored
        }
    }

    private suspend fun variantThree() {
        Delays.delayMillis(100L)
        state.setValue(true)
    }

    /**
     * A null value does nothing; otherwise flag true releases the player, and false prepares it
     * and seeks to 0.
     */
    private suspend fun variantFour() {
        val exoPlayer = state.getValue() as ExoPlayer?
        if (exoPlayer != null) {
            if (flag) {
                (exoPlayer as androidx.media3.exoplayer.anamorphicArray).anamorphicQuantizer(true)
                (exoPlayer as PlayerBase).release()
            } else {
                val player = exoPlayer as PlayerBase
                player.prepare()
                player.seekTo(0L)
            }
        }
    }

    private suspend fun variantFive() {
        // With flag true the value is left unchanged.
        if (!flag) {
            state.setValue(false)
        }
    }

    private suspend fun variantSix() {
        // Waits 2500 ms before setting the value to false.
        val duration = BackIcons.durationOf(2500, DelayUnit.MILLISECONDS)
        Delays.delayFor(duration)
        state.setValue(false)
    }
}
