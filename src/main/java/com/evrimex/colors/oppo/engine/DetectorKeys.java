/*
 * Holds seven untracked Compose lambdas, two around OperatorFactory blocks and five around
 * BinderFactory blocks, plus one KeyValue built with a ByteKeyFactory. All of them are created
 * once when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DetectorKeys {
    /**
     * The field names do not follow declaration order; the Compose runtime tells each lambda apart
     * by its group key, the first argument, not by its name.
     */
    public static final ComposableLambda primary = ComposableLambdaKt.composableLambdaInstance(281507539, false, new OperatorFactory((byte) 14));
    public static final ComposableLambda quaternary = ComposableLambdaKt.composableLambdaInstance(1262462353, false, new OperatorFactory((byte) 15));
    public static final ComposableLambda secondary = ComposableLambdaKt.composableLambdaInstance(2040323564, false, new BinderFactory((byte) 18));
    public static final ComposableLambda quinary = ComposableLambdaKt.composableLambdaInstance(383317323, false, new BinderFactory((byte) 19));
    public static final ComposableLambda tertiary = ComposableLambdaKt.composableLambdaInstance(1177307301, false, new BinderFactory((byte) 20));
    public static final ComposableLambda septenary = ComposableLambdaKt.composableLambdaInstance(165849911, false, new BinderFactory((byte) 21));
    public static final ComposableLambda senary = ComposableLambdaKt.composableLambdaInstance(138629166, false, new BinderFactory((byte) 22));

    public static final KeyValue key;

    static {
        // Set in the static block, which runs after all seven lambda fields above are initialized.
        key = new KeyValue(1361094171, false, new ByteKeyFactory((byte) 25));
    }
}
