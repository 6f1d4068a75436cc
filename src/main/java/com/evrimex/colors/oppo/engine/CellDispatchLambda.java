/*
 * Bridges a two-argument callback to ComposeWidgetsKt.cell. Every captured constructor argument is
 * replayed unchanged, and the first callback argument is cast to the Composer that drives the
 * call.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CellDispatchLambda implements BinaryLambda {

    public final Product table;
    public final long pattern;
    public final PayChannel operator;
    public final UnaryFunction lambda1;
    public final Supplier2 supplier;
    public final UnaryFunction lambda2;
    public final int priority;

    public CellDispatchLambda(Product table, long pattern, PayChannel operator, UnaryFunction lambda1, Supplier2 supplier, UnaryFunction lambda2, int priority) {
        this.table = table;
        this.pattern = pattern;
        this.operator = operator;
        this.lambda1 = lambda1;
        this.supplier = supplier;
        this.lambda2 = lambda2;
        this.priority = priority;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer scope = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs bit 0 into the stored priority before it goes through updateChangedFlags. For
        // example, a priority of 6 becomes 7 and a priority of 7 stays 7.
        ComposeWidgetsKt.cell(this.table, this.pattern, this.operator, this.lambda1, this.supplier, this.lambda2, scope, RecomposeScopeImplKt.updateChangedFlags(this.priority | 1));
        return UnitValue.INSTANCE;
    }
}
