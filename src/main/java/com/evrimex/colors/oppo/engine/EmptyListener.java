/*
 * FactorSource.Listener with no members of its own, so it relies on the interface's default
 * methods.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyListener implements FactorSource.Listener {}
