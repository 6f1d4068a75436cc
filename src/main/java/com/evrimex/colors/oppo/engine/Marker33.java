/*
 * An empty interface with no methods, so implementing it only adds a type that code can check for.
 */
package com.evrimex.colors.oppo.engine;

public interface Marker33 {
}
