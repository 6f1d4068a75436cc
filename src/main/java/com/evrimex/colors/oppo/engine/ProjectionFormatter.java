/*
 * Renders a parameter as its name, with a prefix chosen by its variance's ordinal.
 */
package com.evrimex.colors.oppo.engine;

public final class ProjectionFormatter {
    public static String format(AbstractNamedKey parameter) {
        StringBuilder sb = new StringBuilder();
        int ordinal = parameter.getVariance().ordinal();
        // Ordinal 0 adds no prefix, 1 adds "in " and 2 adds "out ", so ordinal 2 with name T gives
        // "out T".
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any other ordinal is handed to Unreachable.
                    Unreachable.unreachable();
                    return null;
                }
                sb.append("out ");
            } else {
                sb.append("in ");
            }
        }
        sb.append(parameter.getName());
        return sb.toString();
    }
}
