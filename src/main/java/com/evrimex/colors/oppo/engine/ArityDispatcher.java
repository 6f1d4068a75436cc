/*
 * Bundles many unrelated two-argument callbacks into one class. Each instance stores a selector
 * byte and one captured object, and invoke switches on the selector, casting the captured object
 * and both arguments to the types that branch expects. Many branches are composable bodies that
 * take a Composer and an Integer of changed flags, run their content only when the composer says
 * it must execute, otherwise skip to the group end, and return the Unit value. Other branches
 * align sizes into packed offsets, merge snapshot change sets, check flow emissions, and append
 * HTTP-style headers. A selector that does not fit its target fails at the first cast with a
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;

import androidx.compose.foundation.gestures.AbstractScrollableNode;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AndroidParagraph;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.TextInclusionStrategy;

/**
 * Two-argument lambda whose behaviour is selected by {@link #code}; {@link #target} holds the captured value.
 */
public final class ArityDispatcher implements BinaryLambda {
    /**
     * Picks the branch in invoke. Values 0 to 23 each have their own case, and any other value
     * falls through to the default alignment branch.
     */
    public final byte code;
    /**
     * Captured object for the selected branch. Invoke casts it to that branch's type, so it must
     * agree with code.
     */
    public final Object target;

    /**
     * Fixes the selector at 9, so invoke renders target through ContentSlots.DEFAULT. Only target
     * is kept from the arguments.
     */
    public ArityDispatcher(ContentScope scope, Object target) {
        this.code = 9;
        this.target = target;
    }

    /**
     * Takes the selector as given. The tag argument is not kept, so only code and target decide
     * behaviour.
     */
    public ArityDispatcher(Object target, int tag, byte code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte code = this.code;
        Object result = null;
        boolean alwaysTrue = true;
        boolean alwaysFalse = false;
        switch (code) {
            case 0: {
                SharedHolder sharedHolder = (SharedHolder) this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // If the low two bits equal 2, the caller reports no change. For example, flags 2
                // gives changed false and flags 3 gives true. Bit 0 is passed on separately to
                // shouldExecute.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    sharedHolder.Content(composerImpl, 0);
                } else {
                    // Skipping keeps the group's earlier output instead of running the content
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                // Passes both Float arguments straight to a static helper on the scrollable node
                // and returns whatever it returns.
                return AbstractScrollableNode.anamorphicBuffer((AbstractScrollableNode) this.target, (Float) first, (Float) second);
            case 2: {
                CombinerDemodulator combinerDemodulator = (CombinerDemodulator) this.target;
                float floatValue = (Float) first;
                float floatValue2 = (Float) second;
                ((PairUpdater) combinerDemodulator).update(floatValue, floatValue2);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ValueHolder valueHolder = (MutableState) this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The empty sentinel marks the first composition at this slot. The
                    // UnaryDispatcher is created once and stored, and later recompositions get the
                    // stored instance back.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnaryDispatcher((byte) 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Reads the target state's current value as the content lambda, so the state
                    // is read while this group composes.
                    androidx.compose.ui.window.anamorphicBlock.anamorphicArray(
                            ModifierFactories.withProperties(companion, false, (UnaryLambda) remembered),
                            (BinaryLambda) valueHolder.getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4:
                // Delegates both rectangles and the inclusion strategy to the paragraph helper and
                // returns its result unchanged.
                return AndroidParagraph.anamorphicArray((TextInclusionStrategy) this.target, (RectF) first, (RectF) second);
            case 5: {
                CodecFilter codecFilter = (CodecFilter) this.target;
                boolean matched = alwaysTrue;
                // The result stays true only when both states are PostExit. For example, a
                // PostExit state paired with any other state gives false.
                if (((TransitionState) first) != TransitionState.PostExit || ((TransitionState) second) != TransitionState.PostExit) {
                    matched = false;
                }
                // Even a PostExit pair yields false while the target's colorKernel is enabled.
                if (matched && ((DelegatingHolder2) codecFilter).colorKernel.enabled) {
                    matched = false;
                }
                return Boolean.valueOf(matched);
            }
            case 6: {
                Function3 gestureHandler = (Function3) this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : alwaysFalse;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    Modifier.Companion companion = Modifier.Companion;
                    // Builds the row's measure policy with start arrangement and centered vertical
                    // alignment.
                    RowMeasurePolicy policy = RowPolicyFactory.create(arrangement, verticalAlignment, composerImpl, 54);
                    // The composite key hash for the current position, which is written onto the
                    // node below.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeUiNode.Companion.getClass();
                    LayoutNodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                    // When the composer is inserting, a new layout node is created. Otherwise the
                    // node already at this position is reused, so the node keeps its identity
                    // across recompositions.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Sets measure policy, locals and key hash on the node. NODE_CHECK then runs
                    // as an update without a value, before the modifier is written.
                    SlotWriter.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    SlotWriter.set(composerImpl, NodeSetters.SET_LOCALS, locals);
                    SlotWriter.set(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode));
                    SlotWriter.update(composerImpl, NodeSetters.NODE_CHECK);
                    SlotWriter.set(composerImpl, NodeSetters.SET_MODIFIER, modifier);
                    // Runs the captured row content with the row scope inside the node. endNode
                    // must stay paired with the startReusableNode above.
                    gestureHandler.invoke(RowScopeInstance.INSTANCE, composerImpl, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                EditorState2 editorState2 = (EditorState2) this.target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                androidx.compose.foundation.text.anamorphicCodec.anamorphicBlock(editorState2, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
            case 8: {
                String str = (String) this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : alwaysFalse;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Shows the captured string as text, passing every other parameter as null,
                    // zero or false.
                    ButtonDefaults.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Object content = this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Renders the captured object through the shared default content slot.
                    ContentSlots.DEFAULT.render(content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ImageColorsUiState imageColorsUiState = (ImageColorsUiState) this.target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Recomposes the image colors screen for the captured UI state, with fixed flags
                // instead of the incoming Integer.
                ImageColorsComposeKt.ImageColorsContent(imageColorsUiState, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            }
            case 11: {
                ContentBlock contentBlock = (ContentBlock) this.target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Composes the captured block directly, again with fixed flags.
                contentBlock.compose(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 12: {
                List list = (List) this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Each list element gets its own reusable node, and its key hash is set before
                    // the element's body runs. Elements become sibling nodes in list order, and an
                    // empty list emits no nodes.
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        BinaryLambda item = (BinaryLambda) list.get(index);
                        boolean itemMarker = ComposerKt.isTraceInProgress();
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        ComposeUiNode.Companion.getClass();
                        ReusableNodeFactory nodeFactory = NodeSetters.REUSABLE_CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        SlotWriter.set(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode));
                        item.invoke(composerImpl, 0);
                        composerImpl.endNode();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                ExportCallback2 exportCallback2 = (ExportCallback2) this.target;
                InputChange inputChange = (InputChange) first;
                exportCallback2.handleOffset(((Offset) second).packedValue);
                return UnitValue.INSTANCE;
            }
            case 14: {
                TypedTag2 typedTag2 = (TypedTag2) this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ((ScopeHolder) typedTag2).content.invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                RasterAccess rasterAccess = (RasterAccess) this.target;
                Set set = (Set) first;
                Snapshot traceSection = (Snapshot) second;
                // Reading state, appending to changes and taking the continuation all happen under
                // the target's lock. Resuming happens after the lock is released.
                synchronized (rasterAccess.lock) {
                    // Changes are recorded only when state is Idle or later in EngineState's
                    // ordering. Otherwise the set is dropped and result stays null.
                    if (((EngineState) rasterAccess.state.getValue()).compareTo(EngineState.Idle) >= 0) {
                        ObjectList changes = rasterAccess.changes;
                        // A ScatterSetView is walked through its backing arrays directly instead
                        // of through an iterator.
                        if (set instanceof ScatterSetView) {
                            ScatterSetData backing = ((ScatterSetView) set).backing;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            // Each long in metadata covers a group of eight slots. If metadata has
                            // length one, lastGroup is -1 and no group is scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // Each metadata byte below 0x80 marks an occupied slot.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For a group before lastGroup, group minus lastGroup is
                                        // negative, its complement is non-negative, and the shift
                                        // gives 0, so 8 slots. At lastGroup the complement of 0 is
                                        // -1, the shift gives 1, and only 7 slots are scanned.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // Tests the lowest byte. The shift below then brings
                                            // the next slot's byte down.
                                            if ((0xffL & slots) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // Elements that are not FlagHolders are always kept.
                                                // FlagHolder elements are kept only when flag 1 is
                                                // set.
                                                if (!(element instanceof FlagHolder) || ((FlagHolder) element).hasFlag(1)) {
                                                    changes.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so this
                                        // stops the scan after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // Any other Set gets the same FlagHolder filter through ordinary
                            // iteration.
                            for (Object element : set) {
                                if (element instanceof FlagHolder && !((FlagHolder) element).hasFlag(1)) {
                                    continue;
                                }
                                changes.add(element);
                            }
                        }
                        // Takes the waiting continuation, if any, while still holding the lock.
                        result = rasterAccess.takePendingContinuation();
                    }
                }
                // Resuming outside the synchronized block means the waiter's code does not run
                // while the lock is held.
                if (result != null) {
                    UnitValue unitValue = UnitValue.INSTANCE;
                    ((ResumableContinuation) result).resumeWith(unitValue);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                CollectorContext collectorContext = (CollectorContext) this.target;
                int count = (Integer) first;
                ContextMap.Element element = (ContextMap.Element) second;
                ContextMap.Key key = element.getKey();
                ContextMap.Element current = collectorContext.target.get(key);
                // For the job key, walks up from the emitting job through parents of
                // ContinuationAdapter jobs. The walk stops at the collector's job, at a job that
                // is not an adapter, or at null.
                if (key == DefaultSpectralKey.KEY) {
                    Job currentJob = (Job) current;
                    Job engineJob = (Job) element;
                    while (true) {
                        if (engineJob == null) {
                            engineJob = null;
                            break;
                        }
                        if (engineJob == currentJob || !(engineJob instanceof ContinuationAdapter)) {
                            break;
                        }
                        ContinuationAdapter adapter = (ContinuationAdapter) engineJob;
                        // Reads the parent link with a volatile load at a fixed field offset, so a
                        // parent set by another thread is seen.
                        ParentLink parentLink = (ParentLink) UnsafeAccess.UNSAFE.getObjectVolatile(adapter, JobOffsets.PARENT);
                        if (parentLink != null) {
                            engineJob = parentLink.getParent();
                            continue;
                        }
                        engineJob = null;
                    }
                    // If the walk did not reach the collector's job, the emission is reported
                    // through Failures.illegalState, and result, still null, is returned.
                    if (engineJob != currentJob) {
                        Failures.illegalState("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                                engineJob, ", expected child of ", currentJob,
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        return result;
                    }
                    // A matching job element adds to the count only when the collector's context
                    // holds a job.
                    if (currentJob != null) {
                        count++;
                    }
                } else if (element != current) {
                    // Any element that differs from the collector's makes the count
                    // Integer.MIN_VALUE. Later increments leave it far below any count built from
                    // matches.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                result = count;
                return result;
            }
            case 17: {
                ScopeHolder scopeHolder = (ScopeHolder) this.target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    scopeHolder.block.compose(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                SnapshotObserver snapshotObserver = (SnapshotObserver) this.target;
                Set set = (Set) first;
                Snapshot traceSection = (Snapshot) second;
                // pending holds null, a single Set, or a List. Each new set is merged in with
                // compare-and-set, so notifications arriving together from several threads are all
                // kept.
                AtomicReference pending = snapshotObserver.pending;
                while (true) {
                    Object previous = pending.get();
                    Collection collection;
                    if (previous == null) {
                        // The first set is stored as is.
                        collection = (Collection) set;
                    } else if (previous instanceof Set) {
                        // A second set turns the pending single Set into a two-element list, with
                        // the previous set first and the new one second.
                        collection = CollectionsKt.listOf(new Set[]{(Set) previous, set});
                    } else {
                        if (!(previous instanceof List)) {
                            // Any other kind of pending value throws instead of being merged.
                            throw ErrorFactory.stateError("Unexpected notification");
                        }
                        Collection previousCollection = (Collection) previous;
                        // With a list already pending, the new set is combined with the existing
                        // list into a fresh collection.
                        collection = CollectionOps.plus(Lists.single(set), previousCollection);
                    }
                    do {
                        // Only the thread whose swap succeeds checks drainChanges. A
                        // TaskDispatcher is handed to scheduler only when that check returns true.
                        if (pending.compareAndSet(previous, collection)) {
                            if (snapshotObserver.drainChanges()) {
                                snapshotObserver.scheduler.invoke(new TaskDispatcher(snapshotObserver, (byte) 12));
                            }
                            return UnitValue.INSTANCE;
                        }
                    } while (pending.get() == previous);
                }
            }
            case 19: {
                HeaderBuilder headerBuilder = (HeaderBuilder) this.target;
                String name = (String) first;
                List values = (List) second;
                // Both null checks run before appendAll, so a null name or list fails here.
                name.getClass();
                values.getClass();
                headerBuilder.appendAll(name, values);
                return UnitValue.INSTANCE;
            }
            case 20: {
                ModifierHolder modifierHolder = (ModifierHolder) this.target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                modifierHolder.compose(composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
            case 21: {
                HeaderAppender headerAppender = (HeaderAppender) this.target;
                String name = (String) first;
                Iterable values = (List) second;
                UnitValue unitValue = UnitValue.INSTANCE;
                name.getClass();
                values.getClass();
                // Content-Length and Content-Type are skipped entirely here.
                if (!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
                    // Names in SingleValueHeaders.NAMES are sent once per value. Other names are
                    // joined into one value, with "; " for Cookie and "," otherwise, so a header
                    // with values a and b becomes a,b.
                    if (SingleValueHeaders.NAMES.contains(name)) {
                        for (String value : (Iterable<String>) values) {
                            headerAppender.invoke(name, value);
                        }
                    } else {
                        headerAppender.invoke(name,
                                CollectionOps.joinToString(values, "Cookie".equals(name) ? "; " : ",", null, null, null, 62));
                    }
                }
                return unitValue;
            }
            case 22: {
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.target;
                IntSize size = (IntSize) first;
                TextDirection direction = (TextDirection) second;
                // The width is the high 32 bits of the packed size. The aligned x goes back into
                // the high half with y left at zero, so a centered alignment over width 100 gives
                // x 50.
                long offset = (long) horizontal.align(0, (int) (size.packedValue >> 32), direction) << 32;
                return new IntOffsetPair(offset);
            }
            case 23: {
                Alignment.Vertical vertical = (Alignment.Vertical) this.target;
                IntSize size = (IntSize) first;
                TextDirection direction = (TextDirection) second;
                // The height is the low 32 bits. The aligned y is masked into the low half with x
                // zero, so a negative y keeps only its 32-bit pattern.
                long offset = vertical.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                return new IntOffsetPair(offset);
            }
            default: {
                // Any code outside 0 to 23 lands here. It aligns a zero size within the given size
                // to get an offset on both axes.
                Alignment alignment = (Alignment) this.target;
                IntSize size = (IntSize) first;
                TextDirection direction = (TextDirection) second;
                IntSize.Companion.getClass();
                long offset = alignment.align_KFBX0sM(0L, size.packedValue, direction);
                return new IntOffsetPair(offset);
            }
        }
    }

    /**
     * Sets selector and target directly. This is the usual way to pick any branch other than the
     * fixed 9.
     */
    public ArityDispatcher(Object target, byte code) {
        this.code = code;
        this.target = target;
    }
}
