/*
 * One comparator class whose behaviour is chosen by a kind byte paired with a delegate object.
 * Kind 0 treats the delegate as an array of key functions tried in turn, kinds 1 and 2 call a
 * two-argument DispatchFunction5, and any other kind calls a ColorsSwitchLambda. The delegate must
 * match its kind, or the cast fails on the first compare.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DispatchComparator implements Comparator {
    public final Object delegate;
    public final byte kind;

    public DispatchComparator(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.delegate;
        switch (b) {
            case 0:
                // The first key function that gives a nonzero result decides, with compareValues
                // ordering null before non-null; an empty array returns 0. For example, keys (1,
                // 2) against (1, 3) give 0 and then a negative result.
                UnaryFunction[] unaryFunctionArr = (UnaryFunction[]) obj3;
                int i = 0;
                for (UnaryFunction unaryFunction : unaryFunctionArr) {
                    int result = ComparisonsKt.compareValues((Comparable) unaryFunction.invoke(obj), (Comparable) unaryFunction.invoke(obj2));
                    if (result != 0) {
                        return result;
                    }
                    i = result;
                }
                return i;
            case 1:
                // The delegate's result is read as a Number and narrowed to int.
                return ((Number) ((DispatchFunction5) obj3).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((DispatchFunction5) obj3).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((ColorsSwitchLambda) obj3).invoke(obj, obj2)).intValue();
        }
    }
}
