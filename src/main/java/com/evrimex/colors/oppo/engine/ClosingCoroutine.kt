/*
 * Runs a suspendable copy loop that moves data from a ReadableSource into a WriteChannel in
 * TransferBlock steps, then closes the source. create copies the constructor values into a fresh
 * instance that holds the WriterScope receiver, and invoke starts that instance. Before each
 * suspension on awaitSpace, invokeSuspend stores its locals in the saved fields and sets started,
 * so a resumed call reloads them instead of starting over.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Repeatedly transfers from [source] into [channel] and closes [source] when done.
 * A failure while closing is reported on its own after a normal run and added as
 * suppressed to an earlier failure otherwise.
 */
class ClosingCoroutine(
    @JvmField val source: ReadableSource,
    @JvmField val taskContext: CoroutineContext,
    @JvmField val channel: WriteChannel,
    @JvmField val pool: BufferPool,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * The saved fields hold the loop's locals across a suspension. They are written just before
     * awaitSpace and read only when started is true.
     */
    @JvmField var savedResource: Closeable? = null
    lateinit var savedContext: CoroutineContext
    lateinit var savedChannel: WriteChannel
    lateinit var savedPool: BufferPool
    lateinit var savedSource: ReadableSource
    lateinit var savedCounter: ReadCounter
    @JvmField var savedState = 0
    @JvmField var savedPhase = 0
    @JvmField var started = false
    @JvmField var receiver: Any? = null

    /**
     * Builds a fresh instance that shares source, context, channel and pool, with value as the
     * receiver that invokeSuspend later casts to WriterScope.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val channel = this.channel
        val pool = this.pool
        val coroutine = ClosingCoroutine(source, taskContext, channel, pool, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call works on a new instance, so this one's saved state stays untouched and the
        // first invokeSuspend sees started as false.
        return (create(p1 as WriterScope?, p2 as Continuation<Any?>) as ClosingCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.receiver as WriterScope
        val started = this.started
        var error: Throwable? = null
        var resource: Closeable?
        var completed = false
        lateinit var counter: ReadCounter
        lateinit var currentSource: ReadableSource
        lateinit var context: CoroutineContext
        lateinit var writeChannel: WriteChannel
        lateinit var bufferPool: BufferPool
        var state: Int
        var phase: Int
        // A resumed call restores its locals from the saved fields. A failed resume result becomes
        // the error, which skips the loop but still closes the resource.
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            phase = this.savedPhase
            state = this.savedState
            counter = this.savedCounter
            currentSource = this.savedSource
            bufferPool = this.savedPool
            writeChannel = this.savedChannel
            context = this.savedContext
            resource = this.savedResource
            try {
                ResultChecks.checkResult(result)
            } catch (e: Throwable) {
                error = e
            }
        } else {
            // On the first run the source itself is the resource to close. A failure while
            // building the ReadCounter also skips the loop, yet the source is still closed.
            ResultChecks.checkResult(result)
            currentSource = source
            resource = currentSource
            try {
                counter = ReadCounter()
            } catch (e: Throwable) {
                error = e
            }
            phase = 0
            context = taskContext
            writeChannel = channel
            bufferPool = pool
            state = 0
        }
        if (error == null) {
            while (true) {
                var next: Any? = null
                try {
                    do {
                        // The loop ends normally when the source is no longer open, the context is
                        // no longer active, or the counter's bytesRead has gone negative.
                        if (!currentSource.isOpen() || !ContextChecks.isActive(context) || counter.bytesRead < 0) {
                            completed = true
                            break
                        }
                        val transferred = IoUtils.transfer(
                            writeChannel,
                            TransferBlock(counter, currentSource, scope, bufferPool, context),
                        )
                        // A cause recorded on the channel is rethrown, so the source gets closed
                        // and the caller sees that cause.
                        val cause = writeChannel.closedCause()
                        if (cause != null) {
                            throw cause
                        }
                        // A transfer result of -1 marks the end of input and ends the loop
                        // normally.
                        if (transferred == -1) {
                            completed = true
                            break
                        }
                        writeChannel.flush()
                    } while (writeChannel.hasSpace())
                    if (completed) {
                        break
                    }
                    // Reaching this point means the channel ran out of space before the run
                    // completed. The locals are saved here so that the resume at awaitSpace can
                    // carry on from them.
                    this.receiver = scope
                    this.savedResource = resource
                    this.savedContext = context
                    this.savedChannel = writeChannel
                    this.savedPool = bufferPool
                    this.savedSource = currentSource
                    this.savedCounter = counter
                    this.savedState = state
                    this.savedPhase = phase
                    this.started = true
                    next = writeChannel.awaitSpace(this)
                } catch (e: Throwable) {
                    error = e
                    break
                }
                // When awaitSpace suspends, the marker is returned and the saved fields carry the
                // loop. Otherwise the loop continues at once with the current locals.
                if (next === COROUTINE_SUSPENDED) {
                    return next
                }
            }
        }
        // Only the loop's stopping checks set completed. Every exit through an exception, a failed
        // resume or a failed setup therefore takes the second branch.
        if (completed) {
            if (resource != null) {
                try {
                    resource.close()
                } catch (e: Throwable) {
                    error = e
                }
            }
        } else if (resource != null) {
            try {
                resource.close()
            } catch (e: Throwable) {
                IoUtils.addSuppressed(error, e)
            }
        }
        // The Unit value is returned only when neither the run nor the close failed.
        if (error != null) {
            throw error
        }
        return UnitValue.INSTANCE
    }
}
