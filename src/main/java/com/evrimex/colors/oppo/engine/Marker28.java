/*
 * Declares Marker28, an interface that has no members.
 */
package com.evrimex.colors.oppo.engine;

public interface Marker28 {
}
