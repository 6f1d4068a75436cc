/*
 * Builds a CompleterFuture as a callback-to-future adapter. The completer gets its future and a
 * cancellation future before the resolver runs, and any exception the resolver throws fails the
 * returned future.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineFactory {
    public static CompleterFuture createPipeline(CompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = androidx.concurrent.futures.ResolvableFuture.create();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        // The resolver's class serves as the tag unless attachCompleter returns a non-null tag.
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
