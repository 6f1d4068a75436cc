/*
 * Declares an interface with no members, usable as a type tag.
 */
package com.evrimex.colors.oppo.engine;

public interface Listener2 {
}
