/*
 * Runs one of four suspendable jobs as a hand-built coroutine body. invoke builds a fresh copy
 * through create and starts it, and invokeSuspend is entered again after each suspension. Four
 * untyped slots plus counter hold each job's inputs, and state picks the branch. The constructors
 * fill the slots differently for each job, and create reads them back with the same mapping. The
 * started flag records that a suspending call has been made, so a later entry resumes after that
 * call instead of repeating the setup.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.media.ToneGenerator
import android.net.Uri

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.editor.core.model.ImageEditorUiState
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend block for four tasks, selected by [state]: 0 counts down with a beep each second,
 * 1 scrolls to a listed position, 2 renders and saves the edited image, 3 saves the quick-filter
 * bitmap and publishes its uri.
 */
class RenderCoroutine : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
  /**
   * Holds the quality for jobs 2 and 3 and the list index for job 1. For job 0 it holds the
   * seconds left, saved before each one-second wait.
   */
  var counter = 0
  /**
   * The meaning of first to fourth depends on state, as set by the constructor for that state, so
   * any cast must follow the same per-state mapping.
   */
  val fourth: Any?
  val first: Any?
  val second: Any?
  var started: Boolean = false
  val third: Any?
  val state: Byte

  /**
   * Every state takes the same path: a new instance is bound to the given continuation and run
   * from its start, leaving this one unchanged.
   */
  override fun invoke(
    scope: Any?,
    completion: Any?,
  ): Any? {
    val packet = scope as CoroutineScope
    val collector = completion as Continuation<Any?>
    return when (state.toInt()) {
      0 -> (create(packet, collector) as RenderCoroutine).invokeSuspend(UnitValue)
      1 -> (create(packet, collector) as RenderCoroutine).invokeSuspend(UnitValue)
      2 -> (create(packet, collector) as RenderCoroutine).invokeSuspend(UnitValue)
      else -> (create(packet, collector) as RenderCoroutine).invokeSuspend(UnitValue)
    }
  }

  override fun invokeSuspend(
    result: Any?,
  ): Any? {
    when (state.toInt()) {
      0 -> {
        var remaining: Int
        // Resuming after a wait: the saved count is restored and lowered by one, because that
        // second has passed.
        if (started) {
          if (!started) {
            CoroutineErrors.illegalState("call to \'resume\' before \'invoke\' with coroutine")
            return null
          }
          remaining = counter
          ResultCheck.throwIfFailure(result)
          remaining--
        } else {
          ResultCheck.throwIfFailure(result)
          // On the first entry the count starts from countdownSeconds in the timer settings State.
          remaining = ((third as State<*>).value as TimerSettings).countdownSeconds
        }
        var outcome: Any? = UnitValue
        // For countdownSeconds 3 the loop shows 3, 2 and 1 with a beep and a 1000 ms wait for
        // each. At 0 it clears the display to null and runs the finish action. If the delay does
        // not suspend, the loop counts down in place.
        while (true) {
          val countdown = fourth as ValueSetter
          if (remaining <= 0) {
            countdown.setValue(null)
            (second as Action).invoke()
            break
          }
          countdown.setValue(remaining)
          (first as ToneGenerator).startTone(24, 35)
          val interval = TimeSpans.of(1000, DurationUnit.MILLISECONDS)
          // Saved before the delay so the next entry can continue from this value.
          counter = remaining
          started = true
          if (Delays.delayFor(interval, this) === COROUTINE_SUSPENDED) {
            outcome = COROUTINE_SUSPENDED
            break
          }
          remaining--
        }
        return outcome
      }
      1 -> {
        // The index is read from counter on both entries, so the reset below uses the same value.
        val index = counter
        val scrollIndex = first as ValueSetter
        val scrolling = fourth as ValueSetter
        if (started) {
          if (!started) {
            CoroutineErrors.illegalState("call to \'resume\' before \'invoke\' with coroutine")
            return null
          }
          // If the scroll failed, both flags are cleared before the error is rethrown, so the
          // scrolling state does not stay set.
          try {
            ResultCheck.throwIfFailure(result)
          } catch (e: Throwable) {
            scrollIndex.setValue(null)
            scrolling.setValue(false)
            throw e
          }
        } else {
          ResultCheck.throwIfFailure(result)
          // The scrolling flag and target index are published before the scroll starts.
          scrolling.setValue(true)
          scrollIndex.setValue(index)
          try {
            val controller = second as GridScrollController
            // The list maps the index to a grid position, for example index 2 to the value stored
            // at positions[2]. A bad index or a non-number entry throws and is handled by the
            // catch below.
            val position = ((third as List<*>)[index] as Number).toInt()
            started = true
            if (GridScrollController.scrollTo(controller, position, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: Throwable) {
            scrollIndex.setValue(null)
            scrolling.setValue(false)
            throw e
          }
        }
        // Reached after a scroll that did not suspend and after a successful resume; both paths
        // clear the flags.
        scrollIndex.setValue(null)
        scrolling.setValue(false)
        return UnitValue
      }
      2 -> {
        val model = first as ImageEditorViewModel
        var bitmap: Bitmap? = null
        var failure: Exception? = null
        // On resume the result is the rendered bitmap. Errors are kept in failure rather than
        // thrown, so they end as an error save status.
        if (started) {
          if (!started) {
            CoroutineErrors.illegalState("call to \'resume\' before \'invoke\' with coroutine")
            return null
          }
          try {
            ResultCheck.throwIfFailure(result)
            bitmap = result as Bitmap?
          } catch (e: Exception) {
            failure = e
          }
        } else {
          ResultCheck.throwIfFailure(result)
          // Compare-and-set loop: it sets saveStatus to ProcessingMessage and retries if another
          // writer changed the state between the read and the swap.
          val uiState = model._uiState
          do {
            val holder = uiState as MutableStateFlow
            val current = holder.value
          } while (!holder.compareAndSet(current, (current as ImageEditorUiState).copy(saveStatus = ProcessingMessage)))
          try {
            // A bitmap passed in skips rendering; only a null bitmap calls renderFinalRawBitmap
            // with the params.
            bitmap = second as Bitmap?
            if (bitmap == null) {
              started = true
              val rendered = model.renderFinalRawBitmap(third as RenderParams, this)
              if (rendered === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
              bitmap = rendered as Bitmap?
            }
          } catch (e: Exception) {
            failure = e
          }
        }
        if (failure == null) {
          try {
            // Compression is launched on the delegate's scope and this body returns at once
            // without waiting for it.
            if (bitmap != null) {
              val delegate = model.coreDelegate
              val format = fourth as Bitmap.CompressFormat
              val quality = counter
              delegate.scope.launch(block = CompressBitmapTask(delegate, bitmap, format, quality, null) as suspend CoroutineScope.() -> Unit)
              return UnitValue
            }
            // With no bitmap and no error, saveStatus becomes CoroutineStatus.
            val uiState = model._uiState
            do {
              val holder = uiState as MutableStateFlow
              val current = holder.value
            } while (!holder.compareAndSet(current, (current as ImageEditorUiState).copy(saveStatus = CoroutineStatus)))
            return UnitValue
          } catch (e: Exception) {
            failure = e
          }
        }
        // Any failure ends here as a message status, using the fixed fallback text when the
        // exception has no message.
        val uiState = model._uiState
        do {
          val holder = uiState as MutableStateFlow
          val current = holder.value
        } while (!holder.compareAndSet(current, (current as ImageEditorUiState).copy(saveStatus = MessageHolder(failure?.message ?: "渲染失败"))))
        return UnitValue
      }
      else -> {
        val bitmap = second as Bitmap
        val saved: Any?
        if (started) {
          if (!started) {
            CoroutineErrors.illegalState("call to \'resume\' before \'invoke\' with coroutine")
            return null
          }
          ResultCheck.throwIfFailure(result)
          saved = result
        } else {
          ResultCheck.throwIfFailure(result)
          val context = first as Context
          val format = third as Bitmap.CompressFormat
          val quality = counter
          started = true
          // The bitmap is exported with the stored format and quality, and a suspension returns
          // here later with the resulting Uri as result.
          saved = BitmapExporter.export(context, bitmap, null, format, quality, this, 18)
          if (saved === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        // The Uri may be null and is stored as is in the quick-filter state.
        val uri = saved as Uri?
        val uiState = (fourth as QuickFilterViewModel)._uiState
        while (true) {
          val holder = uiState as MutableStateFlow
          val current = holder.value
          // The bitmap is recycled only after the swap succeeds, so it is freed once per run.
          if (holder.compareAndSet(current, QuickFilterUiState.copyWith(current as QuickFilterUiState, CoroutineStatus, null, null, null, null, 0.0f, 0L, 0, null, null, null, null, uri, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 67100670))) {
            bitmap.recycle()
            break
          }
        }
        return UnitValue
      }
    }
  }

  /**
   * Job 3 keeps the quality in counter and the view model in fourth.
   */
  constructor(
    context: Context,
    bitmap: Bitmap,
    format: Bitmap.CompressFormat,
    quality: Int,
    model: QuickFilterViewModel,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    this.state = 3.toByte()
    this.first = context
    this.second = bitmap
    this.third = format
    this.counter = quality
    this.fourth = model
  }

  /**
   * Job 0 leaves counter at 0 until the countdown stores its own value there.
   */
  constructor(
    generator: ToneGenerator,
    onFinished: Action,
    settings: State<*>,
    countdown: ValueSetter,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    this.state = 0.toByte()
    this.first = generator
    this.second = onFinished
    this.third = settings
    this.fourth = countdown
  }

  /**
   * Job 1 stores the setters in fourth and first, the reverse of their parameter order.
   */
  constructor(
    scrolling: ValueSetter,
    scrollIndex: ValueSetter,
    index: Int,
    controller: GridScrollController,
    positions: List<*>,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    this.state = 1.toByte()
    this.fourth = scrolling
    this.first = scrollIndex
    this.counter = index
    this.second = controller
    this.third = positions
  }

  /**
   * Job 2 accepts a null bitmap, which means the image is rendered first.
   */
  constructor(
    model: ImageEditorViewModel,
    bitmap: Bitmap?,
    params: RenderParams,
    format: Bitmap.CompressFormat,
    quality: Int,
    completion: Continuation<Any?>?,
  ) : super(2, completion) {
    this.state = 2.toByte()
    this.first = model
    this.second = bitmap
    this.third = params
    this.fourth = format
    this.counter = quality
  }

  /**
   * The slots are passed back to the constructor for the same state, so the copy starts with
   * started false and, for jobs 1 to 3, with the same counter.
   */
  override fun create(
    value: Any?,
    completion: Continuation<Any?>,
  ): Continuation<Any?> {
    val fourthArg = this.fourth
    val thirdArg = this.third
    val secondArg = this.second
    val firstArg = this.first
    return when (state.toInt()) {
      0 -> RenderCoroutine(
          firstArg as ToneGenerator,
          secondArg as Action,
          thirdArg as State<*>,
          fourthArg as ValueSetter,
          completion
        )
      1 -> RenderCoroutine(
          fourthArg as ValueSetter,
          firstArg as ValueSetter,
          this.counter,
          secondArg as GridScrollController,
          thirdArg as List<*>,
          completion
        )
      2 -> RenderCoroutine(
          firstArg as ImageEditorViewModel,
          secondArg as Bitmap?,
          thirdArg as RenderParams,
          fourthArg as Bitmap.CompressFormat,
          this.counter,
          completion
        )
      else -> RenderCoroutine(
          firstArg as Context,
          secondArg as Bitmap,
          thirdArg as Bitmap.CompressFormat,
          this.counter,
          fourthArg as QuickFilterViewModel,
          completion
        )
    }
  }
}
