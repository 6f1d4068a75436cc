/*
 * A document preview screen built from Compose calls. ImagePreviewItem hosts a scaffold, a back
 * handler and an optional full-screen overlay around a remembered ImagePickerState.
 * ImagePreviewOverlay lays out three full-width buttons, each starting its own activity-result
 * launcher whose callback is bound to that picker state. ImagePreview shows a scrolling column
 * driven by a remembered PdfPageLoader, with a floating button at the bottom end. ImagePreviewList
 * draws one page, loading it in a launched effect and sizing it by the loader's page ratio. Each
 * function opens a restart group, computes dirty bits, either emits content or skips to the group
 * end, then registers a lambda that reruns it with the same arguments; remembered values live in
 * slots read in call order, so the sequence of rememberedValue calls in a branch must stay fixed.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class ImagePreviewKt {
    public static final void ImagePreview(Uri uri, Supplier2 onDone, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1863833141);
        int dirty = changed | (composerImpl.changedInstance(uri) ? 4 : 2);
        // Only uri is checked here; the bits for onDone and modifier come from the caller's mask
        // as given. Example: with changed 0 and the same uri, dirty is 2, and 2 & 0x93 is 2, not
        // 146, so the body runs. It can be skipped only when the caller has also set the same bits
        // for onDone (16) and modifier (128), giving 146.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            GroupMarker marker = GroupMarkers.DEFAULT;
            ProvidableCompositionLocal localContext = CompositionLocals.LocalContext;
            Context context = (Context) composerImpl.consume(localContext);
            // The loader is built from the current Context and uri on the first composition, then
            // read back from the same slot on every later pass, since this lookup has no change
            // check.
            Object loaderValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderValue == empty) {
                loaderValue = new PdfPageLoader(context, uri);
                composerImpl.updateRememberedValue(loaderValue);
            }
            PdfPageLoader loader = (PdfPageLoader) loaderValue;
            // A second read of the same local, used only as an input to the button action and its
            // change check below.
            Context buttonContext = (Context) composerImpl.consume(localContext);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Supplier2 nodeFactory = ComposeUiNodeSetters.Constructor;
            // emit the layout node of the surrounding box
            composerImpl.startReusableNode();
            // When inserting, a new node is built from the factory; otherwise the node already at
            // this position is reused and the setters below update it. The key-hash setter must be
            // followed by the deferred apply before the modifier is set.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeSetters.SetMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, ComposeUiNodeSetters.SetCompositionLocals, localMap);
            Integer boxedHash = keyHash;
            Updater.set(composerImpl, ComposeUiNodeSetters.SetCompositeKeyHash, boxedHash);
            Updater.applyDeferred(composerImpl, ComposeUiNodeSetters.ApplyDeferredKeyHash);
            Updater.set(composerImpl, ComposeUiNodeSetters.SetModifier, boxModifier);
            // One inset of 88 against 16 on the other three sides, with 16 between items in the
            // column.
            PaddingValues contentPadding = new PaddingValues(16.0f, 16.0f, 16.0f, 88.0f);
            SpacedArrangement spacing = new SpacedArrangement(16.0f, true, new AlignLambdas((byte) 25));
            Modifier base = Modifier.Companion;
            Modifier listModifier = base.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The list content lambda holds the loader, so it is rebuilt whenever the loader
            // instance differs; otherwise the remembered one is reused.
            boolean loaderChanged = composerImpl.changedInstance(loader);
            Object listContent = composerImpl.rememberedValue();
            if (loaderChanged || listContent == empty) {
                listContent = new ArgumentDispatcher(loader, (byte) 27);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyColumns.lazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, null, null, (UnaryFunction) listContent, composerImpl, 24582, 1002);
            // The non-short-circuit | makes every changedInstance call run, so each one reads its
            // slot and the slot order stays the same on every pass.
            boolean actionChanged = composerImpl.changedInstance(uri) | composerImpl.changedInstance(buttonContext) | composerImpl.changedInstance(onDone);
            Object action = composerImpl.rememberedValue();
            // Rebuilt whenever uri, the context instance or onDone changes.
            if (actionChanged || action == empty) {
                action = new ActionDispatchLambda(onDone, buttonContext, uri, (byte) 10);
                composerImpl.updateRememberedValue(action);
            }
            Supplier2 onFabClick = (Supplier2) action;
            BiasAlignment bottomEnd = (BiasAlignment) Alignment.Companion.getBottomEnd();
            // The button is aligned to the bottom end of the surrounding box and inset by 16 from
            // it.
            Modifier fabModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(base,
                    bottomEnd), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 16.0f);
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            // Container and content colours come from the current theme's primary and onPrimary
            // roles, read twice from the color scheme.
            FloatingActionButtons.floatingActionButton(onFabClick, fabModifier, null,
                    ColorSchemeRoles.primary(themeLocal.getColorScheme(composerImpl, 6)),
                    ColorSchemeRoles.onPrimary(themeLocal.getColorScheme(composerImpl, 6)), null,
                    ImagePreviewSingletons.fabContent, composerImpl, 12582912, 100);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original changed mask, not dirty, so a rerun from this
        // scope computes its change bits again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            UriRestartLambda restart = new UriRestartLambda(uri, onDone, modifier, changed, (byte) 2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Each parameter owns a 3-bit field in changed: page at bits 1 to 3, loader at 4 to 6,
     * modifier at 7 to 9. A field left at zero is resolved here, with 4, 32 or 256 meaning differs
     * and 2, 16 or 128 meaning same. Example: with changed 0, a new page with the same loader and
     * modifier gives 4 | 16 | 128 = 148; 148 & 0x93 is 144, not 146, so the page is redrawn. An
     * unchanged page gives 146 and may be skipped.
     */
    public static final void ImagePreviewList(int page, PdfPageLoader loader, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1195896561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses the comparison: without it the loader is compared with changed, and
            // with it by instance.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(loader) : composerImpl.changedInstance(loader)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            GroupMarker marker = GroupMarkers.DEFAULT;
            Object bitmapStateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The bitmap state starts as null and is created only once for this position; the
            // effect below receives this same state object.
            if (bitmapStateValue == empty) {
                bitmapStateValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(bitmapStateValue);
            }
            State bitmapState = (MutableState) bitmapStateValue;
            Integer pageKey = page;
            // The effect lambda is rebuilt when the page field reads 4, or when the loader field
            // reads 32 or the loader is found to be a different instance.
            int effectChanged = ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(loader)) ? 0 : 1);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                effect = new ImageEditorFunction(loader, page, bitmapState, (byte) 3);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed by the boxed page number, and its lambda gets the loader, the
            // page and the bitmap state.
            Effects.launchedEffect(pageKey, (UnaryFunction) effect, composerImpl);
            Number ratio = (Float) PageRatios.get(page, loader.pageRatios);
            // While the loader has no ratio for this page, only an empty replace group is emitted.
            // The two branches use keys one apart, so the slot table can tell which branch was
            // taken.
            if (ratio == null) {
                composerImpl.startReplaceGroup(-200274311);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-200274310);
                // The page box is sized by the loader's ratio and gets a shadow of 6 with corners
                // rounded at 8. It then gets a surface-colour background and a border of 0.5, and
                // is clipped to the same rounded shape.
                Modifier shadowed = ShadowModifiers.shadow(LayoutPaddings.aspectRatio(ratio.floatValue(),
                        modifier, false), 6.0f,
                        RoundedShapes.rounded(8.0f), 0L, 0L, 28);
                long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                Shape rectangle = Shapes.RectangleShape;
                Modifier withBackground = FoundationModifiers.background(shadowed,
                        surfaceColor, rectangle);
                // thin border in opaque black at 5% alpha
                Modifier pageModifier = ClipKt.clip(AnimationSpecFactory.border(withBackground, 0.5f,
                        ColorOps.withAlpha(0.05f, -72057594037927936L),
                        RoundedShapes.rounded(8.0f)),
                        RoundedShapes.rounded(8.0f));
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, pageModifier);
                Supplier2 nodeFactory = ComposeUiNodeSetters.Constructor;
                // emit the layout node of the page box
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, ComposeUiNodeSetters.SetMeasurePolicy, boxPolicy);
                Updater.set(composerImpl, ComposeUiNodeSetters.SetCompositionLocals, localMap);
                Integer boxedHash = keyHash;
                Updater.set(composerImpl, ComposeUiNodeSetters.SetCompositeKeyHash, boxedHash);
                Updater.applyDeferred(composerImpl, ComposeUiNodeSetters.ApplyDeferredKeyHash);
                Updater.set(composerImpl, ComposeUiNodeSetters.SetModifier, boxModifier);
                PageImage bitmap = (PageImage) bitmapState.getValue();
                // While the state still holds null, the styled box is emitted empty, so the page
                // keeps its size and frame before its image arrives.
                if (bitmap == null) {
                    composerImpl.startReplaceGroup(-1493052102);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1493052101);
                    // opaque white behind the rendered page
                    Modifier imageModifier = FoundationModifiers.background(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            -4294967296L, rectangle);
                    // The image fills the box over a white background, with no content description
                    // and the pageScale content scale.
                    FoundationModifiers.image(bitmap, null, imageModifier, null,
                            ContentScales.pageScale, null, composerImpl, 25008, 232);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PageRestartLambda restart = new PageRestartLambda(page, loader, modifier, changed, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    public static final void ImagePreviewOverlay(ImagePickerState pickerState, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1511311369);
        int dirty = (composerImpl.changedInstance(pickerState) ? 4 : 2) | changed;
        // Only pickerState is checked; the 0x13 mask tests its same bit plus the modifier's.
        // Example: with changed 0, dirty is 2 or 4, neither equal to 18 after masking, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            GroupMarker marker = GroupMarkers.DEFAULT;
            DocumentPickContract firstContract = new DocumentPickContract((byte) 0);
            // stateFlag is 4 when the caller already reported pickerState as different; otherwise
            // each callback falls back to its own changedInstance check.
            int stateFlag = dirty & 0xe;
            int firstChanged = stateFlag != 4 && !composerImpl.changedInstance(pickerState) ? 0 : 1;
            // The three callback and launcher pairs take their slots in a fixed order. The
            // callbacks differ only in the byte passed to PickerResultCallback, and all three hold
            // the same picker state.
            Object firstCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged != 0 || firstCallback == empty) {
                firstCallback = new PickerResultCallback(pickerState, (byte) 0);
                composerImpl.updateRememberedValue(firstCallback);
            }
            androidx.activity.compose.ManagedActivityResultLauncher firstLauncher = ActivityResultSupport.rememberLauncher(firstContract, (UnaryFunction) firstCallback, composerImpl, 0);
            DocumentPickContract secondContract = new DocumentPickContract((byte) 0);
            int secondChanged = stateFlag != 4 && !composerImpl.changedInstance(pickerState) ? 0 : 1;
            Object secondCallback = composerImpl.rememberedValue();
            if (secondChanged != 0 || secondCallback == empty) {
                secondCallback = new PickerResultCallback(pickerState, (byte) 1);
                composerImpl.updateRememberedValue(secondCallback);
            }
            androidx.activity.compose.ManagedActivityResultLauncher secondLauncher = ActivityResultSupport.rememberLauncher(secondContract, (UnaryFunction) secondCallback, composerImpl, 0);
            ContentPickContract thirdContract = new ContentPickContract();
            int thirdChanged = stateFlag != 4 && !composerImpl.changedInstance(pickerState) ? 0 : 1;
            Object thirdCallback = composerImpl.rememberedValue();
            if (thirdChanged != 0 || thirdCallback == empty) {
                thirdCallback = new PickerResultCallback(pickerState, (byte) 2);
                composerImpl.updateRememberedValue(thirdCallback);
            }
            androidx.activity.compose.ManagedActivityResultLauncher thirdLauncher = ActivityResultSupport.rememberLauncher(thirdContract, (UnaryFunction) thirdCallback, composerImpl, 0);
            // The caller's modifier gets two padding layers before the column measures it.
            Modifier columnModifier = LayoutPaddings.padding(LayoutPaddings.padding(modifier,
                    16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            SpacedArrangement spacing = new SpacedArrangement(16.0f, true, new AlignLambdas((byte) 25));
            // Children are placed from the start edge with 16 between them.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(spacing,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Supplier2 nodeFactory = ComposeUiNodeSetters.Constructor;
            // emit the layout node of the button column
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNodeSetters.SetMeasurePolicy, policy);
            Updater.set(composerImpl, ComposeUiNodeSetters.SetCompositionLocals, localMap);
            Integer boxedHash = keyHash;
            Updater.set(composerImpl, ComposeUiNodeSetters.SetCompositeKeyHash, boxedHash);
            Updater.applyDeferred(composerImpl, ComposeUiNodeSetters.ApplyDeferredKeyHash);
            Updater.set(composerImpl, ComposeUiNodeSetters.SetModifier, nodeModifier);
            // Each click lambda wraps one launcher and is rebuilt only when that launcher instance
            // changes.
            boolean firstLauncherChanged = composerImpl.changedInstance(firstLauncher);
            Object firstClick = composerImpl.rememberedValue();
            if (firstLauncherChanged || firstClick == empty) {
                firstClick = new LaunchLambdas(firstLauncher, (byte) 17);
                composerImpl.updateRememberedValue(firstClick);
            }
            Supplier2 onFirstClick = (Supplier2) firstClick;
            Modifier.Companion base = Modifier.Companion;
            // All three buttons fill the width with corners rounded at 20, and differ only in
            // their click lambda and content.
            ActionButtons.actionButton(onFirstClick,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), false,
                    RoundedShapes.rounded(20.0f), null, null,
                    ImagePreviewSingletons.firstButtonContent, composerImpl, 12582960);
            boolean secondLauncherChanged = composerImpl.changedInstance(secondLauncher);
            Object secondClick = composerImpl.rememberedValue();
            if (secondLauncherChanged || secondClick == empty) {
                secondClick = new LaunchLambdas(secondLauncher, (byte) 18);
                composerImpl.updateRememberedValue(secondClick);
            }
            ActionButtons.actionButton((Supplier2) secondClick,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), false,
                    RoundedShapes.rounded(20.0f), null, null,
                    ImagePreviewSingletons.secondButtonContent, composerImpl, 12582960);
            boolean thirdLauncherChanged = composerImpl.changedInstance(thirdLauncher);
            Object thirdClick = composerImpl.rememberedValue();
            if (thirdLauncherChanged || thirdClick == empty) {
                thirdClick = new LaunchLambdas(thirdLauncher, (byte) 19);
                composerImpl.updateRememberedValue(thirdClick);
            }
            ActionButtons.actionButton((Supplier2) thirdClick,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f), false,
                    RoundedShapes.rounded(20.0f), null, null,
                    ImagePreviewSingletons.thirdButtonContent, composerImpl, 12582960);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PickerRestartLambda restart = new PickerRestartLambda(pickerState, modifier, changed, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    public static final void ImagePreviewItem(ScreenController controller, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1119310801);
        int dirty = changed | (composerImpl.changedInstance(controller) ? 4 : 2);
        // Mask 3 tests only the controller's same bit and the low bit. Example: with changed 0 and
        // the same controller, dirty is 2, so the screen may be skipped; a new controller gives 4
        // and it runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            GroupMarker marker = GroupMarkers.DEFAULT;
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            Object pickerValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The picker state and the overlay flag are each created once with no keys, so later
            // passes reuse them whatever the context or controller.
            if (pickerValue == empty) {
                pickerValue = new ImagePickerState(context);
                composerImpl.updateRememberedValue(pickerValue);
            }
            ImagePickerState pickerState = (ImagePickerState) pickerValue;
            Object overlayValue = composerImpl.rememberedValue();
            if (overlayValue == empty) {
                overlayValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(overlayValue);
            }
            MutableState overlayVisible = (MutableState) overlayValue;
            Modifier base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The top bar lambda receives the picker state and the controller; the content lambda
            // receives the picker state and the overlay flag. Each is remembered under its own
            // key.
            Scaffolds.scaffold(base.then(fillMaxSize),
                    ComposableLambdas.rememberComposableLambda(-934248307, new TopBarLambdas(pickerState, controller, (byte) 0), composerImpl), null, null, null, 0, 0L, 0L,
                    null, ComposableLambdas.rememberComposableLambda(-1075378206, new ContentLambdas(pickerState, overlayVisible, (byte) 28), composerImpl), composerImpl, 805306422,
                    508);
            // The non-short-circuit | keeps the changedInstance slot read in place. The controller
            // counts as changed when its dirty field is 4.
            boolean backChanged = composerImpl.changedInstance(pickerState) | (dirty & 0xe) == 4;
            Object onBack = composerImpl.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new BackPressLambdas(pickerState, controller, (byte) 1);
                composerImpl.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(false, (Supplier2) onBack, composerImpl, 0, 1);
            // The overlay is emitted only while the flag holds true; the else branch keeps an
            // empty group under its own key.
            if ((Boolean) overlayVisible.getValue()) {
                composerImpl.startReplaceGroup(-735152406);
                Modifier overlayModifier = base.then(fillMaxSize);
                Object onDismiss = composerImpl.rememberedValue();
                // No change check is needed here, because the dismiss lambda only holds
                // overlayVisible, which comes from a slot created once.
                if (onDismiss == empty) {
                    onDismiss = new DismissLambdas(overlayVisible, (byte) 21);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                FullScreenOverlay.overlay(overlayModifier, (Supplier2) onDismiss, composerImpl, 54, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-735022671);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the controller and the original mask, so a rerun starts its change
            // detection again.
            ScreenRestartLambda restart = new ScreenRestartLambda(controller, changed, (byte) 7);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
