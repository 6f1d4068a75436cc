package com.evrimex.colors.oppo.engine;

/**
 * Has no fields, so all instances hold the same state.
 *
 * Declares no fields or methods. Only the default no-argument constructor exists.
 */
public final class EmptyRecord {}
