@file:OptIn(ExperimentalMaterial3Api::class)

package com.evrimex.colors.oppo.engine

import android.hardware.camera2.CameraCaptureSession
import androidx.compose.animation.ContentTransform
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.text.font.FontFamily
import kotlin.time.DurationUnit

/** kotlin.time's DurationUnit (toDuration(value, TimeUnitKind.MILLISECONDS), Duration arithmetic). */
typealias TimeUnitKind = DurationUnit

/**
 * Compose animation's ContentTransform, built as `TransitionPair(enter, exit)` (enter togetherWith exit:
 * z-index 0, the default SizeTransform) by the transition specs of AnimatedContent and the nav hosts.
 */
typealias TransitionPair = ContentTransform

/** The HTTP/2 error codes of the engine's connection copies (engine ErrorCode, RFC 7540 section 7). */
typealias StreamErrorCode = ErrorCode

/** Compose text's FontFamily (TypefaceFamily.Default, a font provider's families). */
typealias TypefaceFamily = FontFamily

/** material3's SheetValue (Hidden, Expanded, PartiallyExpanded: the anchors of a bottom sheet). */
typealias SheetPosition = SheetValue

/** camera2's CameraCaptureSession.StateCallback (the session callback of the capture-session copies). */
typealias SessionStateCallback = CameraCaptureSession.StateCallback
