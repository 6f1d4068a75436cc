/*
 * Handles messages posted to a MessageQueue's handler: 1 starts every controller, 2 queues a codec
 * adapter, 3 drains the queue and 4 finishes with the code in arg1 and the exception in obj. An
 * ExportException or RuntimeException while handling is turned into a finish with code 2.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Message;

public final class MessageQueueCallback implements Handler.Callback {
    public final MessageQueue queue;

    public MessageQueueCallback(MessageQueue messageQueue) {
        this.queue = messageQueue;
    }

    @Override
    public final boolean handleMessage(Message message) {
        MessageQueue messageQueue;
        messageQueue = this.queue;
        // Once released, only message 4 is still handled.
        if (messageQueue.released && message.what != 4) {
            return true;
        }
        try {
            int i = message.what;
            if (i == 1) {
                for (int i2 = 0; i2 < messageQueue.controllers.size(); i2++) {
                    ((MediaSessionController) messageQueue.controllers.get(i2)).start();
                }
            } else {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Returning false lets the Handler fall back to its own handleMessage
                            // for codes it does not know.
                            return false;
                        }
                        messageQueue.finish(message.arg1, (ExportException) message.obj);
                        return true;
                    }
                    messageQueue.drain();
                    return true;
                }
                CodecAdapter codecAdapter = (CodecAdapter) message.obj;
                messageQueue.pendingAdapters.add(codecAdapter);
                // Only an adapter added while processing is not scheduled posts message 3, so a
                // burst of adapters leads to a single drain request.
                if (!messageQueue.processingScheduled) {
                    messageQueue.handler.sendEmptyMessage(3);
                    messageQueue.processingScheduled = true;
                }
                return true;
            }
            return true;
        } catch (ExportException e) {
            messageQueue.finish(2, e);
            return true;
        } catch (RuntimeException e2) {
            // Runtime errors are wrapped, so finish receives an ExportException on this path too.
            messageQueue.finish(2, ExportException.fromRuntimeException(e2));
            return true;
        }
    }
}
