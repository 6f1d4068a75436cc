/*
 * Suspends on the view model's coreDelegate.execute() and returns whatever that call yields.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel

suspend fun ImageEditorViewModel.runCoreDelegate() = coreDelegate.execute()
