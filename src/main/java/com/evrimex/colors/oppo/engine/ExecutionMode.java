/*
 * Maps an integer mode to a name: 0 is Blocking, 1 is Optional and 2 is Async. Any other value,
 * such as 7, is passed to EngineHelpers.format with the "Invalid(value=" and ")" pieces.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ExecutionMode {


    public static final UnusedMarkerTwo Companion = new UnusedMarkerTwo();

    public static String describe(int i) {
        UnusedMarkerTwo companion = ExecutionMode.Companion;
        companion.getClass();
        if (i == 0) {
            return "Blocking";
        }
        companion.getClass();
        if (i == 1) {
            return "Optional";
        }
        companion.getClass();
        if (i == 2) {
            return "Async";
        }
        return EngineHelpers.format(i, "Invalid(value=", ")");
    }
}
