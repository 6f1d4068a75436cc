/*
 * Seven composable lambda singletons created once when the class initializes, each with its own
 * fixed group key and tracking turned off. Five wrap EngineFunction with variants 6 to 10, and two
 * wrap OperatorFunction with variants 26 and 27. Each field is final and assigned once in the
 * static block, so readers always see the same instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IndexKeys {
    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;
    public static final ComposableLambdaImpl keyBlock;
    public static final ComposableLambdaImpl keyBuffer;
    public static final ComposableLambdaImpl keyCell;
    public static final ComposableLambdaImpl keyChannel;

    static {
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(501710455, false, new EngineFunction((byte) 6));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(877018030, false, new EngineFunction((byte) 7));
        keyBinder = new ComposableLambdaImpl(-764389846, false, new OperatorFunction((byte) 26));
        keyBlock = new ComposableLambdaImpl(1394694248, false, new OperatorFunction((byte) 27));
        keyBuffer = new ComposableLambdaImpl(-333545085, false, new EngineFunction((byte) 8));
        keyCell = new ComposableLambdaImpl(1760001554, false, new EngineFunction((byte) 9));
        keyChannel = new ComposableLambdaImpl(1628363003, false, new EngineFunction((byte) 10));
    }
}
