/*
 * Empty final class declaring no fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedHolder2 {
}
