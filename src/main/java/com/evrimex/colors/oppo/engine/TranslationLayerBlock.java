/*
 * One-argument graphics-layer block that shifts a layer along a single axis by an offset from the
 * node; the kind byte selects the axis and the offset source. The offset is read on every invoke,
 * so the layer follows the node's current value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class TranslationLayerBlock extends AbstractArityFunction implements UnaryFunction {
    public final byte kind;
    public final ScrollingModifierNode node;

    public TranslationLayerBlock(ScrollingModifierNode releaseOverscrollModifierNode, byte i) {
        super(1);
        this.kind = i;
        this.node = releaseOverscrollModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.kind;
        OffsetModifierNode offsetNode = this.node;
        // Kinds 0 and 2 set Y, while 1 and the default set X. Kinds 0 and 1 read getOffset(),
        // while 2 and the default read the PackedOffset held in state, so kind 7 sets X from
        // state.
        switch (mode) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // getClass() fails fast with NullPointerException if the scope is null.
                graphicsLayerScope.getClass();
                graphicsLayerScope.setTranslationY(PackedOffset.getY(offsetNode.getOffset()));
                break;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                graphicsLayerScope2.setTranslationX(PackedOffset.getX(offsetNode.getOffset()));
                break;
            case 2:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                graphicsLayerScope3.setTranslationY(PackedOffset.getY(((PackedOffset) offsetNode.state.get()).packedValue));
                break;
            default:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                graphicsLayerScope4.getClass();
                graphicsLayerScope4.setTranslationX(PackedOffset.getX(((PackedOffset) offsetNode.state.get()).packedValue));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
