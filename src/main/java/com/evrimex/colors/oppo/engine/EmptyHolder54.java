/*
 * Empty final class with no fields or methods, usable only as a type.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder54 {
}
