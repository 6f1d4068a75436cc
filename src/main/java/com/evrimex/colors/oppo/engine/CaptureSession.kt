/*
 * Declares the contract for a camera capture session. Requests go out once or repeating, singly or
 * as a list, each with a result listener and a nullable Int return, and stopCapture ends them. The
 * session also exposes its input Surface, a handle, output updates and an availability check, and
 * is closed through AutoCloseable.
 */
package com.evrimex.colors.oppo.engine

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CaptureRequest
import android.view.Surface

import java.util.ArrayList

interface CaptureSession : CaptureSessionWrapper, AutoCloseable {

  /**
   * 相机输入surface
   */
  val inputSurface: Surface

  @Throws(CameraAccessException::class)
  fun repeatRequests(requests: ArrayList<CaptureRequest>, listener: CaptureResultListener): Int?

  @Throws(CameraAccessException::class)
  fun repeatRequest(request: CaptureRequest, listener: CaptureResultListener): Int?

  @Throws(CameraAccessException::class)
  fun captureRequest(request: CaptureRequest, listener: CaptureResultListener): Int?

  @Throws(CameraAccessException::class)
  fun captureRequests(requests: ArrayList<CaptureRequest>, listener: CaptureResultListener): Int?

  fun stopCapture(): Boolean

  fun handle(): SessionHandle

  fun applyOutputs(outputs: List<*>): Boolean

  fun isAvailable(): Boolean

  /**
   * Callbacks that receive the session on each configuration, activity, queue or close event,
   * added on top of Lifecycle.
   */
  interface Listener : Lifecycle {
    fun onCaptureQueueEmpty(session: CaptureSession)
    fun onSessionReady(session: CaptureSession)
    fun onSessionConfigureFailed(session: CaptureSession)
    fun onSessionClosed(session: CaptureSession)
    fun onSessionActive(session: CaptureSession)
    fun onSessionConfigured(session: CaptureSession)
  }
}
