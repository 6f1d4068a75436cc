/*
 * Runs one of many unrelated single-argument behaviors, chosen by a byte fixed at construction,
 * against a stored receiver object. Each branch casts the receiver and the argument to the types
 * that case expects, so a mismatched pair fails with a cast exception when invoked, not when
 * constructed. Some branches build and return a new object, some return a computed number or flag,
 * and the rest only change state and return Unit. Cases 3 and 17 hold the receiver's own lock
 * while they read and write its shared fields.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.LinkAnnotation

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import kotlin.jvm.internal.Intrinsics

/**
 * Runs one of several small callbacks on [target], selected by [opCode].
 */
class MultiCaseFunction(
    val target: Any,
    val opCode: Byte,
) : UnaryFunction<Any?, Any?> {

    /**
     * Codes with no matching case, including negative ones and any above 22, fall through to the
     * binder call in the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (opCode.toInt()) {
            0 -> {
                // Builds a GL surface view over the image's bitmap, using the Context passed as
                // the argument.
                val image = target as ImageColorsUiState.Image
                val context = arg as Context
                MyStaticGLSurfaceView(context, image.bitmap)
            }
            1 -> DispatchNode(target as NodeSource, 11)
            2 -> {
                (target as ElementSink).accept(arg)
                Unit
            }
            3 -> {
                val runner = target as CompositionRunner
                val effectJob = arg as Throwable
                val shutdownCause = CancellationFactory.create("Recomposer effect job completed", effectJob)
                // Under the runner's lock, a live job is moved to ShuttingDown, cancelled with a
                // cause that wraps the effect job's throwable, has its continuation cleared and
                // gets a completion callback. With no job, the runner stores the cause and moves
                // straight to ShutDown.
                synchronized(runner.stateLock) {
                    val delegate = runner.runnerJob
                    if (delegate != null) {
                        runner.state.update(null, EngineState.ShuttingDown)
                        delegate.cancel(shutdownCause)
                        runner.workContinuation = null
                        delegate.invokeOnCompletion(ResumableLambda(runner, effectJob, 14))
                    } else {
                        runner.closeCause = shutdownCause
                        runner.state.update(null, EngineState.ShutDown)
                    }
                }
                Unit
            }
            4 -> {
                val filter = (target as FilterOwner).filter
                // A missing filter lets every argument pass, so the result is true.
                if (filter != null) filter.test(arg) else true
            }
            5 -> {
                (target as ValueConsumer).accept(arg)
                Unit
            }
            6 -> {
                (target as ObserverSet).remove(arg)
                Unit
            }
            7 -> {
                val position = target as ScrollPosition
                val delta = arg as Float
                val value = position.value
                // The stored fractional carry is added so that sub-pixel deltas build up across
                // calls. For example, with value 10, delta 2.7, carry 0.2 and max 100, the offset
                // is 12.9 and is not clamped. Then 2.9 is consumed, 3 is applied to give 13, and
                // -0.1 is carried forward.
                val offset = value.getInt() + delta + position.accumulator
                val coercedOffset = offset.coerceIn(0f, position.maxValue.getInt().toFloat())
                val unchanged = offset == coercedOffset
                val consumed = coercedOffset - value.getInt()
                val roundConsumed = Math.round(consumed)
                value.setInt(value.getInt() + roundConsumed)
                // Keep the fractional remainder for the next delta
                position.accumulator = consumed - roundConsumed
                // When the offset was clamped, only the consumed part is returned. With max 12 in
                // the example above, that is 2 instead of 2.7, which tells the caller how much
                // scrolling was taken.
                if (!unchanged) consumed else delta
            }
            8 -> {
                val dispatcher = target as EventDispatcher
                // Only the packed long of the pair is forwarded, with a fixed first argument of 1.
                val packedValue = (arg as LongBooleanPair).packedValue
                dispatcher.dispatch(1, packedValue)
                Unit
            }
            9 -> {
                val items = target as SelectableItems
                // Losing focus clears the selection by selecting -1. Gaining focus leaves the
                // selection as it is.
                if (!(arg as FocusHolder).isFocused) items.selection.select(-1)
                Unit
            }
            10 -> {
                ExposureAdjuster.assign(arg as PropertySetter, (target as PropertyValueHolder).value)
                Unit
            }
            11 -> {
                val cell = target as androidx.compose.foundation.lazy.layout.anamorphicCell
                val list = arg as MutableList<Any?>
                // A null value is skipped and reported as false, so the caller can tell whether
                // the list grew.
                val value = cell.invoke() as Float?
                if (value != null) {
                    list.add(value)
                    true
                } else {
                    false
                }
            }
            12 -> ShadowGraphicsLayerElement.anamorphic(
                target as ShadowGraphicsLayerElement,
                arg as GraphicsLayerScope
            )
            13 -> PackedLong((target as PackedValueSource).packed)
            14 -> {
                val manager = target as SubscriptionManager
                val owner = manager.owner
                if (!Intrinsics.areEqual(manager.owner, owner)) {
                    Preconditions5.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val workingWatchSet = manager.workingWatchSet
                val workingSoleWatchedObject = manager.workingSoleWatchedObject
                // Watched objects go from none, to the single field, to a set. The second add
                // moves both objects into a new WatchSet and clears the single field, so the two
                // fields are never both non-null.
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        manager.workingSoleWatchedObject = arg
                    } else {
                        val emptyWatchSet = DefaultSettings.emptySet
                        val newWorkingWatchSet = WatchSet()
                        newWorkingWatchSet.add(workingSoleWatchedObject)
                        newWorkingWatchSet.add(arg)
                        manager.workingWatchSet = newWorkingWatchSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    if (workingSoleWatchedObject != null) Preconditions5.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    workingWatchSet.add(arg)
                }
                Unit
            }
            15 -> (target as FrameSequence).frameAt(Conversions.convert((arg as ItemHolder).item))
            // Keeps only the list elements that the receiver collection also contains, and returns
            // whether the list changed.
            16 -> (arg as MutableList<Any>).retainAll(target as Collection<Any>)
            17 -> {
                val scope = target as ObservationScope
                synchronized(scope.lock) {
                    val scopeMap = scope.scopeMap
                    val currentScope = scopeMap.currentScope
                    val currentToken = scopeMap.currentToken
                    var currentScopeReads = scopeMap.currentScopeReads
                    // The read set for the current scope is created lazily and registered in the
                    // scope-to-values map before the read is recorded against it.
                    if (currentScopeReads == null) {
                        currentScopeReads = ReadSet()
                        scopeMap.currentScopeReads = currentScopeReads
                        scopeMap.scopeToValues().set(currentScope, currentScopeReads)
                    }
                    scopeMap.recordRead(arg, currentToken, currentScope, currentScopeReads)
                }
                Unit
            }
            18 -> {
                val kernel = target as androidx.compose.foundation.layout.anamorphicKernel
                val tracker = arg as ValueTracker
                kernel.invoke(tracker.state.value, (tracker.entry as TrackedEntry).payload)
                Unit
            }
            19 -> {
                val bounded = target as BoundedOffset
                val delta = arg as Float
                val offset = bounded.offset.getFloat() + delta
                // The result is the delta actually applied, so the offset stays within 0 and the
                // maximum. With offset 5 and max 10, a delta of 7 applies 5, and a delta of -8
                // applies -5.
                val newOffset = when {
                    offset > bounded.maxOffset.getFloat() -> bounded.maxOffset.getFloat() - bounded.offset.getFloat()
                    offset < 0f -> -bounded.offset.getFloat()
                    else -> delta
                }
                bounded.offset.setFloat(bounded.offset.getFloat() + newOffset)
                newOffset
            }
            20 -> {
                val linkStyles = target as LinkStyles
                val range = arg as AnnotatedRange
                val annotation = range.item

                // Only URL and clickable links with no styles of their own take the receiver's
                // styles. Styled links and other annotations pass through unchanged.
                if (annotation is LinkAnnotation.Url && annotation.styles == null) {
                    AnnotatedRange.copy(range, annotation.copy(styles = linkStyles), 0, 0, 14)
                } else if (annotation is LinkAnnotation.Clickable && annotation.styles == null) {
                    AnnotatedRange.copy(range, annotation.copy(styles = linkStyles), 0, 0, 14)
                } else {
                    range
                }
            }
            21 -> DispatchNode(target as AnimationObject, 14)
            22 -> DispatchNode(target as PrefixedFactor, 15)
            else -> {
                (target as androidx.lifecycle.viewmodel.anamorphicBinder).anamorphicBinder(arg)
                Unit
            }
        }
    }
}
