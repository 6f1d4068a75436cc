/*
 * Builds layouts for placing images in a unit square. Each LayoutPipeline holds an id, a display
 * name and ImageSlot rectangles given as x, y, width and height fractions. grid makes an evenly
 * divided layout on demand, presets returns twelve fixed two-slot layouts, and INDEX holds six
 * packed points built once at class load.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenLayouts {
    
    /**
     * Read in order, the six packed points are (0.25, 0), (0.75, 0), (1, 0.5), (0.75, 1), (0.25,
     * 1) and (0, 0.5), each within the unit square.
     */
    public static final LayoutIndex INDEX;
    
    /**
     * Slots are added row by row, left to right. Example: rows 2 and columns 3 give cells of 0.333
     * by 0.5, and the slot at row 1, column 2 starts at x 0.667, y 0.5. A zero count gives
     * Infinity from the float division rather than an exception. Zero or negative counts give an
     * empty slot list because the loops add nothing.
     */
    public static LayoutPipeline grid(final String id, final int rows, final int columns, final String name) {
        final ArrayList list = new ArrayList();
        final float cellWidth = 1.0f / columns;
        final float cellHeight = 1.0f / rows;
        for (int row = 0; row < rows; ++row) {
            for (int j = 0; j < columns; ++j) {
                list.add(new ImageSlot(cellWidth * j, cellHeight * row, cellWidth, cellHeight));
            }
        }
        return new LayoutPipeline(id, name, list);
    }
    
    /**
     * Every call builds new objects and returns them in the order listed at the end. In most
     * presets the two slot sizes along the split add up to 1.0, for example 0.333 plus 0.667.
     * Diagonal instead has two 0.6 squares overlapping between 0.4 and 0.6, and Frame puts its
     * second slot inside the full-size first one.
     */
    public static List presets() {
        final LayoutPipeline verticalSplit = new LayoutPipeline("2_v_split", "Vertical", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 0.5f, 1.0f), new ImageSlot(0.5f, 0.0f, 0.5f, 1.0f) }));
        final LayoutPipeline horizontalSplit = new LayoutPipeline("2_h_split", "Horizontal", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 1.0f, 0.5f), new ImageSlot(0.0f, 0.5f, 1.0f, 0.5f) }));
        final LayoutPipeline vertical12 = new LayoutPipeline("2_v_ratio_12", "Vertical 1:2", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 0.333f, 1.0f), new ImageSlot(0.333f, 0.0f, 0.667f, 1.0f) }));
        final LayoutPipeline vertical21 = new LayoutPipeline("2_v_ratio_21", "Vertical 2:1", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 0.667f, 1.0f), new ImageSlot(0.667f, 0.0f, 0.333f, 1.0f) }));
        final LayoutPipeline horizontal12 = new LayoutPipeline("2_h_ratio_12", "Horizontal 1:2", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 1.0f, 0.333f), new ImageSlot(0.0f, 0.333f, 1.0f, 0.667f) }));
        final LayoutPipeline horizontal21 = new LayoutPipeline("2_h_ratio_21", "Horizontal 2:1", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 1.0f, 0.667f), new ImageSlot(0.0f, 0.667f, 1.0f, 0.333f) }));
        final LayoutPipeline stripLeft = new LayoutPipeline("2_v_strip_l", "Strip Left", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 0.2f, 1.0f), new ImageSlot(0.2f, 0.0f, 0.8f, 1.0f) }));
        final LayoutPipeline stripRight = new LayoutPipeline("2_v_strip_r", "Strip Right", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 0.8f, 1.0f), new ImageSlot(0.8f, 0.0f, 0.2f, 1.0f) }));
        final LayoutPipeline diagonal = new LayoutPipeline("2_diagonal", "Diagonal", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 0.6f, 0.6f), new ImageSlot(0.4f, 0.4f, 0.6f, 0.6f) }));
        final LayoutPipeline frame = new LayoutPipeline("2_pip", "Frame", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.0f, 1.0f, 1.0f), new ImageSlot(0.2f, 0.2f, 0.6f, 0.6f) }));
        // The last two presets pass a fifth argument to every slot, ImageHolder.INSTANCE or
        // GridRef.INSTANCE, which the other presets leave out.
        final LayoutPipeline loveDuo = new LayoutPipeline("2_hearts_h", "Love Duo", ListBuilder.listOf(new ImageSlot[] { new ImageSlot(0.0f, 0.25f, 0.5f, 0.5f, ImageHolder.INSTANCE), new ImageSlot(0.5f, 0.25f, 0.5f, 0.5f, ImageHolder.INSTANCE) }));
        final ImageSlot topCoin = new ImageSlot(0.25f, 0.0f, 0.5f, 0.5f, GridRef.INSTANCE);
        final LayoutPipeline doubleCoins = new LayoutPipeline("2_circles_v", "Double Coins", ListBuilder.listOf(new ImageSlot[] { topCoin, new ImageSlot(0.25f, 0.5f, 0.5f, 0.5f, GridRef.INSTANCE) }));
        return ListBuilder.listOf(new LayoutPipeline[] { verticalSplit, horizontalSplit, vertical12, vertical21, horizontal12, horizontal21, stripLeft, stripRight, diagonal, frame, loveDuo, doubleCoins });
    }
    
    static {
        // Each offset packs x into the high 32 bits and y into the low 32 bits.
        INDEX = new LayoutIndex(ListBuilder.listOf(new Offset[] { new Offset(Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(0.25f) << 32), new Offset(Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(0.75f) << 32), new Offset(Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(1.0f) << 32), new Offset(Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(0.75f) << 32), new Offset(Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(0.25f) << 32), new Offset(Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(0.0f) << 32) }));
    }
}
