/*
 * Four Jetpack Compose screens written directly against the composer. Each one opens a restart
 * group, builds a dirty mask from the caller's flags and its own change checks, and then either
 * emits its layout nodes or skips. Each one ends by registering a lambda that calls it again with
 * the same arguments. Each rememberedValue and changed call reads the next slot of the current
 * group, so those calls must keep their order outside the replace groups, or every later slot
 * shifts. ImageScreen and ResultList layer a content area, a bottom-end button and a Loader in one
 * Box, each reading a remembered holder's state. FilterControls and ProcessingButton build a
 * Column of two launching surfaces and a Box with a conditional Panel.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

/**
 * A holder for static composable methods only; it keeps no fields, so every call gets its state
 * from the composer's remembered slots.
 */
public abstract class ImageScreens {
    /**
     * uri picks the media the remembered controller works on, and onSaved goes to the content
     * shown while the boolean state is true. i carries the caller's change bits, which are merged
     * with this method's own check of uri.
     */
    public static final void ImageScreen(Uri uri, Supplier2 onSaved, Modifier modifier, Composer composer, int i) {
        // Dereferences onSaved, so a null callback throws a NullPointerException here, before any
        // group is opened, and not later inside a remembered lambda.
        onSaved.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-564911546);
        // Bits 1 to 3 record uri: 4 when changed reports a new value, 2 when it matches the stored
        // one. For example, i = 0 with the same uri as last time gives dirty = 2.
        int dirty = i | (composerImpl.changed(uri) ? 4 : 2);
        // 0x93 masks bits 0, 1, 4 and 7, and the first argument is false only when that mask gives
        // exactly 146. An unchanged uri alone is not enough: with dirty = 2 the masked value is 2,
        // the argument is true and the body runs. Bits 4 and 7 can only come from i.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The Context comes from the composition local and goes only into the controller
            // constructor. The controller is rebuilt when uri changes, not when the context does.
            Context context = (Context) composerImpl.consume(Locals.LocalContext);
            // The composer hands back the EMPTY marker for a slot that has never been written,
            // which is what each remember step below checks for.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            EmptyMarker emptyMarker = ComposerNodes.EMPTY;
            // Built while the slot is empty or when the uri bits report a change, so the
            // controller follows the current uri.
            if ((dirty & 0xe) == 4 || rememberedValue == emptyMarker) {
                rememberedValue = new MediaSourceController(uri, context);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MediaSourceController mediaSourceController = (MediaSourceController) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Boolean state that starts false. Its slot has no key, so it lasts as long as this
            // call stays in the composition. The two ContentFactory lambdas capture it, and its
            // value decides at the end whether ShapedContent is emitted.
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue2;
            Alignment.Companion.getClass();
            // A top-start Box policy for the outer node. The grid, the optional button and the
            // loader are all children of this one Box, and the button sets its own alignment.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // The composite key hash for this position is stored on the node below, together with
            // the current composition locals.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentResampler = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UpdaterKeys.CONSTRUCTOR;
            // Emit the layout node, reusing it when not inserting.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The node receives, in this order, the measure policy, the composition locals, the
            // key hash, the flag update and the materialized caller modifier.
            Function2 slotKey = UpdaterKeys.SET_ALIGNMENT;
            ComposeUtils.updateValue(composerImpl, slotKey, (Object) boxPolicy);
            Function2 slotKey2 = UpdaterKeys.SET_ARRANGEMENT;
            ComposeUtils.updateValue(composerImpl, slotKey2, (Object) currentResampler);
            Function2 slotKey3 = UpdaterKeys.SET_INT;
            Integer num = hashCode;
            ComposeUtils.updateValue(composerImpl, slotKey3, (Object) num);
            FlagKey flagKey = UpdaterKeys.SET_FLAG;
            ComposeUtils.updateFlag(composerImpl, flagKey);
            Function2 slotKey4 = UpdaterKeys.SET_MODIFIER;
            ComposeUtils.updateValue(composerImpl, slotKey4, (Object) materialize);
            // Fixed(3) gives the grid three columns that share the available width equally.
            GridCells.Fixed configList = new GridCells.Fixed(3);
            ButtonSpec buttonSpec = new ButtonSpec(8.0f, true, new DbCodecSelector((byte) 25));
            ButtonSpec buttonSpec2 = new ButtonSpec(8.0f, true, new DbCodecSelector((byte) 25));
            PaddingValues contentPadding = PaddingBox.of(8.0f, 8.0f, 8.0f, 88.0f);
            Modifier companion = Modifier.Companion;
            Modifier fillModifier = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // changed compares the controller with the one stored last time. A new uri produces a
            // new controller, and the grid's content lambda is then rebuilt so that it holds the
            // new one.
            boolean changedInstance = composerImpl.changed(mediaSourceController);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SourceLambda(mediaSourceController, (byte) 28);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The two ButtonSpec objects go into separate argument positions, so each can be
            // changed on its own. The grid's items come from the remembered SourceLambda.
            GridLayouts.VerticalGrid(configList, fillModifier, null, contentPadding, buttonSpec2, buttonSpec, null, false, null, null, (UnaryFunction) rememberedValue3, composerImpl, 1769520, 0, 1940);
            // Reading isExpanded here subscribes this scope to that state, so a change re-runs the
            // method and adds or removes the button.
            if (((Boolean) mediaSourceController.isExpanded.getValue()).booleanValue()) {
                // The two branches use replace groups with different keys, so the button's
                // remembered onClick lives only inside the true branch. Switching to false drops
                // that slot, and the false group stays empty.
                composerImpl.startReplaceGroup(-862806229);
                BiasAlignment center = (BiasAlignment) Alignment.Companion.getBottomEnd();
                // Aligns the button to the bottom end of the enclosing Box, then pads it by 16.
                Modifier fabModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                        center), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 16.0F);
                MaterialTheme colorKey = MaterialTheme.INSTANCE;
                // The colors come from the theme's primary and onPrimary roles and are read on
                // every run, so a theme change recolors the button.
                long containerColor = ColorSchemeRoles.primary(colorKey.getColorScheme(composerImpl, 6));
                long contentColor = ColorSchemeRoles.onPrimary(colorKey.getColorScheme(composerImpl, 6));
                Object rememberedValue4 = composerImpl.rememberedValue();
                // No key: the click lambda is created once per entry into this branch. It always
                // captures the same boolean state, because that state's slot is unkeyed as well.
                if (rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new ContentFactory(valueSetter, (byte) 26);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Supplier2 onClick = (Supplier2) rememberedValue4;
                ContainerKt.Container(SurfaceColors.containerColor, SurfaceColors.contentColor, onClick, fabModifier, false, null, containerColor, contentColor, null, composerImpl, 438);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-862220670);
                composerImpl.endReplaceGroup();
            }
            // Reading cameraState subscribes this scope too. Its value goes to Loader on every
            // run, along with a supplier created once.
            CameraCallbacks cameraCallbacks = (CameraCallbacks) mediaSourceController.cameraState.getValue();
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == emptyMarker) {
                rememberedValue5 = new IconEntrySupplier((byte) 2);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            LoaderComposables.Loader(cameraCallbacks, (Supplier2) rememberedValue5, composerImpl, 48);
            // While the boolean is true, ShapedContent is emitted with a dismiss lambda and a
            // BilateralSolver that holds the controller, onSaved and the same boolean state.
            if (((Boolean) valueSetter.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-862087742);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (rememberedValue6 == emptyMarker) {
                    rememberedValue6 = new ContentFactory(valueSetter, (byte) 27);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Supplier2 onDismiss = (Supplier2) rememberedValue6;
                // Keyed on the controller, so a new uri yields a BilateralSolver that holds the
                // new controller.
                boolean changed = composerImpl.changed(mediaSourceController);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new BilateralSolver(mediaSourceController, onSaved, valueSetter, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                ComposeShapesKt.ShapedContent(onDismiss, (BinaryLambda) rememberedValue7, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-861780222);
                composerImpl.endReplaceGroup();
            }
            // Closes the Box node opened by startReusableNode. Every node start needs exactly one
            // endNode after its children.
            composerImpl.endNode();
        } else {
            // Skipping leaves the previously emitted nodes and remembered slots untouched.
            composerImpl.skipToGroupEnd();
        }
        // Re-run this function with the same arguments on recomposition.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original i, not dirty, so the rerun computes its own change
            // bits again.
            PerspectiveLambda perspectiveLambda = new PerspectiveLambda(uri, onSaved, modifier, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(perspectiveLambda);
        }
    }

    /**
     * onResult receives the results of both launchers. i holds the caller's change bits for the
     * parameters this method does not check itself.
     */
    public static final void FilterControls(int i, Modifier modifier, Composer composer, UnaryFunction onResult) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1561332484);
        // Bits 1 to 3 record onResult: 4 when changed reports a new callback, 2 otherwise.
        int dirty = (composerImpl.changed(onResult) ? 4 : 2) | i;
        // 0x13 masks bits 0, 1 and 4, and the first argument is false only for a masked value of
        // 18. For example, i = 16 with the same callback gives dirty = 18, and the composer's skip
        // state then decides. With i = 0 the masked value is 2 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            TracksCache tracksCache = new TracksCache();
            // Computed once and used for both launcher callbacks, so a new onResult rebuilds both
            // SolverLambda objects together.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerNodes.EMPTY;
            Composer.Companion.getClass();
            if (callbackChanged || rememberedValue == emptyMarker) {
                rememberedValue = new SolverLambda(onResult, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Each launcher pairs an input object that is created fresh on every run with its
            // remembered callback. The two launchers differ only in that object and in the
            // selector byte of their callback.
            ManagedActivityResultLauncher filePicker = ResultLaunchers.rememberLauncher(tracksCache, (UnaryFunction) rememberedValue, composerImpl, 0);
            ZoomParams zoomParams = new ZoomParams((byte) 0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (callbackChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new SolverLambda(onResult, (byte) 9);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ManagedActivityResultLauncher filePicker2 = ResultLaunchers.rememberLauncher(zoomParams, (UnaryFunction) rememberedValue2, composerImpl, 0);
            Modifier paddedModifier = LayoutPaddings.padding(LayoutPaddings.padding(modifier,
                    16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // The ButtonSpec with 16 is passed as the Column's vertical arrangement, so it sets
            // the spacing between the two surfaces.
            ButtonSpec buttonSpec = new ButtonSpec(16.0f, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            ColumnMeasurePolicy rememberColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(buttonSpec, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentResampler = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UpdaterKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 slotKey = UpdaterKeys.SET_ALIGNMENT;
            ComposeUtils.updateValue(composerImpl, slotKey, (Object) rememberColumnPolicy);
            Function2 slotKey2 = UpdaterKeys.SET_ARRANGEMENT;
            ComposeUtils.updateValue(composerImpl, slotKey2, (Object) currentResampler);
            Function2 slotKey3 = UpdaterKeys.SET_INT;
            Integer num = hashCode;
            ComposeUtils.updateValue(composerImpl, slotKey3, (Object) num);
            FlagKey flagKey = UpdaterKeys.SET_FLAG;
            ComposeUtils.updateFlag(composerImpl, flagKey);
            Function2 slotKey4 = UpdaterKeys.SET_MODIFIER;
            ComposeUtils.updateValue(composerImpl, slotKey4, (Object) materialize);
            // Keyed on the launcher instance, so a new launcher gets a click lambda that captures
            // it and not the earlier one.
            boolean changedPicker = composerImpl.changed(filePicker);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedPicker || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SharpenLambda(filePicker, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Supplier2 launchFirst = (Supplier2) rememberedValue3;
            Modifier.Companion companion = Modifier.Companion;
            // Both surfaces fill the width and use a rounded shape of 20; only the click lambda
            // and the color differ between them.
            MaterialKit.Surface(launchFirst, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false,
                    RoundedShapes.rounded(20.0F), null, null,
                    SurfaceColors.surfaceColor, composerImpl, 12582960);
            boolean changedPicker2 = composerImpl.changed(filePicker2);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changedPicker2 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new SharpenLambda(filePicker2, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MaterialKit.Surface((Supplier2) rememberedValue4, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false,
                    RoundedShapes.rounded(20.0F), null, null,
                    SurfaceColors.tintColor, composerImpl, 12582960);
            // Closes the Column node; both surfaces are its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures onResult, modifier and the original flags.
            DispatchLambda2 dispatchLambda2 = new DispatchLambda2(onResult, modifier, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(dispatchLambda2);
        }
    }

    /**
     * edgeTracker is the only parameter whose change is checked here. modifier is combined with
     * fillMaxSize for the Box, the ProcessButton and the Panel.
     */
    public static final void ProcessingButton(int i, Modifier modifier, EdgeTracker edgeTracker, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(183685880);
        // The 6 always sets bits 1 and 2, and bits 4 to 6 record edgeTracker: 32 when changed, 16
        // when not. With i = 0 and an unchanged tracker, dirty is 22, and 22 & 0x13 = 18, so the
        // first shouldExecute argument is false. With a changed tracker, dirty is 38, 38 & 0x13 =
        // 2, and the body runs.
        int dirty = i | 6 | (composerImpl.changed(edgeTracker) ? 32 : 16);
        Modifier modifier2;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // When the body runs, the caller's modifier is used, and the restart lambda below
            // captures it.
            modifier2 = modifier;
            boolean marker = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            EmptyMarker emptyMarker = ComposerNodes.EMPTY;
            // Created once and shared by TrackerContent, ContentLambda and SaveAction, so all
            // three work on the same holder instance.
            if (rememberedValue == emptyMarker) {
                rememberedValue = new AbandonableHolder();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            AbandonableHolder abandonableHolder = (AbandonableHolder) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Boolean state that starts false. ContentLambda and the Panel's ContentFactory
            // capture it, and when it is true the Panel is emitted.
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue2;
            // Built once and combined with the caller's modifier for the Box, the ProcessButton
            // and the Panel alike.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier fillModifier = modifier2.then(fillMaxSize);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentResampler = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UpdaterKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 slotKey = UpdaterKeys.SET_ALIGNMENT;
            ComposeUtils.updateValue(composerImpl, slotKey, (Object) boxPolicy);
            Function2 slotKey2 = UpdaterKeys.SET_ARRANGEMENT;
            ComposeUtils.updateValue(composerImpl, slotKey2, (Object) currentResampler);
            Function2 slotKey3 = UpdaterKeys.SET_INT;
            Integer num = hashCode;
            ComposeUtils.updateValue(composerImpl, slotKey3, (Object) num);
            FlagKey flagKey = UpdaterKeys.SET_FLAG;
            ComposeUtils.updateFlag(composerImpl, flagKey);
            Function2 slotKey4 = UpdaterKeys.SET_MODIFIER;
            ComposeUtils.updateValue(composerImpl, slotKey4, (Object) materialize);
            // rememberComposableLambda with a fixed key keeps the same lambda object across
            // recompositions while updating what it captures: the holder, the tracker and the
            // boolean state.
            ProcessSettings.ProcessButton(modifier2.then(fillMaxSize),
                    ComposableLambdaKt.rememberComposableLambda(-58094398, true, new TrackerContent(abandonableHolder, edgeTracker, (byte) 0), composerImpl, 54),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1057969715, true, new ContentLambda(abandonableHolder, valueSetter, (byte) 11), composerImpl, 54),
                    composerImpl, 805306422, 508);
            // The non-short-circuit | always calls changed(abandonableHolder), so its slot read
            // stays in step. (dirty & 0x70) == 32 holds when the dirty computation above recorded
            // a changed edgeTracker.
            boolean changed = composerImpl.changed(abandonableHolder) | (dirty & 0x70) == 32;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SaveAction(abandonableHolder, edgeTracker, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // BackIcon gets false and the remembered SaveAction, which is rebuilt when either the
            // holder or the tracker changes.
            BitmapConverter.BackIcon(false, (Supplier2) rememberedValue3, composerImpl, 0, 1);
            // Reading the state here makes this scope recompose when it flips. The Panel is
            // emitted after the ProcessButton and BackIcon, so it draws above them in the Box.
            if (((Boolean) valueSetter.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-504791113);
                Modifier panelModifier = modifier2.then(fillMaxSize);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new ContentFactory(valueSetter, (byte) 28);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Scaffolds.Panel(panelModifier, (Supplier2) rememberedValue4, composerImpl, 54, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-504686364);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures the modifier actually used, the tracker and the original flags.
            ModifierAction3 modifierAction3 = new ModifierAction3(modifier2, edgeTracker, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(modifierAction3);
        }
    }

    /**
     * list feeds the first chip and the remembered holder, and onSaved goes to the picker's result
     * callback.
     */
    public static final void ResultList(List list, Supplier2 onSaved, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(60837154);
        // changedInstance compares the list by reference, so a new list with equal contents still
        // counts as changed and sets 4.
        int dirty = i | (composerImpl.changedInstance(list) ? 4 : 2);
        // Same rule as ImageScreen: the first argument is false only when the masked bits equal
        // 146, which needs bits 4 and 7 from i.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(Locals.LocalContext);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            EmptyMarker emptyMarker = ComposerNodes.EMPTY;
            // No key: the holder is built on the first composition with the list and context of
            // that time, and later lists do not replace it. Only the first chip receives the
            // current list directly.
            if (rememberedValue == emptyMarker) {
                rememberedValue = new ContextHolder(context, list);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ContextHolder contextHolder = (ContextHolder) rememberedValue;
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentResampler = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UpdaterKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 slotKey = UpdaterKeys.SET_ALIGNMENT;
            ComposeUtils.updateValue(composerImpl, slotKey, (Object) boxPolicy);
            Function2 slotKey2 = UpdaterKeys.SET_ARRANGEMENT;
            ComposeUtils.updateValue(composerImpl, slotKey2, (Object) currentResampler);
            Integer num = hashCode;
            Function2 slotKey3 = UpdaterKeys.SET_INT;
            ComposeUtils.updateValue(composerImpl, slotKey3, (Object) num);
            FlagKey flagKey = UpdaterKeys.SET_FLAG;
            ComposeUtils.updateFlag(composerImpl, flagKey);
            Function2 slotKey4 = UpdaterKeys.SET_MODIFIER;
            ComposeUtils.updateValue(composerImpl, slotKey4, (Object) materialize);
            Modifier companion = Modifier.Companion;
            // The inner Column fills the Box, scrolls with a remembered scroll state that starts
            // at 0, and gets 88 of padding through the outer padding call.
            Modifier scrollModifier = LayoutPaddings.padding(FoundationModifiers.scroll(companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true), 0.0F, 0.0F, 0.0F, 88.0F, 7);
            // Top arrangement with start alignment, so the chips stack from the top in the order
            // they are declared.
            ColumnMeasurePolicy rememberColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.Top, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentResampler2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            // Opens a second node inside the Box, reusing the same constructor and update keys.
            // Its endNode comes after the seventh chip.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateValue(composerImpl, slotKey, (Object) rememberColumnPolicy);
            ComposeUtils.updateValue(composerImpl, slotKey2, (Object) currentResampler2);
            // A single call that receives the inner hash, its update key and the flag key, in
            // place of the separate hash and flag calls used for the outer node.
            SideFillKernel.updateIntFlag(hashCode2, composerImpl, slotKey3, composerImpl, flagKey);
            ComposeUtils.updateValue(composerImpl, slotKey4, (Object) materialize2);
            // This chip's content lambda holds the list itself. The six chips after it hold the
            // remembered holder with selectors 0 to 5.
            MaterialKit.Chip(LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2108860327, true, new DenoiseLambda(list, (byte) 8), composerImpl, 54), composerImpl, 24582);
            MaterialKit.Chip(LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1165730896, true, new CashUsage(contextHolder, (byte) 0), composerImpl, 54), composerImpl, 24582);
            MaterialKit.Chip(LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1619214575, true, new CashUsage(contextHolder, (byte) 1), composerImpl, 54), composerImpl, 24582);
            MaterialKit.Chip(LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-109192750, true, new CashUsage(contextHolder, (byte) 2), composerImpl, 54), composerImpl, 24582);
            MaterialKit.Chip(LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1400829075, true, new CashUsage(contextHolder, (byte) 3), composerImpl, 54), composerImpl, 24582);
            MaterialKit.Chip(LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1384116396, true, new CashUsage(contextHolder, (byte) 4), composerImpl, 54), composerImpl, 24582);
            // The last chip's outer padding call takes different arguments from the six above it,
            // so edit it separately.
            MaterialKit.Chip(LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 1), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(125905429, true, new CashUsage(contextHolder, (byte) 5), composerImpl, 54), composerImpl, 24582);
            // Closes the scrolling Column. The launcher, button and loader that follow belong to
            // the outer Box.
            composerImpl.endNode();
            // The launcher input carries the MIME type image/gif and is created fresh on every
            // run.
            BilateralWeight bilateralWeight = new BilateralWeight("image/gif");
            boolean changedHolder = composerImpl.changed(contextHolder);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Keyed on the holder, which comes from an unkeyed slot, so this callback is rebuilt
            // only when changed reports a different holder or the slot is empty. It holds onSaved
            // as it was when stored.
            if (changedHolder || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ClarityLambda(contextHolder, onSaved, (byte) 18);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ManagedActivityResultLauncher filePicker = ResultLaunchers.rememberLauncher(bilateralWeight, (UnaryFunction) rememberedValue2, composerImpl, 0);
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getBottomEnd();
            // Like ImageScreen's button, this one is aligned to the bottom end and padded by 16,
            // but here it is always shown, and clicking it runs the SharpenLambda that holds the
            // picker.
            Modifier fabModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                    center), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 16.0F);
            MaterialTheme colorKey = MaterialTheme.INSTANCE;
            long containerColor = ColorSchemeRoles.primary(colorKey.getColorScheme(composerImpl, 6));
            long contentColor = ColorSchemeRoles.onPrimary(colorKey.getColorScheme(composerImpl, 6));
            boolean changedPicker = composerImpl.changed(filePicker);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedPicker || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SharpenLambda(filePicker, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Supplier2 onClick = (Supplier2) rememberedValue3;
            ContainerKt.Container(SurfaceColors.borderColor, SurfaceColors.shadowColor, onClick, fabModifier, false, null, containerColor, contentColor, null, composerImpl, 54);
            // Reading engineState subscribes this scope. Loader is emitted last, so it draws above
            // the list and the button.
            CameraCallbacks cameraCallbacks = (CameraCallbacks) contextHolder.engineState.getValue();
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                rememberedValue4 = new IconEntrySupplier((byte) 3);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            LoaderComposables.Loader(cameraCallbacks, (Supplier2) rememberedValue4, composerImpl, 48);
            // Closes the outer Box after all four of its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures list, onSaved, modifier and the original flags.
            PipelineLambda pipelineLambda = new PipelineLambda(list, onSaved, modifier, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(pipelineLambda);
        }
    }
}
