/*
 * Suspend function object that ignores its argument, emits a FinishProcess(false) event on the
 * view model's UI event stream, then returns Unit.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.editor.core.model.ImageEditorUiEvent
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel

class FinishProcessCoroutine(
    private val viewModel: ImageEditorViewModel,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        viewModel._uiEvent.emit(ImageEditorUiEvent.FinishProcess(false))
        return Unit
    }
}
