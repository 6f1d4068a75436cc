/*
 * Declares no members of its own and only extends BaseNode2.
 */
package com.evrimex.colors.oppo.engine;

public interface ColorMapper2 extends BaseNode2 {
}
