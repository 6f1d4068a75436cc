/*
 * Runs the batch EXIF clear as a resumable state machine. invokeSuspend first reads the item list
 * from the view model's UI state. It then walks each position: it marks the item Processing, calls
 * clearExifForImage, and marks the item Success or Failed, bumping the matching counter through a
 * compare-and-set retry loop. items, index, count and suspended keep the loop position across a
 * suspension, so the next invokeSuspend call continues from the same item. invoke runs a fresh
 * instance from create, so each launch starts with suspended false.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Clears the EXIF data of every batch item in turn, updating each item's status and the
 * success and failure counters.
 */
class BatchExifClearTask(
    @JvmField val viewModel: BatchMetadataViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {
    /**
     * items, index and count are written just before the suspending call and are read back only
     * when suspended is true.
     */
    @JvmField var items: List<*>? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    /**
     * This becomes true at the first clearExifForImage call and stays true, so every later
     * invokeSuspend call takes the resume branch.
     */
    @JvmField var suspended: Boolean = false

    /**
     * Returns a new instance that shares viewModel but starts with empty loop state; value is
     * ignored.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return BatchExifClearTask(viewModel, continuation)
    }

    /**
     * The scope and continuation are cast without checks, and the run starts with
     * UnitValue.INSTANCE as its result.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(
            scope as CoroutineScope,
            continuation as Continuation<Any?>
        ) as BatchExifClearTask).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Returns COROUTINE_SUSPENDED when clearExifForImage suspends, and UnitValue.INSTANCE once
     * every item has been handled.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.suspended
        val viewModel = this.viewModel
        val list: List<*>?
        val total: Int
        var position: Int
        var error: Exception? = null
        // 0: item failed, 1: start next item, 2: item cleared
        var step: Int
        // On resume, result holds the outcome of clearExifForImage. A failure there is caught and
        // routed to step 0, so that item fails but the batch carries on.
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            total = this.count
            position = this.index
            list = this.items
            step = try {
                ResultChecks.throwIfFailure(result)
                2
            } catch (e: Exception) {
                error = e
                0
            }
        } else {
            // On first entry a failure result is not caught, so the task ends before touching any
            // item.
            ResultChecks.throwIfFailure(result)
            val loaded = ((viewModel._uiState as MutableStateFlow<Any?>).value as BatchClearState).items
            list = loaded
            // total is fixed here, so items added to the state later are not processed.
            total = loaded.size
            position = 0
            step = 1
        }
        while (true) {
            when (step) {
                // Step 0 logs through IndexedAction variant 0, marks the item Failed with the
                // exception message, adds one to failedCount and moves to the next position.
                0 -> {
                    val failure = error!!
                    LogHelper.logError(
                        viewModel.logger,
                        message = IndexedAction(list, position, failure, 0.toByte())
                    )
                    viewModel.updateItemStatus(position, ItemStatus.Failed, failure.message)
                    val uiState = viewModel._uiState
                    // If another writer changes the state between the read and compareAndSet, the
                    // loop re-reads and reapplies, so failedCount going from 2 to 3 is not lost.
                    do {
                        val cell = uiState as MutableStateFlow<Any?>
                        val current = cell.value
                        val state = current as BatchClearState
                    } while (!cell.compareAndSet(
                            current,
                            BatchClearState.copyWith(state, null, 0, state.failedCount + 1, 7)
                        ))
                    position++
                    step = 1
                }

                1 -> {
                    // With 3 items, positions 0, 1 and 2 are processed, and position 3 ends the
                    // loop.
                    if (position < total) {
                        viewModel.updateItemStatus(position, ItemStatus.Processing)
                        val outcome = try {
                            val uri: Uri = (list!![position] as BatchImageItem).uri
                            // The loop position is saved before the call so that a resumption can
                            // restore it.
                            this.items = list
                            this.index = position
                            this.count = total
                            this.suspended = true
                            viewModel.clearExifForImage(uri, position, this)
                        } catch (e: Exception) {
                            error = e
                            step = 0
                            continue
                        }
                        // If the call finished without suspending, control falls straight through
                        // to the success step.
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 2
                    } else {
                        // After the last item the state gets one final update through the same
                        // retry loop.
                        val uiState = viewModel._uiState
                        do {
                            val cell = uiState as MutableStateFlow<Any?>
                            val current = cell.value
                        } while (!cell.compareAndSet(
                                current,
                                BatchClearState.copyWith(current as BatchClearState, null, 0, 0, 13)
                            ))
                        return UnitValue.INSTANCE
                    }
                }

                else -> {
                    // An exception while marking success sends the same position to step 0, where
                    // it is counted as failed.
                    try {
                        viewModel.updateItemStatus(position, ItemStatus.Success)
                        val uiState = viewModel._uiState
                        do {
                            val cell = uiState as MutableStateFlow<Any?>
                            val current = cell.value
                            val state = current as BatchClearState
                        } while (!cell.compareAndSet(
                                current,
                                BatchClearState.copyWith(state, null, state.successCount + 1, 0, 11)
                            ))
                    } catch (e: Exception) {
                        error = e
                        step = 0
                        continue
                    }
                    position++
                    step = 1
                }
            }
        }
    }
}
