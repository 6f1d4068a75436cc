/*
 * Marker interface that extends RenderBase without adding any members.
 */
package com.evrimex.colors.oppo.engine;

public interface RenderBase2 extends RenderBase {

}
