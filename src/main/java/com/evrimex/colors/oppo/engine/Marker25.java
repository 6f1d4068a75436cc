/*
 * Interface with no methods; implementers take on no obligations.
 */
package com.evrimex.colors.oppo.engine;

public interface Marker25 {
}
