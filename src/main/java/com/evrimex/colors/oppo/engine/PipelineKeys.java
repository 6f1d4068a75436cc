/*
 * Six composable lambda singletons built once in the static initializer, each untracked and
 * carrying a fixed group key. key and keyArray wrap NodeFunction variants 19 and 20, and the
 * remaining four wrap LookupFunction with consecutive variants 19 to 22. Each field is final and
 * assigned once.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PipelineKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;
    public static final ComposableLambdaImpl keyBlock;
    public static final ComposableLambdaImpl keyBuffer;
    public static final ComposableLambdaImpl keyCell;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(217609062, false, new NodeFunction((byte) 19));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-754897329, false, new NodeFunction((byte) 20));
        keyBinder = new ComposableLambdaImpl(470629860, false, new LookupFunction((byte) 19));
        keyBlock = new ComposableLambdaImpl(-211826150, false, new LookupFunction((byte) 20));
        keyBuffer = new ComposableLambdaImpl(1917101986, false, new LookupFunction((byte) 21));
        keyCell = new ComposableLambdaImpl(571068409, false, new LookupFunction((byte) 22));
    }
}
