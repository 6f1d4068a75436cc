/*
 * Final class with no fields or methods, carrying no state or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedHolder4 {
}
