package com.evrimex.colors.oppo.engine;

/**
 * Has no fields, so all instances hold the same state.
 */
public final class EmptyRecord {}
