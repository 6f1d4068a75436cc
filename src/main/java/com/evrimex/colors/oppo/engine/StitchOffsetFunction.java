/*
 * A one-argument callback whose kind picks its job: kinds 0 to 3 send a float offset for one item
 * index to a stitch view model, and any other kind styles a carousel item's graphics layer by how
 * near it is to the viewport centre.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.util.Iterator;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;

public final class StitchOffsetFunction implements UnaryFunction {
    public final byte kind;
    public final Object target;
    public final int index;

    public StitchOffsetFunction(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 2 both set the start offset, and kinds 1 and 3 both set the end
                    // offset.
                    float offset = ((Number) p1).floatValue();
                    ((StitchViewModel) target).updateStartOffset(index, offset);
                    return unit;
                }
            case 1:
                {
                    float offset = ((Number) p1).floatValue();
                    ((StitchViewModel) target).updateEndOffset(index, offset);
                    return unit;
                }
            case 2:
                {
                    float offset = ((Number) p1).floatValue();
                    ((StitchViewModel) target).updateStartOffset(index, offset);
                    return unit;
                }
            case 3:
                {
                    float offset = ((Number) p1).floatValue();
                    ((StitchViewModel) target).updateEndOffset(index, offset);
                    return unit;
                }
            default:
                {
                    // Scale and fade the item by its distance from the viewport centre
                    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) p1;

                    CarouselLayoutInfo layout = ((CarouselState) target).getLayoutInfo();
                    int startLayout = layout.getViewportStartOffset();
                    float centerDistance = (layout.getViewportEndOffset() + startLayout) / 2f;

                    Iterator iterator = layout.getVisibleItemsInfo().iterator();
                    Object found;
                    // Finds the first visible item with the stored index, leaving found null when
                    // none matches.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((CarouselItemInfo) found).index != index);

                    CarouselItemInfo visibleItem = (CarouselItemInfo) found;
                    if (visibleItem != null)
                    {
                        int size = visibleItem.size;
                        float offset = visibleItem.offset;

                        float itemCenter = offset + size / 2f;
                        float distance = Math.abs(itemCenter - centerDistance);

                        float fraction = size * 2f;
                        // Example: viewport 0 to 1000 has centre 500; an item at offset 800 with
                        // size 300 has centre 950, distance 450, and 450 / 600 = 0.75, so fraction
                        // is 0.25, giving scale 0.9375 and alpha 0.7375.
                        fraction = distance / fraction;
                        fraction = 1f - fraction;
                        float clampValue = LayoutMath.clamp(fraction, 0f, 1f);

                        // Scale runs from 0.9 at the edge to 1.05 at the centre, and alpha from
                        // 0.65 to 1.
                        graphicsLayer.setScaleX(0.9f + (0.15f * clampValue));
                        graphicsLayer.setScaleY(0.9f + (0.15f * clampValue));
                        graphicsLayer.setAlpha(0.65f + (0.35f * clampValue));
                    }
                    else
                    {
                        // An item that is not visible gets the smallest scale and alpha.
                        graphicsLayer.setScaleX(0.9f);
                        graphicsLayer.setScaleY(0.9f);
                        graphicsLayer.setAlpha(0.65f);
                    }
                    return unit;
                }
        }
    }
}
