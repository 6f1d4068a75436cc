/*
 * Composable UI for an image-cleaning editor. CleanerRoute gets a LamaCleanerViewModel keyed by
 * the uri, collects its ui state and passes both to a composable content lambda. CleanerScreen
 * lays out a zoomable image area with the stroke overlay and a hint, a bottom bar and a footer,
 * and reads all of them from the model. CleanerLines draws the strokes and the segmentation
 * overlay with animated alphas. Each function computes changed bits and skips its body when
 * nothing changed. It remembers objects keyed on their inputs and registers a restart block that
 * calls it again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.unit.Density;

import java.util.List;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.jvm.functions.Function1;

public abstract class CleanerScreenKt {
    /**
     * Draws the finished strokes (list), the stroke in progress (list2) at brush width f and the
     * optional segmentation bitmap. Three animated values feed one remembered drawer.
     */
    public static final void CleanerLines(List list, List list2, float f, Modifier modifier, PixelSurface pixelSurface, Composer composer, int i) {
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.startRestartGroup(-418590410);
        // Each parameter has its own bit group in the mask: the higher value in each pair means
        // changed and the lower means unchanged. modifier is not checked here, so its bits come
        // only from the caller's i.
        int i3 = i | (composerImpl3.changed(list) ? 4 : 2) | (composerImpl3.changed(list2) ? 32 : 16) | (composerImpl3.changed(f) ? 256 : 128) | (composerImpl3.changed(pixelSurface) ? 131072 : 65536);
        boolean z = true;
        // 74898 is the mask when every checked group reads unchanged. Only then, with bit 0 clear,
        // is the body skipped and the previous output kept.
        if (composerImpl3.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl3.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once for this slot. The entry flag starts false, so the entry animation
            // begins at 0.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl3.updateRememberedValue(rememberedValue);
            }
            EnumAnnotation enumAnnotation2 = (EnumAnnotation) rememberedValue;
            Object rememberedValue2 = composerImpl3.rememberedValue();
            if (rememberedValue2 == empty) {
                // This remembered coroutine object gets the entry flag and is passed to
                // Effects.effect together with pixelSurface.
                rememberedValue2 = new AttributeSetCoroutine(enumAnnotation2, null, (byte) 3);
                composerImpl3.updateRememberedValue(rememberedValue2);
            }
            Effects.effect(composerImpl3, (BinaryLambda) rememberedValue2, pixelSurface);
            // Entry opacity moves from 0 to 1 over 300 ms once the flag reads true.
            AnimatedValue animateFloat = AnimateUtils.animateFloat(((Boolean) enumAnnotation2.getValue()).booleanValue() ? 1.0f : 0.0f, StreamCloser.tween(300, 0, null, 6), "entry", null, composerImpl3, 3120, 20);
            // The breathing alpha loops between 0.3 and 0.7 over 800 ms with FastOutSlowIn. It
            // reverses direction at each end instead of jumping back.
            TransitionValue animateFloat2 = MathUtils.animateFloat(MathUtils.rememberInfiniteTransition("breathing", composerImpl3, 0), 0.3f, 0.7f, StreamCloser.infiniteRepeatable(StreamCloser.tween(800, 0, EasingPresets.FastOutSlowIn, 2), RepeatMode.Reverse, 0L, 4), "alpha", composerImpl3, 29112, 0);
            // The scrim only shows while there is something to highlight
            float f2 = (list.isEmpty() && list2.isEmpty() && pixelSurface == null) ? 0.0f : 0.3f;
            // The scrim is eased over 400 ms between 0 and 0.3, so it fades in rather than popping
            // when the first stroke or mask appears.
            AnimatedValue animateFloat3 = AnimateUtils.animateFloat(f2, StreamCloser.tween(400, 0, null, 6), "scrim", null, composerImpl3, 3120, 20);
            // The drawer must be rebuilt when any animated value or drawn input changes; a cached
            // one would keep drawing stale lists or alphas.
            boolean changed = composerImpl3.changed(animateFloat3) | (i3 & 458752) == 131072 | composerImpl3.changed(animateFloat2) | composerImpl3.changed(animateFloat) | (i3 & 14) == 4 | (i3 & 112) == 32 | ((i3 & 896) != 256 ? false : z);
            Object rememberedValue3 = composerImpl3.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                GlowRingDrawer glowRingDrawer = new GlowRingDrawer(pixelSurface, list, list2, f, animateFloat3, animateFloat2, animateFloat);
                composerImpl3.updateRememberedValue(glowRingDrawer);
                rememberedValue3 = glowRingDrawer;
            }
            // The remembered drawer becomes the draw callback applied through modifier.
            DrawingCanvas.draw(6, modifier, composerImpl3, (UnaryFunction) rememberedValue3);
        } else {
            composerImpl3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl3.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered so a later recomposition of this scope calls CleanerLines again with the
            // same arguments.
            CleanerLinesBlock cleanerLinesBlock = new CleanerLinesBlock(list, list2, f, modifier, pixelSurface, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(cleanerLinesBlock);
        }
    }

    /**
     * Lays out a column that holds the zoomable image box with its overlay and hint, then a bottom
     * bar. The footer, built from lamaCleanerUiState, follows. supplier2 goes to the bar content
     * and imageFrame to the footer action.
     */
    public static final void CleanerScreen(Modifier modifier, LamaCleanerViewModel lamaCleanerViewModel, LamaCleanerUiState lamaCleanerUiState, Supplier2 supplier2, Supplier2 imageFrame, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-799031636);
        int i2;
        // A parameter's changed bits are computed only when the caller left its group at zero;
        // otherwise the caller's bits are used as given.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // When bit 64 is set the view model is compared by instance; otherwise it is compared
            // with changed.
            i2 |= ((i & 64) == 0 ? composerImpl.changed(lamaCleanerViewModel) : composerImpl.changedInstance(lamaCleanerViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(lamaCleanerUiState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(supplier2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(imageFrame) ? 16384 : 8192;
        }
        // 9362 is the mask when all five groups read unchanged. Only then, with bit 0 clear, is
        // the body skipped.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocals.LocalHapticFeedback);
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            boolean changed = composerImpl.changed(lamaCleanerViewModel.getImageSize_YbymL2g());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recomputed only when the view model reports a different packed image size.
            if (changed || rememberedValue == empty) {
                // Image size is packed as width in the high and height in the low 32 bits
                long packed = SizeUtils.pack(density.toDp_u2uoSUM((int) (lamaCleanerViewModel.getImageSize_YbymL2g() >> 32)), density.toDp_u2uoSUM((int) (lamaCleanerViewModel.getImageSize_YbymL2g() & 0xffffffffL)));
                rememberedValue = new PackedSize(packed);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            long j = ((PackedSize) rememberedValue).packedValue;
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Supplier2 constructor = NodeOps.Constructor;
            // Starts the column node. A new node is created on first insertion and the existing
            // one is reused on recomposition. Then measure policy, locals, key hash, init and
            // modifier are applied in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeOps.SetMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = NodeOps.SetLocalMap;
            Updater.set(composerImpl, setLocalMap, currentLocalScope);
            Integer hashKey = hashCode;
            Function2 setCompositeKeyHash = NodeOps.SetCompositeKeyHash;
            Updater.set(composerImpl, setCompositeKeyHash, hashKey);
            Function1 initializer = NodeOps.Initializer;
            Updater.initNode(composerImpl, initializer);
            Function2 setModifier = NodeOps.SetModifier;
            Updater.set(composerImpl, setModifier, materialized);
            Modifier modifier2 = Modifier.Companion;
            // The image area fills the width and takes the remaining height through weight 1 with
            // fill. It is inset by 16 dp on every side.
            Modifier modifier3 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f).then(new LayoutWeightElement(1.0f, true)), 16.0f);
            int modelBits = i2 & 112;
            // This is 1 when the caller marked the view model changed, or when it is compared by
            // instance and the instance differs. That value decides whether the size-change lambda
            // is rebuilt.
            int modelChanged = modelBits != 32 && ((i2 & 64) == 0 || !composerImpl.changedInstance(lamaCleanerViewModel)) ? 0 : 1;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (modelChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new CleanerModelLambda(lamaCleanerViewModel, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The area's measured size goes to the remembered lambda each time it changes.
            Modifier modifier4 = OnRemeasuredModifierKt.onSizeChanged(modifier3, (UnaryFunction) rememberedValue2);
            // Centres the image box inside the padded area.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocalMap, currentLocalScope2);
            KeyHashUpdater.initKey(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            Updater.set(composerImpl, setModifier, modifier5);
            int gestureModelChanged = modelBits != 32 && ((i2 & 64) == 0 || !composerImpl.changed(lamaCleanerViewModel)) ? 0 : 1;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (gestureModelChanged != 0 || rememberedValue3 == empty) {
                // Holds the view model and haptics. It is rebuilt only when the view model
                // changes, so ordinary recompositions reuse it.
                rememberedValue3 = new CleanerGestureHandler(lamaCleanerViewModel, hapticView);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            CleanerGestureHandler gestureHandler = (CleanerGestureHandler) rememberedValue3;
            // The inner box takes the dp size computed above. It then moves by the offset lambda
            // and scales equally on both axes by the model's scale before the gesture handler is
            // attached.
            Modifier modifier6 = LayoutSizes.size(modifier2, j);
            int offsetModelChanged = modelBits != 32 && ((i2 & 64) == 0 || !composerImpl.changedInstance(lamaCleanerViewModel)) ? 0 : 1;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (offsetModelChanged != 0 || rememberedValue5 == empty) {
                rememberedValue5 = new CleanerModelLambda(lamaCleanerViewModel, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Modifier modifier7 = androidx.compose.foundation.layout.OffsetKt.offset(modifier6, (UnaryFunction) rememberedValue5);
            float scale = lamaCleanerViewModel.getScale();
            Modifier modifier8 = renrevik.feature.image.basic.gesture.GestureModifiers.gestures(ScaleKt.scale(modifier7, scale, scale), gestureHandler);
            MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier9 = ComposedModifierKt.materializeModifier(composerImpl, modifier8);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy2);
            Updater.set(composerImpl, setLocalMap, currentLocalScope3);
            KeyHashUpdater.initKey(hashCode3, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            Updater.set(composerImpl, setModifier, modifier9);
            int i6;
            // The image is drawn only once a bitmap exists. The empty replaceable group in the
            // other branch keeps the group structure the same in both cases.
            if (lamaCleanerViewModel.getImageBitmap() != null) {
                composerImpl.startReplaceableGroup(1112864473);
                Modifier modifier10 = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                ContentScale$Companion$Fit$1 fitScale = ScaleModeDefaults.Fit;
                PixelSurface imageBitmap = lamaCleanerViewModel.getImageBitmap();
                // i6 is 1 in both branches and later serves as the changed flag for imageFrame.
                i6 = 1;
                FoundationModifiers.image(imageBitmap, "Image", modifier10, null, fitScale, null, composerImpl, 25008, 232);
                composerImpl.endReplaceGroup();
            } else {
                i6 = 1;
                composerImpl.startReplaceableGroup(1113127384);
                composerImpl.endReplaceGroup();
            }
            // The overlay fills the same box as the image, so strokes and the segmentation mask
            // are drawn over the same area.
            CleanerLines(lamaCleanerViewModel.getCleanerLines(), lamaCleanerViewModel.getCurrentLine(), lamaCleanerViewModel.getCurrentBrushWidth(), PlaceLambda.decorate(modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f))), lamaCleanerViewModel.getSegmentationBitmap(), composerImpl, 27648);
            // Closes the transformed image box.
            composerImpl.endNode();
            long fontSize = TextUnitKt.getSp(13);
            FontWeight medium = FontWeight.Companion.getMedium();
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            long textColor = ColorSchemeRoles.onSurface(themeKey.getColorScheme(composerImpl, 6));
            BiasAlignment hintAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // A gesture hint pinned to the bottom centre of the image area, 24 dp above its edge.
            // It sits on a pill-shaped surface-variant background at 80% alpha with 20 by 10 dp
            // padding.
            TextLabels.label("单指涂抹、点选，双指移动缩放", LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier2, hintAlignment), 0.0f, 0.0f, 0.0f, 24.0f, 7), ColorUtils.withAlpha(0.8f, ColorSchemeRoles.surfaceVariant(themeKey.getColorScheme(composerImpl, 6))), RoundedCornerShapeKt.RoundedCornerShape(50)), 20.0f, 10.0f), textColor, fontSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262056);
            // Closes the image area box.
            composerImpl.endNode();
            long j3 = ColorSchemeRoles.outline(themeKey.getColorScheme(composerImpl, 6));
            // Half of a 0.5 dp stroke in pixels, e.g. 0.5 at density 2.0. It goes with the outline
            // colour into the bar's draw-behind lambda, which is rebuilt when either value
            // changes.
            float halfStroke = density.toPx_0680j_4(0.5f) / 2.0f;
            long j4 = ColorSchemeRoles.surfaceVariant(themeKey.getColorScheme(composerImpl, 6));
            Modifier modifier12 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f);
            boolean changed2 = composerImpl.changed(j3) | composerImpl.changed(halfStroke);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new DrawLambda(j3, halfStroke, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // The bar's content lambda captures haptics, supplier2 and the view model.
            ShapedBoxes.Box(DrawModifierKt.drawBehind(modifier12, (UnaryFunction) rememberedValue6), null, j4, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1894132485, true, new PageLambda(hapticView, supplier2, lamaCleanerViewModel, (byte) 0), composerImpl, 54), composerImpl, 12607488, 106);
            // Closes the column, so the footer that follows is emitted after it.
            composerImpl.endNode();
            CameraCallbacks options = lamaCleanerUiState.callbacks;
            // Rebuilds the footer action when the view model or imageFrame changed; imageFrame
            // counts as changed when its group reads 16384.
            int changed3 = (modelBits != 32 && ((i2 & 64) == 0 || !composerImpl.changedInstance(lamaCleanerViewModel)) ? 0 : 1) | ((i2 & 57344) != 16384 ? 0 : i6);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed3 != 0 || rememberedValue7 == empty) {
                rememberedValue7 = new ActionDispatcher4(lamaCleanerViewModel, imageFrame, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            PanelFooter.Footer(options, (Supplier2) rememberedValue7, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Calls CleanerScreen again with the same arguments on recomposition.
            CleanerScreenBlock cleanerScreenBlock = new CleanerScreenBlock(modifier, lamaCleanerViewModel, lamaCleanerUiState, supplier2, imageFrame, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(cleanerScreenBlock);
        }
    }

    /**
     * Resolves the view model for uri and hosts the screen content in a full-size container.
     */
    public static final void CleanerRoute(Uri uri, Supplier2 supplier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-958991868);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(uri) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(supplier2) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // The uri string is the view model key, so each uri gets its own instance in the
            // owner's store and a repeated uri returns the existing one.
            String key = uri.toString();
            boolean changedInstance = composerImpl.changedInstance(uri);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // The creation-extras lambda captures uri and is rebuilt only when the uri
                // instance changes.
                rememberedValue = new ReflectiveMenuPopup(uri, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            UnaryFunction unaryFunction = (UnaryFunction) rememberedValue;
            androidx.lifecycle.ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // Without a ViewModelStoreOwner no view model can be created, so this reports an error
            // and returns before the body.
            if (current == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory viewModelFactory = DataStoreFactory.viewModel(ViewModelOwners.store(current), composerImpl);
            MapCopyFactor creationExtras = ExtrasBuilder.creationExtras(ViewModelOwners.defaults(current), unaryFunction);
            LamaCleanerViewModel lamaCleanerViewModel = (LamaCleanerViewModel) ComposeUtils2.viewModel(Reflection.getOrCreateKotlinClass(LamaCleanerViewModel.class), current, key, viewModelFactory, creationExtras, composerImpl);
            // The model's ui state flow is collected into composition state and handed, with the
            // model and supplier2, to the content lambda.
            EnumAnnotation state = BitmapConverter.collectAsState(lamaCleanerViewModel.getUiState(), composerImpl, 0);
            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ProcessSettings.Button(modifier, null, null, null, null, 0, -72057594037927936L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-910584491, true, new RouteContent(supplier2, lamaCleanerViewModel, state, (byte) 12), composerImpl, 54), composerImpl, 806879238, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            DispatchLambda3 dispatchLambda3 = new DispatchLambda3(uri, supplier2, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(dispatchLambda3);
        }
    }
}
