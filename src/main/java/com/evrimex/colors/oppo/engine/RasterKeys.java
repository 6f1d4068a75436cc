/*
 * Creates Compose lambdas at class load: one kept as primary around a PacketFactory block, and
 * three more that are made and dropped. Six more ComposableLambdaImpl objects are built directly
 * with NodeFunction, LookupFunction and RangeFunction blocks.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RasterKeys {
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(-584104943, false, new PacketFactory((byte) 22));

    static {
        // These keys are created but not kept.
        ComposableLambdaKt.composableLambdaInstance(-318607429, false, new PacketFactory((byte) 23));
        // Each of these calls still builds a full lambda and constructs its PacketFactory, so any
        // work those constructors do happens once, here, when the class loads.
        ComposableLambdaKt.composableLambdaInstance(-406696910, false, new PacketFactory((byte) 24));
        ComposableLambdaKt.composableLambdaInstance(-396926349, false, new PacketFactory((byte) 25));
    }

    public static final ComposableLambdaImpl key;
    public static final ComposableLambdaImpl keyArray;
    public static final ComposableLambdaImpl keyBinder;
    public static final ComposableLambdaImpl keyBlock;
    public static final ComposableLambdaImpl keyBuffer;
    public static final ComposableLambdaImpl keyCell;

    static {
        // Calling the ComposableLambdaImpl constructor directly yields the implementation type
        // that composableLambdaInstance returns, taking the same key, flag and block arguments.
        ComposableLambdaImpl valueKey = new ComposableLambdaImpl(-97217481, false, new NodeFunction((byte) 26));
        key = valueKey;
        keyArray = new ComposableLambdaImpl(-1999304121, false, new LookupFunction((byte) 29));
        keyBinder = new ComposableLambdaImpl(-832732640, false, new NodeFunction((byte) 27));
        keyBlock = new ComposableLambdaImpl(349500095, false, new NodeFunction((byte) 28));
        keyBuffer = new ComposableLambdaImpl(-1925530978, false, new NodeFunction((byte) 29));
        keyCell = new ComposableLambdaImpl(-283171914, false, new RangeFunction((byte) 0));
    }
}
