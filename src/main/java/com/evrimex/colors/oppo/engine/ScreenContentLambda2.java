/*
 * Composes one of several screen content blocks as a single Function4. The byte caseId, fixed at
 * construction, picks the branch of anamorphicBuffer that runs, and five untyped fields hold the
 * values that branch captured. Each call gets a scope, a selector state (a navigation destination,
 * flag, direction, mode, index or export stage), the composer and a changed bitmask. The bitmask
 * decides whether the branch runs or skips; when it runs, it opens a replace group per
 * alternative, remembers callbacks in composer slots and passes them to screen composables.
 * Selectors that match no alternative throw, except the boolean branch, which has only two.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import java.util.Iterator;
import java.util.List;

import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import renrevik.ui.image.tools.metadata.MetadataEditor;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import kotlin.reflect.KFunction;

/**
 * Three typed constructors fix caseId at 0, 6 and 4. Branches 1, 2, 3 and 5 are reachable only
 * through the six-argument constructor. Any caseId outside 0 to 5, including 6, runs the
 * export-stage default branch.
 */
public final class ScreenContentLambda2 implements Function4 {
    /**
     * Read on every call to pick the branch. Values 0 to 5 select the numbered cases and every
     * other byte value selects the default case.
     */
    public final byte caseId;
    /**
     * Captured value whose type depends on caseId: a Supplier2 back callback in branches 0, 1, 3
     * and default, a StitchViewModel in 2, a UnaryFunction in 4 and a HapticFeedback in 5. Casts
     * happen per call, so a wrong type fails with ClassCastException on the first invocation, not
     * at construction.
     */
    public final Object collector;
    /**
     * Holds a SnapshotStateList in branch 0, a ResettableStatus in 1, the image List in 2, a
     * UnaryFunction in 3, 4 and 5, and a HapticFeedback in the default branch.
     */
    public final Object estimator;
    /**
     * Holds the main collaborator of each branch: a ScreenNavigator in 0 and 4, a
     * CameraColorsViewModel in 1, a ConfigHolder2 grid state in 2, a LoginViewModel in 3, the
     * category List in 5 and the ExportState in the default branch.
     */
    public final Object engine;
    /**
     * Holds a ValueSetter in branches 0, 1, 3 and 4, an IntegerValueSource in 2, a BinaryLambda
     * pick callback in 5 and a String in the default branch.
     */
    public final Object detector;
    /**
     * Holds a SnapshotStateList in 0, a Context in 1 and default, a ValueHolder4 in 2, a Supplier2
     * in 3, a UnaryFunction in 4 and a SegmenterBackgroundPickPosition in 5.
     */
    public final Object factor;

    /**
     * Sets up branch 0. The one ValueSetter is shared by all three callbacks the branch remembers,
     * and the two lists feed the image picker and the list-append callbacks.
     */
    public ScreenContentLambda2(ScreenNavigator engine, Supplier2 collector, SnapshotStateList estimator, ValueSetter detector, SnapshotStateList factor) {
        this.caseId = (byte) 0;
        this.engine = engine;
        this.collector = collector;
        this.estimator = estimator;
        this.detector = detector;
        this.factor = factor;
    }

    /**
     * caseId 6 has no case of its own, so every call runs the default export branch. The String
     * goes to detector and the Context to factor, matching the casts there.
     */
    public ScreenContentLambda2(ExportState engine, HapticFeedback estimator, Context factor, String detector, Supplier2 collector) {
        this.caseId = (byte) 6;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.detector = detector;
        this.collector = collector;
    }

    /**
     * Sets up branch 4. The three UnaryFunction values stay distinct: collector and estimator feed
     * the two media pickers and factor feeds the single picker's content lambda.
     */
    public ScreenContentLambda2(UnaryFunction collector, UnaryFunction estimator, ScreenNavigator engine, ValueSetter detector, UnaryFunction factor) {
        this.caseId = (byte) 4;
        this.collector = collector;
        this.estimator = estimator;
        this.engine = engine;
        this.detector = detector;
        this.factor = factor;
    }

    /**
     * Stores the arguments without checks. The fourth argument goes to factor and the fifth to
     * detector, the reverse of the field declaration order, so callers must place them as each
     * branch's casts expect.
     */
    public ScreenContentLambda2(Object engine, Object collector, Object estimator, Object factor, Object detector, byte caseId) {
        this.caseId = caseId;
        this.engine = engine;
        this.collector = collector;
        this.estimator = estimator;
        this.factor = factor;
        this.detector = detector;
    }

    /**
     * Called by the composer on each composition. The second argument is the branch selector, the
     * third the ComposerImpl, and the fourth a boxed int of changed flags. The call returns
     * UnitValue.anamorphic whenever it completes. An unmatched selector makes
     * ResourceUtils.anamorphicArray produce the throwable that is thrown.
     */
    @Override
    public final Object anamorphicBuffer(final Object scope, final Object state, final Object composerObject, final Object changedObject) {
        // Value a composer slot holds before anything was remembered in it. Each remember below
        // compares with it by identity, so a callback is built on first composition and reused
        // afterwards unless its keys changed.
        final oz0 empty = refractionNode.anamorphicArray;
        switch (this.caseId) {
            case 0: {
                final ScreenNavigator navigator = (ScreenNavigator) this.engine;
                final Supplier2 onBack = (Supplier2) this.collector;
                final SnapshotStateList firstList = (SnapshotStateList) this.estimator;
                final ValueSetter valueSetter = (ValueSetter) this.detector;
                final SnapshotStateList secondList = (SnapshotStateList) this.factor;
                // The destination is the navigation entry being shown. It is compared below both
                // by equals for the home object and by instanceof for the entries that carry data.
                final InternalMarker destination = (InternalMarker) state;
                final ComposerImpl composer = (ComposerImpl) composerObject;
                final int changed = (int) changedObject;
                int flags = changed;
                // 0x30 unset: whether the destination changed is not yet known
                if ((changed & 0x30) == 0x0) {
                    final boolean destinationChanged;
                    // Bit 0x40 switches the check from changed (equality) to changedInstance
                    // (identity). Either answer is folded into flags as 0x20 for different or 0x10
                    // for same, so later code sees a settled state bit.
                    if ((changed & 0x40) == 0x0) {
                        destinationChanged = composer.changed(destination);
                    }
                    else {
                        destinationChanged = composer.changedInstance(destination);
                    }
                    flags = changed | (destinationChanged ? 32 : 16);
                }
                // Worked example: with changed 0 and a new destination, flags becomes 0x20 and
                // 0x20 & 0x91 is 0. With an unchanged destination, flags is 0x10 and the masked
                // value is 0x10. Neither equals 0x90, so the body runs unless the caller passed
                // the 0x80 bit along with an unchanged state.
                if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
                    boolean traceState = ComposerKt.isTraceInProgress();
                    // The home entry is matched by equals and the other entries by type. Each
                    // alternative has its own replace-group key, so moving between them replaces
                    // the slots and nodes instead of reusing another alternative's.
                    if (destination.equals(MetadataHome.anamorphic)) {
                        composer.startReplaceGroup(-1616790319);
                        // These three remembers have no keys, so the callbacks are built only on
                        // the first composition of this group. Later compositions reuse them
                        // whatever the captured setter and lists hold. Their slot order must stay
                        // fixed.
                        Object stateCallback = composer.rememberedValue();
                        if (stateCallback == empty) {
                            stateCallback = new StateSetterFunction(valueSetter, (byte) 24);
                            composer.updateRememberedValue(stateCallback);
                        }
                        Object firstListCallback = composer.rememberedValue();
                        if (firstListCallback == empty) {
                            // The byte tags 0 and 1 make the two ListAppender instances behave
                            // differently while sharing the same ValueSetter.
                            firstListCallback = new ListAppender(firstList, valueSetter, (byte) 0);
                            composer.updateRememberedValue(firstListCallback);
                        }
                        Object secondListCallback = composer.rememberedValue();
                        if (secondListCallback == empty) {
                            secondListCallback = new ListAppender(secondList, valueSetter, (byte) 1);
                            composer.updateRememberedValue(secondListCallback);
                        }
                        // The three remembered objects are cast to UnaryFunction here, so the
                        // metadata home screen receives callbacks that keep their identity across
                        // recompositions.
                        MetadataToolComposables.anamorphicArray(navigator, (UnaryFunction) stateCallback, (UnaryFunction) firstListCallback, (UnaryFunction) secondListCallback, composer, 3504);
                        composer.endReplaceGroup();
                    }
                    else if (destination instanceof UriEdit) {
                        composer.startReplaceGroup(-1616148681);
                        // Opens the metadata editor for the URI carried by the entry, with the
                        // shared back callback.
                        MetadataEditor.anamorphicBinder(((UriEdit) destination).anamorphic, onBack, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    else if (destination instanceof MetadataPick) {
                        composer.startReplaceGroup(-1615937633);
                        // The picker screen works on the first list, the same list the first
                        // ListAppender on the home screen writes to.
                        ImagePickScreen.anamorphicBlock(firstList, onBack, null, null, composer, 6);
                        composer.endReplaceGroup();
                    }
                    else {
                        if (!(destination instanceof MetadataCompare)) {
                            // Any destination that is neither home, UriEdit, MetadataPick nor
                            // MetadataCompare ends composition of this content with the thrown
                            // error.
                            throw ResourceUtils.anamorphicArray(composer, -606344990, false);
                        }
                        composer.startReplaceGroup(-1615732196);
                        final List uris = ((MetadataCompare) destination).anamorphic;
                        // Only the first two URIs are compared. A list of three shows uris.get(0)
                        // against uris.get(1) and ignores the third.
                        if (uris.size() >= 2) {
                            composer.startReplaceGroup(-1615651906);
                            ImageCompareScreen.anamorphicBuffer((Uri) uris.get(0), (Uri) uris.get(1), onBack, null, null, composer, 0);
                            composer.endReplaceGroup();
                        }
                        else {
                            // With zero or one URI this empty inner group is still opened and
                            // closed, so the outer group's structure stays the same in both cases
                            // and nothing is drawn.
                            composer.startReplaceGroup(-1615440486);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                }
                else {
                    // Skipping keeps the content from the previous composition in place.
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            case 1: {
                final CameraColorsViewModel cameraColorsViewModel = (CameraColorsViewModel) this.engine;
                final Supplier2 onBack = (Supplier2) this.collector;
                final ResettableStatus resettableStatus = (ResettableStatus) this.estimator;
                final Context context = (Context) this.factor;
                final ValueSetter valueSetter = (ValueSetter) this.detector;
                // The selector is a boxed Boolean, so a null state fails at unboxing before any
                // composer work.
                final boolean showCamera = (Boolean) state;
                final ComposerImpl composer = (ComposerImpl) composerObject;
                final int changed = (int) changedObject;
                int flags = changed;
                if ((changed & 0x30) == 0x0) {
                    // Unlike branches 0 and 3 there is no 0x40 check, because a boolean is
                    // compared by value through composer.changed.
                    flags = changed | (composer.changed(showCamera) ? 32 : 16);
                }
                if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
                    boolean traceState = ComposerKt.isTraceInProgress();
                    if (showCamera) {
                        composer.startReplaceGroup(1501517441);
                        // When the flag is true the camera content gets the view model and the
                        // back callback directly, with nothing remembered.
                        CameraColorsContent.anamorphic(cameraColorsViewModel, onBack, composer, CameraColorsViewModel.$stable);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1501636419);
                        // Non-short-circuit | makes both changed calls run every time. Each call
                        // records its value in its own slot, so skipping one would shift the slots
                        // read after it.
                        final boolean inputsChanged = composer.changed(resettableStatus) | composer.changedInstance(context);
                        Object action = composer.rememberedValue();
                        // The action is rebuilt when the status or Context changes. A change to
                        // the captured ValueSetter alone does not rebuild it.
                        if (inputsChanged || action == empty) {
                            action = new StatusContextLambda(resettableStatus, context, valueSetter, (byte) 12);
                            composer.updateRememberedValue(action);
                        }
                        CameraColorsContent.anamorphicBinder((Supplier2) action, onBack, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            case 2: {
                final ConfigHolder2 gridState = (ConfigHolder2) this.engine;
                final StitchViewModel stitchViewModel = (StitchViewModel) this.collector;
                final List images = (List) this.estimator;
                final ValueHolder4 valueHolder4 = (ValueHolder4) this.factor;
                final IntegerValueSource integerValueSource = (IntegerValueSource) this.detector;
                // The stitch direction selects a layout by ordinal. Ordinal 0 and ordinal 1 each
                // have a case and any other ordinal throws.
                final StitchDirection direction = (StitchDirection) state;
                final ComposerImpl composer = (ComposerImpl) composerObject;
                final int changed = (int) changedObject;
                int flags = changed;
                if ((changed & 0x30) == 0x0) {
                    // The ordinal is compared as an int, so a different enum value with the same
                    // ordinal counts as unchanged.
                    flags = changed | (composer.changed(direction.ordinal()) ? 32 : 16);
                }
                if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
                    boolean traceState = ComposerKt.isTraceInProgress();
                    switch (direction.ordinal()) {
                        case 0: {
                            composer.startReplaceGroup(925451456);
                            // The size state starts as a PackedSize of 0L and is rewritten by the
                            // onSizeChanged callback below. It is remembered without keys, so it
                            // survives recompositions of this group.
                            Object rememberedSize = composer.rememberedValue();
                            if (rememberedSize == empty) {
                                rememberedSize = StateFactory.anamorphicFactor(new PackedSize(0L));
                                composer.updateRememberedValue(rememberedSize);
                            }
                            final ValueSetter sizeState = (ValueSetter) rememberedSize;
                            final boolean modelChanged = composer.changedInstance(stitchViewModel);
                            Object onMove = composer.rememberedValue();
                            if (modelChanged || onMove == empty) {
                                // The move continuation is keyed on the view model instance and
                                // passed to AnamorphicComposables, which returns the ReorderState
                                // used by the grid content.
                                onMove = new MoveItemContinuation(stitchViewModel, null, (byte) 1);
                                composer.updateRememberedValue(onMove);
                            }
                            final ReorderState reorderState = AnamorphicComposables.anamorphicArray(gridState, (Function4) onMove, composer);
                            final Modifier modifier = Modifier.Companion;
                            // The box fills the available space and is given a bottom padding of
                            // 100, leaving room below the content.
                            final Modifier paddedModifier = LayoutPaddings.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 0.0F, 0.0F, 0.0F, 100.0F, 7);
                            Object onSized = composer.rememberedValue();
                            if (onSized == empty) {
                                onSized = new StateSetterFunction(sizeState, (byte) 13);
                                composer.updateRememberedValue(onSized);
                            }
                            // On every remeasure the new size goes through StateSetterFunction
                            // into sizeState, which is read again further down in this group.
                            final Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(paddedModifier, (UnaryFunction) onSized);
                            // A centered box measure policy that does not propagate minimum
                            // constraints, so children are centered inside the measured box.
                            final zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                            final Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                            // Inline node setup: reuse the node when recomposing, create it only
                            // while inserting. Then set the measure policy, composition locals,
                            // composite hash and modifier in this order before any child content
                            // is emitted.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            }
                            else {
                                composer.useNode();
                            }
                            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, measurePolicy);
                            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                            final Integer hash = hashCode;
                            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hash);
                            ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                            ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                            // The size is read after the node is set up. Its packed value and the
                            // image list go to Effects together, so the loader sees the latest
                            // measured size.
                            final PackedSize packedSize = (PackedSize) sizeState.getValue();
                            final long size = packedSize.anamorphic;
                            // The load continuation is keyed on the view model and image list
                            // instances. The continuation also captures sizeState, so it can read
                            // the size when it runs.
                            final boolean loadInputsChanged = composer.changedInstance(stitchViewModel) | composer.changedInstance(images);
                            Object onLoad = composer.rememberedValue();
                            if (loadInputsChanged || onLoad == empty) {
                                onLoad = new StitchLoadContinuation(stitchViewModel, images, sizeState, null, (byte) 1);
                                composer.updateRememberedValue(onLoad);
                            }
                            Effects.anamorphicBuffer(images, packedSize, (BinaryLambda) onLoad, composer);
                            final Modifier gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                            // Content padding of 16 on the sides and 32 at top and bottom around
                            // the items.
                            final qj4 contentPadding = new qj4(16.0F, 32.0F, 16.0F, 32.0F);
                            // Rebuilt when the ValueHolder4, the ReorderState or the view model
                            // changes. The IntegerValueSource is captured but is not a key, so
                            // swapping it alone does not rebuild the content lambda.
                            final boolean contentInputsChanged = composer.changed(valueHolder4) | composer.changed(reorderState) | composer.changedInstance(stitchViewModel);
                            Object content = composer.rememberedValue();
                            if (contentInputsChanged || content == empty) {
                                content = new StitchLayoutLambda(valueHolder4, reorderState, stitchViewModel, integerValueSource, (byte) 1);
                                composer.updateRememberedValue(content);
                            }
                            final UnaryFunction bd = (UnaryFunction) content;
                            // The grid spans the full width and scrolls with gridState, so the
                            // same state object both drives the grid and feeds reordering.
                            ContentLayout.anamorphic(gridModifier, gridState, contentPadding, false, GridColumns.anamorphicBinder, null, null, false, null, null, bd, composer, 24582, 1000);
                            // Closes the box node opened above before the replace group ends,
                            // keeping node and group nesting balanced.
                            composer.endNode();
                            composer.endReplaceGroup();
                            break;
                        }
                        case 1: {
                            composer.startReplaceGroup(920103553);
                            Object rememberedSize = composer.rememberedValue();
                            if (rememberedSize == empty) {
                                rememberedSize = StateFactory.anamorphicFactor(new PackedSize(0L));
                                composer.updateRememberedValue(rememberedSize);
                            }
                            final ValueSetter sizeState = (ValueSetter) rememberedSize;
                            final Modifier modifier = Modifier.Companion;
                            // The outer box takes the full width and half the height, so the
                            // measured size stored in sizeState is that half-height area, not the
                            // whole screen.
                            final Modifier halfModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.5F);
                            Object onSized = composer.rememberedValue();
                            if (onSized == empty) {
                                // Byte tag 12 here versus 13 in ordinal 0 selects a different
                                // StitchSetterFunction behaviour for the same kind of size state.
                                onSized = new StateSetterFunction(sizeState, (byte) 12);
                                composer.updateRememberedValue(onSized);
                            }
                            final Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(halfModifier, (UnaryFunction) onSized);
                            final BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                            final zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                            final Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                            // The outer node is set up first; the inner box below reuses the same
                            // node factory and setter references held in local variables.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            }
                            else {
                                composer.useNode();
                            }
                            final refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
                            ComposeUtils.anamorphicKernel(composer, setMeasurePolicy, measurePolicy);
                            final refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
                            ComposeUtils.anamorphicKernel(composer, setLocalMap, localMap);
                            final Integer hash = hashCode;
                            final refractionHolder setHash = refractionIndex.anamorphicChannel;
                            ComposeUtils.anamorphicKernel(composer, setHash, hash);
                            final fluorescenceRange hashAction = refractionIndex.anamorphicCodec;
                            ComposeUtils.anamorphicHolder(composer, hashAction);
                            final refractionHolder setModifier = refractionIndex.anamorphicBlock;
                            ComposeUtils.anamorphicKernel(composer, setModifier, materialized);
                            // As in ordinal 0, the measured size is read after setup and passed
                            // with the images to the load effect. Here the continuation carries
                            // byte tag 0.
                            final PackedSize packedSize = (PackedSize) sizeState.getValue();
                            final long size = packedSize.anamorphic;
                            final boolean loadInputsChanged = composer.changedInstance(stitchViewModel) | composer.changedInstance(images);
                            Object onLoad = composer.rememberedValue();
                            if (loadInputsChanged || onLoad == empty) {
                                onLoad = new StitchLoadContinuation(stitchViewModel, images, sizeState, null, (byte) 0);
                                composer.updateRememberedValue(onLoad);
                            }
                            Effects.anamorphicBuffer(images, packedSize, (BinaryLambda) onLoad, composer);
                            // In this direction the move callback is remembered after the load
                            // effect, the reverse of ordinal 0. The two orders never meet because
                            // each direction has its own replace group.
                            final boolean modelChanged = composer.changedInstance(stitchViewModel);
                            Object onMove = composer.rememberedValue();
                            if (modelChanged || onMove == empty) {
                                onMove = new MoveItemContinuation(stitchViewModel, null, (byte) 0);
                                composer.updateRememberedValue(onMove);
                            }
                            final ReorderState reorderState = AnamorphicComposables.anamorphicArray(gridState, (Function4) onMove, composer);
                            // The inner box fills the half-height outer box and hosts the content
                            // layout.
                            final Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                            final zd3 innerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            final int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            final CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                            final Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            }
                            else {
                                composer.useNode();
                            }
                            ComposeUtils.anamorphicKernel(composer, setMeasurePolicy, innerMeasurePolicy);
                            ComposeUtils.anamorphicKernel(composer, setLocalMap, innerLocalMap);
                            // LayoutOutlines.anamorphicModifier receives the inner composite hash
                            // together with the hash setter and action. Ordinal 0 performs this
                            // step inline through ComposeUtils.
                            LayoutOutlines.anamorphicModifier(innerHashCode, composer, setHash, composer, hashAction);
                            ComposeUtils.anamorphicKernel(composer, setModifier, innerMaterialized);
                            // The content fills the full height and uses
                            // ContentLayout.anamorphicArray instead of ContentLayout.anamorphic
                            // used by ordinal 0.
                            final Modifier gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifier, 1.0F);
                            final qj4 contentPadding = LayoutPaddings.paddingValues(2, 32.0F);
                            final boolean contentInputsChanged = composer.changed(valueHolder4) | composer.changed(reorderState) | composer.changedInstance(stitchViewModel);
                            Object content = composer.rememberedValue();
                            if (contentInputsChanged || content == empty) {
                                content = new StitchLayoutLambda(valueHolder4, reorderState, stitchViewModel, integerValueSource, (byte) 0);
                                composer.updateRememberedValue(content);
                            }
                            final UnaryFunction bd = (UnaryFunction) content;
                            ContentLayout.anamorphicArray(gridModifier, gridState, contentPadding, GridColumns.anamorphicBuffer, null, null, false, null, null, bd, composer, 24966, 0, 1000);
                            LayoutOutlines.anamorphicPacket(composer, true, true, false);
                            break;
                        }
                        default: {
                            // Reached only for an ordinal other than 0 or 1. The thrown error
                            // stops composition of this content.
                            throw ResourceUtils.anamorphicArray(composer, 1415156705, false);
                        }
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            case 3: {
                final LoginViewModel loginViewModel = (LoginViewModel) this.engine;
                final Supplier2 zc = (Supplier2) this.collector;
                final UnaryFunction bd2 = (UnaryFunction) this.estimator;
                final Supplier2 zc2 = (Supplier2) this.factor;
                final ValueHolder4 uiState = (ValueSetter) this.detector;
                // The selector is the login step. Main and mobile steps are matched by equals
                // against their singleton values.
                final EmptyMarkerOne2 destination = (EmptyMarkerOne2) state;
                final ComposerImpl composer = (ComposerImpl) composerObject;
                final int changed = (int) changedObject;
                int flags = changed;
                if ((changed & 0x30) == 0x0) {
                    final boolean destinationChanged;
                    if ((changed & 0x40) == 0x0) {
                        destinationChanged = composer.changed(destination);
                    }
                    else {
                        destinationChanged = composer.changedInstance(destination);
                    }
                    flags = changed | (destinationChanged ? 32 : 16);
                }
                if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
                    boolean traceState = ComposerKt.isTraceInProgress();
                    if (destination.equals(LoginMainStep.anamorphic)) {
                        composer.startReplaceGroup(999445450);
                        // The UI state is read from the holder on each composition of this step
                        // and passed as a plain value to the screen.
                        final LoginUiState loginUiState = (LoginUiState) uiState.getValue();
                        final boolean modelChanged = composer.changedInstance(loginViewModel);
                        Object wechatLogin = composer.rememberedValue();
                        if (modelChanged || wechatLogin == empty) {
                            // A function reference to the view model's no-argument wechatLogin
                            // method. It is remembered per view model instance, so the screen gets
                            // a stable callback until the model changes.
                            wechatLogin = new ViewModelFunctionReference(0, loginViewModel, LoginViewModel.class, "wechatLogin", "wechatLogin()V", 0, (byte) 5);
                            composer.updateRememberedValue(wechatLogin);
                        }
                        final KFunction wechatLoginFunction = (KFunction) wechatLogin;
                        // changedInstance is called again instead of reusing the earlier result
                        // because each call owns its own slot. Dropping it would shift every slot
                        // after it.
                        final boolean modelChangedAgain = composer.changedInstance(loginViewModel);
                        Object goToMobileLogin = composer.rememberedValue();
                        if (modelChangedAgain || goToMobileLogin == empty) {
                            final ViewModelFunctionReference reference = new ViewModelFunctionReference(0, loginViewModel, LoginViewModel.class, "goToMobileLogin", "goToMobileLogin()V", 0, (byte) 6);
                            composer.updateRememberedValue(reference);
                            goToMobileLogin = reference;
                        }
                        final KFunction goToMobileLoginFunction = (KFunction) goToMobileLogin;
                        // Both remembered references are cast to Supplier2 and passed with the
                        // back callback and the UnaryFunction to the main login screen.
                        LoginScreenUi.anamorphicBlock(loginUiState, loginViewModel, zc, (Supplier2) wechatLoginFunction, (Supplier2) goToMobileLoginFunction, bd2, composer, LoginViewModel.$stable << 3);
                        composer.endReplaceGroup();
                    }
                    else {
                        // Any step other than main or mobile throws, so new steps need their own
                        // alternative here.
                        if (!destination.equals(LoginMobileStep.anamorphic)) {
                            throw ResourceUtils.anamorphicArray(composer, 309332915, false);
                        }
                        composer.startReplaceGroup(999822596);
                        final LoginUiState loginUiState2 = (LoginUiState) uiState.getValue();
                        // The action is keyed on both the view model instance and the back
                        // callback, so it is rebuilt if either changes.
                        final boolean inputsChanged = composer.changedInstance(loginViewModel) | composer.changed(zc);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == empty) {
                            action = new ActionDispatcher4(loginViewModel, zc, (byte) 13);
                            composer.updateRememberedValue(action);
                        }
                        // The mobile screen receives the remembered action, the second Supplier2
                        // from factor, the shared UnaryFunction, the view model and the freshly
                        // read UI state.
                        LoginScreenKt.anamorphicArray((Supplier2) action, zc2, bd2, loginViewModel, loginUiState2, composer, LoginViewModel.$stable << 9);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            case 4: {
                final UnaryFunction bd3 = (UnaryFunction) this.collector;
                final UnaryFunction bd4 = (UnaryFunction) this.estimator;
                final ScreenNavigator navigator = (ScreenNavigator) this.engine;
                final ValueSetter valueSetter4 = (ValueSetter) this.detector;
                final UnaryFunction bd5 = (UnaryFunction) this.factor;
                final Mode mode = (Mode) state;
                final ComposerImpl composer = (ComposerImpl) composerObject;
                final int changed = (int) changedObject;
                int flags = changed;
                if ((changed & 0x30) == 0x0) {
                    // A null mode is compared as ordinal -1, so going from null to a mode, or
                    // back, counts as a change.
                    final int modeOrdinal = mode == null ? -1 : mode.ordinal();
                    flags = changed | (composer.changed(modeOrdinal) ? 32 : 16);
                }
                if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
                    boolean traceState = ComposerKt.isTraceInProgress();
                    final int branch;
                    if (mode == null) {
                        branch = -1;
                    }
                    else {
                        // The ordinal is mapped through the switch-map array in in3, so the case
                        // labels 1 to 3 below are that array's values, not the ordinals
                        // themselves.
                        branch = in3.$SwitchMap$com$concentrate$colors$oppo$engine$pt4[mode.ordinal()];
                    }
                    // Mapped value 1 shows a single picker, 2 and 3 show media pickers, and -1
                    // (null mode) shows the process settings. Any other mapped value throws.
                    switch (branch) {
                        case 1: {
                            composer.startReplaceGroup(25167796);
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                // Each picker's dismiss task gets its own byte tag, 1, 2 or 3, and
                                // the same ValueSetter. It has no keys, so it is built once per
                                // group.
                                onDismiss = new ValueAssignmentTask(valueSetter4, (byte) 1);
                                composer.updateRememberedValue(onDismiss);
                            }
                            // The content lambda for the single picker is remembered through
                            // rememberComposableLambda with a fixed key, so its identity is kept
                            // across recompositions.
                            SinglePickerScreen.anamorphic(null, false, (Supplier2) onDismiss, ComposableLambdaKt.rememberComposableLambda(-1268583072, true, new CallbackContentLambda(bd5, (byte) 4), composer, 54), composer, 3456, 3);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 2: {
                            composer.startReplaceGroup(25416385);
                            final Modifier then2 = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new ValueAssignmentTask(valueSetter4, (byte) 2);
                                composer.updateRememberedValue(onDismiss);
                            }
                            final Supplier2 zc3 = (Supplier2) onDismiss;
                            // The pick forwarder is keyed only on the UnaryFunction from
                            // collector. A new callback object rebuilds it and the same object
                            // reuses it.
                            final boolean callbackChanged = composer.changed(bd3);
                            Object onPicked = composer.rememberedValue();
                            if (callbackChanged || onPicked == empty) {
                                onPicked = new UiEventForwarder(bd3, (byte) 11);
                                composer.updateRememberedValue(onPicked);
                            }
                            // Both media pickers share the composable but differ in the numeric
                            // arguments and in the callback they forward to: collector here,
                            // estimator in mapped case 3.
                            MediaPickerContent2.anamorphic(zc3, (UnaryFunction) onPicked, then2, 0, 50, null, composer, 24966, 40);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 3: {
                            composer.startReplaceGroup(25725982);
                            final Modifier then3 = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new ValueAssignmentTask(valueSetter4, (byte) 3);
                                composer.updateRememberedValue(onDismiss);
                            }
                            final Supplier2 zc4 = (Supplier2) onDismiss;
                            final boolean callbackChanged = composer.changed(bd4);
                            Object onPicked = composer.rememberedValue();
                            if (callbackChanged || onPicked == empty) {
                                onPicked = new UiEventForwarder(bd4, (byte) 12);
                                composer.updateRememberedValue(onPicked);
                            }
                            MediaPickerContent2.anamorphic(zc4, (UnaryFunction) onPicked, then3, 2, 2, null, composer, 28038, 32);
                            composer.endReplaceGroup();
                            break;
                        }
                        default: {
                            throw ResourceUtils.anamorphicArray(composer, 1801870812, false);
                        }
                        // Null mode lands here with the settings screen filling the space. Its two
                        // content lambdas capture the navigator and the ValueSetter respectively.
                        case -1: {
                            composer.startReplaceGroup(23442119);
                            ProcessSettings.anamorphic(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                    ComposableLambdaKt.rememberComposableLambda(1645022227, true, new NavigatorContentLambda(navigator, (byte) 5), composer, 54), null,
                                    null, null, 0, 0L, 0L, null,
                                    ComposableLambdaKt.rememberComposableLambda(-582530392, true, new StateContentLambda(valueSetter4, (byte) 9), composer, 54), composer,
                                    805306422, 508);
                            composer.endReplaceGroup();
                            break;
                        }
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            case 5: {
                final List categories = (List) this.engine;
                final HapticFeedback zp = (HapticFeedback) this.collector;
                final UnaryFunction bd6 = (UnaryFunction) this.estimator;
                final SegmenterBackgroundPickPosition pickPosition = (SegmenterBackgroundPickPosition) this.factor;
                final BinaryLambda pd4 = (BinaryLambda) this.detector;
                // The selector is an index into the category list, where -1 means no category is
                // open and the list of categories is shown.
                final int selected = (Integer) state;
                final ComposerImpl composer = (ComposerImpl) composerObject;
                final int changed = (int) changedObject;
                // Same settle step as the other branches. The bit it records in 0x70 is read again
                // below when deciding whether pick callbacks must be rebuilt.
                final int flags = (changed & 0x30) == 0x0 ? changed | (composer.changed(selected) ? 32 : 16) : changed;
                if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
                    boolean traceState = ComposerKt.isTraceInProgress();
                    if (selected == -1) {
                        composer.startReplaceGroup(-1519117271);
                        // Both alternatives build a full-width, horizontally scrolling row with
                        // horizontal padding of 12. The scroll state is remembered per alternative
                        // inside its replace group.
                        final Modifier rowModifier = LayoutPaddings.padding(FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), false),
                                12.0F, 0.0F, 2);
                        final BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // The row spaces children by 10 and centers them vertically.
                        final RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new demodulateTarget(10.0F, true,
                                new DbCodecSelector((byte) 25)), verticalAlignment, composer, 54);
                        final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        final Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        final Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, rowPolicy);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                        final Integer hash = hashCode;
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hash);
                        ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        // The helper receives the materialized modifier, its setter, a group key
                        // and the category list, and returns the iterator the loop below walks.
                        final Iterator iterator = EngineHelpers.anamorphicNode(composer, materialized, refractionIndex.anamorphicBlock,
                                348037581, categories);
                        int index = 0;
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            final int nextIndex = index + 1;
                            // The index becomes negative only if the counter overflows past
                            // Integer.MAX_VALUE items. In that case the loop stops by throwing.
                            if (index < 0) {
                                equalizeCollector.anamorphicWorker();
                                throw null;
                            }
                            final BackgroundCategory category = (BackgroundCategory) next;
                            // Each item's click callback is keyed on the haptics instance, the
                            // UnaryFunction and its own index. Items added or removed at the end
                            // leave earlier callbacks intact.
                            final boolean inputsChanged = composer.changedInstance(zp) | composer.changed(bd6) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                // The callback captures the item's position, so clicking the third
                                // category passes index 2 to the UnaryFunction.
                                onClick = new CategoryClickLambda(zp, bd6, index, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            EditorComponents.anamorphicBinder(category, (Supplier2) onClick, composer, 8);
                            index = nextIndex;
                        }
                        LayoutOutlines.anamorphicPacket(composer, false, true, false);
                    }
                    else {
                        composer.startReplaceGroup(-1518192169);
                        // An index inside the list picks that category. Anything else, such as 5
                        // for a list of three or -2, falls back to what
                        // parabolicRaster.attenuateNode returns for the whole list.
                        final BackgroundCategory category = (BackgroundCategory) (selected >= 0 && selected < categories.size() ? categories.get(selected)
                                : (BackgroundCategory) parabolicRaster.attenuateNode(categories));
                        final Modifier.Companion companion = Modifier.Companion;
                        final Modifier rowModifier = LayoutPaddings.padding(FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), false),
                                12.0F, 0.0F, 2);
                        final BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        final RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new demodulateTarget(10.0F, true,
                                new DbCodecSelector((byte) 25)), verticalAlignment, composer, 54);
                        final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        final Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        final Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, rowPolicy);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, localMap);
                        final Integer hash = hashCode;
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hash);
                        ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materialized);
                        // The back button callback is keyed only on the UnaryFunction, so it
                        // survives recompositions until that callback object changes.
                        final boolean callbackChanged = composer.changed(bd6);
                        Object onBack = composer.rememberedValue();
                        if (callbackChanged || onBack == empty) {
                            onBack = new ImageFrameBox(bd6, (byte) 11);
                            composer.updateRememberedValue(onBack);
                        }
                        final Supplier2 zc5 = (Supplier2) onBack;
                        // A 36-unit circular button whose background colour is read from the theme
                        // composition local.
                        final Modifier iconModifier = SuspendNodeFactory.anamorphicCell(LayoutSizes.size(companion,
                                36.0F), RoundedCornerShapeKt.getCircleShape());
                        final oc themeLocal = ThemeLocals.anamorphic;
                        final long iconBackground = ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphicIndex;
                        final Shape rectangleShape = ShapeHolder.anamorphic;
                        IconButtonKt.IconButton(zc5,
                                FoundationModifiers.background(iconModifier,
                                iconBackground, rectangleShape), false, null, null, null,
                                PickerIcons.anamorphicBinder, composer, 1572864, 60);
                        // A 1-wide, 24-high box filled with another theme colour separates the
                        // back button from the items.
                        androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.height(LayoutSizes.width(companion,
                                1.0F), 24.0F),
                                ((ThemeValues) composer.consume(themeLocal)).anamorphic.anamorphicPatch, rectangleShape),
                                composer, 0);
                        // The chosen category is either a list of colour swatches or a set of
                        // images. Any other category type throws.
                        if (category instanceof SolidColorBrush) {
                            composer.startReplaceGroup(1751495089);
                            final Iterator iterator2 = ((SolidColorBrush) category).anamorphic.iterator();
                            int index = 0;
                            while (iterator2.hasNext()) {
                                final Object next = iterator2.next();
                                final int nextIndex = index + 1;
                                if (index < 0) {
                                    equalizeCollector.anamorphicWorker();
                                    throw null;
                                }
                                final long color = ((ColorSwatch) next).anamorphic;
                                // Worked example: with pickPosition holding 2 and 3, and selected
                                // 2, only the swatch at index 3 is shown as picked. Every swatch
                                // in any other category shows unpicked.
                                final boolean isPicked = selected == pickPosition.anamorphic && index == pickPosition.anamorphicArray;
                                // flags & 0x70 equals 32 when the selected index was recorded as
                                // changed. This rebuilds every pick task, since each captures
                                // selected, without an extra slot read.
                                final boolean inputsChanged = composer.changed(pd4) | (flags & 0x70) == 32 | composer.changed(index);
                                Object onPick = composer.rememberedValue();
                                if (inputsChanged || onPick == empty) {
                                    // Byte tag 1 marks a colour pick. The image loop below uses 0
                                    // with the same selected, index and BinaryLambda arguments.
                                    onPick = new DispatchTask5((byte) 1, selected, index, pd4);
                                    composer.updateRememberedValue(onPick);
                                }
                                EditorComponents.anamorphic(color, isPicked, (Supplier2) onPick, composer, 0);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                        }
                        else {
                            if (!(category instanceof UseImage)) {
                                throw ResourceUtils.anamorphicArray(composer, -497691620, false);
                            }
                            composer.startReplaceGroup(1752145190);
                            final UseImage useImage = (UseImage) category;
                            final Iterator iterator3 = useImage.anamorphicArray.iterator();
                            int index = 0;
                            while (iterator3.hasNext()) {
                                final Object next = iterator3.next();
                                final int nextIndex = index + 1;
                                if (index < 0) {
                                    equalizeCollector.anamorphicWorker();
                                    throw null;
                                }
                                final SegmenterBackgroundImageKey imageKey = (SegmenterBackgroundImageKey) next;
                                final boolean isPicked = selected == pickPosition.anamorphic && index == pickPosition.anamorphicArray;
                                // The image location is built from the asset URI prefix, the
                                // category's value and the image key's value, so images load from
                                // the app's bundled assets.
                                final String assetPath = EngineHelpers.anamorphicKernel("file:///android_asset/", useImage.anamorphic,
                                        imageKey.anamorphic);
                                final boolean inputsChanged = composer.changed(pd4) | (flags & 0x70) == 32 | composer.changed(index);
                                Object onPick = composer.rememberedValue();
                                if (inputsChanged || onPick == empty) {
                                    onPick = new DispatchTask5((byte) 0, selected, index, pd4);
                                    composer.updateRememberedValue(onPick);
                                }
                                // Each image thumbnail gets its path, its picked flag and its
                                // remembered pick task.
                                EditorComponents.anamorphicArray(0, composer, (Supplier2) onPick, assetPath, isPicked);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the row node before the replace group so node and group nesting
                        // stay balanced.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            default: {
                final ExportState exportState = (ExportState) this.engine;
                final HapticFeedback zp2 = (HapticFeedback) this.estimator;
                final Context context2 = (Context) this.factor;
                final String s = (String) this.detector;
                final Supplier2 zc6 = (Supplier2) this.collector;
                // The export stage selects a dialog by ordinal. Ordinals 0, 1 and 2 each have a
                // case and any other ordinal throws.
                final ExportStage stage = (ExportStage) state;
                final ComposerImpl composer = (ComposerImpl) composerObject;
                final int changed = (int) changedObject;
                int flags = changed;
                if ((changed & 0x30) == 0x0) {
                    flags = changed | (composer.changed(stage.ordinal()) ? 32 : 16);
                }
                if (composer.shouldExecute((flags & 0x91) != 0x90, flags & 0x1)) {
                    boolean traceState = ComposerKt.isTraceInProgress();
                    switch (stage.ordinal()) {
                        case 0: {
                            composer.startReplaceGroup(1300236730);
                            // The first stage shows a dialog built only from
                            // exportState.anamorphicArray, with no remembered callbacks.
                            ExportDialogs.anamorphicBinder(exportState.anamorphicArray, 0, null, composer);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 1: {
                            composer.startReplaceGroup(1300242024);
                            // The action is keyed on all four captured inputs. The String is
                            // compared by equality and the others by identity, so an equal but new
                            // String does not rebuild it.
                            final boolean actionInputsChanged = composer.changedInstance(zp2) | composer.changedInstance(exportState)
                                    | composer.changedInstance(context2) | composer.changed(s);
                            Object action = composer.rememberedValue();
                            if (actionInputsChanged || action == empty) {
                                action = new ActionRunner(zp2, exportState, context2, s, (byte) 19);
                                composer.updateRememberedValue(action);
                            }
                            final Supplier2 zc7 = (Supplier2) action;
                            // The dismiss callback combines haptics with the back Supplier2. Byte
                            // tags 1 here and 2 in the next stage give the two dialogs different
                            // dismiss behaviour.
                            final boolean dismissInputsChanged = composer.changedInstance(zp2) | composer.changed(zc6);
                            Object onDismiss = composer.rememberedValue();
                            if (dismissInputsChanged || onDismiss == empty) {
                                onDismiss = new ChannelCollect(zp2, zc6, (byte) 1);
                                composer.updateRememberedValue(onDismiss);
                            }
                            ExportDialogs.anamorphicArray(null, zc7, (Supplier2) onDismiss, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                        case 2: {
                            composer.startReplaceGroup(1300262273);
                            String imagePath = exportState.anamorphicBinder;
                            // A missing image path is replaced by an empty string, so the dialog
                            // always receives a non-null path.
                            if (imagePath == null) {
                                imagePath = "";
                            }
                            final boolean b6 = composer.changedInstance(zp2) | composer.changed(zc6);
                            Object onDismiss = composer.rememberedValue();
                            if (b6 || onDismiss == empty) {
                                onDismiss = new ChannelCollect(zp2, zc6, (byte) 2);
                                composer.updateRememberedValue(onDismiss);
                            }
                            // The last stage shows the path dialog with its remembered dismiss
                            // callback.
                            ExportDialogs.anamorphic(0, null, composer, (Supplier2) onDismiss, imagePath);
                            composer.endReplaceGroup();
                            break;
                        }
                        default: {
                            // Reached for an ordinal other than 0, 1 or 2. The thrown error stops
                            // composition of this content.
                            throw ResourceUtils.anamorphicArray(composer, 1300235600, false);
                        }
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
        }
    }
}
