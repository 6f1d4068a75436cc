/*
 * Interface that extends Filter and declares no members of its own.
 */
package com.evrimex.colors.oppo.engine

public interface ChainedSource : Filter {
}
