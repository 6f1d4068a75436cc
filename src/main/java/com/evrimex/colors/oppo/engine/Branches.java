/*
 * Only a holder of the inherited statics: the private constructor and the final class mean no
 * instance or further subclass can exist.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The default branch of an exhaustive {@code when} over a sealed type or an enum: reaching it throws
 * Kotlin's NoWhenBranchMatchedException (noMatch, noWhenBranchMatched, unmatched, unreachable). The
 * same throws as BranchErrors, whose members it holds.
 */
public final class Branches extends BranchErrors {
    private Branches() {
    }
}
