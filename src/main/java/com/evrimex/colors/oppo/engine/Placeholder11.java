/*
 * Final class with no fields, constructors or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class Placeholder11 {
}
