/*
 * Two int fields and their labels are written by passing the arguments on in the order
 * TextBuilders.appendAll takes them.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Steps of a data class's generated toString as R8 outlined them: each appends its parts to the
 * builder in order (value, label, value, label). appendParts and appendFields are TextBuilders',
 * which this class extends; appendIntPair, whose arguments come in another order, passes on to
 * TextBuilders.appendAll.
 */
public final class DataClassHelpers extends TextBuilders {
    private DataClassHelpers() {
    }

    /** builder + first + firstLabel + second + secondLabel. */
    public static void appendIntPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        // With "X(a=" already in builder, appendIntPair(3, 4, ", b=", ")", builder) leaves "X(a=3,
        // b=4)".
        appendAll(builder, first, firstLabel, second, secondLabel);
    }
}
