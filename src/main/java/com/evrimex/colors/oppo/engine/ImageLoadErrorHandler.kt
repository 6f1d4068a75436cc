/*
 * Records an image-load failure in an AtmosphereViewModel as a two-argument suspend lambda. invoke
 * gets a fresh instance bound to the caller's continuation from create, then runs invokeSuspend on
 * it. invokeSuspend writes the error into the view model's UI state and then posts a toast effect.
 * The state write is a compare-and-set retry loop, so if another update lands between read and
 * write, the loop re-reads instead of losing that update.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.ui.image.atmosphere.model.AtmosphereEffect
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel

class ImageLoadErrorHandler : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {

    val error: Throwable
    val model: AtmosphereViewModel

    constructor(
        model: AtmosphereViewModel,
        error: Throwable,
        collector: Continuation<Any?>?
    ) : super(2, collector) {
        this.model = model
        this.error = error
    }

    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        // The first argument o is ignored; only the model, the error and the new continuation are
        // carried over.
        return ImageLoadErrorHandler(model, error, collector)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each call runs on a new instance, so this instance keeps no state from earlier runs.
        val handler = create(o, o1 as Continuation<Any?>) as ImageLoadErrorHandler
        val unit = UnitValue.INSTANCE
        handler.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(o: Any?): Any? {
        CoroutineUtils.rethrowIfFailure(o)
        val state = model._uiState
        while (true) {
            val old = state.value
            val current = old as AtmosphereUiState
            // The text is the fixed prefix plus the localized message, falling back to message
            // when the localized one is null.
            val message = ErrorMessage(
                TextUtil.concat(
                    "图片加载失败: ",
                    error.localizedMessage ?: error.message
                )
            )
            val localizedMessage = error.localizedMessage ?: error.message
            // If another writer changed the state since it was read, compareAndSet fails and the
            // loop rebuilds the copy from the newer value.
            if (state.compareAndSet(
                    old,
                    current.copy(
                        isLoading = false,
                        atmosphereProcessError = message,
                        saveError = TextUtil.concat(
                            "图片加载失败: ",
                            localizedMessage
                        )
                    )
                )
            ) break
        }
        // The toast is posted only after the state update has succeeded.
        model._effect.post(AtmosphereEffect.ShowToast("图片加载失败"))
        return UnitValue.INSTANCE
    }
}
