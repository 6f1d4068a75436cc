/*
 * Composable three-argument lambda whose kind byte picks one of five bodies. Kind 0 shows a toggle
 * control. Kind 1 shows centred, padded text coloured from a State. Kinds 2 and 3 show a row with
 * a leading icon or image, bold text, a weighted spacer and a trailing icon that rotates with the
 * enabled flag. The default kind works on plain values: it rotates a point into a text item's
 * frame and forwards it to a callback. Kinds 0–3 ask the composer whether they must execute and
 * skip their group when they need not.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import renrevik.feature.image.basic.widget.BasicWidgets;
import renrevik.ui.image.editor.core.model.TextItem;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class ThreeArgLambda implements Function3 {
    /**
     * 0 toggle, 1 centred text, 2 icon row, 3 image row, anything else point rotation; the casts
     * in each branch depend on first and second matching this value.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Meaning depends on kind: toggle state, bold versus normal weight, trailing icon angle, or
     * whether the point callback fires at all.
     */
    public final boolean enabled;

    /**
     * Accepts only a String as second, which fits kinds 2 and 3; the other constructor accepts any
     * object.
     */
    public ThreeArgLambda(Object first, String second, boolean enabled, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        Object first = this.first;
        Object second = this.second;

        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0: {
                EraseActionHandler handler = (EraseActionHandler) first;
                Supplier2 supplier2 = (Supplier2) second;
                AdjustableState state = (AdjustableState) p1;
                Composer operator = (Composer) p2;

                int bits = ((Integer) p3).intValue();

                // Forces a NullPointerException on a null scope argument before any composition
                // work starts.
                state.getClass();
                // Skippable is false only when bit 4 is set and bit 0 is clear: bits 16 gives
                // false, 17 gives true, 0 gives true; bit 0 is then passed on by itself.
                boolean skippable = (bits & 0x11) != 16;
                bits &= 0x1;
                ComposerImpl composer = (ComposerImpl) operator;
                // When execution is not needed, skipToGroupEnd keeps the previously composed
                // content for this group.
                if (composer.shouldExecute(skippable, bits)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    // The toggle receives the captured flag, handler and supplier; the scope
                    // argument is used for nothing beyond the null check.
                    BasicWidgets.toggleControl(enabled, handler, supplier2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                String label = (String) first;
                State state = (State) second;
                Scope scope = (Scope) p1;
                Composer operator = (Composer) p2;

                int bits = ((Integer) p3).intValue();

                // Forces a NullPointerException on a null scope argument, matching the other
                // composable branches.
                scope.getClass();
                boolean skippable = (bits & 0x11) != 16;
                bits &= 0x1;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(skippable, bits)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    float pad = 16;
                    Modifier padded = LayoutPaddings.padding(Modifier.Companion, pad, 8);

                    Alignment.Companion.getClass();
                    // Box measure policy with centre alignment and propagateMinConstraints false.
                    MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are gathered before beginNode so they can be written into the node below.
                    long content = composer.getCompositeKeyHashCode();
                    int hash = Long.hashCode(content);
                    CompositionLocalMap current = composer.currentState();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);

                    ComposeUiNode.Companion.getClass();

                    Supplier2 supplier1 = UiNodeOps.NODE_FACTORY;
                    composer.beginNode();

                    // On first insertion a node is built by the factory; on recomposition the
                    // existing node at this slot is reused instead.
                    if (composer.isInserting) {
                        composer.createNode(supplier1);
                    } else {
                        composer.reuseNode();
                    }

                    // The policy, locals, hash and modifier are written into the node between
                    // beginNode and endNode; APPLY_HASH runs after the hash has been set.
                    NodeUpdater.set(composer, UiNodeOps.SET_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeOps.SET_STATE, current);
                    NodeUpdater.set(composer, UiNodeOps.SET_HASH, hash);
                    NodeUpdater.update(composer, UiNodeOps.APPLY_HASH);
                    NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, modifier);

                    // Reading the State here ties this group to changes of the colour; the packed
                    // long goes to render as its third argument.
                    PackedColor color = (PackedColor) state.getValue();
                    long argument = color.value;
                    ThemeValues theme = (ThemeValues) composer.consume(ThemeKey.CURRENT);

                    TextStyle style = theme.textStyles.primary;

                    TextWeight fontWeight;
                    // Enabled selects the strong text weight; otherwise the normal font weight is
                    // used.
                    if (enabled) {
                        FontWeight.Companion.getClass();
                        fontWeight = TextWeight.STRONG;
                    } else {
                        FontWeight.Companion.getClass();
                        fontWeight = FontWeight.Companion.getNormal();
                    }
                    AlertDialogHost.render(label, null, argument, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0x1ffba);

                    // Closes the node opened by beginNode; leaving it out would unbalance the
                    // composer's node stack.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                ImageVector vector = (ImageVector) first;
                String label = (String) second;
                Scope scope = (Scope) p1;
                Composer operator = (Composer) p2;

                int bits = ((Integer) p3).intValue();

                // Forces a NullPointerException on a null scope argument.
                scope.getClass();
                boolean skippable = (bits & 0x11) != 16;
                bits &= 0x1;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(skippable, bits)) {
                    boolean key = ComposerKt.isTraceInProgress();

                    Modifier modifier = Modifier.Companion;
                    float weight = 1.0f;
                    // Fills the whole available width (fraction 1.0) before the 16 padding is
                    // applied.
                    Modifier weighted = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, weight);
                    float pad = 16;
                    Modifier modifier1 = LayoutPaddings.padding(weighted, pad);

                    Alignment.Companion.getClass();
                    // Children of the row are centred vertically.
                    BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new SpacedArrangement(8, true, new ErrorReporter4((byte) 25)), alignment, composer, 54);

                    long content = composer.getCompositeKeyHashCode();
                    int hash = Long.hashCode(content);
                    CompositionLocalMap current = composer.currentState();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);

                    ComposeUiNode.Companion.getClass();

                    Supplier2 supplier1 = UiNodeOps.NODE_FACTORY;
                    composer.beginNode();

                    if (composer.isInserting) {
                        composer.createNode(supplier1);
                    } else {
                        composer.reuseNode();
                    }

                    NodeUpdater.set(composer, UiNodeOps.SET_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeOps.SET_STATE, current);
                    NodeUpdater.set(composer, UiNodeOps.SET_HASH, hash);
                    NodeUpdater.update(composer, UiNodeOps.APPLY_HASH);
                    NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, modifier2);

                    // Leading icon from the captured vector, followed by the label in strong
                    // weight.
                    IconDrawer.draw(vector, null, null, 0L, composer, 48, 12);
                    FontWeight.Companion.getClass();
                    TextWeight fontWeight = TextWeight.STRONG;
                    AlertDialogHost.render(label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x180000, 0, 0x3ffbe);

                    float weight2 = 1;
                    // A weight of 1 with fill true takes the row's leftover width, pushing the
                    // trailing icon to the end.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(weight2, true)), composer, 0);

                    // The trailing icon turns by 180 degrees while enabled.
                    float degrees = enabled ? 180f : 0f;
                    // The angle is read from the animation's State each composition, not taken
                    // directly from degrees.
                    IconDrawer.draw(RippleHolder.icon(), null,
                            ModifierTransforms.rotate(modifier,
                                    ((Number) FloatAnimations.animate(degrees, null, null, null, composer, 0, 30).getValue()).floatValue()),
                            0L, composer, 48, 8);

                    // Closes the row node opened by beginNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                // Here first is the image source handed to the image loader and second is the
                // displayed text.
                String label = (String) first;
                String value = (String) second;
                Scope scope = (Scope) p1;
                Composer operator = (Composer) p2;

                int bits = ((Integer) p3).intValue();

                // Forces a NullPointerException on a null scope argument.
                scope.getClass();
                boolean skippable = (bits & 0x11) != 16;
                bits &= 0x1;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(skippable, bits)) {
                    boolean key = ComposerKt.isTraceInProgress();

                    Modifier modifier = Modifier.Companion;
                    float weight = 1.0f;
                    Modifier weighted = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, weight);
                    float pad = 16;
                    Modifier modifier1 = LayoutPaddings.padding(weighted, pad);

                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new SpacedArrangement(8, true, new ErrorReporter4((byte) 25)), alignment, composer, 54);

                    long content = composer.getCompositeKeyHashCode();
                    int hash = Long.hashCode(content);
                    CompositionLocalMap current = composer.currentState();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);

                    ComposeUiNode.Companion.getClass();

                    Supplier2 supplier1 = UiNodeOps.NODE_FACTORY;
                    composer.beginNode();

                    if (composer.isInserting) {
                        composer.createNode(supplier1);
                    } else {
                        composer.reuseNode();
                    }

                    NodeUpdater.set(composer, UiNodeOps.SET_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeOps.SET_STATE, current);
                    NodeUpdater.set(composer, UiNodeOps.SET_HASH, hash);
                    NodeUpdater.update(composer, UiNodeOps.APPLY_HASH);
                    NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, modifier2);

                    ContentScale.Companion.getClass();
                    ContentScale scale1 = ScaleModeValues.INSIDE;
                    // The image is sized to 24 and scaled with the INSIDE mode.
                    Modifier sized = LayoutSizes.size(modifier, 24);
                    coil3.compose.anamorphicEstimator.anamorphic(label, null, sized, null, scale1, null, composer, 1573296, 1976);

                    FontWeight.Companion.getClass();
                    TextWeight fontWeight = TextWeight.STRONG;
                    AlertDialogHost.render(value, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x180000, 0, 0x3ffbe);

                    float weight2 = 1;
                    // Weighted spacer pushes the trailing icon to the row's end, as in kind 2.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(weight2, true)), composer, 0);

                    // The trailing icon turns by 180 degrees while enabled.
                    float degrees = enabled ? 180f : 0f;
                    IconDrawer.draw(RippleHolder.icon(), null,
                            ModifierTransforms.rotate(modifier,
                                    ((Number) FloatAnimations.animate(degrees, null, null, null, composer, 0, 30).getValue()).floatValue()),
                            0L, composer, 48, 8);

                    // Closes the row node opened by beginNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // This branch does no composing: p1 and p2 are the width and height, p3 the point,
                // and getClass rejects a null width or height.
                TextItem textItem = (TextItem) first;
                Function3 callback = (Function3) second;
                Float width = (Float) p1;

                width.getClass();
                Float height = (Float) p2;

                height.getClass();
                PointValue offset = (PointValue) p3;

                // While disabled the point is dropped and the callback is never invoked.
                if (enabled) {
                    long value = offset.packed;
                    // The point is first expressed relative to the text item's position.
                    long normalized = PointValue.relativeTo(textItem.getTranslation().position, value);

                    // Rotate the packed point by the item's rotation (degrees to radians).
                    double radians = textItem.getTranslation().rotation * 0.017453292519943295;
                    double cos = Math.cos(radians);
                    double sin = Math.sin(radians);

                    // High 32 bits hold x and low 32 bits hold y as float bits; at rotation 90,
                    // cos≈0 and sin=1, so (1, 0) becomes (≈0, 1).
                    double rotatedX = Float.intBitsToFloat((int) ((normalized >> 32) & 0xffffffff)) * cos -
                            Float.intBitsToFloat((int) (normalized & 0xffffffff)) * sin;
                    double rotatedY = Float.intBitsToFloat((int) ((normalized >> 32) & 0xffffffff)) * sin +
                            Float.intBitsToFloat((int) (normalized & 0xffffffff)) * cos;

                    // X goes back to the high half; y is masked with 0xffffffffL so a negative y's
                    // sign extension cannot overwrite x.
                    long packed = (long) Float.floatToRawIntBits((float) rotatedX) << 32;
                    long result = packed | (Float.floatToRawIntBits((float) rotatedY) & 0xffffffffL);

                    // With a null callback the rotated point is computed and then discarded.
                    if (callback != null) {
                        callback.invoke(width, height, new PointValue(result));
                    }
                }

                return unit;
            }
        }
    }

    /**
     * Accepts any object as second, which kinds 0, 1 and the default need, since they cast it to
     * Supplier2, State or Function3.
     */
    public ThreeArgLambda(boolean enabled, Object first, Object second, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
