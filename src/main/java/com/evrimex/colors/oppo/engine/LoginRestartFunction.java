/*
 * Gathers several small two-argument functions into one class keyed by kind, each an invoke over
 * two Objects whose types depend on kind. The saving kinds return a List of the values read from
 * their state object. The other kinds return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

public final class LoginRestartFunction implements BinaryLambda {
    /**
     * Fixed at construction; it decides which branch invoke takes.
     */
    public final byte kind;

    /**
     * Always sets kind 3, so invoke renders the login screen.
     */
    public LoginRestartFunction(int i) {
        kind = 3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Kind 0 and 1 act as state savers, kind 2 only null-checks its two strings, and any other
        // kind renders LoginScreenUi.
        switch (kind) {
            case 0:
                {
                    Object[] values = new Object[4];
                    StateSaveScope saveScope = (StateSaveScope) obj;
                    ParamsSnapshot snapshot = (ParamsSnapshot) obj2;
                    // The restore side depends on this order: first, second, third, then the saved
                    // form of nested.
                    values[0] = snapshot.first;
                    values[1] = snapshot.second;
                    values[2] = snapshot.third;
                    NestedState.Companion.getClass();
                    NestedState nested = snapshot.nested;
                    // nested is not stored as it is but passed through NestedState's saver, so the
                    // list holds only what that saver produces.
                    values[3] = ((BinaryLambda) NestedState.SAVER.save).invoke(saveScope, nested);
                    return CollectionsKt.listOf(values);
                }
            case 1:
                {
                    StateSaveScope saveScope = (StateSaveScope) obj;
                    Float[] values = new Float[3];
                    ScrollDampener position = (ScrollDampener) obj2;
                    // Saved as three floats in this order: value, upper, lower.
                    values[0] = position.value;
                    // upper and lower are read out as plain floats, so the saved list holds values
                    // rather than their holders.
                    values[1] = position.upper.getFloat();
                    values[2] = position.lower.getFloat();
                    return CollectionsKt.listOf(values);
                }
            case 2:
                {
                    String type = (String) obj;
                    String structure = (String) obj2;
                    // getClass() throws NullPointerException on a null string; apart from that
                    // check, nothing is done.
                    type.getClass();
                    structure.getClass();
                    return unit;
                }
            default:
                {
                    Composer scope = (Composer) obj;
                    ((Integer) obj2).getClass();
                    LoginScreenUi.render(scope, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * kind is stored without a check, and any value above 2 renders the login screen.
     */
    public LoginRestartFunction(byte b) {
        kind = b;
    }
}
