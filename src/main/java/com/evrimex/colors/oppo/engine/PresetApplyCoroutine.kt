/*
 * Runs as a two-argument suspend lambda that applies a chosen color preset to the image colors
 * screen. On its first step it turns the preset's parameters into UI parameters and swaps them
 * into the state flow with a compare-and-set loop. It also records the preset id as selected,
 * refreshes the renderer and then asks the repository to render from the state flow. If render
 * suspends, the coroutine returns COROUTINE_SUSPENDED, and a later resume only rethrows any
 * failure carried in the result before returning Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.preset.mapper.toUiState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PresetApplyCoroutine(
    val preset: ImageColorsIntent.ApplyPreset,
    val state: MutableStateFlow<Any?>,
    val renderUpdater: ColorsRenderUpdater,
    val repository: ImageColorsRepository,
    collector: Continuation<Any?>,
) : SuspendLambdaBase(2, collector),
    Function2<Any?, Any?, Any?> {
    /**
     * Builds a fresh instance that shares the same preset, state flow, updater and repository, so
     * each launch gets its own started flag.
     */
    override fun create(
        value: Any?,
        collector: Continuation<Any?>,
    ): Continuation<Any?> =
        PresetApplyCoroutine(
            preset,
            state,
            renderUpdater,
            repository,
            collector,
        )

    /**
     * Creates a new instance for the given completion and runs its first step right away,
     * returning Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? = (create(scope as CoroutineScope, completion as Continuation<Any?>) as PresetApplyCoroutine).invokeSuspend(Unit)

    /**
     * Set to true just before render is called, so that a resume goes down the first branch
     * instead of applying the preset a second time.
     */
    var started = false

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (!started) {
                Errors.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            // The parameters are converted once, before the loop, so a retry reuses them instead
            // of converting again.
            val params: GlobalAdjustParams = preset.preset.params.toUiState()
            var stateFlow: MutableStateFlow<Any?>
            // Retry until the new UI state is written without a concurrent change in between
            do {
                stateFlow = state
                // If another writer changes the value between the read and compareAndSet, the set
                // fails and the loop reads the new value, keeping that writer's other fields.
                val flow = stateFlow as MutableStateFlow
                val value = flow.value
                val current = value as ImageColorsUiState
                val id = preset.preset.id
            } while (!flow.compareAndSet(
                    value,
                    current.copy(
                        globalParams = params,
                        selectedPresetId = id,
                    ),
                )
            )
            // The renderer is refreshed only after the new state has been stored.
            renderUpdater.refresh()
            started = true
            // This coroutine is passed as the continuation, so when render finishes later,
            // invokeSuspend runs again with started already true.
            val outcome = repository.render(stateFlow, this)
            if (outcome == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
