/*
 * Models an svg element with x, y, width and height as CSS lengths.
 */
package com.evrimex.colors.oppo.engine;

public final class SvgSpec extends SvgBase {
    public CssLength height;
    public CssLength width;
    public CssLength x;
    public CssLength y;

    @Override
    public final String getTagName() {
        return "svg";
    }
}
