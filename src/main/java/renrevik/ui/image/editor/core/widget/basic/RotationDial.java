/*
 * Draws a horizontal rotation control in Compose as a 60-tall row with three parts. A 60-wide
 * leading box holds an icon button, a weighted middle box takes the remaining width, and a 60-wide
 * trailing box holds another icon button. The middle box carries a pointer-input handler built
 * from the rotation callback, haptic feedback and state holders for the angle and two callbacks.
 * It is filled by a canvas drawn by CompassTickRenderer and topped by a clickable label showing
 * the angle normalised to -180..180. Each click handler, the gesture handler and the renderer sit
 * in remembered slots that are rebuilt only when one of their inputs changes. Afterwards, a
 * restarter holding all arguments is registered so the composer can rerun the function on its own.
 */
package renrevik.ui.image.editor.core.widget.basic;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ActionRunner;
import androidx.compose.foundation.layout.Arrangement;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.Codec;
import com.evrimex.colors.oppo.engine.CompassTickRenderer;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeHelpers;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.DispatchFunction5;
import com.evrimex.colors.oppo.engine.ElementKind;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.EraseActionHandler;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.HapticLocals;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IconBlockLayout;
import com.evrimex.colors.oppo.engine.IndexedDispatcher;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.NodeAppliers;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.RotationDialRestarter;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.RulerDialContent;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TextLabels;
import com.evrimex.colors.oppo.engine.TextLayoutMeasurer;
import com.evrimex.colors.oppo.engine.TextStyleSpec;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.Arrays;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import com.evrimex.colors.oppo.engine.FoundationModifiers;

/**
 * Holds only the static composable; the class itself keeps no state.
 */
public abstract class RotationDial {
    /**
     * f is the angle in degrees, and a null modifier is allowed. The final int carries the
     * caller's change flags, with three bits per parameter slot.
     */
    public static final void RotationDial(Modifier modifier, float f, UnaryFunction unaryFunction, final Supplier2 supplier2, final Supplier2 supplier22, final Supplier2 supplier23, final Supplier2 supplier24, final Supplier2 supplier25, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(768608880);
        // Build the change bit mask for every parameter
        int defaultDirty = i | 6;
        // Each parameter owns a three-bit slot starting at bit 1. A check sets the upper marker
        // when the argument changed and the lower marker when it did not, so f adds 32 if changed
        // and 16 if not. The modifier slot (via 6) and the 0x180 slot are set without any check.
        int $dirty = ((i & 0x30) == 0 ? defaultDirty | (composerImpl.changed(f) ? 32 : 16) : defaultDirty) | 0x180;
        if ((i & 0xc00) == 0) {
            // unaryFunction uses the slot at 0xc00; the comparison runs only when the caller left
            // both of those bits clear.
            $dirty |= composerImpl.changedInstance(unaryFunction) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= composerImpl.changedInstance(supplier2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier22) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier23) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier24) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier25) ? 67108864 : 33554432;
        }
        Modifier companion2;
        // The mask 0x2492493 keeps bit 0 and the low bit of every slot. Skipping is possible only
        // when the result equals 0x2492492 (38347922), meaning every slot reports unchanged and
        // bit 0 is clear. For example, supplier23 changing sets 1048576 instead of 524288, which
        // clears its low bit and forces execution.
        if (composerImpl.shouldExecute((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            companion2 = Modifier.Companion;
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Haptic feedback is read from a composition local and handed to every click and
            // gesture handler below.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(HapticLocals.localHaptic);
            // Remembered slots are positional: every rememberedValue read below must happen in the
            // same order on each composition, or values land in the wrong slot.
            Object it = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The float state is created from f only on the first composition. Later values of f
            // do not reset it, because the stored instance is reused.
            FloatProperty2 floatState = (FloatProperty2) (it == empty ? CanvasPathHelpers.rememberFloatState(f, composerImpl) : it);
            TextLayoutMeasurer textMeasurer = ElementKind.rememberTextMeasurer(composerImpl);
            // A null modifier falls back to Modifier.Companion. The row then fills the width, is
            // 60 tall and is padded with 12 and 0.
            Modifier rowModifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier != null ? modifier : companion2,
                    1.0F), 60.0F), 12.0F, 0.0F, 2);
            BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children are placed from the start edge and centred vertically.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Supplier2 factory = NodeAppliers.nodeFactory;
            // Opens the row node; it stays open until the second of the two closing endNode calls
            // at the end of the body.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The setters and the node factory are read once and reused for all four nodes this
            // body opens directly.
            Function2 setMeasurePolicy = NodeAppliers.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = NodeAppliers.setLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = NodeAppliers.setKeyHash;
            ComposeUtils.setNodeValue(composerImpl, setKeyHash, rowKeyHashValue);
            Function1 keyHashUpdater = NodeAppliers.keyHashUpdater;
            ComposeUtils.applyNode(composerImpl, keyHashUpdater);
            Function2 setModifier = NodeAppliers.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, rowMaterialized);

            // Leading button box
            Modifier startBoxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(companion2, 60.0F),
                    1.0F);
            IntrinsicMeasurePolicy startBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenterStart(),
                    false);
            int startKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap startLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier startMaterialized = ComposedModifierKt.materializeModifier(composerImpl, startBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, startBoxPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, startLocalMap);
            ComposeHelpers.setKeyHash(startKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, setModifier, startMaterialized);
            // The leading click handler is rebuilt when the haptic instance changes. It is also
            // rebuilt when supplier24 (0x800000), supplier2 (0x4000) or supplier25 (0x4000000)
            // shows its changed marker in $dirty.
            boolean startChanged = composerImpl.changedInstance(hapticView) | (0x1c00000 & $dirty) == 8388608 | (0xe000 & $dirty) == 16384;
            int endDirty = 0xe000000 & $dirty;
            boolean startInvalid = startChanged | endDirty == 67108864;
            Object startClick = composerImpl.rememberedValue();
            if (startInvalid || startClick == empty) {
                // Built from haptic, supplier24, supplier2 and supplier25 with selector 15; the
                // same ActionRunner class backs the label click with selector 16.
                startClick = new ActionRunner(hapticView, supplier24, supplier2, supplier25, (byte) 15);
                composerImpl.updateRememberedValue(startClick);
            }
            // The 36-square button leaves 12 of free width in its 60-wide box; its content is
            // RulerDialContent.startButtonContent.
            IconButtonKt.IconButton((Supplier2) startClick, LayoutSizes.size(companion2, 36.0F), false, null, null, null,
                    RulerDialContent.startButtonContent, composerImpl, 1572912, 60);
            // Closes the leading box.
            composerImpl.endNode();

            // Holders for the current angle and for supplier24 and supplier25. The gesture handler
            // and the renderer take these holders, and the label reads the angle from
            // rotationState.
            ValueSetter rotationState = StateFactory.rememberUpdated(f, composerImpl);
            ValueSetter startState = StateFactory.rememberUpdated(supplier24, composerImpl);
            ValueSetter endState = StateFactory.rememberUpdated(supplier25, composerImpl);
            ProvidableCompositionLocal themeKey3 = SelectionComposableKt.localTheme;
            // The colours are packed longs and are compared by value in the renderer check, so a
            // different colour scheme rebuilds the renderer.
            long secondaryColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            long tertiaryColor = ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));

            // Dial area with the rotation gesture
            Modifier dialModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion2.then(new LayoutWeightElement(1.0F, true)),
                    1.0F);
            // The gesture handler is rebuilt when unaryFunction shows its changed marker (2048),
            // or when any of the three holders or the haptic instance differs.
            boolean dialInvalid = ($dirty & 0x1c00) == 2048 | (composerImpl.changed(startState) | composerImpl.changed(endState)
                    | composerImpl.changed(rotationState) | composerImpl.changedInstance(hapticView));
            Object dialHandler = composerImpl.rememberedValue();
            if (dialInvalid || dialHandler == empty) {
                // The same floatState instance is passed on every rebuild, so its value survives
                // handler replacement.
                dialHandler = new RotateRulerDialKt$RotateRulerDial$4$2$1(startState, endState, hapticView, unaryFunction, rotationState, floatState);
                composerImpl.updateRememberedValue(dialHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dialHandler;
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(dialModifier,
                    UnitValue.INSTANCE, handler);
            // A centred box, so the full-size canvas and the top-centre label share the dial area.
            IntrinsicMeasurePolicy dialPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int dialKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap dialLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier dialMaterialized = ComposedModifierKt.materializeModifier(composerImpl, gestureModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, dialPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, dialLocalMap);
            ComposeHelpers.setKeyHash(dialKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, setModifier, dialMaterialized);
            Modifier canvasModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0F), 1.0F);
            // The renderer is rebuilt when the angle holder, any of the three colours or the text
            // measurer changes.
            boolean canvasInvalid = composerImpl.changed(rotationState) | composerImpl.changed(primaryColor)
                    | composerImpl.changed(secondaryColor) | composerImpl.changed(textMeasurer)
                    | composerImpl.changed(tertiaryColor);
            Object tickRenderer = composerImpl.rememberedValue();
            if (canvasInvalid || tickRenderer == empty) {
                tickRenderer = new CompassTickRenderer(primaryColor, secondaryColor, textMeasurer, tertiaryColor, rotationState);
                composerImpl.updateRememberedValue(tickRenderer);
            }
            // The canvas is emitted before the label inside the box, so the label is drawn on top
            // of the ticks.
            ComposeGraphicsUtils.canvas(6, canvasModifier, composerImpl, (UnaryFunction) tickRenderer);

            // Normalise the angle to the range [-180, 180]
            float rotation = ((Number) rotationState.getValue()).floatValue() % 360.0F;
            if (rotation > 180.0F) {
                rotation -= 360.0F;
            }
            if (rotation < -180.0F) {
                rotation += 360.0F;
            }
            // Values within 0.05 of zero print as 0°, so tiny angles never show as +0.0° or -0.0°.
            // Other values keep one decimal, with an explicit plus on positive ones: 10 prints
            // +10.0° and -170 prints -170.0°.
            String str = Math.abs(rotation) < 0.05F ? "0\u00b0"
                    : rotation > 0.0F ? String.format("+%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(rotation)}, 1))
                    : String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(rotation)}, 1));
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(themeKey3)).typography.labelStyle;
            long sp = Codec.sp(10);
            // The theme label style is copied at 10 sp with bold weight.
            TextStyle magicTextSpec = TextStyleSpec.copy(textStyle, 0L, sp, FontWeight.Companion.getBold(), null, 0L, null, null,
                    0L, null, null, 16777209);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            // The label sits at the top centre of the dial box, 2 below its top edge.
            Modifier buttonModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion2,
                    centerAlignment), 0.0F, 2.0F, 0.0F, 0.0F, 13);
            Object source = composerImpl.rememberedValue();
            // An interaction source for the label click is created on the first composition and
            // reused afterwards.
            EraseActionHandler interactionSource = (EraseActionHandler) (source == empty ? ComposeHelpers.rememberInteractionSource(composerImpl) : source);
            // The label click is rebuilt when the angle holder or the haptic instance changes. It
            // is also rebuilt when supplier22 (0x20000) or supplier25 (0x4000000) shows its
            // changed marker.
            boolean textInvalid = composerImpl.changed(rotationState) | composerImpl.changedInstance(hapticView) | ($dirty & 0x70000) == 131072 | endDirty == 67108864;
            Object textClick = composerImpl.rememberedValue();
            if (textInvalid || textClick == empty) {
                ActionRunner actionRunner = new ActionRunner(hapticView, supplier22, supplier25, rotationState, (byte) 16);
                composerImpl.updateRememberedValue(actionRunner);
                textClick = actionRunner;
            }
            // Shows the formatted angle in the primary colour and runs the remembered click
            // handler when tapped.
            TextLabels.text(str,
                    FoundationModifiers.clickable(buttonModifier, interactionSource, null, false, null, (Supplier2) textClick,
                    28), primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, magicTextSpec, composerImpl, 0, 0, 131064);
            // Closes the dial box.
            composerImpl.endNode();

            // Trailing button box
            Modifier endBoxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(companion2, 60.0F),
                    1.0F);
            IntrinsicMeasurePolicy endBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenterEnd(),
                    false);
            int endKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap endLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier endMaterialized = ComposedModifierKt.materializeModifier(composerImpl, endBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, endBoxPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, endLocalMap);
            ComposeHelpers.setKeyHash(endKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, setModifier, endMaterialized);
            // The trailing click depends only on the haptic instance and on supplier23 showing its
            // changed marker (1048576).
            boolean endInvalid = composerImpl.changedInstance(hapticView) | ($dirty & 0x380000) == 1048576;
            Object endClick = composerImpl.rememberedValue();
            if (endInvalid || endClick == empty) {
                endClick = new IndexedDispatcher(hapticView, supplier23, (byte) 7);
                composerImpl.updateRememberedValue(endClick);
            }
            // The button content is wrapped with rememberComposableLambda under a fixed key,
            // around a DispatchFunction5 with selector 15.
            IconButtonKt.IconButton((Supplier2) endClick, LayoutSizes.size(companion2, 36.0F), false, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(953014768, true, new DispatchFunction5((byte) 15), composerImpl, 54), composerImpl, 1572912, 60);
            // The first endNode closes the trailing box and the second closes the row.
            composerImpl.endNode();
            composerImpl.endNode();
            // The restarter gets the caller's original modifier, which may be null, so a restart
            // goes through the same fallback.
            companion2 = modifier;
        } else {
            // Skipped path: the previous output stays in place, but the restarter is still
            // registered below.
            composerImpl.skipToGroupEnd();
            companion2 = modifier;
        }
        // endRestartGroup gives null when the group needs no restart scope, and then no restarter
        // is attached.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter captures every argument and the original flags, so the composer can
            // call RotationDial again on its own.
            RotationDialRestarter restarter = new RotationDialRestarter(companion2, f, unaryFunction, supplier2, supplier22, supplier23, supplier24, supplier25, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }
}
