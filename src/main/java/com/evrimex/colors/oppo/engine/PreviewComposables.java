/*
 * Two Compose screens for previewing images. ImagePreview loads one image from a NoiseHost at
 * index i into remembered state through a launched effect. Once the image has loaded, it draws the
 * image in a square clickable box whose scale and corner radius animate from a Boolean state.
 * UriPreview builds a NoiseHost once from the context and uri, then emits a column holding a
 * three-column grid and a bottom row of icon buttons. It follows the column with a processing
 * overlay and, while a remembered flag is true, a dialog. Each body runs only when its change
 * flags require it, and each registers a restart lambda that replays the call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;

public abstract class PreviewComposables {
    /**
     * In i2, i uses bits 1-3, previewViewModel bits 4-6 and modifier bits 7-9. Values 4, 32 and
     * 256 mark a changed argument, 2, 16 and 128 an unchanged one, and 64 marks the view model for
     * instance comparison.
     */
    public static final void ImagePreview(int i, NoiseHost previewViewModel, Modifier modifier, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1753401921);
        int i3;
        // A parameter's bits are computed here only when the caller left them zero; otherwise the
        // caller's bits are kept as given.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // When bit 64 is clear the view model is compared with changed, otherwise with
            // changedInstance.
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(previewViewModel) : composerImpl.changedInstance(previewViewModel)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int i4 = i3 & 1;
        // The mask 147 picks bit 0 and the three unchanged bits. Only a result of 146, as with i3
        // = 2|16|128 and bit 0 clear, lets the body skip; any changed argument gives another
        // value.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i4)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Holds the loaded ImageBitmap, which is null until the effect fills it; the state is
            // created only on first composition.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory2.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Built only on first composition, so later values of i or previewViewModel do not
            // rebuild it; its value is read as a Boolean below.
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.mutableStateOf(new ActionHolder(previewViewModel, i, (byte) 0));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            State valueState = (State) rememberedValue2;
            Integer valueOf = i;
            // True when the view model was flagged changed, or when it is flagged for instance
            // comparison and compares as a different instance.
            boolean z = (i3 & 112) == 32 || ((i3 & 64) != 0 && composerImpl.changedInstance(previewViewModel));
            // Adds the index: (i3 & 14) == 4 means i was flagged changed.
            boolean z2 = z | ((i3 & 14) == 4);
            rememberedValue2 = composerImpl.rememberedValue();
            // The load task is rebuilt when the index or the view model changes. The effect is
            // keyed on i, so a new index restarts loading into the same image state.
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new ImageLoadTask(previewViewModel, i, mutableState, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Effects.launchedEffect(valueOf, (Consumer3) rememberedValue2, composerImpl);
            // Targets 0.8 when the flag is true and 1.0 otherwise; the next call targets a 16 or 4
            // corner radius the same way.
            AnimatedValue rememberInfiniteTransition = Animations.animateFloat(((Boolean) valueState.getValue()).booleanValue() ? 0.8f : 1.0f, null, "scale", null, composerImpl, 3072, 22);
            AnimatedValue rememberInfiniteTransition2 = Animations.animateDp(((Boolean) valueState.getValue()).booleanValue() ? 16.0f : 4.0f, null, "rounded", composerImpl, 384, 10);
            ImageBitmap imageBitmap = (ImageBitmap) mutableState.getValue();
            // The empty and loaded branches use different group keys, which keeps their slots
            // apart when the image appears.
            if (imageBitmap == null) {
                composerImpl.startReplaceableGroup(205072401);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(205072402);
                // Square box (aspect ratio 1) over the caller's modifier, painted in the theme
                // surface colour with corners rounded by 4.
                Modifier background = FoundationModifiers.background(LayoutPaddings.aspectRatio(1.0f, modifier, false), ((ColorScheme) composerImpl.consume(ThemeKey.colorScheme)).colors.surface, RoundedShapes.rounded(4.0f));
                boolean z3 = (i3 & 112) == 32 || ((i3 & 64) != 0 && composerImpl.changedInstance(previewViewModel));
                boolean z4 = z3 | ((i3 & 14) == 4);
                rememberedValue = composerImpl.rememberedValue();
                // Click handler of kind 1, rebuilt under the same index and view-model rule as the
                // load task.
                if (z4 || rememberedValue == empty) {
                    rememberedValue = new ActionHolder(previewViewModel, i, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier clickable = FoundationModifiers.clickable(background, false, null, null, (Action) rememberedValue, 15);
                Alignment.Companion.getClass();
                // Box measure policy aligned top-start, with false for propagating minimum
                // constraints.
                MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, clickable);
                ComposeUiNode.Companion.getClass();
                Action action = ComposeUtils.emptyAction;
                // Opens the box node, creating it while inserting and reusing it otherwise; the
                // matching endNode must close it before the replace group ends.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(action);
                } else {
                    composerImpl.useNode();
                }
                // Applies the measure policy, the local map, the key hash and the materialized
                // modifier to the node through SlotWriter.
                SlotWriter.set(composerImpl, ComposeUtils.setMeasure, columnMeasurePolicy);
                SlotWriter.set(composerImpl, ComposeUtils.setDensity, currentCompositionLocalScope);
                Integer valueOf2 = compoundKeyHash;
                SlotWriter.set(composerImpl, ComposeUtils.setId, valueOf2);
                SlotWriter.init(composerImpl, ComposeUtils.setLayoutDirection);
                SlotWriter.set(composerImpl, ComposeUtils.setModifier, materialize);
                Modifier fillMaxSize = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                float floatValue = ((Number) rememberInfiniteTransition.getValue()).floatValue();
                // Scales both axes by the same animated factor; for example, 0.8 draws the image
                // at 80 percent of the box in each direction.
                Modifier scaleBy = GraphicsLayers.scale(fillMaxSize, floatValue, floatValue);
                ColorValues.Companion.getClass();
                long j = -4294967296L;
                // The corner radius follows the animated Dp value, moving between 4 and 16.
                Modifier imageModifier = FoundationModifiers.background(scaleBy, j, RoundedShapes.rounded(((Dp) rememberInfiniteTransition2.getValue()).getValue()));
                ContentScales.Companion.getClass();
                // Draws the bitmap with no content description, scaled by
                // ContentScales.imageScale.
                FoundationModifiers.image(imageBitmap, null, imageModifier, null, ContentScales.imageScale, null, composerImpl, 24624, 232);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping leaves the previously emitted content in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the caller's flags i2 rather than i3, so the replay computes them again.
            BinaryLambda binaryLambda = new BinaryLambda(i, previewViewModel, modifier, i2, (byte) 3);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(binaryLambda);
        }
    }

    public static final void UriPreview(Uri uri, Action action, Modifier modifier, Composer composer, int i) {
        // A null action fails with NullPointerException before any group starts.
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1605296340);
        // Only the uri's bits are computed here; bits for action and modifier come only from i.
        // For example, i = 144 with an unchanged uri gives 146, which allows skipping, while i = 0
        // gives 2 and the body runs.
        int i2 = i | (composerImpl.changedInstance(uri) ? 4 : 2);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The NoiseHost is created once from the first context and uri and kept for the life
            // of this slot.
            if (rememberedValue == empty) {
                rememberedValue = new NoiseHost(context, uri);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            NoiseHost noiseHost = (NoiseHost) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Dialog flag, false at first, and written through the ValueAssignmentTask actions
                // below.
                rememberedValue2 = StateFactory2.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // Outer column, arranged from the top and aligned to the start. It stays open until
            // the second endNode, so the grid and the bottom row become its children.
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Action action2 = ComposeUtils.emptyAction;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action2);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasure = ComposeUtils.setMeasure;
            SlotWriter.set(composerImpl, setMeasure, columnMeasurePolicy);
            Function2 setDensity = ComposeUtils.setDensity;
            SlotWriter.set(composerImpl, setDensity, currentCompositionLocalScope);
            Integer valueOf = compoundKeyHash;
            Function2 setId = ComposeUtils.setId;
            SlotWriter.set(composerImpl, setId, valueOf);
            Function1 setLayoutDirection = ComposeUtils.setLayoutDirection;
            SlotWriter.init(composerImpl, setLayoutDirection);
            Function2 setModifier = ComposeUtils.setModifier;
            SlotWriter.set(composerImpl, setModifier, materialize);
            // Three fixed columns, with 8 padding on every side and 8 spacing both between items
            // and between lines.
            FixedColumns fixedColumns = new FixedColumns(3);
            PaddingValues contentPadding = PaddingBox.of(8.0f, 8.0f, 8.0f, 8.0f);
            SpacedArrangement itemSpacing = new SpacedArrangement(8.0f, true, new AlignmentLambda((byte) 25));
            SpacedArrangement lineSpacing = new SpacedArrangement(8.0f, true, new AlignmentLambda((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 lets the grid take the column height that is left after the bottom row.
            Modifier fill = WeightModifiers.weight(1.0f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), true);
            boolean changedInstance = composerImpl.changedInstance(noiseHost);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The grid content is rebuilt only when a different NoiseHost instance is seen.
            if (changedInstance || rememberedValue3 == empty) {
                rememberedValue3 = new GridContentLambda(noiseHost, (byte) 26);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            LazyGrids.verticalGrid(fixedColumns, fill, null, contentPadding, itemSpacing, lineSpacing, null, false, null, null, (Consumer3) rememberedValue3, composerImpl, 1772544, 0, 1940);
            // Full-width bottom bar in the surface colour, with a rectangle shape and 16 padding,
            // passed through anamorphicMapper.
            Modifier padding = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ((ColorScheme) composerImpl.consume(ThemeKey.colorScheme)).colors.surface, RectangleShapeKt.getRectangleShape()), 16.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, padding);
            // Row node opened inside the column; its children are the two icon buttons and the
            // animated content.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action2);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, setMeasure, rowMeasurePolicy);
            SlotWriter.set(composerImpl, setDensity, currentCompositionLocalScope2);
            NodeUpdates.setCompositeKey(compoundKeyHash2, composerImpl, setId, composerImpl, setLayoutDirection);
            SlotWriter.set(composerImpl, setModifier, materialize2);
            boolean changedInstance2 = composerImpl.changedInstance(noiseHost);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue4 == empty) {
                rememberedValue4 = new ConfigHolder2(noiseHost, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // Default mask 62 includes the 4 bit, so the false passed for enabled is replaced by
            // IconButton's default.
            IconButtonKt.IconButton((Action) rememberedValue4, null, false, null, null, null, AdjustmentIcons.startIcon, composerImpl, 1572864, 62);
            boolean z = !noiseHost.items.isEmpty();
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-2007014050, true, new AttenuationTask(noiseHost, (byte) 24), composerImpl, 54);
            // Shown only while noiseHost.items is non-empty at this composition.
            AnimatedVisibilityKt.AnimatedVisibility(Marker27.INSTANCE, z, null, null, null, null, composableLambda, composerImpl, 1572870, 30);
            boolean z2 = !noiseHost.items.isEmpty();
            rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ValueAssignmentTask(mutableState, (byte) 17);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // Mask 58 lacks the 4 bit, so z2 is used as enabled, and an empty items list disables
            // this button.
            IconButtonKt.IconButton((Action) rememberedValue4, null, z2, null, null, null, AdjustmentIcons.endIcon, composerImpl, 1572870, 58);
            // The first endNode closes the row and the second closes the column, so the overlay
            // and dialog below are emitted after the column.
            composerImpl.endNode();
            composerImpl.endNode();
            ProcessingState processingState = (ProcessingState) noiseHost.processingState.getValue();
            boolean changedInstance3 = composerImpl.changedInstance(noiseHost);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue5 == empty) {
                rememberedValue5 = new ConfigHolder2(noiseHost, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // The overlay receives the current processing state and the kind-1 ConfigHolder2
            // action.
            LoaderComposables.processingOverlay(processingState, (Action) rememberedValue5, composerImpl, 0);
            // The dialog group exists only while the flag is true; the else branch opens an empty
            // group under a different key.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceableGroup(1079820856);
                rememberedValue5 = composerImpl.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new ValueAssignmentTask(mutableState, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                Action action4 = (Action) rememberedValue5;
                boolean changedInstance4 = composerImpl.changedInstance(noiseHost);
                Object rememberedValue6 = composerImpl.rememberedValue();
                // Dialog content captures noiseHost, action and the flag, and is rebuilt only when
                // noiseHost changes.
                if (changedInstance4 || rememberedValue6 == empty) {
                    rememberedValue6 = new ScopeUpdaterFactory(noiseHost, action, mutableState, (byte) 15);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                ComposeShapesKt.dialog(action4, (Function2) rememberedValue6, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1080095702);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay uses the caller's original flags i.
            EffectsPanelBuilder effectsPanelBuilder = new EffectsPanelBuilder(uri, action, modifier, i, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(effectsPanelBuilder);
        }
    }
}
