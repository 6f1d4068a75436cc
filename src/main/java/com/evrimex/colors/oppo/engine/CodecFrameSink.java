/*
 * Forwards MediaCodec input-buffer submissions and parameter changes to a dedicated HandlerThread
 * instead of running them on the caller's thread. start() must run first, because it starts that
 * thread and creates the EnqueueHandler that every enqueue method posts to. Each queue call packs
 * its arguments into a pooled CryptoHolder and posts it as message 1 (plain) or 2 (secure), and
 * setParameters posts the Bundle as message 4. An error stored in pendingError is thrown on the
 * caller's next enqueue call, and flush discards queued messages and then waits on the pipeline
 * gate.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecFrameSink implements FrameSink {
    /**
     * Shared by all instances; obtainHolder takes from it while synchronized on the deque itself,
     * so holders can be taken from any thread.
     */
    public static final ArrayDeque POOL = new ArrayDeque();
    public static final Object LOCK = new Object();
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final ConditionGate pipeline;
    /**
     * Holds at most one RuntimeException; maybeThrowPendingError clears it as it throws, so each
     * stored error surfaces once.
     */
    public final AtomicReference pendingError;
    public boolean started;
    public EnqueueHandler handler;

    public CodecFrameSink(MediaCodec codec, HandlerThread handlerThread) {
        ConditionGate gate = new ConditionGate();
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.pipeline = gate;
        this.pendingError = new AtomicReference();
    }

    /**
     * Takes the first pooled holder under the pool's lock, or allocates a new one outside the lock
     * when the pool is empty. A reused holder keeps whatever values its last user left, so callers
     * overwrite the fields they need.
     */
    public static CryptoHolder obtainHolder() {
        ArrayDeque pool = POOL;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return (CryptoHolder) pool.removeFirst();
            }
        }
        return new CryptoHolder();
    }

    /**
     * Copies the crypto description into the holder's own CryptoInfo, reusing each held array when
     * it is at least as long as the source and allocating a copy otherwise. For example, a 3-entry
     * clear-data array is copied into a held array of 4 with arraycopy, while a held array of 2 is
     * replaced. A null source array leaves the holder's previous array in place.
     */
    @Override // com.evrimex.colors.oppo.engine.FrameSink
    public final void queueSecureInputBuffer(int index, CryptoParams cryptoParams, long presentationTimeUs, int flags) {
        maybeThrowPendingError();
        CryptoHolder holder = obtainHolder();
        holder.index = index;
        holder.offset = 0;
        holder.presentationTimeUs = presentationTimeUs;
        holder.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = holder.cryptoInfo;
        cryptoInfo.numSubSamples = cryptoParams.numSubSamples;
        int[] clearData = cryptoParams.numBytesOfClearData;
        int[] clearDataTarget = cryptoInfo.numBytesOfClearData;
        if (clearData != null) {
            if (clearDataTarget == null || clearDataTarget.length < clearData.length) {
                clearDataTarget = Arrays.copyOf(clearData, clearData.length);
            } else {
                System.arraycopy(clearData, 0, clearDataTarget, 0, clearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = clearDataTarget;
        int[] encryptedData = cryptoParams.numBytesOfEncryptedData;
        int[] encryptedDataTarget = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (encryptedDataTarget == null || encryptedDataTarget.length < encryptedData.length) {
                encryptedDataTarget = Arrays.copyOf(encryptedData, encryptedData.length);
            } else {
                System.arraycopy(encryptedData, 0, encryptedDataTarget, 0, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = encryptedDataTarget;
        byte[] key = cryptoParams.key;
        byte[] keyTarget = cryptoInfo.key;
        if (key != null) {
            if (keyTarget == null || keyTarget.length < key.length) {
                keyTarget = Arrays.copyOf(key, key.length);
            } else {
                System.arraycopy(key, 0, keyTarget, 0, key.length);
            }
        }
        // getClass() acts as a null check: if both the source key and the holder's key are null,
        // this throws NullPointerException before anything is posted.
        keyTarget.getClass();
        cryptoInfo.key = keyTarget;
        byte[] iv = cryptoParams.iv;
        byte[] ivTarget = cryptoInfo.iv;
        if (iv != null) {
            if (ivTarget == null || ivTarget.length < iv.length) {
                ivTarget = Arrays.copyOf(iv, iv.length);
            } else {
                System.arraycopy(iv, 0, ivTarget, 0, iv.length);
            }
        }
        ivTarget.getClass();
        cryptoInfo.iv = ivTarget;
        cryptoInfo.mode = cryptoParams.mode;
        // A new Pattern is built on every call from the encrypt and skip block counts.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoParams.encryptBlocks, cryptoParams.skipBlocks));
        EnqueueHandler enqueueHandler = this.handler;
        String label = PlatformInfo.label;
        // Message 2 marks a secure buffer; the holder travels as the message object.
        enqueueHandler.obtainMessage(2, holder).sendToTarget();
    }

    @Override // com.evrimex.colors.oppo.engine.FrameSink
    public final void setParameters(Bundle bundle) {
        maybeThrowPendingError();
        EnqueueHandler enqueueHandler = this.handler;
        String label = PlatformInfo.label;
        enqueueHandler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override // com.evrimex.colors.oppo.engine.FrameSink
    public final void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
        maybeThrowPendingError();
        CryptoHolder holder = obtainHolder();
        holder.index = index;
        holder.offset = offset;
        holder.presentationTimeUs = presentationTimeUs;
        holder.flags = flags;
        EnqueueHandler enqueueHandler = this.handler;
        String label = PlatformInfo.label;
        // Message 1 marks a plain buffer, and the holder's CryptoInfo is left untouched.
        enqueueHandler.obtainMessage(1, holder).sendToTarget();
    }

    @Override // com.evrimex.colors.oppo.engine.FrameSink
    public final void maybeThrowPendingError() {
        // getAndSet reads and clears in one atomic step, so if two threads call this, only one of
        // them throws the stored error.
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override // com.evrimex.colors.oppo.engine.FrameSink
    public final void flush() {
        // Does nothing before start() or after shutdown().
        if (this.started) {
            try {
                this.handler.getClass();
                // A null token removes every pending callback and message, so buffers that were
                // posted but not yet handled are dropped.
                this.handler.removeCallbacksAndMessages(null);
                // The gate is closed before message 3 is posted, and block() is called only
                // afterwards, so the caller waits on the gate while the flush message is pending.
                ConditionGate gate = this.pipeline;
                gate.close();
                this.handler.getClass();
                this.handler.obtainMessage(3).sendToTarget();
                gate.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override // com.evrimex.colors.oppo.engine.FrameSink
    public final void shutdown() {
        if (this.started) {
            // Flushes first, so queued work is cleared before the looper thread is asked to quit.
            flush();
            this.handlerThread.quit();
        }
        // Cleared even when the sink was never started, so shutdown can be called repeatedly.
        this.started = false;
    }

    @Override // com.evrimex.colors.oppo.engine.FrameSink
    public final void start() {
        // Repeated calls return early, so the thread and handler are created only once.
        if (this.started) {
            return;
        }
        HandlerThread handlerThread = this.handlerThread;
        handlerThread.start();
        // The handler is bound to the thread's looper, which getLooper() waits for once the thread
        // has been started.
        this.handler = new EnqueueHandler(this, handlerThread.getLooper(), (byte) 0);
        this.started = true;
    }
}
