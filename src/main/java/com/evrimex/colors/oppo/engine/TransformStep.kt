/*
 * Declares the TransformStep contract alongside private suspend helpers for editor and media UI.
 * One helper collects observed editor state and releases the holder in a finally block. Another
 * asks for the cursor rectangle to be made visible. A third starts or pauses raw-resource playback
 * for the current page, and the rest forward their inputs to a collector, a process or a gesture
 * handler.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.media3.exoplayer.ExoPlayer

interface TransformStep {
    fun transform(state: AssignableContinuation, configurator: AttenuationConfigurator): Any?
}

private suspend fun observeAndCollect(
    detector: EditorStateHolder,
    engine: ValueSetter,
    estimator: LatestValueHolder,
    factor: DragState,
    filter: KeyboardOptions,
) {
    try {
        val tensor = StateObserver.observe(SnapshotReader(engine, 0x04))
        val point = EditorUpdateCollector(detector, estimator, factor, filter, 2)
        // collect suspends until the flow completes or the coroutine is cancelled.
        tensor.collect(point)
    } finally {
        // Released whether the collection ends normally or with an exception.
        androidx.compose.foundation.text.anamorphicCodec.anamorphicBuffer(detector)
    }
}

/**
 * Hands [factor] the cursor rectangle at the end of the selection in [fieldState]. When the
 * layout has no text, a one-pixel-wide rectangle as tall as the default text is used.
 */
private suspend fun applyOffset(
    factor: VisibilityRequester,
    fieldState: TextFieldState2,
    detector: EditorStateHolder,
    clamper: PositionClamper,
    mapper: OffsetMapping,
) {
    val delegate = detector.textDelegate
    val layout = clamper.layoutResult
    // The selection end is mapped to a transformed offset because the layout holds the transformed
    // text.
    val tci = mapper.originalToTransformed(TextRanges.endOf(fieldState.selection))
    // With text length 5, offset 3 uses cursorRect(3). Offset 5 is past the last index, so it uses
    // cursorRect(4). Offset 0 on empty text uses the default-size rectangle.
    val rect = if (tci < layout.input.text.value.length) {
        layout.cursorRect(tci)
    } else if (tci != 0) {
        layout.cursorRect(tci - 1)
    } else {
        val defaultSize = ParagraphMeasurer.measureDefaultSize(
            delegate.style,
            delegate.density,
            delegate.fontResolver,
            delegate.sampleText,
        )
        // The low 32 bits of the packed size hold the height.
        IntRectOffset(0f, 0f, 1f, (defaultSize and 0xFFFF_FFFFL).toInt())
    }
    (factor as VisibilityRequesterImpl).requestVisible(rect)
}

private suspend fun playRawResource(
    player: ExoPlayer,
    detector: List<FeatureVideoItem>,
    estimator: PageSelection,
    engine: ValueSetter,
    filter: ValueSetter,
    started: Boolean,
) {
    // When not started, playback pauses and filter is reset to false. The function then returns
    // without touching engine or the current item.
    if (!started) {
        (player as PlayerController).pause()
        (player as androidx.media3.exoplayer.anamorphicArray).anamorphicChannel()
        filter.setValue(false)
        return
    }
    engine.setValue(false)
    // Current page 2 plays detector[2].rawResId. A page outside the list throws
    // IndexOutOfBoundsException.
    val uri = Uri.parse("rawresource:///${detector[estimator.currentPage()].rawResId}")
    val item = PlayableItem.fromUri(uri)
    val controller = player as PlayerController
    // The item is set before play is called.
    controller.setItem(item)
    (player as androidx.media3.exoplayer.anamorphicArray).anamorphicPacket()
    controller.play()
}

private suspend fun collectHolderStates(
    detector: Awaitable,
    estimator: GlViewHolder,
    engine: ValueSetter,
    factor: ValueSetter,
    filter: ValueSetter,
) {
    val collector = HolderStateCollector(estimator, engine, factor, filter)
    // Suspends while the awaitable delivers states to a collector bound to the holder and three
    // setters.
    detector.collect(collector)
}

/**
 * detector is passed twice, and the final flag is true only when filter is non-null.
 */
private suspend fun runProcess(
    detector: ImageTask,
    engine: LoadContext,
    estimator: SizeValue,
    factor: ConstantsHolder4,
    filter: DrawableSurface?,
) = ProcessInput(detector, engine.request.data, 0, detector, estimator, factor, filter != null).execute()

private suspend fun runGesture(
    scope: PointerInputScope,
    detector: ContextOwner,
    estimator: GestureHandler,
    factor: UnaryFunction<Any?, Any?>,
    filter: PressGestureScopeImpl,
) {
    // The press lambda is built from the four inputs, with null as its last argument.
    FlowCollector2.handleGestures(scope, PressGestureLambda(detector, estimator, factor, filter, null))
}
