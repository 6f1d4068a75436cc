/*
 * Declares two accessors, tracker and estimator, which take no arguments.
 */
package com.evrimex.colors.oppo.engine;

public interface TrackerContext {
    AbstractKotlinType tracker();

    MethodRef estimator();
}
