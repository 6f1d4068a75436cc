/*
 * Runs a producer/consumer decode cycle over a fixed set of input and output buffers. The caller
 * takes a free input with dequeueInputBuffer, fills it and hands it back with queueInput. decode()
 * then pairs each queued input with a free output, runs the subclass decode, and queues the result
 * for dequeueOutputBuffer; releaseOutputBuffer returns that output to the free pool. Every shared
 * field is read and written under lock, which decode() waits on and the caller-side methods
 * notify. flush recycles work that has not been decoded yet, and release wakes the waiting step
 * and joins the SimpleDecoderThread started in the constructor.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayDeque;
import com.google.common.base.Preconditions;

public abstract class AbstractDecoderPipeline implements BufferDecoder {
    public final Object lock = new Object();
    public InputBuffer pendingInput;
    /**
     * Filled inputs wait here in the order queueInput received them, and decode() takes them from
     * the front.
     */
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque();
    /**
     * Used as a stack. The first availableInputCount slots are free, a buffer is popped from index
     * count-1 and pushed back at index count, and the output array works the same way.
     */
    public final InputBuffer[] availableInputBuffers;
    public final OutputBuffer[] availableOutputBuffers;
    public int availableInputCount;
    public int availableOutputCount;
    public final SimpleDecoderThread decoderThread;
    public DecodingException exception;
    /**
     * Sentinel for no start time. decode() compares timestamps against it only when the value
     * differs from the sentinel.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    /**
     * Set by flush. decode() reads and clears it under lock to pass wasFlushed to the subclass,
     * and checks it again after decoding to drop a buffer that was flushed while it was in flight.
     */
    public boolean flushed;
    public boolean released;

    /**
     * Fills the caller's arrays in place, so every slot starts free; arrays of length 2 and 3 give
     * counts of 2 and 3. The thread is started only after both arrays are populated.
     */
    public AbstractDecoderPipeline(InputBuffer[] availableInputBuffers, OutputBuffer[] availableOutputBuffers) {
        this.availableInputBuffers = availableInputBuffers;
        this.availableInputCount = availableInputBuffers.length;
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = availableOutputBuffers;
        this.availableOutputCount = availableOutputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        SimpleDecoderThread simpleDecoderThread = new SimpleDecoderThread(this);
        this.decoderThread = simpleDecoderThread;
        simpleDecoderThread.start();
    }

    /**
     * Lets any Throwable, checked ones included, leave methods that declare none. The return type
     * exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public InputBuffer createInputBuffer() {
        return new InputBuffer(1);
    }

    public abstract DecodingException decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean z);

    /**
     * Returns false once released or after a subclass error has been stored, and true after one
     * input/output pair has been processed.
     */
    public final boolean decode() throws InterruptedException {
        InputBuffer inputBuffer;
        OutputBuffer outputBuffer;
        boolean wasFlushed;
        synchronized (this.lock) {
            // Waits in a loop so that a wakeup only proceeds when a queued input and a free output
            // both exist, or release was called.
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
            OutputBuffer[] outputBufferArr = this.availableOutputBuffers;
            int i = this.availableOutputCount - 1;
            this.availableOutputCount = i;
            outputBuffer = outputBufferArr[i];
            // Capturing and clearing flushed together means the subclass sees the reset on exactly
            // one decode call.
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        // An input with flag 4 skips the subclass decode entirely, and only the flag is copied to
        // the output.
        if (inputBuffer.isFlagSet(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.isFlagSet(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            // With a start time of 1000 and an input at 500, keepOutput becomes false. The input
            // is still decoded, but the output is released instead of queued.
            long j = inputBuffer.timeUs;
            boolean keepOutput = true;
            synchronized (this.lock) {
                long startTimeUs = this.outputStartTimeUs;
                if (startTimeUs != -9223372036854775807L && j < startTimeUs) {
                    keepOutput = false;
                }
            }
            if (!keepOutput) {
                outputBuffer.skipOutput = true;
            }
            DecodingException error;
            try {
                error = decode(inputBuffer, outputBuffer, wasFlushed);
            } catch (RuntimeException e) {
                error = createException(e);
            } catch (OutOfMemoryError e2) {
                error = createException(e2);
            }
            if (error != null) {
                synchronized (this.lock) {
                    this.exception = error;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush that happened while the subclass ran without the lock discards this output.
            if (this.flushed) {
                outputBuffer.releaseToPool();
            } else if (outputBuffer.skipOutput) {
                outputBuffer.releaseToPool();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // Each processed input is reset and pushed back on the free stack, whatever happened
            // to its output.
            inputBuffer.prepareForReuse();
            InputBuffer[] inputBufferArr = this.availableInputBuffers;
            int i2 = this.availableInputCount;
            this.availableInputCount = i2 + 1;
            inputBufferArr[i2] = inputBuffer;
        }
        return true;
    }

    public ExtendedOutputBuffer dequeueExtendedOutputBuffer() {
        return (ExtendedOutputBuffer) dequeueOutputBuffer();
    }

    /**
     * Never blocks. It throws any stored error first, then returns the oldest decoded output, or
     * null when none is ready.
     */
    @Override
    public final OutputBuffer dequeueOutputBuffer() {
        try {
            synchronized (this.lock) {
                DecodingException decodingException = this.exception;
                if (decodingException != null) {
                    throw decodingException;
                }
                return this.queuedOutputBuffers.isEmpty() ? null : (OutputBuffer) this.queuedOutputBuffers.removeFirst();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        InputBuffer inputBuffer;
        try {
            synchronized (this.lock) {
                DecodingException decodingException = this.exception;
                if (decodingException != null) {
                    throw decodingException;
                }
                Preconditions.checkState(this.pendingInput == null);
                if (this.availableInputCount == 0) {
                    inputBuffer = null;
                } else {
                    InputBuffer[] inputBufferArr = this.availableInputBuffers;
                    int i = this.availableInputCount - 1;
                    this.availableInputCount = i;
                    inputBuffer = inputBufferArr[i];
                }
                this.pendingInput = inputBuffer;
            }
            return inputBuffer;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Default wrapping used by decode() for unexpected throwables. Subclasses may override it.
     */
    public DecodingException createException(Throwable th) {
        return new EngineException("Unexpected decode error", th);
    }

    public abstract OutputBuffer createOutputBuffer();

    /**
     * Recycles the outstanding input and every queued input onto the free stack, and sends queued
     * outputs to releaseToPool rather than back to availableOutputBuffers.
     */
    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            if (this.pendingInput != null) {
                this.pendingInput.prepareForReuse();
                InputBuffer[] inputBufferArr = this.availableInputBuffers;
                int i = this.availableInputCount;
                this.availableInputCount = i + 1;
                inputBufferArr[i] = this.pendingInput;
                this.pendingInput = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                InputBuffer inputBuffer = (InputBuffer) this.queuedInputBuffers.removeFirst();
                inputBuffer.prepareForReuse();
                InputBuffer[] inputBufferArr2 = this.availableInputBuffers;
                int i2 = this.availableInputCount;
                this.availableInputCount = i2 + 1;
                inputBufferArr2[i2] = inputBuffer;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((OutputBuffer) this.queuedOutputBuffers.removeFirst()).releaseToPool();
            }
        }
    }

    /**
     * Accepts only the buffer last handed out by dequeueInputBuffer. The queue is never empty
     * right after addLast, so the notify depends only on a free output existing.
     */
    public final void queueInput(InputBuffer inputBuffer) {
        try {
            synchronized (this.lock) {
                DecodingException decodingException = this.exception;
                if (decodingException != null) {
                    throw decodingException;
                }
                Preconditions.checkArgument(inputBuffer == this.pendingInput);
                this.queuedInputBuffers.addLast(inputBuffer);
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                    this.lock.notify();
                }
                this.pendingInput = null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void queueInputBuffer(TimedUnit2 timedUnit2) {
        queueInput((InputBuffer) timedUnit2);
    }

    /**
     * Setting released and notifying lets a waiting decode() return false. The join waits for the
     * thread to end, and an interrupt during the join is re-asserted on the current thread.
     */
    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decoderThread.join();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Pushes the buffer back on the free output stack and wakes the decode step if an input is
     * already waiting for an output.
     */
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.prepareForReuse();
            OutputBuffer[] outputBufferArr = this.availableOutputBuffers;
            int i = this.availableOutputCount;
            this.availableOutputCount = i + 1;
            outputBufferArr[i] = outputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
        }
    }

    /**
     * Allowed only while every input buffer is free or after a flush, so buffers already queued
     * are not judged against a new start time.
     */
    @Override
    public final void setOutputStartTimeUs(long j) {
        synchronized (this.lock) {
            Preconditions.checkState(this.availableInputCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = j;
        }
    }
}
