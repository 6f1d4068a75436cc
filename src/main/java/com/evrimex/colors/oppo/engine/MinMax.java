/*
 * Enum with two constants that name a minimum or a maximum.
 */
package com.evrimex.colors.oppo.engine;

public enum MinMax {
	Min, Max
}
