/*
 * Interface that adds nothing to ResourceBase, so implementers take on only that contract.
 */
package com.evrimex.colors.oppo.engine;

public interface RenderCallback extends ResourceBase {
}
