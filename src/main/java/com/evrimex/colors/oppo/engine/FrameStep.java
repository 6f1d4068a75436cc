/*
 * Package-private marker interface with no members, so implementers take on no methods.
 */
package com.evrimex.colors.oppo.engine;

interface FrameStep {
}
