package com.evrimex.colors.oppo.engine;

/**
 * Has no members, so an instance carries no state.
 */
public final class Empty {}
