/*
 * Builds one CaptureConfig when the class loads, from fixed options: priority 4, still-capture
 * kind, aspect ratio 0, format 0, a resolution policy made of two defaults, and the standard
 * dynamic range.
 */
package com.evrimex.colors.oppo.engine;

public final class IconRegistry {
    public static final CaptureConfig registry;

    static {
        CaptureConfigBuilder builder = new CaptureConfigBuilder();
        builder.options.put(SharedStateOwner.PRIORITY_OPTION, 4);
        builder.options.put(SharedStateOwner.CAPTURE_KIND_OPTION, CaptureKind.STILL_CAPTURE);
        builder.options.put(ConfigurableSource.ASPECT_RATIO_OPTION, 0);
        builder.options.put(ConfigurableSource.RESOLUTION_OPTION, new ResolutionPolicy(ByteConstant.DEFAULT, SizeState.DEFAULT));
        builder.options.put(CaptureConfig.FORMAT_OPTION, 0);
        builder.options.put(RangeOptions.DYNAMIC_RANGE_OPTION, DynamicRanges.STANDARD);
        registry = new CaptureConfig(Collections2.copyOf(builder.options));
    }
}
