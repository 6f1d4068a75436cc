/*
 * Interface declaring no members; implementers gain no methods from it.
 */
package com.evrimex.colors.oppo.engine;

public interface TaggedType {
}
