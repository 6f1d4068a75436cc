/*
 * One Runnable type carries a target object and a byte tag. run() casts the target to the type its
 * tag selects and does that type's work, so whoever builds an instance must pair each tag with a
 * matching object or the cast throws ClassCastException. Tags 0 to 17 cover heartbeat ticks,
 * semantics and content-capture change checks, pending-count completion, receiver removal, audio
 * session sync, bandwidth estimator reset on network change, lifecycle pause and stop events and
 * more. Any other tag hands a SwitchedTask to a dispatcher.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.Locale

class TaggedRunnable(
    val _size: Any,
    val _index: Byte
): Runnable {
    override fun run() {
        when (this._index) {
            0.toByte() -> {
                val d = this._size as SessionTracker
                // Holding d's monitor for the whole tick keeps the activity count, running flag
                // and session state consistent while they are read and updated.
                synchronized(d) {
                    Logger2.log("[onTimer] Calling heartbeat, Activity count:[" + d.activityCount + "]")
                    // When not running, nothing is reported and the timer is not restarted.
                    if (d.isRunning) {
                        // The heartbeat needs at least one activity and an active session, but the
                        // report and the store update run on every tick while running.
                        if (d.activityCount > 0 && d.session.state.isActive) {
                            d.session.heartbeat()
                        }
                        d.eventReporter.report(showHeartBeat = true, isSessionStart = false)
                        d.sessionStore.update()
                        (d.timer as HeartbeatTimer).restart()
                    }
                }
            }
            1.toByte() -> {
                val d = this._size as ScheduledAction
                d.execute()
            }
            2.toByte() -> {
                val d = this._size as SemanticsChangeChecker
                // A detached view only clears the flag and is not measured.
                if (!d.view.isAttachedToWindow) {
                    d.checkingForSemanticsChanges = false
                } else {
                    Trace.beginSection("Compose:semantics:measureAndLayout")
                    try {
                        // Layout runs first so the semantics check sees the current layout.
                        d.view.measureAndLayout()
                    } finally {
                        Trace.endSection()
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                    try {
                        d.checkForSemanticsChanges()
                    } finally {
                        Trace.endSection()
                    }
                    d.checkingForSemanticsChanges = false
                }
            }
            3.toByte() -> {
                val d = this._size as ContentCaptureTracker
                // When disabled, nothing runs and checkingForChanges keeps its value.
                if (d.isEnabled()) {
                    if (!d.view.isAttachedToWindow) {
                        d.checkingForChanges = false
                    } else {
                        Trace.beginSection("ContentCapture:changeChecker")
                        try {
                            d.view.measureAndLayout()
                            val currentSematicsNodes = d.previousNodes
                            val w = currentSematicsNodes.keys
                            val x = currentSematicsNodes.metadata
                            val loopTo = x.size - 2
                            // Each metadata word holds 8 slot bytes; a byte below 128 marks a used slot.
                            if (loopTo >= 0) {
                                var i = 0
                                while (true) {
                                    var cc = x[i]
                                    // The masked test equals the constant only when no byte in the
                                    // word can be a used slot, so such words are skipped whole.
                                    if (((cc.inv() shl 7) and cc and -9187201950435737472L) != -9187201950435737472L) {
                                        // o is 8 for each word before loopTo and 7 for the word at
                                        // loopTo; with loopTo 2, i=0 gives 8 and i=2 gives 7.
                                        val o = 8 - ((i - loopTo).inv() ushr 31)
                                        for (j in 0 until o) {
                                            if ((cc and 255L) < 128L) {
                                                // Slot index is word index times 8 plus byte
                                                // position; for example i=2, j=3 reads key 19.
                                                val n = w[(i shl 3) + j]
                                                // A key missing from the current nodes gets a
                                                // VIEW_DISAPPEAR event queued, and the signal is
                                                // raised.
                                                if (!d.currentNodes().contains(n)) {
                                                    val composeSemanticsNode = d.pendingEvents
                                                    val index = n
                                                    val eventTime = d.eventTime
                                                    val event = CaptureEventType.VIEW_DISAPPEAR
                                                    val semanticsNodeCopy = CaptureEvent(index, eventTime, event, null)
                                                    composeSemanticsNode.add(semanticsNodeCopy)
                                                    d.eventSignal.signal(Unit)
                                                }
                                            }
                                            cc = cc shr 8
                                        }
                                        // A partial word is only scanned at loopTo, so this ends
                                        // the scan after the last word.
                                        if (o != 8) break
                                    }
                                    if (i == loopTo) {
                                        break
                                    }
                                    i++
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents")
                            try {
                                // Appear events are sent after disappearances, comparing the
                                // current root against previousRoot.
                                d.sendAppearEvents(d.view.semanticsOwner.anamorphic(), d.previousRoot)
                            } finally {
                                Trace.endSection()
                            }
                            // Buffered nodes and the snapshot are refreshed only after events are
                            // queued, so the next run compares against this state.
                            d.updateBufferedNodes(d.currentNodes())
                            d.refreshSnapshot()
                            d.checkingForChanges = false
                        } finally {
                            Trace.endSection()
                        }
                    }
                }
            }
            4.toByte() -> {
                val d = this._size as PendingCounter
                synchronized(d.lock) {
                    // Decrements only while not closed; 1 becomes 0 and completes, while 0 becomes
                    // -1 and records an IllegalStateException instead.
                    if (!d.closed && --d.pendingCount <= 0) {
                        if (d.pendingCount < 0) {
                            val exception = IllegalStateException()
                            // The lock is already held here; re-entering the same monitor does not
                            // block.
                            synchronized(d.lock) {
                                d.error = exception
                            }
                        } else {
                            d.complete()
                        }
                    }
                }
            }
            5.toByte() -> {
                // Unregisters the held receiver from the held context.
                val d = this._size as ReceiverHolder
                (d.context as Context).unregisterReceiver(d.receiver as AppBroadcastReceiver)
            }
            6.toByte() -> {
                val d = this._size as DeferredUpdate
                DeferredUpdate.perform(d)
            }
            7.toByte() -> {
                val d = this._size as StateController
                d.dispatch(d.currentState(), 1028, TaggedCallback(16.toByte()))
                // The listener is told after the dispatch has been made.
                d.listener.onUpdated()
            }
            8.toByte() -> {
                val d = this._size as FeatureMonitor
                // A message goes to the session handler only with the setting enabled, API 32 or
                // higher, a registered receiver and a non-null session.
                if (d.settings.enabled && Build.VERSION.SDK_INT >= 32) {
                    if (d.receiverHolder != null && d.receiverHolder!!.registered) {
                        if (d.session != null) {
                            d.session!!.handler.obtainMessage(10, null).sendToTarget()
                        }
                    }
                }
            }
            9.toByte() -> {
                val d = this._size as RefreshHandle
                d.target.refresh()
            }
            10.toByte() -> {
                val self = this._size as androidx.media3.exoplayer.anamorphicArray
                val dilationPipeline = self.anamorphicPipeline
                val context = self.anamorphicBuffer
                var audioSessionId = AudioManagerProvider.get(context).generateAudioSessionId()
                // A generated id of -1 is stored and compared as 0.
                if (audioSessionId == -1) audioSessionId = 0
                val looper = Looper.myLooper()
                val currentSessionId: Any?
                if (looper == (dilationPipeline.backgroundHandler as HandlerMessageSender).handler.looper) {
                    currentSessionId = dilationPipeline.backgroundState
                } else {
                    Checks.checkState(looper == (dilationPipeline.foregroundHandler as HandlerMessageSender).handler.looper)
                    currentSessionId = dilationPipeline.foregroundState
                }
                // Nothing happens when the id is unchanged; otherwise the new id is stored in
                // foregroundState before notifying.
                if ((currentSessionId as Int) != audioSessionId) {
                    dilationPipeline.foregroundState = audioSessionId
                    val update = StateUpdate(dilationPipeline, audioSessionId, 1.toByte())
                    val backgroundHandler = dilationPipeline.backgroundHandler as HandlerMessageSender
                    // The update is posted only while the background looper's thread is alive.
                    if (backgroundHandler.handler.looper.thread.isAlive) {
                        backgroundHandler.post(update)
                    }
                    val internalHandler = self.anamorphicEstimator.attenuateFilter
                    val handler = internalHandler.handler
                    val pooledMessage = HandlerMessageSender.obtainPooledMessage()
                    val message = handler.obtainMessage(40, audioSessionId, 0)
                    pooledMessage.message = message
                    // Sent to the front of the queue so it runs before messages already waiting.
                    handler.sendMessageAtFrontOfQueue(message)
                    pooledMessage.recycle()
                }
            }
            11.toByte() -> {
                val d = this._size as DeviceInfoCollector
                // Device info is collected only when nothing is cached, but it is published every
                // time.
                if (d.provider.cachedInfo() == null) {
                    DeviceInfoCollector.collect()
                }
                DeviceInfoCollector.publish()
            }
            12.toByte() -> {
                val d = this._size as WeakRefHolder
                // If the weakly held listener has been cleared, the run does nothing.
                val delegate = d.listenerRef.get() as MarkerInterface4?
                if (delegate != null) {
                    val networkType = d.networkMonitor.networkType()
                    val estimator = (delegate as NetworkTypeCallback).estimator
                    synchronized(estimator) {
                        val previousType = estimator.networkType
                        // Updates only when there was no type yet or resets are allowed, and the
                        // type changed or no country is known; for example, previous 0, new 2 and
                        // a null country proceeds.
                        if ((previousType == 0 || estimator.resetOnNetworkChange)
                            && (previousType != networkType || estimator.countryCode == null)) {
                            estimator.networkType = networkType
                            // Types 0, 1 and 8 only record the new type, and the estimate and
                            // counters are left as they are.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    val context = estimator.context
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // Uses the network's country ISO when it is non-empty, else
                                    // the default locale's country.
                                    estimator.countryCode = if (!TextUtils.isEmpty(networkCountryIso)) {
                                        CountryCodes.normalize(networkCountryIso!!)
                                    } else {
                                        CountryCodes.normalize(Locale.getDefault().country)
                                    }
                                }
                                estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Elapsed time counts only while transfers are active, otherwise
                                // it is 0.
                                val sampleElapsedMs = if (estimator.activeTransfers > 0)
                                    (elapsedRealtime - estimator.sampleStartTime).toInt() else 0
                                // The pending sample is reported with the new estimate before the
                                // counters are zeroed.
                                estimator.notifyBandwidthSample(estimator.sampleBytes, sampleElapsedMs,
                                    estimator.bitrateEstimate)
                                estimator.sampleStartTime = elapsedRealtime
                                estimator.sampleBytes = 0L
                                estimator.totalBytes = 0L
                                estimator.totalElapsedMs = 0L
                                val percentile = estimator.percentile
                                // Clearing the percentile state keeps earlier samples out of later
                                // estimates.
                                percentile.samples.clear()
                                percentile.sortOrder = -1
                                percentile.nextIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            13.toByte() -> {
                val d = this._size as PendingCallback
                d.invoke()
            }
            14.toByte() -> {
                val d = this._size as ProcessLifecycleTracker
                val u = d.registry
                // Pause is sent only when nothing is resumed, and it sets pauseSent first so the
                // stop check below can pass in the same run.
                if (d.resumedCount == 0) {
                    d.pauseSent = true
                    u.handleEvent(LifecycleEvent.ON_PAUSE)
                }
                // Stop needs zero started activities and a pause already sent.
                if (d.startedCount == 0 && d.pauseSent) {
                    u.handleEvent(LifecycleEvent.ON_STOP)
                    d.stopSent = true
                }
            }
            15.toByte() ->  {
                val d = this._size as RippleHost
                RippleHost.reset(d)
            }
            16.toByte() -> {
                val d = this._size as ViewTreeHelper
                ViewTreeHelper.update(d)
            }
            17.toByte() -> {
                val d = this._size as DisplayVsyncListener
                // Registers d itself for the next vsync callback.
                d.choreographer.postVsyncCallback(d)
            }
            else -> {
                // Any tag not listed above lands here.
                val d = this._size as ExecutorDependencies
                val threadPool = d.executor
                val task = SwitchedTask(d, 7.toByte())
                (threadPool as Dispatcher).execute(task)
            }
        }
    }
}
