/*
 * Applies the outcome of an image export to an AtmosphereViewModel's UI state, as a one-shot
 * coroutine body that never suspends. invoke copies the task through create and runs invokeSuspend
 * once. A result that is not a FailureResult is taken as the exported Uri: exporting ends with an
 * idle export state and that Uri stored. A result carrying an exception ends exporting with an
 * error state and error text, and then emits a toast effect.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.atmosphere.model.AtmosphereEffect
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel

class ExportResultTask(
   @JvmField val exportResult: Any?,
   @JvmField val viewModel: AtmosphereViewModel,
   completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
   override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
      return ExportResultTask(exportResult, viewModel, completion)
   }

   /**
    * Builds a fresh task bound to the given continuation and runs it at once; it returns Unit
    * whatever the body yields.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      val task = create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ExportResultTask
      val unit = UnitValue.INSTANCE
      task.invokeSuspend(unit)
      return unit
   }

   override fun invokeSuspend(result: Any?): Any? {
      CoroutineUtils.throwOnFailure(result)
      val exportResult = this.exportResult
      val viewModel = this.viewModel
      if (exportResult !is FailureResult) {
         val uri = exportResult as Uri?
         ViewModelLogger.logInfo("Image exported successfully: $uri")
         val uiState = viewModel._uiState as StateHolderImpl
         // Retries the copy until compareAndSet wins, so a concurrent state change is not
         // overwritten; only the export fields change.
         do {
            val current = uiState.value
            val state = current as AtmosphereUiState
         } while (!uiState.compareAndSet(
               current,
               state.copy(isExporting = false, exportState = IdleState.INSTANCE, exportedUri = uri),
            ))
      }

      val error = ResultErrors.exceptionOrNull(exportResult)
      if (error != null) {
         ViewModelLogger.logError("Failed to save and export image", error)
         val uiState = viewModel._uiState as StateHolderImpl
         do {
            val current = uiState.value
            val state = current as AtmosphereUiState
            // The status and the stored error text both use the fixed prefix followed by
            // localizedMessage, falling back to message when localizedMessage is null.
            val status = ErrorMessage("导出保存失败: " + (error.localizedMessage ?: error.message))
            val message = error.localizedMessage ?: error.message
         } while (!uiState.compareAndSet(
               current,
               state.copy(
                  isExporting = false,
                  exportState = status,
                  exportError = ("导出保存失败: " + message),
               ),
            ))

         // Runs only after the failure state has been written, so the toast follows the error
         // state.
         viewModel._effect.tryEmit(AtmosphereEffect.ShowToast("导出保存失败"))
      }

      return UnitValue.INSTANCE
   }
}
