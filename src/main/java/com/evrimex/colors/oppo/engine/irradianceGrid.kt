/*
 * Runs a capture job each time a Unit is emitted and reports the outcome to the CameraViewModel.
 * emit delegates to anamorphic, which runs hyperbolicBuffer through
 * gradientPipeline.anamorphicBlock. A non-null Uri in the result means success; otherwise
 * attenuateEstimator becomes the error text.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel

class irradianceGrid(
    val attenuateCodec: hyperbolicProcessor,
    val attenuateCollector: spectralPacket,
    val attenuateDetector: CameraViewModel,
    val attenuateEngine: String,
    val attenuateEstimator: String
) : FlowCollector<Unit> {
    suspend fun anamorphic() {
        try {
            // 작업을 지정된 디스패처에서 실행한 뒤 결과 Uri 로 콜백
            val result = gradientPipeline.anamorphicBlock(vectorizeChannel.attenuateDetector) {
                attenuateCodec.hyperbolicBuffer()
            }

            val uri = result.anamorphic
            if (uri != null) {
                attenuateDetector.onCaptureSuccess(uri)
            } else {
                attenuateDetector.onCaptureError(attenuateEstimator)
            }
        } catch (e: Exception) {
            // Any exception also becomes an error report. attenuateEngine is joined directly to
            // the message with no separator, and a null message appends the text "null".
            attenuateDetector.onCaptureError("${attenuateEngine}${e.message}")
        }
    }

    override suspend fun emit(value: Unit) = anamorphic()
}
