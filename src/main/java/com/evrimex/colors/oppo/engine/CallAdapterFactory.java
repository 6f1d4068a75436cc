/*
 * Abstract base with four methods that each return a Call built from a listener or callback, three
 * of them also taking an Executor, plus accessors for a cell, an error and a readiness flag.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public abstract class CallAdapterFactory {
    
    public abstract Call call(Executor requestExecutor, CancelListener continuation);
    
    public abstract Call callArray(CompletionListener flushInput);
    
    public abstract Call callBinder(Executor requestExecutor, FailureCallback exceptionCompletion);
    
    public abstract Call callBlock(Executor requestExecutor, ResultSuccessListener resultCompletion);
    
    public abstract Object cell();
    
    public abstract Exception error();
    
    public abstract boolean channelReady();
}
