/*
 * Runs one of two coroutine bodies chosen by mode, each written as an explicit resumable state
 * machine whose position is kept in resumeStep. Mode 0 reacts to a display-mode change: when the
 * mode moves from Full to Half, it scrolls a list and then a pager to the given indices, setting a
 * busy flag and a pending index while it does so. Mode 1 renders a thumbnail bitmap for one preset
 * and stores it in the shared PresetThumbnailStore map. The store's Mutex guards only the
 * bookkeeping of in-flight preset ids, so rendering itself runs unlocked. invoke always starts
 * from a fresh copy built by create.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableState
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.preset.mapper.toUiState
import renrevik.ui.image.colors.core.preset.model.UserPreset
import kotlin.jvm.internal.Intrinsics

class PresetThumbnailJob : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
   /**
    * Records where the next invokeSuspend call resumes; 0 is a fresh start, and any value outside
    * the handled ones raises an illegal-state error.
    */
   @JvmField var resumeStep: Byte = 0
   @JvmField val mode: Byte
   /**
    * first through fifth hold the mode-0 arguments; in mode 1 they are slots that save the lock,
    * store, id, outcome and failure across suspensions, at positions that depend on the step being
    * resumed.
    */
   @JvmField var first: Any? = null
   @JvmField var second: Any? = null
   @JvmField var third: Any? = null
   @JvmField var fourth: Any? = null
   @JvmField var fifth: Any? = null
   /**
    * Hold the list scroller, page scroller and last-mode state in mode 0, or the thumbnail bitmap,
    * preset id and store in mode 1.
    */
   @JvmField val source: Any?
   @JvmField val target: Any?
   @JvmField val owner: Any?

   constructor(
      binder: ModeSource,
      sourceIndex: Int?,
      targetIndex: Int?,
      busyFlag: MutableState<Any?>,
      pendingIndex: MutableState<Any?>,
      listScroller: ListScroller,
      pageScroller: PageScroller,
      lastMode: MutableState<Any?>,
      completion: Continuation<Any?>?,
   ) : super(2, completion) {
      mode = 0
      first = binder
      second = sourceIndex
      third = targetIndex
      fourth = busyFlag
      fifth = pendingIndex
      source = listScroller
      target = pageScroller
      owner = lastMode
   }

   constructor(
      store: PresetThumbnailStore,
      thumb: Bitmap,
      presetId: String,
      completion: Continuation<Any?>?,
   ) : super(2, completion) {
      mode = 1
      owner = store
      source = thumb
      target = presetId
   }

   /**
    * Copies the job with the same mode and arguments but a new completion and resumeStep back at
    * 0; value is not used.
    */
   override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
      val mode = this.mode
      val target = this.target
      val source = this.source
      val owner = this.owner
      return when (mode.toInt()) {
         0 -> PresetThumbnailJob(
            first as ModeSource,
            second as Int?,
            third as Int?,
            fourth as MutableState<Any?>,
            fifth as MutableState<Any?>,
            source as ListScroller,
            target as PageScroller,
            owner as MutableState<Any?>,
            completion,
         )
         else -> PresetThumbnailJob(owner as PresetThumbnailStore, source as Bitmap, target as String, completion)
      }
   }

   /**
    * Both branches do the same thing: start a new copy and run its first step with Unit, returning
    * either the result or the suspension marker.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      val mode = this.mode
      val unit = UnitValue.INSTANCE
      val scope = p1 as CoroutineScope
      val completion = p2 as Continuation<Any?>
      return when (mode.toInt()) {
         0 -> (create(scope, completion) as PresetThumbnailJob).invokeSuspend(unit)
         else -> (create(scope, completion) as PresetThumbnailJob).invokeSuspend(unit)
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      val mode = this.mode
      val source = this.source
      val suspended = Suspension.COROUTINE_SUSPENDED
      val owner = this.owner
      val target = this.target
      val unit = UnitValue.INSTANCE
      when (mode.toInt()) {
         // Switching from Full to Half scrolls the list, then the pager, while the busy flag is set.
         0 -> {
            val sourceIndex = this.second as Int?
            val modeState = (this.first as ModeSource).modeState
            val lastMode = owner as MutableState<Any?>
            val pendingIndex = this.fifth as MutableState<Any?>
            val busyFlag = this.fourth as MutableState<Any?>
            val targetIndex = this.third as Int?
            when (resumeStep.toInt()) {
               0 -> {
                  CoroutineUtils.throwOnFailure(result)
                  // lastMode is updated on every run, so the next run compares against this mode
                  // even when nothing scrolls.
                  val previous = lastMode.value as DisplayMode?
                  lastMode.value = modeState.value as DisplayMode?
                  if (previous != DisplayMode.Full || modeState.value != DisplayMode.Half
                     || sourceIndex == null || targetIndex == null) {
                     return unit
                  }
                  // Set before the first scroll so observers see the pending target while
                  // scrolling; every failure path below clears both again before rethrowing.
                  busyFlag.value = true
                  pendingIndex.value = targetIndex
                  try {
                     // The step is stored before the call so that a suspended scroll resumes at
                     // step 1.
                     resumeStep = 1
                     if (ListScroller.scrollTo(source as ListScroller, sourceIndex, this) === suspended) {
                        return suspended
                     }
                  } catch (e: Throwable) {
                     pendingIndex.value = null
                     busyFlag.value = false
                     throw e
                  }
               }
               // After the list scroll resumes, control falls through to the pager scroll below.
               1 -> {
                  try {
                     CoroutineUtils.throwOnFailure(result)
                  } catch (e: Throwable) {
                     pendingIndex.value = null
                     busyFlag.value = false
                     throw e
                  }
               }
               // The pager scroll finished after suspending; clears the flags just as the direct
               // path does.
               2 -> {
                  try {
                     CoroutineUtils.throwOnFailure(result)
                  } catch (e: Throwable) {
                     pendingIndex.value = null
                     busyFlag.value = false
                     throw e
                  }
                  pendingIndex.value = null
                  busyFlag.value = false
                  return unit
               }
               else -> {
                  Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            try {
               resumeStep = 2
               // targetIndex was checked non-null at step 0 and is read from the same field on
               // resume, so the non-null assertion holds here.
               if (PageScroller.scrollTo(target as PageScroller, targetIndex!!, this) === suspended) {
                  return suspended
               }
            } catch (e: Throwable) {
               pendingIndex.value = null
               busyFlag.value = false
               throw e
            }
            pendingIndex.value = null
            busyFlag.value = false
            return unit
         }
         // Renders one preset thumbnail; the pending set, guarded by the store's lock, prevents duplicate work.
         else -> {
            // Steps 1 to 5 reload the id, store and lock from the slots where they were saved,
            // since locals do not survive a suspension.
            var presetId = target as String
            var store = owner as PresetThumbnailStore
            val storeLock = store.lock
            var heldLock: Mutex = storeLock
            var failure: Throwable? = null
            var outcome: Any? = unit
            val resumed: Boolean
            when (resumeStep.toInt()) {
               0 -> {
                  CoroutineUtils.throwOnFailure(result)
                  // Saved before locking so that step 1 can restore them if lock suspends.
                  this.first = heldLock
                  this.second = store
                  this.third = presetId
                  resumeStep = 1
                  if (storeLock.lock(this) === suspended) {
                     return suspended
                  }
                  // resumed is false only on the first pass, which still has to register the id
                  // and render; true means the job is back after the final re-lock.
                  resumed = false
               }
               1 -> {
                  presetId = this.third as String
                  store = this.second as PresetThumbnailStore
                  heldLock = this.first as Mutex
                  CoroutineUtils.throwOnFailure(result)
                  resumed = false
               }
               2 -> {
                  presetId = this.fifth as String
                  store = this.fourth as PresetThumbnailStore
                  heldLock = this.third as Mutex
                  outcome = this.second
                  CoroutineUtils.throwOnFailure(result)
                  resumed = true
               }
               3, 4 -> {
                  presetId = this.third as String
                  store = this.second as PresetThumbnailStore
                  heldLock = this.first as Mutex
                  CoroutineUtils.throwOnFailure(result)
                  resumed = true
               }
               5 -> {
                  presetId = this.fourth as String
                  store = this.third as PresetThumbnailStore
                  heldLock = this.second as Mutex
                  failure = this.first as Throwable
                  CoroutineUtils.throwOnFailure(result)
                  resumed = true
               }
               else -> {
                  Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            if (!resumed) {
               try {
                  // An id already in the pending set is being rendered by another job, so this one
                  // returns Unit; the finally still releases the lock.
                  if (store.pendingIds.contains(presetId)) {
                     return unit
                  }
                  store.pendingIds.add(presetId)
               } finally {
                  (heldLock as Mutex).unlock(null)
               }

               // 2: preset not found, 3: thumbnail stored, 4: rendering failed, 5: unexpected throwable
               val nextStep: Int = try {
                  // The inner catch turns an Exception into step 4 after logging; the outer catch
                  // keeps any other Throwable, to be rethrown after cleanup.
                  try {
                     val customPresets = store.customPresets.value as Collection<*>
                     // Default presets are searched before custom ones, so the first preset with a
                     // matching id wins.
                     val iterator = CollectionOps.concat(store.defaultPresets.value as Iterable<*>, customPresets).iterator()
                     var match: Any?
                     do {
                        if (!iterator.hasNext()) {
                           match = null
                           break
                        }
                        match = iterator.next()
                     } while (!Intrinsics.areEqual((match as UserPreset).id, presetId))
                     val preset = match as UserPreset?
                     if (preset == null) {
                        2
                     } else {
                        val params: GlobalAdjustParams = preset.params.toUiState()
                        val bitmap = PresetThumbnailStore.renderPreview(source as Bitmap, params)
                        val thumbnails = store.thumbnails
                        var current: Any?
                        var updated: Map<String, Bitmap>
                        // Copy-on-write update retried until compareAndSet succeeds: an empty map
                        // becomes a single-entry map, otherwise the entries are copied into a
                        // LinkedHashMap and this id is added or replaced, so {a} becomes {a, p1}.
                        do {
                           current = thumbnails.value
                           val existing = current as Map<String, Bitmap>
                           if (existing.isEmpty()) {
                              updated = Collections.singletonMap(presetId, bitmap)
                           } else {
                              val copy = LinkedHashMap(existing)
                              copy[presetId] = bitmap
                              updated = copy
                           }
                        } while (!thumbnails.compareAndSet(current, updated))
                        3
                     }
                  } catch (e: Exception) {
                     val tag = LogSettings.INSTANCE.tag
                     // Logging is skipped when the tag is not loggable at ERROR, but the step is
                     // still 4.
                     if (Log.isLoggable(tag, Log.ERROR)) {
                        Log.e(tag, StackTraces.format(e))
                        Log.e(tag, "生成预设缩略图失败: $presetId")
                     }
                     4
                  }
               } catch (e: Throwable) {
                  failure = e
                  5
               }

               // Saves the values needed after re-locking into the slot layout that the matching
               // resume branch reads back.
               when (nextStep) {
                  2 -> {
                     this.first = null
                     // Step 2 later restores outcome from second, which holds Unit here.
                     this.second = unit
                     this.third = heldLock
                     this.fourth = store
                     this.fifth = presetId
                  }
                  5 -> {
                     this.first = failure
                     this.second = heldLock
                     this.third = store
                     this.fourth = presetId
                  }
                  else -> {
                     this.first = heldLock
                     this.second = store
                     this.third = presetId
                  }
               }
               resumeStep = nextStep.toByte()
               // Re-locks to take the id out of the pending set; if this suspends, resumption
               // enters the branch for nextStep and goes straight to cleanup.
               if (storeLock.lock(this) === suspended) {
                  return suspended
               }
            }

            try {
               // The id is removed after every outcome, so a later request can render the same
               // preset again; duplicates are blocked only while a render is in flight.
               store.pendingIds.remove(presetId)
            } finally {
               (heldLock as Mutex).unlock(null)
            }
            // A stored Throwable is rethrown only after the lock is released and the id removed.
            if (failure != null) {
               throw failure
            }
            return outcome
         }
      }
   }
}
