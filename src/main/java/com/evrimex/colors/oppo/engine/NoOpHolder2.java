/*
 * Empty final class with no members; only its type exists.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpHolder2 {}
