package com.evrimex.colors.oppo.engine;

/**
 * Common base of the member-less abstract types BasePipeline, BasePixel, BasePoint,
 * BaseProcessor, BaseQuantizer, BaseRange and BaseRaster. None of them uses a member of it.
 */
public abstract class BaseCollector {
}
