/*
 * Reads from the holder's current step, moving pending steps forward until one is ready. Each pass
 * of the loop either pushes a newly produced step to the front of holder.pendingSteps and retries,
 * or returns that step's read result. IO failures are gathered into the first one as suppressed
 * exceptions and retried through attemptRecover, except TLS handshake failures. Cancellation ends
 * the loop with a Canceled error.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class StreamReader implements StreamSource {
    public final SourceHolder holder;

    public StreamReader(SourceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final ReadResult read() {
        try {
            IOException firstFailure = null;
            while (!this.holder.state.canceled) {
                try {
                    ControllerContract.Step currentStep = this.holder.currentStep();
                    if (!currentStep.isReady()) {
                        TaskResult poll = currentStep.poll();
                        // When poll gives neither a next step nor a failure there is no result
                        // yet, so the code falls back to await.
                        if (poll.next == null && poll.failure == null) {
                            poll = currentStep.await();
                        }
                        ControllerContract.Step next = poll.next;
                        Throwable failure = poll.failure;
                        if (failure != null) {
                            // A failure that is not an IOException escapes the inner catch and is
                            // rethrown unchanged by the outer one.
                            throw failure;
                        }
                        if (next != null) {
                            // The new step goes to the front of the queue, and the loop checks for
                            // cancellation again before retrying.
                            this.holder.pendingSteps.addFirst(next);
                            continue;
                        }
                    }
                    return currentStep.read();
                } catch (IOException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        ThrowableFormatter.addSuppressed(firstFailure, e);
                    }
                    // A TLS handshake failure is thrown at once without any recovery attempt.
                    if (e instanceof TlsHandshakeException) {
                        throw firstFailure;
                    }
                    // Retrying continues only while attemptRecover succeeds; otherwise the first
                    // failure, carrying the later ones as suppressed, is thrown.
                    if (!this.holder.attemptRecover(null)) {
                        throw firstFailure;
                    }
                }
            }
            ExceptionThrowers.throwCanceled("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ControllerContract timeout() {
        return this.holder;
    }

    /** Rethrows any throwable unchanged, including checked ones not declared here. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op at run time, so checked exceptions pass through
        // without wrapping; callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
