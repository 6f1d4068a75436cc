/*
 * Acts as a one-argument callback whose behaviour is chosen by the variant byte. Variant 0 treats
 * its argument as a MeasureScope2 and registers ten ToolIconContent entries, each given the
 * negated flag and the same delegate. Every other variant treats the argument as Bytes and
 * forwards it to the delegate. Both paths return UnitValue.unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ConditionalInvoker implements UnaryFunction {
    public final byte variant;
    public final boolean flag;
    public final UnaryFunction delegate;

    public ConditionalInvoker(boolean z, UnaryFunction unaryFunction, byte b) {
        this.variant = b;
        this.flag = z;
        this.delegate = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        UnitValue unitValue = UnitValue.unit;
        UnaryFunction unaryFunction = this.delegate;
        boolean z = this.flag;
        switch (b) {
            case 0: {
                MeasureScope2 measureScope2 = (MeasureScope2) obj;
                // z3 is the inverse of flag, so when flag is true each entry receives false.
                boolean z3 = !z;
                // Entries are added in selector order 3 through 10 and then 1 and 2; each uses its
                // own fixed key, a null second argument and 3 as the last argument.
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(-47761916, true, new ToolIconContent(z3, unaryFunction, (byte) 3)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(-693848403, true, new ToolIconContent(z3, unaryFunction, (byte) 4)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(-1352914484, true, new ToolIconContent(z3, unaryFunction, (byte) 5)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(-2011980565, true, new ToolIconContent(z3, unaryFunction, (byte) 6)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(1623920650, true, new ToolIconContent(z3, unaryFunction, (byte) 7)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(964854569, true, new ToolIconContent(z3, unaryFunction, (byte) 8)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(305788488, true, new ToolIconContent(z3, unaryFunction, (byte) 9)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(-353277593, true, new ToolIconContent(z3, unaryFunction, (byte) 10)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(-1012343674, true, new ToolIconContent(z3, unaryFunction, (byte) 1)), 3);
                MeasureScope2.anamorphic(measureScope2, null, new ComposableLambdaImpl(-1671409755, true, new ToolIconContent(z3, unaryFunction, (byte) 2)), 3);
                return unitValue;
            }
            default: {
                // The cast throws ClassCastException if a non-Bytes value reaches a non-zero
                // variant.
                Bytes bytes = (Bytes) obj;
                // Forwarding needs both flag true and a non-null delegate; otherwise the input is
                // ignored.
                if (z && unaryFunction != null) {
                    unaryFunction.invoke((Object) bytes);
                }
                return unitValue;
            }
        }
    }
}
