/*
 * Abstract class with no members, usable only as a base type for subclasses.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseMarker3 {
}
