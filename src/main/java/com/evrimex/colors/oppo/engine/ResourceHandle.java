/*
 * Declares no members of its own and only extends ResourceBase.
 */
package com.evrimex.colors.oppo.engine;

public interface ResourceHandle extends ResourceBase {
}
