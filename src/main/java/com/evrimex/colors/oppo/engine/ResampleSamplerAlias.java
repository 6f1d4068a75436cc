/*
 * Marker interface that adds no members to SamplerBase.
 */
package com.evrimex.colors.oppo.engine;

public interface ResampleSamplerAlias extends SamplerBase {
}
