/*
 * Computes a rectangle for a ProjectionMapper on each invoke, and the mode byte picks the method.
 * Mode 0 fits the source size into the mapper's packed size with its aspect ratio kept and centres
 * it. Any other mode scales the mapper's bounds and moves their centre by the mapper's offsets.
 * When the inputs are non-positive or the bounds are empty, both paths return FloatRect2.EMPTY
 * instead of null.
 */
package com.evrimex.colors.oppo.engine;

public final class ContentBoundsProvider implements Supplier2 {
    /**
     * Picks the branch in invoke: 0 fits the source size, and every other value uses the mapper's
     * bounds.
     */
    public final byte mode;
    public final ProjectionMapper source;

    public ContentBoundsProvider(ProjectionMapper projectionMapper, byte mode) {
        this.mode = mode;
        this.source = projectionMapper;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final FloatRect2 invoke() {
        FloatRect2 result = FloatRect2.EMPTY;
        ProjectionMapper projectionMapper = this.source;
        switch (this.mode) {
            case 0: {
                long packedSize = projectionMapper.size;
                int sourceHeight = projectionMapper.sourceHeight;
                int sourceWidth = projectionMapper.sourceWidth;
                // The packed size holds the width in its high 32 bits and the height in its low 32
                // bits; if either part or either source side is not positive, the result is the
                // empty rectangle.
                int width = (int) (packedSize >> 32);
                if (width > 0) {
                    int height = (int) (0xffffffffL & packedSize);
                    if (height > 0 && sourceWidth > 0 && sourceHeight > 0) {
                        // Subtracts the reserved amount from the height and keeps at least 1, so
                        // the fit scale stays positive; for example, height 100 with reserved 120
                        // gives 1.
                        float availableHeight = Math.max(1.0f, height - projectionMapper.reserved);
                        float widthF = width;
                        float sourceWidthF = sourceWidth;
                        float sourceHeightF = sourceHeight;
                        // Fit the source size into the available area, keeping its aspect ratio.
                        float fitScale = Math.min(widthF / sourceWidthF, availableHeight / sourceHeightF);
                        float fittedWidth = sourceWidthF * fitScale;
                        float fittedHeight = sourceHeightF * fitScale;
                        // Centering example: area 1000x500 and source 400x400 give scale min(2.5,
                        // 1.25) = 1.25, so the size is 500x500, left is 250 and top is 0.
                        float left = (widthF - fittedWidth) / 2.0f;
                        float top = (availableHeight - fittedHeight) / 2.0f;
                        return new FloatRect2(left, top, fittedWidth + left, fittedHeight + top);
                    }
                }
                return result;
            }
            default: {
                FloatRect2 bounds = projectionMapper.getBounds();
                float scale = projectionMapper.scale;
                if (!bounds.isEmpty()) {
                    FloatRect2 widthBounds = projectionMapper.getBounds();
                    float scaledWidth = (widthBounds.right - widthBounds.left) * scale;
                    FloatRect2 heightBounds = projectionMapper.getBounds();
                    float scaledHeight = (heightBounds.bottom - heightBounds.top) * scale;
                    // getCenter packs x as float bits in the high 32 bits and y in the low 32
                    // bits; each is unpacked and then moved by the matching offset.
                    float centerX = Float.intBitsToFloat((int) (projectionMapper.getBounds().getCenter() >> 32))
                            + projectionMapper.offsetX;
                    float centerY = Float.intBitsToFloat((int) (0xffffffffL & projectionMapper.getBounds().getCenter()))
                            + projectionMapper.offsetY;
                    float halfWidth = scaledWidth / 2.0f;
                    float halfHeight = scaledHeight / 2.0f;
                    // Builds a rectangle of the scaled size around the shifted centre; for
                    // example, bounds 0..10 wide with scale 2, centre x 5 and offsetX 1 give left
                    // -4 and right 16.
                    result = new FloatRect2(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                }
                return result;
            }
        }
    }
}
