/*
 * Seven composable lambda singletons created once when the class loads, each untracked and tagged
 * with its own fixed group key. Five wrap NodeFunction with variants 11 to 15, and two wrap
 * LookupFunction with variants 16 and 17. The fields are final and set only in the static block,
 * so each always names the same instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PatchKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;
    public static final ComposableLambdaImpl keyBlock;
    public static final ComposableLambdaImpl keyBuffer;
    public static final ComposableLambdaImpl keyCell;
    public static final ComposableLambdaImpl keyChannel;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-163736866, false, new NodeFunction((byte) 11));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-159978952, false, new LookupFunction((byte) 16));
        keyBinder = new ComposableLambdaImpl(-626093009, false, new LookupFunction((byte) 17));
        keyBlock = new ComposableLambdaImpl(-944712388, false, new NodeFunction((byte) 12));
        keyBuffer = new ComposableLambdaImpl(1198771773, false, new NodeFunction((byte) 13));
        keyCell = new ComposableLambdaImpl(348212273, false, new NodeFunction((byte) 14));
        keyChannel = new ComposableLambdaImpl(-1836063664, false, new NodeFunction((byte) 15));
    }
}
