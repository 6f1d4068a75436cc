/*
 * Empty final class with no fields or methods, so instances hold no state.
 */
package com.evrimex.colors.oppo.engine;

public final class laplaceVertex {}
