/*
 * A name-only holder: the private constructor forbids instances, and every call through
 * ArgumentErrors reaches a static member inherited from Requirements.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A failed argument check (a failed `require`, Duration's sum of opposite infinities, a null
 * @NotNull parameter): fail, throwIllegalArgument and report throw IllegalArgumentException with
 * the message. The same throws as Requirements, whose members it holds. The callers' `throw null`
 * after the call is never reached.
 */
public final class ArgumentErrors extends Requirements {
    private ArgumentErrors() {
    }
}
