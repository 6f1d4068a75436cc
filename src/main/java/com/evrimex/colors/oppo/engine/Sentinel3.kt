/*
 * Declares a public interface whose body is empty, so implementers add nothing.
 */
package com.evrimex.colors.oppo.engine

public interface Sentinel3 {

}
