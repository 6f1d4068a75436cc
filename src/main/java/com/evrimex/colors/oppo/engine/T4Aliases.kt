@file:OptIn(ExperimentalMaterial3Api::class)

package com.evrimex.colors.oppo.engine

import android.hardware.camera2.CameraCaptureSession
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlin.time.DurationUnit

/** kotlin.time's DurationUnit (toDuration(value, TimeUnitKind.MILLISECONDS), Duration arithmetic). */
typealias TimeUnitKind = DurationUnit

/** The HTTP/2 error codes of the engine's connection copies (engine ErrorCode, RFC 7540 section 7). */
typealias StreamErrorCode = ErrorCode

/** camera2's CameraCaptureSession.StateCallback (the session callback of the capture-session copies). */
typealias SessionStateCallback = CameraCaptureSession.StateCallback
