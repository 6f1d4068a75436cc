/*
 * Builds a local media picker screen by calling the Compose runtime's Composer API directly.
 * anamorphic draws the whole screen, anamorphicArray draws one grid cell per media item, and
 * anamorphicBinder draws the prompt shown while media access is missing. anamorphic keeps a
 * remembered permission flag. While the flag is false it shows the prompt, whose button runs an
 * action built around an activity result launcher. Otherwise it shows two tabs that split the
 * items into videos and everything else, followed by a progress indicator, an empty message or a
 * four-column grid, and it slides in a trim panel whenever trimState is non-null. All three
 * methods follow the same protocol: a restart group, a dirty bitmask that lets unchanged calls
 * skip, explicit node emission with balanced start and end calls, and a restart object that
 * re-invokes the method with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.ContentScale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem;
import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/**
 * Holds only static composable functions and declares no fields; screen state such as the
 * permission flag, the selected tab and the filtered list lives in the Composer's remembered
 * slots.
 */
public abstract class standardizeSolver {
    /**
     * Draws the media picker screen. The changed mask packs one three-bit slot per parameter,
     * starting at bit 1 in declaration order: items, isLoading, isSelectionMode, trimState,
     * onLoadMedia, onItemClick, onBack, onTrimChange, onTrimChanged and onTrimDismiss.
     * onTrimCanceled, onTrimConfirmed and the modifier do not fit and get a second mask built
     * inside the method. Bit 0 of changed forces the body to run, and the caller must pass a
     * changed value built with this layout.
     */
    public static final void anamorphic(List items, boolean isLoading, boolean isSelectionMode, TrimState trimState,
            Action onLoadMedia, ItemAction onItemClick, Action onBack, Function1 onTrimChange,
            Function1 onTrimChanged, Action onTrimDismiss, Action onTrimCanceled, Action onTrimConfirmed,
            Modifier modifier, Composer composer, int changed) {
        Composer ui = (Composer) composer;
        // The integer key identifies this call site's group in the slot table. It must stay stable
        // and distinct from the keys of other groups, or stored state is matched to the wrong
        // group on recomposition.
        ui.startRestartGroup(1611418007);
        int dirty;
        // When the caller left the items slot at zero, this comparison fills it: 4 means items
        // differ from the previous call and 2 means they are equal. Bit 8 of the incoming mask
        // switches from equals-based changed to identity-based changedInstance. A nonzero caller
        // slot is trusted as given.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? ui.changed(items) : ui.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16 is the "unchanged" code for the second slot of a mask; it is reused for
        // onTrimConfirmed when the second mask is built.
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ui.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ui.changed(isSelectionMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? ui.changed(trimState) : ui.changedInstance(trimState)) ? 2048
                    : 1024;
        }
        // Callbacks are compared by instance, so a new lambda object on every call counts as a
        // change even if its behaviour is identical, and the body cannot skip.
        if ((changed & 0x6000) == 0) {
            dirty |= ui.changedInstance(onLoadMedia) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ui.changedInstance(onItemClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ui.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ui.changedInstance(onTrimChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ui.changedInstance(onTrimChanged) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ui.changedInstance(onTrimDismiss) ? 536870912 : 268435456;
        }
        // The second mask ignores the caller's bits and compares both callbacks itself. OR-ing in
        // 0x180 marks the modifier slot as fixed, so the modifier never blocks skipping. Example:
        // if neither callback changed, the result is 2 | 16 | 0x180 = 0x192.
        int dirtyExtra = (ui.changedInstance(onTrimCanceled) ? 4 : 2)
                | (ui.changedInstance(onTrimConfirmed) ? 32 : unchangedFlag) | 0x180;
        // The body is skipped only when bit 0 is clear and every slot reports "unchanged". The
        // mask 0x12492493 keeps bit 0 plus the low bit of each three-bit slot, which is the bit
        // code 2 sets, and 306783378 is 0x12492492, the pattern of ten such codes. 0x93 against
        // 146 applies the same test to the second mask. Example: a changed isLoading puts 32 in
        // its slot, bit 4 is then clear, the masked value differs and the body runs.
        if (ui.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ProcessorEntry processorEntry = refractionProcessor.anamorphic;
            Context context = (Context) ui.consume(chromaCodec.anamorphicArray);
            // Remembered slots are consumed strictly in call order. Every rememberedValue and
            // changed call below must keep its position; inserting or removing one shifts all
            // later reads onto the wrong stored values.
            Object storedPermission = ui.rememberedValue();
            SharedMarker empty = refractionNode.anamorphicArray;
            // On the first composition the slot holds the shared empty marker, so a state starting
            // at false is created and stored. Later compositions reuse that same state object.
            if (storedPermission == empty) {
                storedPermission = StateFactory.anamorphicFactor(Boolean.FALSE);
                ui.updateRememberedValue(storedPermission);
            }
            // This flag is overwritten every time the body runs, so a permission granted outside
            // this screen appears the next time the body executes. The same state object is also
            // captured by the launcher callback and by the effect block.
            MutableState permissionGranted = (MutableState) storedPermission;
            // Android 13+ needs the split media permissions, older versions the storage permission.
            permissionGranted.setValue(Build.VERSION.SDK_INT >= 33
                    ? CompatSupport.anamorphicBuffer(context, "android.permission.READ_MEDIA_AUDIO") == 0
                    && CompatSupport.anamorphicBuffer(context, "android.permission.READ_MEDIA_VIDEO") == 0
                    : CompatSupport.anamorphicBuffer(context, "android.permission.READ_EXTERNAL_STORAGE") == 0);
            binarizeFactor contract = new binarizeFactor();
            // Isolates the onLoadMedia slot. 16384 (0x4000) is that slot's "changed" code, so the
            // callback is rebuilt only when a new onLoadMedia instance arrives or nothing is
            // stored yet. Example: an unchanged callback gives 8192 and the stored
            // standardizeScalar is reused.
            int loadBits = 0xe000 & dirty;
            int loadChanged = loadBits == 16384 ? 1 : 0;
            Object resultCallback = ui.rememberedValue();
            if (loadChanged != 0 || resultCallback == empty) {
                resultCallback = new standardizeScalar(onLoadMedia, permissionGranted, (byte) 0);
                ui.updateRememberedValue(resultCallback);
            }
            // The launcher is built from the contract object and the remembered callback, which
            // holds onLoadMedia and the permission state. It is used later only to build the
            // permission prompt's action.
            androidx.activity.compose.ManagedActivityResultLauncher launcher = ResultLaunchers.anamorphicSolver(contract, (Function1) resultCallback, ui, 0);
            Boolean granted = (Boolean) permissionGranted.getValue();
            // Repeats the onLoadMedia test because this remembered slot makes its own rebuild
            // decision, independent of the callback slot above.
            int loadChangedForEffect = loadBits == 16384 ? 1 : 0;
            Object effectBlock = ui.rememberedValue();
            if (loadChangedForEffect != 0 || effectBlock == empty) {
                effectBlock = new standardizeShader(onLoadMedia, permissionGranted, null, (byte) 0);
                ui.updateRememberedValue(effectBlock);
            }
            // The effect gets the remembered block, which holds onLoadMedia and the permission
            // state, together with the granted value read just before.
            Effects.anamorphicBlock(ui, (Function2) effectBlock, granted);
            View view = (View) ui.consume(chromaCodec.anamorphicCell);
            boolean viewChanged = ui.changedInstance(view);
            Object viewEffect = ui.rememberedValue();
            // The view effect is rebuilt whenever the hosting View is a different instance from
            // the one seen at the last composition.
            if (viewChanged || viewEffect == empty) {
                viewEffect = new sphericalMatrix(view, (byte) 1);
                ui.updateRememberedValue(viewEffect);
            }
            Effects.anamorphic(view, (Function1) viewEffect, ui);
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootFill = companion.then(fillMaxSize);
            // The background colour is read from a theme composition local. Consuming it during
            // composition ties this group to that local, so a theme change reruns the body.
            long backgroundColor = ((ThemeValues) ui.consume(ThemeLocals.anamorphic)).anamorphic.anamorphicGrid;
            Shape rectangleShape = BasicShapes.anamorphic;
            Modifier rootBackground = FoundationModifiers.background(rootFill,
                    backgroundColor, rectangleShape);
            // The root box aligns children at the top start. Its modifier fills the screen and
            // paints the theme background colour with a plain rectangle shape.
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // The key hash, the local map and the materialized modifier are collected before the
            // node starts. The updaters then apply them in a fixed order: measure policy, locals,
            // key hash plus its apply step, and finally the modifier.
            int rootKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = ui.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(ui, rootBackground);
            Action nodeFactory = refractionIndex.anamorphicArray;
            // Every layout below uses the same node protocol. startReusableNode comes first. On
            // the first composition getInserting is true and createNode builds the node; otherwise
            // useNode reuses the existing one. The updaters follow, and a matching endNode comes
            // later. Dropping either half leaves the node tree and the slot table out of step.
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, rootPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            NodeUpdater.anamorphicKernel(ui, setLocalMap, rootLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            NodeUpdater.anamorphicKernel(ui, setKeyHash, rootKeyHashBoxed);
            fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
            // The key hash apply step runs right after the hash is set, before the modifier, in
            // the same order used for every other node here.
            NodeUpdater.anamorphicHolder(ui, applyKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            NodeUpdater.anamorphicKernel(ui, setModifier, rootMaterialized);
            Modifier columnModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(companion.then(fillMaxSize),
                    androidx.compose.foundation.layout.anamorphic.anamorphicArray),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            androidx.compose.runtime.State permissionState = permissionGranted;
            Modifier columnPadded = LayoutPaddings.padding(columnModifier, 16.0F,
                    8.0F, 16.0F, 16.0F);
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), ui, 0);
            int columnKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = ui.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(ui, columnPadded);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, columnPolicy);
            NodeUpdater.anamorphicKernel(ui, setLocalMap, columnLocals);
            // Receives the key hash together with both the set and the apply updaters, covering
            // the two steps the root node performs as separate calls.
            fourierCell.anamorphicModifier(columnKeyHash, ui, setKeyHash, ui, applyKeyHash);
            NodeUpdater.anamorphicKernel(ui, setModifier, columnMaterialized);
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // The header row centres its children vertically. The 54 passed as changed marks both
            // of its arguments as fixed.
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(demodulateTracker.anamorphicChannel,
                    (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), ui, 54);
            ProcessorEntry headerEntry = refractionProcessor.anamorphic;
            int headerKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = ui.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(ui, headerModifier);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, headerPolicy);
            NodeUpdater.anamorphicKernel(ui, setLocalMap, headerLocals);
            fourierCell.anamorphicModifier(headerKeyHash, ui, setKeyHash, ui, applyKeyHash);
            NodeUpdater.anamorphicKernel(ui, setModifier, headerMaterialized);
            long titleSize = TextUnitKt.getSp(18);
            TextViews.anamorphicBinder("\u6211\u7684\u6b4c\u66f2", null, -4294967296L, titleSize, null,
                    TextWeight.attenuateGrid, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 1597830, 0, 262058);
            // dirty >> 18 & 0xe moves onBack's slot (bits 19 to 21) down to bits 1 to 3, which is
            // IconButton's first parameter slot, so an unchanged onBack lets the button skip.
            // Example: a changed onBack sets 1048576 (1 << 20), which shifts to 4. 0x180000 marks
            // the button's other slots as fixed.
            IconButtonKt.IconButton(onBack,
                    FoundationModifiers.background(LayoutSizes.size(companion,
                    36.0F), parabolicSynthesizer.anamorphicBinder(0.05F, -4294967296L),
                    RoundedCornerShapeKt.getCircleShape()), false, null, null, null,
                    rasterizeKernel.anamorphic, ui, dirty >> 18 & 0xe | 0x180000, 60);
            LayoutSupport.anamorphicMapper(ui, true, companion, 16.0F, ui);
            // Reads the same permission object through its State view, so this branch follows the
            // value written earlier in this pass.
            boolean hasPermission = (Boolean) permissionState.getValue();
            quantizePipeline columnScope = quantizePipeline.anamorphic;
            boolean trimVisible;
            Modifier panelModifier;
            // Without permission only the prompt is shown. Both the panel modifier and the trim
            // flag get their neutral values here, because the code after the branch reads them on
            // every path.
            if (!hasPermission) {
                // Each branch opens a replace group with its own key. When the branch flips, the
                // other branch's remembered values are discarded instead of being read by the
                // wrong code.
                ui.startReplaceGroup(116099654);
                boolean launcherChanged = ui.changedInstance(launcher);
                Object requestAction = ui.rememberedValue();
                if (launcherChanged || requestAction == empty) {
                    // The request action is rebuilt whenever the launcher is a different instance,
                    // so the prompt's button targets the launcher from the current composition.
                    requestAction = new sharpenChannel(launcher, (byte) 1);
                    ui.updateRememberedValue(requestAction);
                }
                // The prompt computes its own change bits for both arguments, so 0 is passed as
                // changed.
                anamorphicBinder((Action) requestAction, quantizePatch.anamorphic(columnScope, companion, 1.0F), ui, 0);
                ui.endReplaceGroup();
                trimVisible = false;
                modifier = companion;
                panelModifier = modifier;
            } else {
                ui.startReplaceGroup(117019517);
                Object storedTab = ui.rememberedValue();
                // When nothing is stored, IntValues.anamorphicEngine supplies a fresh selected-tab
                // value starting at 0, the first tab. Otherwise the stored value is reused, so the
                // selection survives recomposition.
                IntValue selectedTab = (IntValue) (storedTab == empty ? IntValues.anamorphicEngine(0, ui) : storedTab);
                // The bar is 38 high with corner size 19, half its height. It gets a faint
                // background and 2 of inner padding around the tabs.
                Modifier tabBarModifier = LayoutPaddings.padding(FoundationModifiers.background(transmittanceNode.anamorphicCell(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                        1.0F), 38.0F), RoundedShapes.rounded(19.0F)),
                        parabolicSynthesizer.anamorphicBinder(0.05F, -4294967296L), rectangleShape), 2.0F);
                RowMeasurePolicy tabBarPolicy = RowKt.rowMeasurePolicy(demodulateTracker.anamorphic,
                        (BiasAlignment.Vertical) Alignment.Companion.getTop(), ui, 0);
                ProcessorEntry tabBarEntry = refractionProcessor.anamorphic;
                int tabBarKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
                CompositionLocalMap tabBarLocals = ui.getCurrentCompositionLocalMap();
                Modifier tabBarMaterialized = ComposedModifierKt.materializeModifier(ui, tabBarModifier);
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, tabBarPolicy);
                NodeUpdater.anamorphicKernel(ui, setLocalMap, tabBarLocals);
                fourierCell.anamorphicModifier(tabBarKeyHash, ui, setKeyHash, ui, applyKeyHash);
                NodeUpdater.anamorphicKernel(ui, setModifier, tabBarMaterialized);
                // The tab loop sits in its own replace group. Each tab reads slots in order, and
                // this keeps those reads apart from the content that follows.
                ui.startReplaceGroup(338810215);
                Iterator tabs = equalizeCollector.anamorphicScalar(new String[]{"\u89c6\u9891\u5bfc\u5165",
                        "\u97f3\u9891\u5bfc\u5165"}).iterator();
                int tabIndex = 0;
                while (tabs.hasNext()) {
                    Object tabEntry = tabs.next();
                    int nextTabIndex = tabIndex + 1;
                    if (tabIndex < 0) {
                        equalizeCollector.anamorphicWorker();
                        throw null;
                    }
                    String tabTitle = (String) tabEntry;
                    int selected;
                    // Compares the stored index with this tab's position. Only one tab can match,
                    // because both come from the same selected-tab value.
                    if (((IntValueImpl) selectedTab).anamorphicCell() == tabIndex) {
                        selected = 1;
                    } else {
                        selected = 0;
                    }
                    // The target is 1 for the selected tab and 0 for the other. Its current value
                    // is read below and passed, together with the primary theme colour, to build
                    // the tab background.
                    convoluteBinder tabAlpha = convoluteBuffer.anamorphicArray(selected != 0 ? 1.0F : 0.0F, null, null,
                            null, ui, 0, 30);
                    long tabTextColor;
                    if (selected != 0) {
                        tabTextColor = -72057594037927936L;
                    } else {
                        tabTextColor = parabolicSynthesizer.anamorphicBinder(0.6F, -4294967296L);
                    }
                    // Weight 1 with fill true gives each tab an equal share of the bar's width.
                    // With two tabs, each takes half.
                    Modifier tabShape = transmittanceNode.anamorphicCell(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion.then(new LayoutWeightElement(1.0F,
                            true)), 1.0F), RoundedShapes.rounded(17.0F));
                    ProcessorEntry tabProcessorEntry = refractionProcessor.anamorphic;
                    long primaryColor = ((ThemeValues) ui.consume(ThemeLocals.anamorphic)).anamorphic.anamorphic;
                    Modifier tabBackground = FoundationModifiers.background(tabShape,
                            parabolicSynthesizer.anamorphicBinder(((Number) tabAlpha.getValue()).floatValue(),
                            primaryColor), BasicShapes.anamorphic);
                    // Remembered slots are per position in the loop, so each tab keeps its own
                    // click action. The action is rebuilt when this position's recorded index
                    // changes or nothing is stored.
                    boolean indexChanged = ui.changed(tabIndex);
                    Object tabClick = ui.rememberedValue();
                    IntValue clickTabState;
                    tabClickBlock: {
                        if (!indexChanged) {
                            if (tabClick != empty) {
                                clickTabState = selectedTab;
                                break tabClickBlock;
                            }
                        }
                        // clickTabState is set on both paths, so the loop carries the same
                        // selected-tab object into the next iteration.
                        tabClick = new polarizeBuffer(tabIndex, clickTabState = selectedTab, (byte) 1);
                        ui.updateRememberedValue(tabClick);
                    }
                    Modifier tabClickable = FoundationModifiers.clickable(tabBackground,
                            false, null, null, (Action) tabClick, 15);
                    MeasurePolicy tabPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int tabKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
                    CompositionLocalMap tabLocals = ui.getCurrentCompositionLocalMap();
                    Modifier tabMaterialized = ComposedModifierKt.materializeModifier(ui, tabClickable);
                    Action tabNodeFactory = refractionIndex.anamorphicArray;
                    ui.startReusableNode();
                    if (ui.getInserting()) {
                        ui.createNode(tabNodeFactory);
                    } else {
                        ui.useNode();
                    }
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicCell, tabPolicy);
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBuffer, tabLocals);
                    Integer tabKeyHashBoxed = tabKeyHash;
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicChannel, tabKeyHashBoxed);
                    NodeUpdater.anamorphicHolder(ui, refractionIndex.anamorphicCodec);
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBlock, tabMaterialized);
                    long tabTextSize = TextUnitKt.getSp(13);
                    TextViews.anamorphicBinder(tabTitle, null, tabTextColor, tabTextSize, null, TextWeight.attenuateGrid,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 1597440, 0, 262058);
                    // Closes this tab's box node. Every iteration opens and closes exactly one
                    // node, which keeps the bar's children balanced.
                    ui.endNode();
                    tabIndex = nextTabIndex;
                    selectedTab = clickTabState;
                }
                modifier = companion;
                ui.endReplaceGroup();
                // Closes the tab bar row that was opened before the loop.
                ui.endNode();
                Modifier.Companion contentCompanion = Modifier.Companion;
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(contentCompanion,
                        16.0F), ui, 0);
                Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(quantizePatch.anamorphic(columnScope,
                        contentCompanion, 1.0F), 1.0F);
                MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                ProcessorEntry contentEntry = refractionProcessor.anamorphic;
                int contentKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
                CompositionLocalMap contentLocals = ui.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ComposedModifierKt.materializeModifier(ui, contentModifier);
                Action contentNodeFactory = refractionIndex.anamorphicArray;
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(contentNodeFactory);
                } else {
                    ui.useNode();
                }
                NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicCell, contentPolicy);
                NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBuffer, contentLocals);
                Integer contentKeyHashBoxed = contentKeyHash;
                NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicChannel, contentKeyHashBoxed);
                NodeUpdater.anamorphicHolder(ui, refractionIndex.anamorphicCodec);
                NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBlock, contentMaterialized);
                IntValueImpl tabState = (IntValueImpl) selectedTab;
                int currentTab = tabState.anamorphicCell();
                // The items slot counts as changed when it holds code 4, or when bit 8 asks for a
                // fresh comparison and ui.changed reports a difference. The non-short-circuit |
                // always runs ui.changed(currentTab), so that slot read happens on every pass.
                // Either change rebuilds the filtered list; otherwise the stored list is reused.
                boolean itemsChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && ui.changed(items);
                boolean filterChanged = ui.changed(currentTab) | itemsChanged;
                Object storedFiltered = ui.rememberedValue();
                filterBlock: {
                    if (!filterChanged) {
                        if (storedFiltered != empty) {
                            break filterBlock;
                        }
                    }
                    ArrayList filtered = new ArrayList<>();
                    storedFiltered = filtered;
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        Object next;
                        Object candidate = next = itemIterator.next();
                        LocalMediaItem item = (LocalMediaItem) next;
                        // Example: for items [video A, audio B, video C], tab 0 yields [A, C] and
                        // tab 1 yields [B]. Input order is kept, any nonzero tab behaves like tab
                        // 1, and an empty items list gives an empty result.
                        int tab = tabState.anamorphicCell();
                        // The first tab keeps videos, the second keeps everything else.
                        boolean matches = item.isVideo();
                        if (tab != 0) {
                            if (!matches) {
                                matches = true;
                            } else {
                                matches = false;
                            }
                        }
                        if (matches) {
                            filtered.add(candidate);
                        }
                    }
                    ui.updateRememberedValue(storedFiltered);
                }
                List visibleItems = (List) storedFiltered;
                // Loading takes priority. The indicator shows even when items are present; after
                // that the empty message is checked, and only then is the grid shown.
                if (isLoading) {
                    ui.startReplaceGroup(2101318042);
                    ProcessorEntry loadingEntry = refractionProcessor.anamorphic;
                    long indicatorColor = ((ThemeValues) ui.consume(ThemeLocals.anamorphic)).anamorphic.anamorphic;
                    Modifier.Companion loadingCompanion = Modifier.Companion;
                    ProgressIndicators.anamorphic(LayoutSizes.size(loadingCompanion,
                            36.0F), indicatorColor, 0.0F, 0, 0.0F, ui, 6, 60);
                    trimVisible = false;
                    ui.endReplaceGroup();
                    panelModifier = loadingCompanion;
                } else if (visibleItems.isEmpty()) {
                    // The empty state is a centred column with a faint icon, a small gap and a
                    // short message. The 54 passed to the column policy marks its arguments as
                    // fixed.
                    ui.startReplaceGroup(2101601506);
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion emptyCompanion = Modifier.Companion;
                    ColumnMeasurePolicy emptyPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer,
                            horizontalAlignment, ui, 54);
                    ProcessorEntry emptyEntry = refractionProcessor.anamorphic;
                    int emptyKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
                    CompositionLocalMap emptyLocals = ui.getCurrentCompositionLocalMap();
                    Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(ui, emptyCompanion);
                    Action emptyNodeFactory = refractionIndex.anamorphicArray;
                    ui.startReusableNode();
                    if (ui.getInserting()) {
                        ui.createNode(emptyNodeFactory);
                    } else {
                        ui.useNode();
                    }
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicCell, emptyPolicy);
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBuffer, emptyLocals);
                    Integer emptyKeyHashBoxed = emptyKeyHash;
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicChannel, emptyKeyHashBoxed);
                    NodeUpdater.anamorphicHolder(ui, refractionIndex.anamorphicCodec);
                    NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBlock, emptyMaterialized);
                    ImageVector emptyIcon = PlaceholderIcon.anamorphicArray();
                    long emptyIconColor = parabolicSynthesizer.anamorphicBinder(0.2F, -4294967296L);
                    IconViews.anamorphic(emptyIcon, null,
                            LayoutSizes.size(emptyCompanion, 48.0F),
                            emptyIconColor, ui, 3504, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(emptyCompanion,
                            8.0F), ui, 0);
                    TextViews.anamorphicBinder("\u6ca1\u6709\u53d1\u73b0\u53ef\u7528\u672c\u5730\u5a92\u4f53", null,
                            parabolicSynthesizer.anamorphicBinder(0.4F, -4294967296L), TextUnitKt.getSp(12),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 24966, 0, 262122);
                    ui.endNode();
                    trimVisible = false;
                    ui.endReplaceGroup();
                    panelModifier = emptyCompanion;
                } else {
                    ui.startReplaceGroup(2102504691);
                    // The grid has four fixed columns and 10 of spacing between both rows and
                    // columns, and it fills the content box.
                    FixedGridCells columns = new FixedGridCells(4);
                    panelModifier = Modifier.Companion;
                    Modifier gridModifier = panelModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    PaddingSpec gridPadding = LayoutPaddings.paddingValues(0.0F, 0.0F,
                            0.0F, 12.0F, 7);
                    demodulateTarget columnSpacing = new demodulateTarget(10.0F, true, new AlignmentLambda((byte) 25));
                    demodulateTarget rowSpacing = new demodulateTarget(10.0F, true, new AlignmentLambda((byte) 25));
                    // Grid content is rebuilt when the filtered list is a different object, or
                    // when the onItemClick slot holds 131072, its "changed" code. Each rebuild of
                    // the filter creates a new ArrayList, so any filter change also rebuilds the
                    // grid content.
                    boolean gridChanged = ui.changedInstance(visibleItems) | (dirty & 0x70000) == 131072;
                    Object gridContent = ui.rememberedValue();
                    gridContentBlock: {
                        if (!gridChanged) {
                            if (gridContent != empty) {
                                break gridContentBlock;
                            }
                        }
                        gridContent = new clarityGrid(visibleItems, onItemClick, (byte) 11);
                        ui.updateRememberedValue(gridContent);
                    }
                    LazyGrids.anamorphicArray(columns, gridModifier, null, gridPadding, rowSpacing, columnSpacing, null,
                            false, null, null, (Function1) gridContent, ui, 1772592, 0, 1940);
                    trimVisible = false;
                    ui.endReplaceGroup();
                }
                ui.endNode();
                ui.endReplaceGroup();
            }
            // This endNode closes the column; the header row was closed earlier by
            // LayoutSupport.anamorphicMapper. The panel is therefore emitted inside the root box,
            // whose alignment scope positions it. Starts and ends stay balanced on both permission
            // paths.
            ui.endNode();
            // The panel is visible exactly when trimState is non-null. Every branch above leaves
            // trimVisible false before this check.
            if (trimState != null) {
                trimVisible = true;
            }
            // Enter and exit each keep their own offset function in a separate slot. Each is
            // created once, when the slot is empty, and is not rebuilt afterwards.
            Object enterOffset = ui.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetLambda((byte) 5);
                ui.updateRememberedValue(enterOffset);
            }
            // The enter transition combines the transition built from the offset function with a
            // fade-in; the exit below mirrors it with a fade-out.
            EnterTransition enter = androidx.compose.animation.anamorphicEngine.anamorphicFrame((Function1) enterOffset)
                    .anamorphic(EnterExitTransitions.fadeIn(null, 0.0F, 3));
            Object exitOffset = ui.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsetLambda((byte) 5);
                ui.updateRememberedValue(exitOffset);
            }
            ExitTransition exit = androidx.compose.animation.anamorphicEngine.anamorphicKernel((Function1) exitOffset)
                    .anamorphic(EnterExitTransitions.fadeOut(null, 0.0F, 3));
            BiasAlignment panelAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // The panel is aligned to the bottom centre of the root box. Its content lambda
            // captures trimState, the five trim callbacks and isSelectionMode, so the panel acts
            // on the arguments of the current call.
            AnimatedVisibilityKt.AnimatedVisibility(trimVisible,
                    androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(panelModifier,
                    panelAlignment), enter, exit, null,
                    CompatSupport.anamorphicPixel(335417849, new standardizeScope((byte) 0, trimState, onTrimChange,
                    onTrimChanged, onTrimDismiss, onTrimCanceled, onTrimConfirmed, isSelectionMode), ui),
                    ui, 200064, 16);
            // Closes the root box, the last node this method opened.
            ui.endNode();
        } else {
            // Nothing changed, so the whole group is skipped and its stored nodes and remembered
            // values stay as they were.
            ui.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        // endRestartGroup returns null when nothing in the group needs a restart. Otherwise the
        // stored object holds every argument and the original changed mask, so the method can be
        // called again by itself when state it read changes.
        androidx.compose.runtime.ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            standardizeSampler restart = new standardizeSampler(items, isLoading, isSelectionMode, trimState,
                    onLoadMedia, onItemClick, onBack, onTrimChange, onTrimChanged, onTrimDismiss, onTrimCanceled,
                    onTrimConfirmed, restartModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws one grid cell for a media item with aspect ratio 1. Video items get a thumbnail and a
     * shade. Every item gets an info column with a type icon, a duration and the display name.
     * Invalid items also get a dim overlay with a badge. Slots: item in bits 1 to 3, onClick in
     * bits 4 to 6, modifier in bits 7 to 8.
     */
    public static final void anamorphicArray(LocalMediaItem item, Action onClick, Modifier modifier,
            Composer composer, int changed) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(-2057176029);
        int dirty;
        if ((changed & 6) == 0) {
            // The item slot is compared here only when the caller left it zero. Bit 8 chooses
            // identity comparison over equals, the same rule the screen applies to items.
            dirty = changed | (((changed & 8) == 0 ? ui.changed(item) : ui.changedInstance(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot as fixed, so only item and onClick decide skipping. The
        // test against 146 (0x92) requires both to report "unchanged", codes 2 and 16, and bit 0
        // to be clear.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (ui.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier itemModifier;
        if (ui.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            itemModifier = Modifier.Companion;
            ProcessorEntry processorEntry = refractionProcessor.anamorphic;
            // Validity drives four things below: the flag passed to the clickable modifier, the
            // icon colour, the text colours, and whether the dim overlay and badge appear.
            boolean valid = item.isValid();
            Modifier cardShape = transmittanceNode.anamorphicCell(LayoutPaddings.aspectRatio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(itemModifier, 1.0F), false),
                    RoundedShapes.rounded(10.0F));
            Shape rectangleShape = BasicShapes.anamorphic;
            Modifier cardBackground = FoundationModifiers.background(cardShape,
                    -62449915405533184L, rectangleShape);
            Modifier cardBorder = AnimationSpecFactory.border(cardBackground, 1.0F,
                    parabolicSynthesizer.anamorphicBinder(0.05F, -4294967296L),
                    RoundedShapes.rounded(10.0F));
            // 32 is the "changed" code for onClick's slot. The click action is rebuilt when it
            // holds 32 or when nothing is stored yet.
            int clickChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object clickAction = ui.rememberedValue();
            clickBlock: {
                if (clickChanged == 0) {
                    if (clickAction != refractionNode.anamorphicArray) {
                        break clickBlock;
                    }
                }
                clickAction = new bokehModifier(onClick, (byte) 14);
                ui.updateRememberedValue(clickAction);
            }
            Modifier cardClickable = FoundationModifiers.clickable(cardBorder, valid, null,
                    null, (Action) clickAction, 14);
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int cardKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = ui.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(ui, cardClickable);
            Action nodeFactory = refractionIndex.anamorphicArray;
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, cardPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            NodeUpdater.anamorphicKernel(ui, setLocalMap, cardLocals);
            Integer cardKeyHashBoxed = cardKeyHash;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            NodeUpdater.anamorphicKernel(ui, setKeyHash, cardKeyHashBoxed);
            fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
            NodeUpdater.anamorphicHolder(ui, applyKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            NodeUpdater.anamorphicKernel(ui, setModifier, cardMaterialized);
            // Only videos get the thumbnail and the shade. Audio items open and close an empty
            // replace group with a different key, so the group structure matches positions
            // whichever branch runs.
            if (item.isVideo()) {
                ui.startReplaceGroup(-586663083);
                String uri = item.getUri();
                String displayName = item.getDisplayName();
                ContentScale crop = sharpenPatch.anamorphicArray;
                Modifier imageFill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                coil3.compose.anamorphicEstimator.anamorphic(uri, displayName, itemModifier.then(imageFill), null,
                        crop, null, ui, 1573248, 1976);
                Modifier overlayFill = itemModifier.then(imageFill);
                // The shade's background is built from two stops of the same base colour with
                // factors 0.4 and 0.75, and it covers the whole cell on top of the image.
                gammaPoint gradientFactory = gammaProcessor.Companion;
                parabolicSynthesizer[] gradientColors = new parabolicSynthesizer[2];
                long topShade = parabolicSynthesizer.anamorphicBinder(0.4F, -72057594037927936L);
                gradientColors[0] = new parabolicSynthesizer(topShade);
                long bottomShade = parabolicSynthesizer.anamorphicBinder(0.75F, -72057594037927936L);
                gradientColors[1] = new parabolicSynthesizer(bottomShade);
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(overlayFill,
                        gammaPoint.anamorphicCodec(gradientFactory, equalizeCollector.anamorphicScalar(gradientColors),
                        0.0F, 0.0F, 14), null, 6), ui, 6);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-585909659);
                ui.endReplaceGroup();
            }
            // This full-size modifier is shared by the info column and by the dim overlay of
            // invalid items.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier infoModifier = LayoutPaddings.padding(itemModifier.then(fillMaxSize),
                    8.0F);
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            SharedMarker arrangement = demodulateTracker.anamorphicChannel;
            // The same arrangement value is used for the info column and for the row inside it.
            // The 6 passed as changed marks both of the column's arguments as fixed.
            ColumnMeasurePolicy infoPolicy = quantizeOperator.anamorphic(arrangement, startAlignment, ui, 6);
            int infoKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = ui.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(ui, infoModifier);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, infoPolicy);
            NodeUpdater.anamorphicKernel(ui, setLocalMap, infoLocals);
            fourierCell.anamorphicModifier(infoKeyHash, ui, setKeyHash, ui, applyKeyHash);
            NodeUpdater.anamorphicKernel(ui, setModifier, infoMaterialized);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(itemModifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement,
                    (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), ui, 54);
            int rowKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = ui.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(ui, rowModifier);
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, rowPolicy);
            NodeUpdater.anamorphicKernel(ui, setLocalMap, rowLocals);
            fourierCell.anamorphicModifier(rowKeyHash, ui, setKeyHash, ui, applyKeyHash);
            NodeUpdater.anamorphicKernel(ui, setModifier, rowMaterialized);
            ImageVector typeIcon;
            // Video items use the vector built below. Any other item asks AudioIcon for its
            // vector.
            if (item.isVideo()) {
                typeIcon = VideoIcon.anamorphicBinder;
                // Because the check is on a static field, the vector is built when the first video
                // cell is drawn and every later video cell reuses that instance.
                if (typeIcon == null) {
                    // Built once and cached.
                    ImageVector.Builder builder = VectorBuilder.create("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    SolidColor color = jacobianCodec.anamorphicBlock(-72057594037927936L, null);
                    PathCommands path = new PathCommands((byte) 2);
                    path.anamorphicEstimator(17.0F, 10.5F);
                    path.anamorphicIndex(7.0F);
                    path.anamorphicCell(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.anamorphicCodec(4.0F);
                    path.anamorphicCell(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.anamorphicKernel(10.0F);
                    path.anamorphicCell(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.anamorphicCollector(12.0F);
                    path.anamorphicCell(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.anamorphicKernel(-3.5F);
                    path.anamorphicEngine(4.0F, 4.0F);
                    path.anamorphicKernel(-11.0F);
                    path.anamorphicEngine(-4.0F, 4.0F);
                    path.anamorphicBlock();
                    VectorBuilder.anamorphic(builder, path.anamorphic, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                    typeIcon = builder.anamorphicArray();
                    VideoIcon.anamorphicBinder = typeIcon;
                }
            } else {
                typeIcon = AudioIcon.anamorphicArray();
            }
            long iconTint;
            // consume records a slot, so the theme read gets its own replace group. The invalid
            // branch opens an empty group with another key, which keeps slot positions distinct
            // between the two cases.
            if (valid) {
                ui.startReplaceGroup(2120247914);
                iconTint = ((ThemeValues) ui.consume(ThemeLocals.anamorphic)).anamorphic.anamorphic;
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(2120248771);
                ui.endReplaceGroup();
                iconTint = parabolicSynthesizer.anamorphicBinder(0.3F, -4294967296L);
            }
            IconViews.anamorphic(typeIcon, null,
                    LayoutSizes.size(itemModifier, 16.0F),
                    iconTint, ui, 432, 0);
            Object[] durationParts = new Object[2];
            // Integer division drops the leftover milliseconds, and minutes are not capped at 59.
            // Example: 125400 ms gives 125 s, which is 2 minutes and 5 seconds, shown as "02:05";
            // 3725000 ms is shown as "62:05".
            long totalSeconds = item.getDurationMs() / 1000L;
            long minutes = totalSeconds / 60L;
            long seconds = totalSeconds % 60L;
            Locale locale = Locale.getDefault();
            durationParts[0] = minutes;
            durationParts[1] = seconds;
            // The default locale is passed to the formatter, so the digits follow that locale's
            // number symbols rather than always being ASCII.
            String duration = String.format(locale, "%02d:%02d", Arrays.copyOf(durationParts, 2));
            long durationColor = valid ? parabolicSynthesizer.anamorphicBinder(0.7F, -4294967296L)
                    : parabolicSynthesizer.anamorphicBinder(0.3F, -4294967296L);
            long durationSize = TextUnitKt.getSp(11);
            TextWeight mediumWeight = TextWeight.attenuateFilter;
            TextViews.anamorphicBinder(duration, null, durationColor, durationSize, null, mediumWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ui, 1597440, 0, 262058);
            // Closes the row holding the icon and the duration. The name text that follows goes
            // directly into the info column.
            ui.endNode();
            String displayName = item.getDisplayName();
            // Valid items use the full base colour for the name, and invalid ones use a 0.3
            // variant. The same split applies to the duration and the icon tint.
            long nameColor = valid ? -4294967296L : parabolicSynthesizer.anamorphicBinder(0.3F, -4294967296L);
            long nameSize = TextUnitKt.getSp(12);
            TextViews.anamorphicBinder(displayName, null, nameColor, nameSize, null, mediumWeight, null, 0L, null,
                    null, TextUnitKt.getSp(14), 2, false, 2, 0, null, ui, 1597440, 25008, 239530);
            ui.endNode();
            // Invalid items get a full-size dim box with a small rounded badge inside it at the
            // top start, drawn over the rest of the cell.
            if (!valid) {
                ui.startReplaceGroup(-584254879);
                Modifier dimModifier = FoundationModifiers.background(itemModifier.then(fillMaxSize),
                        parabolicSynthesizer.anamorphicBinder(0.65F, -72057594037927936L), rectangleShape);
                MeasurePolicy dimPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int dimKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
                CompositionLocalMap dimLocals = ui.getCurrentCompositionLocalMap();
                Modifier dimMaterialized = ComposedModifierKt.materializeModifier(ui, dimModifier);
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, dimPolicy);
                NodeUpdater.anamorphicKernel(ui, setLocalMap, dimLocals);
                fourierCell.anamorphicModifier(dimKeyHash, ui, setKeyHash, ui, applyKeyHash);
                NodeUpdater.anamorphicKernel(ui, setModifier, dimMaterialized);
                Modifier badgeModifier = LayoutPaddings.padding(FoundationModifiers.background(itemModifier,
                        parabolicSynthesizer.anamorphicBinder(0.9F, -7536924575137792L),
                        RoundedShapes.rounded(4.0F)), 6.0F, 2.0F);
                MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                int badgeKeyHash = Long.hashCode(ui.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocals = ui.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(ui, badgeModifier);
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                NodeUpdater.anamorphicKernel(ui, setMeasurePolicy, badgePolicy);
                NodeUpdater.anamorphicKernel(ui, setLocalMap, badgeLocals);
                fourierCell.anamorphicModifier(badgeKeyHash, ui, setKeyHash, ui, applyKeyHash);
                NodeUpdater.anamorphicKernel(ui, setModifier, badgeMaterialized);
                TextViews.anamorphicBinder("\u4e0d\u53ef\u7528", null, -4294967296L, TextUnitKt.getSp(9),
                        null, TextWeight.attenuateGrid, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 1597830, 0,
                        262058);
                // This call has to close the badge node, the dim node and this branch's replace
                // group, because no other call in this branch closes them. Without it the card's
                // final endNode would close the wrong node.
                fourierCell.anamorphicPacket(ui, true, true, false);
            } else {
                ui.startReplaceGroup(-583543739);
                ui.endReplaceGroup();
            }
            ui.endNode();
        } else {
            // On a skip the caller's modifier is kept, so the restart object receives the same
            // modifier it was given.
            ui.skipToGroupEnd();
            itemModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            // The restart object gets the item, the callback, the modifier and the original
            // changed mask, so a later restart of this cell repeats the same call.
            clarityRange restart = new clarityRange(item, onClick, itemModifier, changed, (byte) 8);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws the prompt shown while media access is missing: a centred column with a faint icon,
     * two lines of text and a button that runs onRequestPermission. Unlike the other two methods,
     * it compares both arguments itself on every call instead of relying on the caller's slot
     * bits, and it does apply the modifier it receives.
     */
    public static final void anamorphicBinder(Action onRequestPermission, Modifier modifier,
            Composer composer, int changed) {
        Composer ui = (Composer) composer;
        ui.startRestartGroup(-321443514);
        // Example: with changed 0, an unchanged action and modifier give 2 | 16 = 18, which the
        // test below treats as a skip. A new action instance gives 4 | 16 = 20 and the body runs.
        // Bit 0 from the caller still forces execution, because the caller's bits are OR-ed in.
        int dirty = (ui.changedInstance(onRequestPermission) ? 4 : 2) | changed
                | (ui.changed(modifier) ? 32 : 16);
        if (ui.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProcessorEntry processorEntry = refractionProcessor.anamorphic;
            // The caller's modifier comes first and full size is added after it, so the screen
            // passes a modifier built on the column scope.
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy policy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer,
                    horizontalAlignment, ui, 54);
            int keyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(ui, fillModifier);
            Action nodeFactory = refractionIndex.anamorphicArray;
            ui.startReusableNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicCell, policy);
            NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBuffer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicChannel, keyHashBoxed);
            NodeUpdater.anamorphicHolder(ui, refractionIndex.anamorphicCodec);
            NodeUpdater.anamorphicKernel(ui, refractionIndex.anamorphicBlock, materialized);
            ImageVector icon = PlaceholderIcon.anamorphicArray();
            long iconColor = parabolicSynthesizer.anamorphicBinder(0.15F, -4294967296L);
            Modifier.Companion companion = Modifier.Companion;
            IconViews.anamorphic(icon, null,
                    LayoutSizes.size(companion, 64.0F),
                    iconColor, ui, 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    16.0F), ui, 0);
            long titleColor = parabolicSynthesizer.anamorphicBinder(0.6F, -4294967296L);
            long titleSize = TextUnitKt.getSp(13);
            TextViews.anamorphicBinder("\u9700\u8981\u8bfb\u53d6\u624b\u673a\u5a92\u4f53\u5e93\u7684\u8bbf\u95ee\u6743\u9650",
                    null, titleColor, titleSize, null, TextWeight.attenuateFilter, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ui, 1597830, 0, 262058);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    6.0F), ui, 0);
            TextViews.anamorphicBinder("\u6d41\u4f53\u7f16\u8f91\u5668\u5c06\u5728\u672c\u5730\u5b89\u5168\u626b\u63cf\u53ef\u7528\u7684\u89c6\u9891\u4e0e\u97f3\u9891",
                    null, parabolicSynthesizer.anamorphicBinder(0.4F, -4294967296L), TextUnitKt.getSp(11),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 24966, 0, 262122);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    24.0F), ui, 0);
            PaddingSpec buttonPadding = guided.anamorphic;
            // The button colours come from the theme's primary value, and the other three colour
            // arguments are left at 0. Reading the theme local here ties this prompt to theme
            // changes.
            gradientWorker buttonColors = guided.anamorphic(((ThemeValues) ui.consume(ThemeLocals.anamorphic)).anamorphic.anamorphic,
                    0L, 0L, 0L, ui, 14);
            RoundedCornerShape shape = RoundedShapes.rounded(20.0F);
            // dirty & 0xe passes the action's own slot through as the button's first slot, so an
            // unchanged action lets the button skip. The button is 160 by 40 with corner size 20.
            guidedEstimator.anamorphic(onRequestPermission,
                    LayoutSizes.height(LayoutSizes.width(companion,
                    160.0F), 40.0F), false, shape, buttonColors, null, null, null, rasterizeKernel.anamorphicArray, ui,
                    dirty & 0xe | 0x30000030, 484);
            ui.endNode();
        } else {
            ui.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = ui.endRestartGroup();
        if (scope != null) {
            // The restart object captures the action, the modifier and the original changed mask
            // so this prompt can be recomposed on its own.
            bokehOperator restart = new bokehOperator(onRequestPermission, modifier, changed, (byte) 2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
