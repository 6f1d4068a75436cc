package com.evrimex.colors.oppo.engine;

/**
 * Typed view of the values held by a {@link StyleLayers}.
 */
public final class StyleBundle {

    public final OperatorSnapshot operator;

    public final SectionStyle section;

    public final LayoutStyle layout;

    public final ConfigSnapshot config;

    public final ValuePairHolder pair;

    public final LensHolder lens;

    /**
     * @param layers the source of the values
     */
    public StyleBundle(StyleLayers layers) {
        // Each field casts the matching layer, so a layer of another type throws
        // ClassCastException when the bundle is built.
        operator = (OperatorSnapshot) layers.operator;
        section = (SectionStyle) layers.section;
        layout = (LayoutStyle) layers.layout;
        config = (ConfigSnapshot) layers.config;
        pair = (ValuePairHolder) layers.pair;
        lens = (LensHolder) layers.lens;
    }

}
