/*
 * Batches thrown errors through a channel and passes them to a handler as one list. dispatch
 * offers the error to the channel and, if the offer is accepted, drains items until an EndMarker.
 * Each item is validated and appended to pendingErrors. The deque is then copied into a list,
 * handed to batchHandler and cleared. pendingErrors is shared across calls and holds items only
 * while a single dispatch runs.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ErrorQueueDispatcher {
    public static final ErrorQueueDispatcherCompanion Companion = new ErrorQueueDispatcherCompanion();
    public final UnaryFunction callback;
    public final UnaryFunction batchHandler;
    public final SegmentationContinuation segmentation;
    public final FlagState factor;
    public final MessageChannel channel;
    public final ErrorDeque pendingErrors;

    public ErrorQueueDispatcher(ViewModelCallbackAdapter callback, SegmentationContinuation segmentation) {
        SelectorFunction function = new SelectorFunction((byte) 27);
        this.callback = callback;
        this.batchHandler = function;
        this.segmentation = segmentation;
        this.factor = new FlagState(false);
        this.channel = ChannelFactory.create(Integer.MAX_VALUE, null, new LambdaSwitchFunction(this, (byte) 7), 2);
        this.pendingErrors = new ErrorDeque();
    }

    public final void dispatch(Throwable e) {
        Object next;
        // Draining happens only when the channel accepts the error; a rejected offer returns
        // without touching pendingErrors.
        boolean toAdd = this.channel.offer(e, false);
        if (toAdd) {
            // Drain everything queued so far until the end marker, then hand the batch over at once.
            next = this.channel.next();
            while (!(next instanceof EndMarker)) {
                ErrorValidator.validate(next);
                this.pendingErrors.addLast(next);
                next = this.channel.next();
            }
            // If the EndMarker comes first, the handler is skipped, so it never receives an empty
            // list.
            if (!this.pendingErrors.isEmpty()) {
                // The copy is taken before clear, so the handler's list keeps its items after the
                // deque is emptied.
                ArrayList fault = new ArrayList<>(this.pendingErrors);
                this.batchHandler.invoke(fault);
                this.pendingErrors.clear();
            }
        }
    }
}
