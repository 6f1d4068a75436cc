/*
 * Holds two Name constants, built from "getFirst" and "getLast".
 */
package com.evrimex.colors.oppo.engine;

public abstract class MethodKeys {

    public static final Name GET_FIRST = Name.of("getFirst");
    public static final Name GET_LAST = Name.of("getLast");
}
