/*
 * Holds one shared instance, which has no state, in the static instance field.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder40 {

    public static final EmptyHolder40 instance = new EmptyHolder40();
}
