/*
 * Two image jobs written as two-argument suspend lambdas: RenderRequest runs a native
 * high-resolution export with tuning parameters, and BaseImageRestoreRequest loads a history
 * snapshot's base image into a text-replace view model's UI state. Each class keeps its captured
 * inputs as fields. create builds a fresh copy bound to a new continuation, and invoke calls
 * create and then runs invokeSuspend right away with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.styles.ImageStylesViewModel
import renrevik.ui.image.styles.core.NativeStylesEngine
import renrevik.ui.image.textreplace.domain.model.ReplaceSnapshot
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel

class RenderRequest(
    val viewModel: ImageStylesViewModel,
    val bitmap: Bitmap,
    val exportSize: Int,
    val params: ExportParams,
    completion: Continuation<Any?>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Sends the view model's engine handle, the bitmap, the export size, intensity, contrast,
     * saturation and the master, red, green and blue curves to the native export, and returns the
     * result wrapped in ResultWrapper2.
     */
    override fun invokeSuspend(result: Any?): Any? {
        d80.anamorphicPixel(result)

        val safeResult = NativeStylesEngine.exportHighResExtSafe_LiYkppA(
            viewModel.engineHandle,
            bitmap,
            exportSize,
            params.intensity,
            params.contrast,
            params.saturation,
            params.curves.master,
            params.curves.red,
            params.curves.green,
            params.curves.blue
        )

        return ResultWrapper2(safeResult)
    }

    /**
     * Ignores value and passes the same captured inputs on, so every copy renders the same bitmap
     * with the same parameters.
     */
    public override fun create(
        value: Any?,
        completion: Continuation<Any?>
    ): Continuation<Any?> {
        return RenderRequest(
            viewModel,
            bitmap,
            exportSize,
            params,
            completion
        )
    }

    public override fun invoke(
        value: Any?,
        completion: Any?
    ): Any? {
        return (create(
            value,
            completion as Continuation<Any?>
        ) as RenderRequest).invokeSuspend(Unit)
    }
}

class BaseImageRestoreRequest(
    val viewModel: TextReplaceViewModel,
    val historyIndex: Int,
    val snapshot: ReplaceSnapshot,
    completion: Continuation<Any?>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the value passed to create; invokeSuspend does not read it.
     */
    var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        d80.anamorphicPixel(result)
        try {
            // runCatching turns an exception from decoding into null, so an unreadable file leaves
            // the state unchanged.
            val rawBase = runCatching {
                BitmapFactory.decodeFile(snapshot.baseImagePath)
            }.getOrNull()

            // Skips the restore when the view model's history pointer no longer equals
            // historyIndex.
            if (rawBase != null && viewModel.historyPointer == historyIndex) {
                val rawImageBitmap: m31 = AndroidImageBitmap(rawBase)
                val uiState = viewModel._uiState
                // Retry until the new state is swapped in atomically
                do {
                    // Each pass rereads the current state and copies it with the decoded bitmap
                    // and an IntSize of its width and height; if anamorphicEngine returns false,
                    // the loop runs again with the newer value.
                    val stateFlow = uiState as MutableStateFlow
                    val current = stateFlow.value
                } while (!stateFlow.anamorphicEngine(
                        current,
                        (current as TextReplaceUiState).copy(
                            rawImageBitmap,
                            IntSize(rawImageBitmap.width, rawImageBitmap.height)
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is only
            // logged, and Unit is returned.
            throw e
        } catch (t: Throwable) {
            ErrorLogger.logError("历史底图恢复失败", t)
        }
        return Unit
    }

    public override fun create(
        value: Any?,
        completion: Continuation<Any?>
    ): Continuation<Any?> {
        return BaseImageRestoreRequest(
            viewModel,
            historyIndex,
            snapshot,
            completion
        ).also { it.scope = value }
    }

    public override fun invoke(
        value: Any?,
        completion: Any?
    ): Any? {
        (create(
            value,
            completion as Continuation<Any?>
        ) as BaseImageRestoreRequest).invokeSuspend(Unit)
        // Returns Unit whatever invokeSuspend produced.
        return Unit
    }
}
