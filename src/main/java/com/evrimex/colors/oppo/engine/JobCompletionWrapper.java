package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine job that also serves as a message channel. It forwards every send and receive
 * operation to one BufferedQueue. The job's lifecycle drives the queue. Cancellation closes the
 * queue with the cancellation exception and then cancels the coroutine. Normal completion closes
 * the queue with no cause. A failure the queue will not take is reported through
 * ExceptionDispatch. registerHandler lets at most one close handler be installed on the queue.
 */
public final class JobCompletionWrapper extends CoroutineJob implements PacketList, MessageChannel {
    public final BufferedQueue delegate;

    public JobCompletionWrapper(CoroutineContext parentContext, BufferedQueue queue) {
        super(parentContext, true);
        this.delegate = queue;
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override
    public final Object receiveCatching(SuspendFrame frame) {
        BufferedQueue queue = this.delegate;
        return BufferedQueue.receiveCatchingOf(queue, frame);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Once the job is cancelled, further calls are no-ops.
        if (isCancelled()) {
            return;
        }
        // A null argument is replaced with a JobCancellation built from cancellationMessage() with
        // no underlying cause.
        cancelInternal(cancellationException == null ? new JobCancellation(cancellationMessage(), null, this) : cancellationException);
    }

    @Override
    public final TypeTag onReceive() {
        return this.delegate.onReceive();
    }

    @Override
    public final Object send(Continuation continuation, Object obj) {
        return this.delegate.send(continuation, obj);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final boolean close(Throwable th) {
        // Passes false to closeOrCancel, whereas cancelInternal passes true for the same queue.
        return this.delegate.closeOrCancel(th, false);
    }

    @Override
    public final void cancelInternal(Throwable th) {
        CancellationException cancellationException = null;
        // A CancellationException is used as it is. Any other Throwable is wrapped in a
        // JobCancellation that keeps it as the cause.
        CancellationException cancellationException2 = th instanceof CancellationException ? (CancellationException) th : null;
        if (cancellationException2 == null) {
            cancellationException = new JobCancellation(cancellationMessage(), th, this);
        } else {
            cancellationException = cancellationException2;
        }
        // The queue is closed with the same exception that then cancels the coroutine, so
        // receivers and the job see one cause.
        this.delegate.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void onCancelled(Throwable th, boolean handled) {
        // The exception goes to ExceptionDispatch with the job's context only when closeOrCancel
        // returns false and handled is false.
        if (!this.delegate.closeOrCancel(th, false) && !handled) {
            ExceptionDispatch.handle(this.context, th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        // Normal completion closes the queue with a null cause.
        this.delegate.close(null);
    }

    public final void registerHandler(BitmapResumeFunction bitmapresumefunction) {
        BufferedQueue queue = this.delegate;
        // Fast path: if no handler is set yet, the handler is installed and the method returns
        // without running it.
        if (FieldUpdaters.setHandlerIfNull(queue, bitmapresumefunction)) {
            return;
        }
        // Repeats only when the compare-and-set from CLOSE_HANDLER_CLOSED fails, then re-reads the
        // slot.
        while (true) {
            Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(queue, BufferedQueue.CLOSE_HANDLER_OFFSET);
            if (objectVolatile == QueueMarkers.CLOSE_HANDLER_CLOSED) {
                // Already closed: claim the slot and run the handler right away
                if (FieldUpdaters.compareAndSetHandler(queue, QueueMarkers.CLOSE_HANDLER_CLOSED, QueueMarkers.CLOSE_HANDLER_INVOKED)) {
                    bitmapresumefunction.invoke(queue.getCloseCause());
                    return;
                }
            } else if (objectVolatile == QueueMarkers.CLOSE_HANDLER_INVOKED) {
                // Registering again after a handler has already run is reported as an illegal
                // state.
                Failures.illegalState("Another handler was already registered and successfully invoked");
                return;
            } else {
                // Any other slot value is the handler already installed, and it is included in the
                // error message.
                Failures.illegalStateOf(objectVolatile, "Another handler is already registered: ");
                return;
            }
        }
    }

    @Override
    public final QueueIterator iterator() {
        BufferedQueue queue = this.delegate;
        return new BufferIterator(queue);
    }
}
