/*
 * Four composable lambda singletons built once in the static initializer, each untracked and
 * tagged with a fixed group key. key wraps EngineFunction variant 28, and the other three wrap
 * LookupFunction with consecutive variants 11, 12 and 13.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ModifierKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;
    public static final ComposableLambdaImpl keyBlock;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(144689212, false, new EngineFunction((byte) 28));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(3679357, false, new LookupFunction((byte) 11));
        keyBinder = new ComposableLambdaImpl(1891191995, false, new LookupFunction((byte) 12));
        keyBlock = new ComposableLambdaImpl(-1243249434, false, new LookupFunction((byte) 13));
    }
}
