/*
 * Maps a ParamSpec to its string form, adding the prefix "(raw) " when the flag is set. A spec
 * that prints as x becomes "(raw) x".
 */
package com.evrimex.colors.oppo.engine;

public final class RawStringMapper implements UnaryFunction {
    public final boolean raw;

    @Override
    public final Object invoke(Object obj) {
        ParamSpec paramSpec = (ParamSpec) obj;
        paramSpec.getClass();
        StringBuilder builder = new StringBuilder();
        if (raw) {
            builder.append("(raw) ");
        }
        builder.append(paramSpec);
        return builder.toString();
    }

    public RawStringMapper(boolean raw) {
        this.raw = raw;
    }
}
