/*
 * Declares a member-less interface that only extends BaseNode2.
 */
package com.evrimex.colors.oppo.engine;

public interface FrameListener3 extends BaseNode2 {
}
