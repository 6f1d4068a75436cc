/*
 * Static fields are set in textual order, so settings is built before INSTANCE. INSTANCE's
 * StateHolder2 is therefore built from the QuirkSettings object, not from null.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantsHolder7 {
    public static final QuirkSettings settings = new QuirkSettings(true, null, null);
    public static final ConstantsHolder7 INSTANCE = new ConstantsHolder7();
    public final StateHolder2 stateHolder = new StateHolder2(ConstantsHolder7.settings);
}
