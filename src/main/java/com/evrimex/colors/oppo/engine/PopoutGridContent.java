/*
 * Compose UI for the image popout-grid screen, written directly against the low-level Composer
 * API. PopoutGrid emits a full-size root box. Inside it is a column holding a weighted grid area
 * and then a header. The grid area draws the bitmaps, layout and transform from
 * ImagePopoutGridUiState and overlays a save button, a share button and a fading progress layer.
 * The callback passed as onBack is wrapped in several remembered lambdas with distinct byte
 * selectors, serving the file picker, the grid body and the header. Header draws a rounded
 * translucent box around text. Both functions register restart lambdas so the runtime can
 * recompose each one on its own.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.popoutgrid.model.ImagePopoutGridUiState;
import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.popoutgrid.model.PopoutTransformState;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonColors;

public abstract class PopoutGridContent {
    /**
     * Parameter i carries the caller's change bits, three bits per parameter: state at bits 1-3,
     * onBack at 4-6, onSave at 7-9, onShare at 10-12 and modifier at 13-15. Bit 0 forces
     * execution. Within a slot, 2, 16, 128 and so on mean unchanged, and twice that means changed.
     */
    public static final void PopoutGrid(ImagePopoutGridUiState state, UnaryFunction onBack, Supplier2 onSave, Supplier2 onShare, Modifier modifier, Composer composer, int i) {
        int i2;
        // These getClass calls make a null argument fail with NullPointerException before
        // composition starts.
        state.getClass();
        onBack.getClass();
        onSave.getClass();
        onShare.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1035316940);
        // Change flags per parameter, unless the caller already provided them
        if ((i & 6) == 0) {
            // Example: with i = 0 and a changed state, i2 becomes 4. With an unchanged state it
            // becomes 2.
            i2 = (composerImpl.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onSave) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onShare) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192, meaning every parameter was reported unchanged. Masking with
        // 9363 also keeps bit 0. The body is therefore skipped only when all five parameters are
        // unchanged, bit 0 is clear, and the composer permits skipping.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            StringKey stringKey = RuntimeMarkers.marker;
            PickerContract pickerContract = new PickerContract();
            // i3 == 32 means the onBack instance changed. Every remembered lambda that wraps
            // onBack is rebuilt in that case, so it never holds a stale callback.
            int i3 = i2 & 112;
            int i4 = 32;
            boolean z = i3 == 32;
            // Remember pattern: keep the stored slot value unless onBack changed or the slot is
            // still empty on first composition.
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (z || rememberedValue == emptyMarker38) {
                rememberedValue = new ForwardingLambda(onBack, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Registers an activity-result launcher for PickerContract. Its result is delivered to
            // the remembered wrapper around onBack.
            ManagedActivityResultLauncher filePicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(pickerContract, (UnaryFunction) rememberedValue, composerImpl, 0);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first, then fill-max-size, then a fill in the colour
            // scheme's background colour using the shared default shape.
            Modifier background = FoundationModifiers.background(modifier.then(fillElement), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeHolder.defaultShape);
            Alignment.Companion.getClass();
            // Top-start alignment is used for the root box and again later to pin the save button.
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // Root box
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            Supplier2 supplier2 = UiNodeSetters.factory;
            // Node emission order: start a reusable node, then create it when inserting or reuse
            // the existing one otherwise, then set the measure policy, the composition locals, the
            // key hash and the modifier. Each started node must be closed by an endNode; the three
            // nodes opened here close in reverse order at the end.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap);
            Integer boxInt = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.setValue(composerImpl, setKeyHash, boxInt);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            ComposeUtils.initializer(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.setValue(composerImpl, setModifier, materialized);
            // Column holding the grid and the header
            Modifier companion = Modifier.Companion;
            Modifier then = companion.then(fillElement);
            // The column stacks children from the top and aligns them to the start edge. Children
            // are placed in emission order, so the grid box sits above the header.
            ColumnMeasurePolicy rememberColumnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, then);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, rememberColumnMeasurePolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap2);
            ComposerHelpers.updateHash(keyHash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.setValue(composerImpl, setModifier, materialized2);
            // Weighted box around the grid
            Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion.then(new LayoutWeightElement(1.0F, true)), 1.0F);
            MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, boxPolicy2);
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap3);
            ComposerHelpers.updateHash(keyHash3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.setValue(composerImpl, setModifier, materialized3);
            // The state is read here during composition, so any change to these values triggers
            // recomposition of this group.
            Bitmap mainOriginalBitmap = state.getMainOriginalBitmap();
            Bitmap mainSubjectBitmap = state.getMainSubjectBitmap();
            List<Bitmap> auxiliaryBitmaps = state.getAuxiliaryBitmaps();
            PopoutLayoutType gridLayout = state.getSelectedLayout();
            PopoutTransformState transformState = state.getTransformState();
            MomentsBackgroundMode gridBackgroundMode = state.getBackgroundMode();
            RectF subjectTightBounds = state.getSubjectTightBounds();
            Modifier gridModifier = companion.then(fillElement);
            boolean z1 = i3 == 32;
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (z1 || rememberedValue1 == emptyMarker38) {
                // Wraps onBack as the grid body's callback. It is rebuilt under the same
                // onBack-changed rule as the picker callback.
                rememberedValue1 = new TransformLambda(onBack, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            // 12582912 is 3 shifted left by 22. That is the static marker for the eighth
            // parameter, the modifier built only from constants.
            renrevik.ui.image.popoutgrid.ui.PopoutGridComposables.PopoutGridBody(mainOriginalBitmap, mainSubjectBitmap, auxiliaryBitmaps, gridLayout, transformState, (CallbackFunction) rememberedValue1, gridBackgroundMode, gridModifier, subjectTightBounds, composerImpl, 12582912);
            // The save button uses the surface colour at 82% alpha for its container and onSurface
            // for its content.
            FlowCollector2 saveColors = AwaitLongPress.buttonColors(ColorValue.withAlpha(0.82F, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier aligned = boxScope.anamorphic(companion, alignment);
            ColumnMeasurePolicy2 columnMeasurePolicy2 = androidx.compose.foundation.layout.anamorphic.anamorphicArray;
            // (i2 >> 6) & 14 moves onSave's change bits from bits 7-8 down to the first slot,
            // because onSave is the button's first parameter. 1572864 is 3 shifted left by 19,
            // marking the seventh parameter, the content, as static. The modifier adds 16 start
            // and 12 top padding, a 42 size, and a shadow of 6 on a circle shape.
            IconButtonKt.IconButton(onSave, IconTheme.shadow(LayoutSizes.size(LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(aligned, columnMeasurePolicy2), 16.0F, 12.0F, 0.0F, 0.0F, 12), 42.0F), 6.0F, RoundedCornerShapeKt.getCircleShape(), 0L, 0L, 28), false, saveColors, null, null, ButtonContents.content, composerImpl, ((i2 >> 6) & 14) | 1572864, 52);
            // The share button is enabled only while the state is not exporting.
            boolean z2 = !state.isExporting();
            ButtonPadding buttonPadding = ButtonStyles.contentPadding;
            ButtonColors shareColors = ButtonStyles.colors(ColorValue.withAlpha(0.92F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), 0L, 0L, 0L, composerImpl, 14);
            RoundedCornerShape shape = RoundedShapes.rounded(22.0F);
            // (i2 >> 9) & 14 shifts onShare's change bits from bits 10-11 into the first slot. The
            // share button is pinned top-end with 12 top and 16 end padding, and uses the primary
            // colour at 92% alpha with a 22 corner radius.
            FilledButtons.FilledButton(onShare, IconTheme.shadow(LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getTopEnd()), columnMeasurePolicy2), 0.0F, 12.0F, 16.0F, 0.0F, 9), 6.0F, RoundedShapes.rounded(22.0F), 0L, 0L, 28), z2, shape, shareColors, null, null, null, ComposableLambdaKt.rememberComposableLambda(1680874754, true, new PopoutGridOverlay(state, (byte) 0), composerImpl, 54), composerImpl, ((i2 >> 9) & 14) | 805306368, 480);
            // The overlay is shown while matting is processing or the state is loading, and fades
            // in and out.
            AnimatedVisibilityKt.AnimatedVisibility(state.isMattingProcessing() || state.isLoading(), null, EnterExitTransitions.fadeIn(null, 0.0F, 3), EnterExitTransitions.fadeOut(null, 0.0F, 3), null, ComposableLambdaKt.rememberComposableLambda(692005146, true, new PopoutGridOverlay(state, (byte) 1), composerImpl, 54), composerImpl, 200064, 18);
            // Closes the weighted grid box. The header that follows is emitted as the column's
            // next child.
            composerImpl.endNode();
            PopoutLayoutType selectedLayout = state.getSelectedLayout();
            boolean z3 = i3 == 32;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (z3 || rememberedValue2 == emptyMarker38) {
                rememberedValue2 = new ForwardingLambda(onBack, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            UnaryFunction unaryFunction2 = (UnaryFunction) rememberedValue2;
            MomentsBackgroundMode backgroundMode = state.getBackgroundMode();
            boolean z4 = i3 == 32;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (z4 || rememberedValue3 == emptyMarker38) {
                rememberedValue3 = new ForwardingLambda(onBack, (byte) 16);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            UnaryFunction unaryFunction3 = (UnaryFunction) rememberedValue3;
            // i4 ends up as 32 when onBack changed and 0 otherwise. This is the same rebuild test
            // as the others, written with a different variable.
            if (i3 != 32) {
                i4 = 0;
            }
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue4 == emptyMarker38) {
                rememberedValue4 = new ActionLambda(onBack, (byte) 25);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Supplier2 supplier22 = (Supplier2) rememberedValue4;
            // This wrapper is keyed on the launcher instance instead of onBack, so it is rebuilt
            // only when the launcher changes.
            boolean changed = composerImpl.changedInstance(filePicker);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed || rememberedValue5 == emptyMarker38) {
                rememberedValue5 = new LauncherLambda(filePicker, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            PopoutGridControls.PopoutGridHeader(selectedLayout, unaryFunction2, backgroundMode, unaryFunction3, supplier22, (Supplier2) rememberedValue5, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), composerImpl, 1572864);
            // The two endNode calls close the column and then the root box, matching the order in
            // which they were started.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipping keeps the previously emitted nodes unchanged.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing was read that could invalidate the group.
        // Otherwise the restart lambda captures every argument and the original i so the runtime
        // can call PopoutGrid again by itself.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new PopoutGridRestartLambda(state, onBack, onSave, onShare, modifier, i, (byte) 6));
        }
    }

    public static final void Header(int i, Modifier modifier, Composer composer, String str) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-556106179);
        // The 48 marks the modifier slot (bits 4-6) as static. Only str's changed bit comes from
        // the composer.
        int i2 = (composerImpl.changed(str) ? 4 : 2) | i | 48;
        // 19 is 1|2|16 and 18 is 2|16. The body is skipped only when str is unchanged, the force
        // bit is clear, and the composer permits skipping.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            StringKey stringKey = RuntimeMarkers.marker;
            // Draws a box clipped to a 16-radius rounded shape, filled with the surface colour at
            // 90% alpha, around a text lambda built from str.
            ShapedBoxes.Box(ClipKt.clip(companion, RoundedShapes.rounded(16.0F)), null, ColorValue.withAlpha(0.9F, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), 0L, 8.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-138083326, true, new TextContentLambda(str, (byte) 6), composerImpl, 54), composerImpl, 12607488, 106);
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new HeaderRestartLambda(str, modifier, i, (byte) 2));
        }
    }
}
