/*
 * Acts as a one-argument callback that, by a byte mode set at construction, applies the current
 * value of a shared holder to whatever the caller passes in. Most modes treat the argument as a
 * GraphicsLayerScope and set its vertical scale from EngineHelpers.scaleFor. Modes 9, 10, 11, 15,
 * 22 and the default set alpha from the raw value, and mode 16 scales both axes. Modes 21 and 27
 * instead take a Density, round a Dp value to pixels and return it packed in an IntOffsetPair, and
 * mode 23 draws on a DefaultsDispatch canvas through a composable lambda. The holder is read on
 * every call rather than at construction, so each invocation sees its value at that moment.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GraphicsLayerAction implements UnaryFunction {
    /**
     * Only 0 to 27 have their own branches; any other byte, including negative ones, runs the
     * default alpha branch.
     */
    public final byte mode;
    /**
     * Must hold a Number for the scale and alpha modes and a Dp for modes 21 and 27; a mismatch
     * throws ClassCastException at the cast.
     */
    public final ValueHolder4 holder;

    /**
     * Stores both arguments unchanged; the holder is shared with whoever updates it, and nothing
     * here copies its value.
     */
    public GraphicsLayerAction(ValueHolder4 holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // The mode selects which of the merged lambda bodies runs.
    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            // Modes 0 to 8 all compute the same vertical scale; they differ only in which mode
            // number the caller picked.
            case 0:
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) object;
                // scaleFor receives the value, the scope and the holder itself, and its result
                // must be a Number; only scaleY is written here, so this branch leaves the
                // horizontal scale as the scope already had it.
                $this$graphicsLayer.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 1:
                GraphicsLayerScope $this$graphicsLayer2 = (GraphicsLayerScope) object;
                $this$graphicsLayer2.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer2, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 2:
                GraphicsLayerScope $this$graphicsLayer3 = (GraphicsLayerScope) object;
                $this$graphicsLayer3.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer3, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 3:
                GraphicsLayerScope $this$graphicsLayer4 = (GraphicsLayerScope) object;
                $this$graphicsLayer4.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer4, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 4:
                GraphicsLayerScope $this$graphicsLayer5 = (GraphicsLayerScope) object;
                $this$graphicsLayer5.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer5, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 5:
                GraphicsLayerScope $this$graphicsLayer6 = (GraphicsLayerScope) object;
                $this$graphicsLayer6.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer6, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 6:
                GraphicsLayerScope $this$graphicsLayer7 = (GraphicsLayerScope) object;
                $this$graphicsLayer7.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer7, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 7:
                GraphicsLayerScope $this$graphicsLayer8 = (GraphicsLayerScope) object;
                $this$graphicsLayer8.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer8, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 8:
                GraphicsLayerScope $this$graphicsLayer9 = (GraphicsLayerScope) object;
                $this$graphicsLayer9.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer9, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            // Alpha takes the held number as is, with no scaling: a value of 0.5 sets alpha to
            // 0.5.
            case 9:
                GraphicsLayerScope $this$graphicsLayer10 = (GraphicsLayerScope) object;
                $this$graphicsLayer10.setAlpha(((Number) this.holder.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 10:
                GraphicsLayerScope $this$graphicsLayer11 = (GraphicsLayerScope) object;
                $this$graphicsLayer11.setAlpha(((Number) this.holder.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 11:
                GraphicsLayerScope $this$graphicsLayer12 = (GraphicsLayerScope) object;
                $this$graphicsLayer12.setAlpha(((Number) this.holder.getValue()).floatValue());
                return UnitValue.INSTANCE;
            // Modes 12 to 14, 17 to 20 and 24 to 26 repeat the scaleFor path of modes 0 to 8.
            case 12:
                GraphicsLayerScope $this$graphicsLayer13 = (GraphicsLayerScope) object;
                $this$graphicsLayer13.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer13, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 13:
                GraphicsLayerScope $this$graphicsLayer14 = (GraphicsLayerScope) object;
                $this$graphicsLayer14.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer14, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 14:
                GraphicsLayerScope $this$graphicsLayer15 = (GraphicsLayerScope) object;
                $this$graphicsLayer15.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer15, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 15:
                GraphicsLayerScope $this$graphicsLayer16 = (GraphicsLayerScope) object;
                $this$graphicsLayer16.setAlpha(((Number) this.holder.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 16:
                GraphicsLayerScope $this$graphicsLayer17 = (GraphicsLayerScope) object;
                // Both axes get the held number times 1.15, so 1.0 grows to 1.15 and 0.8 to 0.92;
                // the holder is read once per axis.
                $this$graphicsLayer17.setScaleX(((Number) this.holder.getValue()).floatValue() * 1.15f);
                $this$graphicsLayer17.setScaleY(((Number) this.holder.getValue()).floatValue() * 1.15f);
                return UnitValue.INSTANCE;
            case 17:
                GraphicsLayerScope $this$graphicsLayer18 = (GraphicsLayerScope) object;
                $this$graphicsLayer18.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer18, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 18:
                GraphicsLayerScope $this$graphicsLayer19 = (GraphicsLayerScope) object;
                $this$graphicsLayer19.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer19, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 19:
                GraphicsLayerScope $this$graphicsLayer20 = (GraphicsLayerScope) object;
                $this$graphicsLayer20.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer20, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 20:
                GraphicsLayerScope $this$graphicsLayer21 = (GraphicsLayerScope) object;
                $this$graphicsLayer21.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer21, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 21:
                // The argument here must be a Density, which converts the Dp value to whole pixels
                // through DpBox.roundToPx.
                Density offset = (Density) object;
                // The int is widened to long before shifting, because shifting an int by 32 in
                // Java shifts by 0. The pixels land in the upper 32 bits with the lower 32 zero:
                // for example, 10 px gives 10 << 32 = 42949672960.
                long l = ((long) DpBox.roundToPx(offset, ((Dp) this.holder.getValue()).getValue())) << 32;
                return new IntOffsetPair(l);
            case 22:
                GraphicsLayerScope $this$graphicsLayer22 = (GraphicsLayerScope) object;
                $this$graphicsLayer22.setAlpha(((Number) this.holder.getValue()).floatValue());
                return UnitValue.INSTANCE;
            case 23:
                DefaultsDispatch $this$Canvas = (DefaultsDispatch) object;
                // The canvas branch wraps the same holder in a fluorescenceTable with mode 9 and
                // passes it as the body of a ComposableLambdaImpl to drawDefault.
                fluorescenceTable pathModifier = new fluorescenceTable(this.holder, (byte) 9);
                DefaultsDispatch.drawDefault($this$Canvas, 4, null, null, new ComposableLambdaImpl(-1674141891, true, pathModifier), 14);
                return UnitValue.INSTANCE;
            case 24:
                GraphicsLayerScope $this$graphicsLayer23 = (GraphicsLayerScope) object;
                $this$graphicsLayer23.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer23, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 25:
                GraphicsLayerScope $this$graphicsLayer24 = (GraphicsLayerScope) object;
                $this$graphicsLayer24.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer24, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 26:
                GraphicsLayerScope $this$graphicsLayer25 = (GraphicsLayerScope) object;
                $this$graphicsLayer25.setScaleY(((Number) EngineHelpers.scaleFor((Number) this.holder.getValue(), $this$graphicsLayer25, this.holder)).floatValue());
                return UnitValue.INSTANCE;
            case 27:
                // Uses the same packing as mode 21, with the Density cast inline.
                long l2 = ((long) DpBox.roundToPx(((Density) object), ((Dp) this.holder.getValue()).getValue())) << 32;
                return new IntOffsetPair(l2);
            default:
                // Reached for mode 28 and above and for negative modes, and sets alpha the same
                // way as modes 9, 10, 11, 15 and 22.
                GraphicsLayerScope $this$graphicsLayer26 = (GraphicsLayerScope) object;
                $this$graphicsLayer26.setAlpha(((Number) this.holder.getValue()).floatValue());
                return UnitValue.INSTANCE;
        }
    }
}
