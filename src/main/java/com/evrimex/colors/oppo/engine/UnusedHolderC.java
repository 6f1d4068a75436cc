/*
 * Empty final class declaring no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class UnusedHolderC {
}
