/*
 * Adapts an upstream flow for attenuateCollector, choosing one fixed behaviour per instance from
 * attenuateCodec. Several modes pass values through or drop them. Others cast the value to r15,
 * read one key with anamorphicArray, and emit a Boolean, Set or AppUserState, using a default when
 * the key is absent. Mode 0 unwraps a StoreState instead.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector
import renrevik.core.service.model.AppUserState

/**
 * Passes values on to [attenuateCollector], mapping or filtering them by the mode in [attenuateCodec].
 */
class thresholdTarget(
    @JvmField val attenuateCollector: FlowCollector,
    @JvmField val attenuateCodec: Byte,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        when (attenuateCodec.toInt()) {
            0 -> {
                // Mode 0 rethrows the anamorphicArray held by a PackedValueBase and forwards the
                // one held by a thresholdHolder. Any other state goes to gradientArray and nothing
                // is emitted.
                when (val state = value as StoreState) {
                    is PackedValueBase -> { throw state.anamorphicArray }
                    is thresholdHolder -> { attenuateCollector.emit(state.anamorphicArray)  }
                    else -> {
                        when (state) {
                            is ThrowableState, is UnsetIndexSpec, is SizedCounter -> gradientArray.anamorphicEstimator("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            else -> gradientArray.anamorphicBlock()
                        }
                    }
                }
            }
            1 -> {
                // Mode 1 drops nulls, so downstream only ever sees non-null values.
                if (value != null) {
                    attenuateCollector.emit(value)
                }
            }
            2 -> {
                attenuateCollector.emit(dispersionFrame(value as Boolean))
            }
            3 -> {
                // Modes 3 and 4 are filters: mode 3 forwards only false and mode 4 only true. A
                // non-Boolean value fails the cast with ClassCastException.
                if (!(value as Boolean)) {
                    attenuateCollector.emit(value)
                }
            }
            4 -> {
                if (value as Boolean) {
                    attenuateCollector.emit(value)
                }
            }
            5 -> {
                // Modes 5 and 6 read the same key and differ only in the default for an absent
                // key, which is false here and true in mode 6.
                val flag = (value as r15).anamorphicArray(equalizeCollector.attenuatePatch) as Boolean?
                attenuateCollector.emit(flag ?: false)
            }
            6 -> {
                val flag = (value as r15).anamorphicArray(equalizeCollector.attenuatePatch) as Boolean?
                attenuateCollector.emit(flag ?: true)
            }
            7 -> {
                val flag = (value as r15).anamorphicArray(equalizeCollector.attenuatePixel) as Boolean?
                attenuateCollector.emit(flag ?: false)
            }
            8 -> {
                // Comparing with true turns both a missing key and false into false.
                attenuateCollector.emit((value as r15).anamorphicArray(equalizeCollector.attenuatePoint) == true)
            }
            9 -> {
                attenuateCollector.emit(AppUserState.fromPreferences(value as r15))
            }
            10 -> {
                attenuateCollector.emit((value as r15).anamorphicArray(equalizeCollector.attenuateModifier) == true)
            }
            11 -> {
                // Both set modes fall back to the same SetPreferenceKeys.anamorphicBuffer when
                // their key is absent.
                val set = (value as r15).anamorphicArray(SetPreferenceKeys.anamorphicBlock) as Set<*>?
                attenuateCollector.emit(set ?: SetPreferenceKeys.anamorphicBuffer)
            }
            12 -> {
                val set = (value as r15).anamorphicArray(SetPreferenceKeys.anamorphicBinder) as Set<*>?
                attenuateCollector.emit(set ?: SetPreferenceKeys.anamorphicBuffer)
            }
            // Modes 13 to 15 behave like mode 4, forwarding true and dropping false.
            13, 14, 15 -> {
                if (value as Boolean) {
                    attenuateCollector.emit(value)
                }
            }
            16 -> {
                val preferences = value as r15
                val modifierEnabled = preferences.anamorphicArray(equalizeCollector.attenuateModifier) == true
                // A missing matrix entry counts as not disabled
                val matrixDisabled = preferences.anamorphicArray(equalizeCollector.attenuateMatrix) == false
                // For example, modifier true with matrix absent emits true, but modifier true with
                // matrix false emits false.
                attenuateCollector.emit(modifierEnabled && !matrixDisabled)
            }
            else -> {
                // Any other codec value, including negative bytes, repeats the mode 10 read.
                attenuateCollector.emit((value as r15).anamorphicArray(equalizeCollector.attenuateModifier) == true)
            }
        }
    }
}
