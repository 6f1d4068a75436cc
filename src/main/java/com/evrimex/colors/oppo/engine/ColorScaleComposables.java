/*
 * Draws the color picker as a bottom sheet whose body comes from a remembered ColorPatch lambda,
 * and draws each palette entry as a circular swatch that grows, gets a thicker accent border and
 * shows a check icon when selected. Both functions follow the same restart-group steps: compute
 * change bits, skip when the inputs read unchanged, otherwise emit content, then register a
 * ColorShader or ColorPacket so the composer can rerun that function alone with the same
 * arguments. The sheet creates the coroutine scope, sheet state and haptics and hands them to
 * ColorPatch for the sheet's content.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.State;

public abstract class ColorScaleComposables {

    // Palette offered by the color picker.
    public static final List colors = EngineUtils.listOf(new ColorSynthesizer[]{new ColorSynthesizer(-72057594037927936L), new ColorSynthesizer(-4294967296L), new ColorSynthesizer(-7536924575137792L), new ColorSynthesizer(-114349209288704L), new ColorSynthesizer(-46179488366592L), new ColorSynthesizer(-50472737675673600L), new ColorSynthesizer(-71849975318839296L), new ColorSynthesizer(-62602949385256960L), new ColorSynthesizer(-28103860803338240L), new ColorSynthesizer(-6440513913749504L), new ColorSynthesizer(-37905354129932288L), new ColorSynthesizer(-44897960319778816L), new ColorSynthesizer(-53407394339749888L)});

    /**
     * Renders one palette entry. When the body runs, Modifier.Companion is handed to the restart
     * lambda; the caller's modifier is handed back only when the body is skipped.
     */
    public static final void colorSwatch(long color, boolean selected, Supplier2 onClick, Modifier modifier, Composer composer, int flags) {
        long iconColor;
        long borderColor;
        Modifier usedModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1210339790);
        // Each compared input adds a bit to its parameter slot: 4, 32 or 256 when the composer
        // reports a new value, and 2, 16 or 128 when the value is unchanged. The constant 3072
        // fills the modifier slot, which is never passed to changed().
        int dirty = flags | (composerImpl.changed(color) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 3072;
        // With flags 0 and nothing new, dirty is 2|16|128|3072, and dirty & 1171 is 1170, so the
        // body is skipped. A changed color turns the 2 into 4, which gives 1168 and forces
        // execution.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            float targetScale = selected ? 1.12f : 1.0f;
            // Animates toward 1.12 when selected and back to 1.0 otherwise, using a tween with 150
            // as its duration. The state's value is read during composition below, so each
            // animation step recomposes the swatch.
            State animatedScale = Animations.animateFloat(targetScale, StreamCloser.tween(150, 0, null, 6), "colorScale", null, composerImpl, 3120, 20);
            // Dark check mark on light colors, light one on dark colors.
            if (ObjectEquality.luminance(color) > 0.6f) {
                // This branch needs luminance strictly above 0.6, so a color at exactly 0.6 takes
                // the other branch.
                iconColor = -72057594037927936L;
            } else {
                iconColor = -4294967296L;
            }
            // Modifier order matters here. Size fixes a 42 box, and scale enlarges it visually (42
            // × 1.12 ≈ 47 when selected). Clip makes the rectangular background fill circular, and
            // the border and click handling then wrap that circle.
            Modifier sizedModifier = LayoutSizes.size(companion, 42.0f);
            float scaleValue = ((Number) animatedScale.getValue()).floatValue();
            Modifier scaledModifier = ScaleModifiers.scale(sizedModifier, scaleValue, scaleValue);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
            Modifier filledModifier = FoundationModifiers.background(ClipKt.clip(scaledModifier, roundedCornerShape), color, ShapeHolder.rectangle);
            // Selected swatches get a border 2 wide, and the others get a thin 0.5 one.
            float borderWidth = selected ? 2.0f : 0.5f;
            if (selected) {
                // Each branch reads the theme inside its own replace group, so switching selection
                // swaps groups instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(-981523169);
                borderColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).scheme.accent;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-981436028);
                borderColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).scheme.muted;
                composerImpl.endReplaceGroup();
            }
            Stroke stroke = ComposeGraphicsUtils.stroke(borderWidth, borderColor);
            Modifier clickableModifier = FoundationModifiers.clickable(StreamCloser.border(filledModifier, stroke.width, stroke.brush, roundedCornerShape), false, null, null, onClick, 15);
            Alignment.Companion.getClass();
            // A single centered box policy places the check icon in the middle of the swatch.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            LayoutNodeFactory.Companion.getClass();
            Supplier2 constructor = ComposerIndex.constructor;
            // An existing layout node is reused on recomposition, and a new one is created only
            // while the composer is inserting. The updater calls below then attach the measure
            // policy, locals, key hash and modifier to that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposerIndex.setMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, ComposerIndex.setLocals, localMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, ComposerIndex.setKeyHash, keyHash);
            Updater.updateKeyHash(composerImpl, ComposerIndex.keyHashUpdate);
            Updater.set(composerImpl, ComposerIndex.setModifier, materializedModifier);
            // Only the selected swatch draws the check icon. The empty group in the else branch
            // keeps the group structure matched between the two cases.
            if (selected) {
                composerImpl.startReplaceGroup(-27741050);
                Icon.draw(DoneIcon.get(), null, LayoutSizes.size(companion, 20.0f), iconColor, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-27542774);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope means this call can be recomposed on its own. ColorShader captures the
        // original flags rather than dirty, so a restart recomputes the change bits.
        StructuralGuard structuralGuard = composerImpl.endRestartGroup();
        if (structuralGuard != null) {
            ((RecomposeScopeImpl) structuralGuard).updateScope(new ColorShader(color, selected, onClick, usedModifier, flags));
        }
    }

    /**
     * Shows the palette sheet only while visible is true. onSelect receives the picked color, and
     * onDismiss is passed both to the sheet host and to the content lambda.
     */
    public static final void colorPickerSheet(boolean visible, Supplier2 onDismiss, long selectedColor, UnaryFunction onSelect, String label, Modifier modifier, Composer composer, int flags) {
        // Calling getClass on each required argument throws NullPointerException before any
        // composition work if that argument is null.
        onDismiss.getClass();
        onSelect.getClass();
        label.getClass();
        StructuralGuard structuralGuard;
        Modifier usedModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1594529875);
        int dirty = flags | (composerImpl.changed(visible) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changed(selectedColor) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024) | (composerImpl.changed(label) ? 16384 : 8192) | 1572864;
        // The body is skipped only when dirty & 599187 equals 599186, meaning the low bit is clear
        // and each masked slot carries its unchanged bit. Bits passed in through flags count
        // toward this test.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // Nothing is shown while the sheet is hidden.
            if (!visible) {
                // Even when the sheet is hidden, the restart group is closed and a restart lambda
                // is registered whenever the composer returns a scope. This lets a later switch of
                // visible to true recompose this function and open the sheet.
                structuralGuard = composerImpl.endRestartGroup();
                if (structuralGuard != null) {
                    ((RecomposeScopeImpl) structuralGuard).updateScope(new ColorPacket(visible, onDismiss, selectedColor, onSelect, label, companion, flags, (byte) 0));
                    return;
                }
                return;
            }
            // The coroutine scope is created on first composition, while the slot still holds the
            // EMPTY marker, and is reused afterwards. This keeps launched jobs tied to one scope
            // across recompositions.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == ComposerNode.EMPTY) {
                remembered = Effects.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineScope taskScope = (CoroutineScope) remembered;
            // The sheet state is built from only the Hidden and Expanded values.
            ColorState sheetState = LayerBuilder2.rememberState(SetUtils.setOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composerImpl, 54, 4);
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocals.localHaptics);
            // The sheet background comes from the Material color scheme, while swatch borders use
            // the localTheme scheme.
            long background = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            // The content lambda is remembered under a fixed key. ColorPatch carries the selected
            // color, callbacks, haptics, scope, sheet state and label into the sheet body.
            ContentLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-658595023, true, new ColorPatch(selectedColor, hapticView, onSelect, taskScope, sheetState, onDismiss, label), composerImpl, 54);
            // (dirty >> 3) & 14 moves onDismiss's change bits into the host's first slot. For
            // example, a changed onDismiss sets 32, and 32 >> 3 = 4, which marks the host's
            // onDismiss argument as changed.
            SheetHost.show(onDismiss, companion, sheetState, 0.0f, false, null, background, 0L, 0L, SheetDefaults.DEFAULT, null, null, sheetContent, composerImpl, (dirty >> 3) & 14 | 0x6000030, 3078, 6840);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // Registers the restart lambda with the modifier chosen above, as the early-exit path
        // does.
        structuralGuard = composerImpl.endRestartGroup();
        if (structuralGuard == null) {
            return;
        }
        ((RecomposeScopeImpl) structuralGuard).updateScope(new ColorPacket(visible, onDismiss, selectedColor, onSelect, label, usedModifier, flags, (byte) 1));
    }
}
