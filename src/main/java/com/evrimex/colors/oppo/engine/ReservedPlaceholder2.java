/*
 * Empty final class with no fields or methods; instances hold no state.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedPlaceholder2 {}
