/*
 * Reads the file as a resumable coroutine whose state records where it stopped: 0 before the first
 * open, 1 while the first decode is suspended, and 2 while the retry decode is suspended. The open
 * stream is kept in stream so a resumed call can close it through CommonUtils.closeFinally after
 * decoding finishes or fails. On the retry path, a FileNotFoundException from opening, decoding or
 * closing is rethrown through FileErrors.wrapNotFound with the file's parent directory.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation

/**
 * Decodes [FileSource.file] with [StreamDecoder]. A [FileNotFoundException] during the first read leads to
 * one more attempt if the file exists; a missing file yields `FileReadResult(true)`.
 */
class ImageFileLoader(
    @JvmField val source: FileSource,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), UnaryFunction<Any?, Any?> {

    /**
     * Stream opened by the current attempt. It is kept across a suspension so the resumed call can
     * close it.
     */
    @JvmField
    var stream: FileInputStream? = null

    @JvmField
    var state: Byte = 0

    /**
     * A new loader starts in state 0 with no stream, so each invoke begins with the first open.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> = ImageFileLoader(source, completion)

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<Any?>) as ImageFileLoader).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val decoder = StreamDecoder.INSTANCE
        val current = this.state.toInt()
        val source = this.source
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        var outcome: Any? = result
        val retryStream: FileInputStream?
        if (current == 2) {
            // Resume during the retry: a failure delivered in result closes the stream and is
            // rethrown, wrapped if it is a FileNotFoundException. Success falls through to the
            // close at the end.
            retryStream = this.stream
            try {
                CoroutineUtils.throwIfFailure(outcome)
            } catch (e: Throwable) {
                try {
                    CommonUtils.closeFinally(retryStream, e)
                    throw e
                } catch (closeError: Exception) {
                    throw if (closeError is FileNotFoundException)
                        FileErrors.wrapNotFound(source.file.parent, closeError) else closeError
                }
            }
        } else {
            // Any state other than 0, 1 or 2 is rejected here.
            if (current != 0 && current != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (current == 0) {
                CoroutineUtils.throwIfFailure(outcome)
            }
            try {
                val stream: FileInputStream?
                if (current == 0) {
                    stream = FileInputStream(source.file)
                    try {
                        this.stream = stream
                        // State 1 is recorded before decoding so that, if decode suspends, the
                        // resumed call takes the branch that reuses this stream.
                        this.state = 1
                        outcome = decoder.decode(stream)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        CommonUtils.closeFinally(stream, e)
                        throw e
                    }
                } else {
                    // Resume of the first decode: the saved stream is closed after result is
                    // checked.
                    stream = this.stream
                    try {
                        CoroutineUtils.throwIfFailure(outcome)
                    } catch (e: Throwable) {
                        CommonUtils.closeFinally(stream, e)
                        throw e
                    }
                }
                CommonUtils.closeFinally(stream, null)
                return outcome
            } catch (e: FileNotFoundException) {
                // Opening or reading failed; retry below if the file is actually there.
            }
            // Reached after any FileNotFoundException from the first attempt, including one
            // delivered in result on resume from state 1.
            if (!source.file.exists()) {
                return FileReadResult(true)
            }
            // The retry opens a fresh stream. A failure here is not retried again.
            retryStream = try {
                FileInputStream(source.file)
            } catch (e: Exception) {
                throw if (e is FileNotFoundException)
                    FileErrors.wrapNotFound(source.file.parent, e) else e
            }
            val decoded: Any? = try {
                this.stream = retryStream
                // State 2 sends a resume after suspension to the retry branch above instead of
                // opening the file a third time.
                this.state = 2
                decoder.decode(retryStream)
            } catch (e: Throwable) {
                try {
                    CommonUtils.closeFinally(retryStream, e)
                    throw e
                } catch (closeError: Exception) {
                    throw if (closeError is FileNotFoundException)
                        FileErrors.wrapNotFound(source.file.parent, closeError) else closeError
                }
            }
            if (decoded === suspended) {
                return suspended
            }
            outcome = decoded
        }
        return try {
            // Both the direct retry and a resumed retry end here by closing retryStream. A
            // FileNotFoundException from the close is wrapped like the others.
            CommonUtils.closeFinally(retryStream, null)
            outcome
        } catch (e: Exception) {
            throw if (e is FileNotFoundException)
                FileErrors.wrapNotFound(source.file.parent, e) else e
        }
    }
}
