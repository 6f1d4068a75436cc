/*
 * Rule that accepts a CallExpr by its value-parameter count: none for arity 0, exactly one for
 * arity 1, and exactly two for any other arity.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueParameterRule extends NamedTextKey {
    public static final ValueParameterRule NO_VALUE_PARAMETERS = new ValueParameterRule("must have no value parameters", (byte) 0);
    public static final ValueParameterRule SINGLE_VALUE_PARAMETER = new ValueParameterRule("must have a single value parameter", (byte) 1);
    public final byte arity;

    public ValueParameterRule(String str, byte b) {
        // The superclass always gets 1 here, whatever the arity.
        super(str, (byte) 1);
        this.arity = b;
    }

    @Override
    public final boolean check(CallExpr callExpr) {
        switch (this.arity) {
            case 0:
                return callExpr.valueParameters().isEmpty();
            case 1:
                return callExpr.valueParameters().size() == 1;
            default:
                return callExpr.valueParameters().size() == 2;
        }
    }
}
