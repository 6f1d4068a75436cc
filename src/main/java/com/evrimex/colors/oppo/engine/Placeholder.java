package com.evrimex.colors.oppo.engine;

/**
 * Has no fields and no methods beyond the implicit default constructor.
 *
 * Declares no members, so it holds no state and has no behavior.
 *
 * Declares no fields or methods, so instances carry no state.
 *
 * Declares no fields or methods.
 *
 * Empty class with no fields or methods.
 *
 * Declares no fields or methods of its own.
 */
public final class Placeholder {}
