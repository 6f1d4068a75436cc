/*
 * Renders one selectable effect item in Jetpack Compose's compiled form. It emits a column node,
 * then a 44-unit circular box with the effect icon, then the effect name as text. Selection drives
 * the alpha (1.0 or 0.4) and a spring-animated scale (1.0 or 0.92). Clicks call a remembered
 * TaggedCallback built from the haptic feedback local and replayHook. render must pair its restart
 * group start and end, and it attaches a ScopeUpdate so the runtime can call it again with the
 * same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class ColorPickerComposables {
    public static final void render(int batch, Modifier modifier, Composer composer, Supplier2 replayHook,
                                     EffectSettings settings, String effectName,
                                     boolean isSelected) {
        // Throws NullPointerException at once when replayHook is null, before any group is opened.
        replayHook.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        // The integer key identifies this restart group, which must be closed by endRestartGroup
        // below even when the body is skipped.
        $composer.startRestartGroup(585282688);
        // Builds change flags in 3-bit slots per parameter. Slot 0 is ORed with 6. Slots 1 to 4
        // (settings, effectName, isSelected, replayHook) each get their 'different' bit (0x20,
        // 0x100, 0x800, 0x4000) or their 'same' bit (0x10, 0x80, 0x400, 0x2000).
        int $changedA = (batch | 6
                | ($composer.changed(settings) ? 0x20 : 0x10)
                | ($composer.changed(effectName) ? 0x100 : 0x80)
                | ($composer.changed(isSelected) ? 0x800 : 0x400)
                | ($composer.changedInstance(replayHook) ? 0x4000 : 0x2000));
        Modifier mod;
        // The body is skipped only when every 'same' bit (0x2, 0x10, 0x80, 0x400, 0x2000) is set
        // and bit 0 is clear. For example, a changed settings sets 0x20 instead of 0x10, so the
        // masked value differs from 0x2492 and the item is redrawn.
        if ($composer.shouldExecute(($changedA & 0x2493) != 0x2492, ($changedA & 1))) {
            Modifier.Companion companion = Modifier.Companion;
            mod = companion;
            StringKey processorRegistryKey = ProcessorRegistry.PROCESSOR_KEY;
            HapticFeedback haptic = (HapticFeedback) $composer.consume(ResampleFactors.HAPTIC_KEY);
            // Selected items animate toward full size and others toward 0.92, using a spring built
            // with 0.5 and 200.
            float targetScale = isSelected ? 1.0f : 0.92f;
            ScaleState scale = AnimationStates.animateFloat(targetScale,
                Application.spring(0.5f, 200.0f, null, 4), "itemScale",
                null, $composer, 3120, 0x14);
            Modifier faded = ThrowableFormatter.alpha(mod, (isSelected ? 1.0f : 0.4f));
            // The same animated value is applied to both axes, so the item scales uniformly.
            float scaleVal = ((Number) scale.getValue()).floatValue();
            Modifier scaled = EngineUtils.size(faded, scaleVal, scaleVal);
            Modifier styledRegion = ShapeModifiers.clip(scaled, RoundedShapes.rounded(16.0f));
            Object clickRef = $composer.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the slotted object across recompositions and asks SlotHelpers.create for one
            // only while the slot is still empty.
            EraseActionHandler ignoreClick = (EraseActionHandler) (clickRef == empty ? SlotHelpers.create($composer) : clickRef);
            // True when replayHook's slot in the flags carries the 'different' bit 0x4000.
            boolean rawCallback = (0xe000 & $changedA) == 0x4000;
            boolean bundleStub = $composer.changedInstance(haptic);
            Object marker = $composer.nextSlot();
            // Rebuilds the click callback when replayHook or the haptic instance changed, or on
            // first composition. It stores the callback so later passes reuse the same object.
            if ((rawCallback | bundleStub) || marker == empty) {
                TaggedCallback cb = new TaggedCallback(haptic, replayHook, (byte) 9);
                marker = cb;
                $composer.updateRememberedValue(marker);
            }
            Modifier resolved = LayoutPaddings.padding(FoundationModifiers.clickable(styledRegion, ignoreClick, null, isSelected, null, (Supplier2) marker, 0x18), 12.0f, 8.0f);
            BiasAlignment.Horizontal horizontalTag = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy layoutPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.spacing, horizontalTag, $composer, 0x30);
            // The composite key hash is folded from long to int before it is written into the
            // node.
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap photoList = $composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the modifier is set on
            // the node.
            resolved = ComposedModifierKt.materializeModifier($composer, resolved);
            Function0 ctorKey = ComposeUiNode.Companion.getConstructor();
            // When inserting, a new layout node is created with ctorKey; otherwise the existing
            // node is reused. The updates that follow set its measure policy, composition locals,
            // key hash, deactivation assertion and modifier.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ctorKey);
            } else {
                $composer.useNode();
            }
            Function2 layoutKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateValue($composer, layoutKey, layoutPolicy);
            Function2 photoKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateValue($composer, photoKey, photoList);
            Function2 hashKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateValue($composer, hashKey2, hashCode);
            Function1 groupMarker = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.updateMarker($composer, groupMarker);
            Function2 resolvedKey = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateValue($composer, resolvedKey, resolved);
            // The second node is a box centered on both axes, sized 44 and clipped to a circle,
            // and it reuses the same node setters.
            Modifier preview = LayoutSizes.size(mod, 44.0f);
            Modifier padded = ShapeModifiers.clip(preview, RoundedCornerShapeKt.getCircleShape());
            TextMetrics centered = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            photoList = $composer.getCurrentCompositionLocalMap();
            preview = ComposedModifierKt.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ctorKey);
            } else {
                $composer.useNode();
            }
            ComposeUtils.updateValue($composer, layoutKey, centered);
            ComposeUtils.updateValue($composer, photoKey, photoList);
            SlotHelpers.updateHash(hashCode, $composer, hashKey2, $composer, groupMarker);
            ComposeUtils.updateValue($composer, resolvedKey, preview);
            ProvidableCompositionLocal mainKey = SelectionComposableKt.THEME_KEY;
            // The icon is tinted with the theme's primary color, and the label below uses the same
            // color at 0.8 alpha.
            long mainPublisher = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            Modifier iconModifier = LayoutSizes.size(mod, 22.0f);
            // Shifting by 3 moves the flag slots of settings and effectName down to slots 0 and 1
            // of EffectIcon.draw. Masks 0xe and 0x70 keep their values, and 0x180 is added as a
            // constant for the third argument.
            int shiftedChanged = $changedA >> 3;
            EffectIcon.draw(settings, effectName, iconModifier, mainPublisher, $composer, (shiftedChanged & 0xe) | 0x180 | (shiftedChanged & 0x70), 0);
            CanvasPathHelpers.applySpacer($composer, true, companion, 6.0f, $composer);
            TextStyle selectionColor = ((ThemeValues) $composer.consume(mainKey)).typography.textStyle;
            long fab = Alphas.withAlpha(0.8f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6)));
            // ($changedA >> 6) & 0xe moves effectName's flags into slot 0 of the text call.
            TextComposables.text(effectName, null, fab, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, selectionColor, $composer, ($changedA >> 6) & 0xe, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept so the restart update below
            // replays the call with it.
            mod = modifier;
        }
        AssetErrorInfo resultInfo = $composer.endRestartGroup();
        // endRestartGroup returns null when no restart is needed. Otherwise a ScopeUpdate holding
        // every argument is attached so render can be invoked again.
        if (resultInfo != null) {
            ScopeUpdate update = new ScopeUpdate(mod, settings, effectName,
                isSelected, replayHook, batch, (byte) 3);
            ((ScopeHolder) resultInfo).updateScope = update;
        }
    }
}
