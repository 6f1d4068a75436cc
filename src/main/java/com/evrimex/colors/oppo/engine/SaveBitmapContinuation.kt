/*
 * Saves the view model's current bitmap with the given format and quality, then publishes the
 * resulting Uri in the UI state. invokeSuspend runs in two phases. On the first pass it checks
 * that no baking is in progress and that a bitmap is available, then calls BitmapSaver.saveBitmap
 * with itself as the continuation. If that call suspends, a later resume enters invokeSuspend
 * again with started set and goes straight to publishing. A rejection, a missing bitmap and a
 * saved Uri are each written through a compareAndSet loop.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType

class SaveBitmapContinuation(
    val viewModel: BeautyViewModel,
    val format: Bitmap.CompressFormat,
    val quality: Int,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    // Set before the save call so that a resume goes straight to publishing the result
    var started = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        SaveBitmapContinuation(viewModel, format, quality, completion as Continuation<Unit>)

    /**
     * Unlike the other handlers, this returns invokeSuspend's result, which is COROUTINE_SUSPENDED
     * while the save is pending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as SaveBitmapContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val state = IdleState.Idle
        val value: Any?
        if (started) {
            if (!started) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ResultUtils.throwOnFailure(result)
            value = result
        } else {
            ResultUtils.throwOnFailure(result)
            val type = viewModel._processState.value
            // A None process type with baking set means processing is still running, so the save
            // is refused and the flags go back to idle.
            if (type is BeautyProcessType.None && type.baking) {
                val tag = BeautyLogger.logTag.tag
                if (Log.isLoggable(tag, 5)) Log.w(tag, "Save rejected: Baking is still in progress")
                val uiState = viewModel._uiState
                do {
                    val old = uiState.value
                } while (!uiState.compareAndSet(old, old.copy(
                    uiFlags = old.uiFlags.copy(state)
                )))
                return Unit
            }
            // When no current bitmap is held, falls back to the bitmap cache, looked up by the
            // image state's bitmapId.
            val bitmap = viewModel._currentBitmap.value ?: run {
                val bitmapId = viewModel._uiState.value.imageState?.bitmapId
                bitmapId?.let { viewModel.bitmapManager.cache.get(it) as Bitmap? }
            }
            if (bitmap == null) {
                val uiState = viewModel._uiState
                do {
                    val old = uiState.value
                } while (!uiState.compareAndSet(old, old.copy(
                    uiFlags = old.uiFlags.copy(ErrorState("\u4fdd\u5b58\u5931\u8d25: \u56fe\u7247\u4e3a\u7a7a"))
                )))
                return Unit
            }
            val context = viewModel.context
            val name = HashUtils.makeName(System.currentTimeMillis(), "Beauty_")
            started = true
            val fx = BitmapSaver.saveBitmap(context, bitmap, name, format, quality, this, 16)
            if (fx === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            value = fx
        }
        // Stores the Uri, which may be null, as lastSavedUri and sets the flags back to idle.
        val uri = value as Uri?
        val uiState = viewModel._uiState
        do {
            val old = uiState.value
            val flags = old.uiFlags.copy(state)
        } while (!uiState.compareAndSet(old, old.copy(
            uiFlags = flags,
            lastSavedUri = uri
        )))
        return Unit
    }
}
