/*
 * Declares a source that supplies a scan view model and a stitch buffer.
 */
package com.evrimex.colors.oppo.engine

interface BlockBufferProvider {
    fun viewModel(): ScanViewModel<Any?>

    fun buffer(): StitchBuffer
}
