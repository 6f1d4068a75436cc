/*
 * Extends BaseNode2 without adding any members of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface ImageProcessor extends BaseNode2 {
}
