/*
 * Adapts five unrelated callbacks to one UnaryFunction type. Each constructor stores its arguments
 * in the untyped primary, secondary and tertiary slots plus flag, and fixes a variant code. invoke
 * casts those slots and its argument back to the types that constructor took, so the argument must
 * match the variant. The branches draw an optionally mirrored tinted image, pass a 3A focus result
 * into a deferred, sync a PAGView, set slider semantics, or configure a TextureView, and each
 * returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Matrix
import android.hardware.camera2.CaptureResult
import android.util.Log
import android.view.TextureView
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel
import org.libpag.PAGView
import kotlin.jvm.internal.Intrinsics

/**
 * Callback shared by several call sites; [variant] selects which behaviour [invoke] runs.
 */
class MergedCallback : UnaryFunction<Any?, Any?> {
	/**
	 * Meaning depends on variant: a lambda for 0, 2 and 3, the deferred for 1, and the surface
	 * listener for 4.
	 */
	val primary : Any?

	val secondary : Any?

	val tertiary : Any?

	val flag : Boolean

	/**
	 * Fixed by the constructor; invoke handles 0 to 3 explicitly and sends every other value, 4
	 * included, to the TextureView branch.
	 */
	val variant : Byte

	/**
	 * Variant 2: flag is the wanted play state and tertiary an optional progress to seek to; the
	 * trailing Int is never stored.
	 */
	constructor(secondary : MotionEditorViewModel, flag : Boolean, tertiary : Float?, primary : Function0<Any?>, ignored : Int) {
		this.variant = (2).toByte()
		this.secondary = secondary
		this.flag = flag
		this.tertiary = tertiary
		this.primary = primary
	}

	/**
	 * Variant 1: flag decides whether the controller's metering modes are checked when the 3A
	 * status is 0.
	 */
	constructor(primary : ResultDeferred, secondary : ResultSource, tertiary : CameraFocusController, flag : Boolean) {
		this.variant = (1).toByte()
		this.primary = primary
		this.secondary = secondary
		this.tertiary = tertiary
		this.flag = flag
	}

	/**
	 * Variant 4: flag becomes the view's opacity, and a null tertiary makes invoke pass null to
	 * setTransform.
	 */
	constructor(primary : ParabolicRenderer, secondary : UnaryFunction<Any?, Any?>, flag : Boolean, tertiary : FloatArray?) {
		this.variant = (4).toByte()
		this.primary = primary
		this.secondary = secondary
		this.flag = flag
		this.tertiary = tertiary
	}

	/**
	 * Variant 0: flag mirrors the image horizontally.
	 */
	constructor(primary : Function0<Any?>, flag : Boolean, secondary : CachedImageBitmap, tertiary : BlendModeColorFilter) {
		this.variant = (0).toByte()
		this.primary = primary
		this.flag = flag
		this.secondary = secondary
		this.tertiary = tertiary
	}

	/**
	 * Variant 3: a false flag marks the semantics node disabled.
	 */
	constructor(flag : Boolean, secondary : SliderController, tertiary : UnaryFunction<Any?, Any?>, primary : Function0<Any?>) {
		this.variant = (3).toByte()
		this.flag = flag
		this.secondary = secondary
		this.tertiary = tertiary
		this.primary = primary
	}

    override fun invoke(arg : Any?) : Any? {
		val variant = variant.toInt()
		val result = UnitValue.INSTANCE
		val tertiary = tertiary
		val flag = flag
		val secondary = secondary
		val primary = primary
		when (variant) {
		0 -> {
			val isVisible = primary as Function0<Any?>
			val image = secondary as CachedImageBitmap
			val filter = tertiary as BlendModeColorFilter
			val scope = arg as ContentDrawScope
			scope.drawContent()
			if (isVisible.invoke() as Boolean) {
				if (flag) {
					val center = scope.center
					val drawContext = scope.drawContext
					val size = drawContext.size
					// save is paired with the finally block, which runs even if drawImage throws;
					// scaling by -1 about a centre x of 50 sends x 10 to 90.
					drawContext.canvas.save()
					try {
						// Mirror horizontally around the centre before drawing
						drawContext.transform.scale(-1f, 1f, center)
						scope.drawImage(image = image, colorFilter = filter)
					} finally {
						DrawTransformHelper.restoreTransform(drawContext, size)
					}
				} else {
					scope.drawImage(image = image, colorFilter = filter)
				}
			}
			return result
		}
		1 -> {
			val deferred = primary as ResultDeferred
			val source = secondary as ResultSource
			val focusController = tertiary as CameraFocusController
			// A non-null arg fails the deferred with that cause; null is treated as success, and
			// the 3A result is read from source.
			val error = arg as Throwable?
			if (error != null) {
				// Levels 5 and 3 match Log.WARN and Log.DEBUG, and each is checked before its
				// message is built.
				if (CameraLog.isLoggable(5, "CXCP")) {
					Log.w("CXCP", "propagateToFocusMeteringResultDeferred: completed exceptionally!", error)
				}
				deferred.completeExceptionally(error)
			} else {
				val result3A = source.getCompleted() as Result3AStatus
				if (CameraLog.isLoggable(3, "CXCP")) {
					Log.d("CXCP", "propagateToFocusMeteringResultDeferred: result3A = $result3A")
				}
				val status = result3A.status
				// Status 4 fails the deferred with a message, status 2 completes it with a default
				// outcome, and every other status also completes it with a FocusOutcome.
				when (status.toInt()) {
					4 -> {
						DeferredFailures.failWithMessage(deferred, "Camera is not active.")
					}

					2 -> {
						deferred.complete(FocusOutcome())
					}

					else -> {
						val outcome: FocusOutcome
						if (status.toInt() == 0) {
							val metadata = result3A.frameMetadata
							if (metadata != null) {
								val key = CaptureResult.CONTROL_AF_STATE
								(metadata as CaptureResultMetadata).captureResult.get(key)
							}
							if (flag) {
								focusController.meteringModes?.contains(MeteringFlag(1))
							}
							outcome = FocusOutcome()
						} else {
							outcome = FocusOutcome()
						}
						deferred.complete(outcome)
					}
				}
			}
			return result
		}
		2 -> {
			val viewModel = secondary as MotionEditorViewModel
			val progress = tertiary as Float?
			val onProgressSet = primary as Function0<Any?>
			val view = arg as PAGView
			// Composition is assigned only when it differs from the view model's file, so repeated
			// calls with the same file skip the setter.
			if (!Intrinsics.areEqual(view.composition, viewModel.pagFile)) {
				view.composition = viewModel.pagFile
			}
			// play or pause runs only when the view's current state differs from flag.
			if (flag && !view.isPlaying) {
				view.play()
			} else if (!flag && view.isPlaying) {
				view.pause()
			}
			// A null progress leaves the position alone and skips onProgressSet.
			if (progress != null) {
				view.setProgress(progress.toDouble())
				onProgressSet.invoke()
			}
			view.flush()
			return result
		}
		3 -> {
			val controller = secondary as SliderController
			val onValueChange = tertiary as UnaryFunction<Any?, Any?>
			val onFinished = primary as Function0<Any?>
			val receiver = arg as PropertySetter
			if (!flag) {
				SemanticsHelpers.disabled(receiver)
			}
			// Value rounded to two decimal places
			val roundedValue = MathHelpers.roundToInt(controller.valueHolder.currentValue() * 100.0f) / 100.0f
			// For example, 0.4567 becomes 45.67, rounds to 46, and is described as 0.46.
			SemanticsHelpers.setStateDescription(receiver, roundedValue.toString())
			SemanticsHelpers.setProgressAction(receiver, ViewBinderAction(controller, onValueChange, onFinished, (18).toByte()))
			return result
		}
		else -> {
			val listener = primary as ParabolicRenderer
			val onAttach = secondary as UnaryFunction<Any?, Any?>
			val values = tertiary as FloatArray?
			val view : TextureView = arg as InvertedRecoderTextureView
			if (!PackedSize.areEqual(0L, 0L)) {
				view.surfaceTexture?.setDefaultBufferSize(0, 0)
			}
			// The check uses identity, so onAttach is called only when a different instance is
			// installed, and it is called before the listener is set.
			if (view.surfaceTextureListener !== listener) {
				onAttach.invoke(listener)
				view.surfaceTextureListener = listener
			}
			view.isOpaque = flag
			// Non-null values fill the renderer's transformMatrix through AnimationSpecFactory
			// before it is applied; otherwise null is passed, which TextureView treats as
			// identity.
			val transform : Matrix? = if (values != null) listener.transformMatrix.apply { AnimationSpecFactory.setValues(this, values) } else null
			view.setTransform(transform)
			return result
		}
		}
	}
}
