/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.evrimex.colors.oppo.engine;

public interface Marker26 {

}
