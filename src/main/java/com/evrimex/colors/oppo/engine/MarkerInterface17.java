/*
 * Interface with no members; a class is marked simply by implementing it.
 */
package com.evrimex.colors.oppo.engine;

public interface MarkerInterface17 {
}
