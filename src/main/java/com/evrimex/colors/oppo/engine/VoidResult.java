/*
 * Static aliases of kotlin.Unit.INSTANCE. All five fields hold the same object, so any of them
 * compares by identity with Unit.INSTANCE or with the others.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Unit;

/**
 * kotlin.Unit as the decompiled lambdas and coroutine bodies name it: the value a lambda with no
 * result returns, and the starting result a coroutine body is resumed with. Each field is
 * Unit.INSTANCE.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit value = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
    /** The name the state machines that write Unit minified (cg8) read it by: cg8.anamorphic. */
    public static final Unit anamorphic = Unit.INSTANCE;

    private VoidResult() {
    }
}
