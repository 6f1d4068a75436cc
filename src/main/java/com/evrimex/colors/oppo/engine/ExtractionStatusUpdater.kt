/*
 * Suspend lambda of arity one that replaces the ImageColorsUiState held in attenuateCodec with a
 * copy whose first field is an ActiveMessage carrying a fixed status text. invoke builds a fresh
 * instance through create and runs invokeSuspend on it, returning the unit value whatever that run
 * returns.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class ExtractionStatusUpdater(
    @JvmField val attenuateCodec: StateHolderFlow,
    collector: Continuation<Any?>?,
) :  SuspendLambdaBase(1, collector), UnaryFunction<Any?, Any?> {

    override fun create(collector: Continuation<Any?>): Continuation<Any?> {
        return ExtractionStatusUpdater(
            attenuateCodec,
            collector,
        )
    }

    override fun invoke(o: Any?): Any? {
        val eu = create(o as Continuation<Any?>) as ExtractionStatusUpdater
        val anamorphic = UnitValue.anamorphic
        eu.invokeSuspend(anamorphic)
        return anamorphic
    }

    override fun invokeSuspend(o: Any?): Any? {
        CoroutineUtils.anamorphicPixel(o)
        // Rereads the value on every pass and retries until anamorphicEngine accepts the read
        // value together with its copy.
        do {
            val state = attenuateCodec as UpdatableState
            val value = state.getValue()
            val current = value as ImageColorsUiState
        } while (!state.anamorphicEngine(
                value,
                current.copy(ActiveMessage("正在提取主体..."))
            )
        )
        return UnitValue.anamorphic
    }
}
