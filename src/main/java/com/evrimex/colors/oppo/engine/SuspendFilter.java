/*
 * Implements a family of three-argument suspend lambdas selected by kind. invoke packs the
 * captured or incoming values into a fresh SuspendFilter of the same kind and runs its
 * invokeSuspend once with UnitValue.INSTANCE, where the actual work happens. Kinds 1, 3 and 6 are
 * combine steps whose invokeSuspend result is returned. Kinds 2, 4, 5, 7, 8 and 9 receive a
 * Throwable as the second argument and update a view model or holder, while kind 0 and the default
 * path take a float second argument. The fields first and second carry state from invoke into
 * invokeSuspend.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.tools.format.ImageFormatViewModel;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class SuspendFilter extends ArityContinuation implements Function3 {
    public final byte kind;
    /**
     * Holds the first captured value; for the Throwable-handling kinds, invoke assigns the
     * Throwable here after construction.
     */
    public Object first;
    /**
     * Holds the second captured value, such as the view model or holder that a Throwable-handling
     * kind updates.
     */
    public Object second;

    /**
     * Captures both values with arity 3; kinds 0 and 10 use this constructor.
     */
    public SuspendFilter(Object first, Object second, CoroutineContinuation continuation, byte kind) {
        super(3, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null; the Throwable-handling kinds set it right after construction.
     */
    public SuspendFilter(Object second, CoroutineContinuation continuation, byte kind) {
        super(3, continuation);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Sets neither field; kinds 1, 3 and 6 assign first and second from the incoming arguments
     * before running.
     */
    public SuspendFilter(int arity, CoroutineContinuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * The third argument is always the continuation handed to the new instance. This instance
     * serves as a template: only kind 0, the Throwable-handling kinds and the default path reuse
     * its own fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).floatValue();
                CoroutineContinuation continuation = (CoroutineContinuation) obj3;
                // Kind 0 reads neither the first argument nor the float's value; unboxing only
                // enforces the type, and the new instance reuses this instance's view and state.
                SuspendFilter suspendFilter = new SuspendFilter((LongPressInterceptView) this.first, (State) this.second, continuation, (byte) 0);
                UnitValue unitValue = UnitValue.INSTANCE;
                suspendFilter.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                StorageLocation storageLocation = (StorageLocation) obj;
                Detector detector = (Detector) obj2;
                SuspendFilter suspendFilter1 = new SuspendFilter(3, (CoroutineContinuation) obj3, (byte) 1);
                suspendFilter1.first = storageLocation;
                suspendFilter1.second = detector;
                // The pair built in invokeSuspend is returned as this combine step's result,
                // unlike the kinds that return Unit.
                return suspendFilter1.invokeSuspend(UnitValue.INSTANCE);
            case 2:
                Throwable th = (Throwable) obj2;
                // Keeps the receiver from this instance and takes the Throwable from the second
                // argument; the first argument is not read.
                SuspendFilter suspendFilter2 = new SuspendFilter((DeOldifyViewModel) this.second, (CoroutineContinuation) obj3, (byte) 2);
                suspendFilter2.first = th;
                UnitValue unitValue2 = UnitValue.INSTANCE;
                suspendFilter2.invokeSuspend(unitValue2);
                return unitValue2;
            case 3:
                List list = (List) obj;
                Set set = (Set) obj2;
                SuspendFilter suspendFilter3 = new SuspendFilter(3, (CoroutineContinuation) obj3, (byte) 3);
                suspendFilter3.first = list;
                suspendFilter3.second = set;
                return suspendFilter3.invokeSuspend(UnitValue.INSTANCE);
            case 4:
                Throwable th2 = (Throwable) obj2;
                SuspendFilter suspendFilter4 = new SuspendFilter((ImageCollagesViewModel) this.second, (CoroutineContinuation) obj3, (byte) 4);
                suspendFilter4.first = th2;
                UnitValue unitValue4 = UnitValue.INSTANCE;
                suspendFilter4.invokeSuspend(unitValue4);
                return unitValue4;
            case 5:
                Throwable th3 = (Throwable) obj2;
                SuspendFilter suspendFilter5 = new SuspendFilter((ImageFormatViewModel) this.second, (CoroutineContinuation) obj3, (byte) 5);
                suspendFilter5.first = th3;
                UnitValue unitValue5 = UnitValue.INSTANCE;
                suspendFilter5.invokeSuspend(unitValue5);
                return unitValue5;
            case 6:
                List list2 = (List) obj;
                String str = (String) obj2;
                SuspendFilter suspendFilter6 = new SuspendFilter(3, (CoroutineContinuation) obj3, (byte) 6);
                suspendFilter6.first = list2;
                suspendFilter6.second = str;
                return suspendFilter6.invokeSuspend(UnitValue.INSTANCE);
            case 7:
                Throwable th4 = (Throwable) obj2;
                SuspendFilter suspendFilter7 = new SuspendFilter((ContextHolder) this.second, (CoroutineContinuation) obj3, (byte) 7);
                suspendFilter7.first = th4;
                UnitValue unitValue7 = UnitValue.INSTANCE;
                suspendFilter7.invokeSuspend(unitValue7);
                return unitValue7;
            case 8:
                Throwable th5 = (Throwable) obj2;
                SuspendFilter suspendFilter8 = new SuspendFilter((MediaConverter) this.second, (CoroutineContinuation) obj3, (byte) 8);
                suspendFilter8.first = th5;
                UnitValue unitValue8 = UnitValue.INSTANCE;
                suspendFilter8.invokeSuspend(unitValue8);
                return unitValue8;
            case 9:
                Throwable th6 = (Throwable) obj2;
                SuspendFilter suspendFilter9 = new SuspendFilter((PipePresenceMonitor) this.second, (CoroutineContinuation) obj3, (byte) 9);
                suspendFilter9.first = th6;
                UnitValue unitValue9 = UnitValue.INSTANCE;
                suspendFilter9.invokeSuspend(unitValue9);
                return unitValue9;
            default:
                ((Number) obj2).floatValue();
                CoroutineContinuation continuation2 = (CoroutineContinuation) obj3;
                // Any kind not matched above lands here, and the new instance is created with kind
                // 10 explicitly, so its invokeSuspend also takes the default branch.
                SuspendFilter suspendFilter10 = new SuspendFilter((CollectingController) this.first, (Supplier2) this.second, continuation2, (byte) 10);
                UnitValue unitValue10 = UnitValue.INSTANCE;
                suspendFilter10.invokeSuspend(unitValue10);
                return unitValue10;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows if the passed value is a failed Kotlin result; invoke passes
                // UnitValue.INSTANCE. The state is set to false before the haptic feedback call.
                ResultKt.throwOnFailure(obj);
                ((State) this.second).setValue(Boolean.FALSE);
                ((LongPressInterceptView) this.first).performHapticFeedback_CdsT49E(9);
                return unitValue;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Pairs the location and the detector unchanged.
                return new AnyPair((StorageLocation) this.first, (Detector) this.second);
            case 2:
                Throwable th = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                th.printStackTrace();
                // Each pass rereads the current state and rebuilds the copy from that value, so an
                // update made between the read and the swap is not lost. The new copy carries a
                // fixed user message.
                StateStream deOldifyState = ((DeOldifyViewModel) this.second)._uiState;
                StateStreamImpl deOldifyStateImpl;
                Object deOldifyValue;
                // Retry until the state swap succeeds.
                do {
                    deOldifyStateImpl = (StateStreamImpl) deOldifyState;
                    deOldifyValue = deOldifyStateImpl.getValue();
                } while (!deOldifyStateImpl.compareAndSet(deOldifyValue,
                        DeOldifyUiState.copyWith((DeOldifyUiState) deOldifyValue, null, null,
                        new MessageHolder("\u56fe\u7247\u5df2\u635f\u574f\u6216\u683c\u5f0f\u4e0d\u53d7\u652f\u6301\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u56fe\u7247"),
                        null, 0L, 59)));
                return unitValue;
            case 3:
                List list3 = (List) this.first;
                Set set = (Set) this.second;
                ResultKt.throwOnFailure(obj);
                // An empty group list short-circuits to Layers.EMPTY without consulting the id
                // set, so no new group is created.
                if (!list3.isEmpty()) {
                    // Flattens every group's presets in group order; duplicates across groups
                    // survive this step.
                    ArrayList allPresets = new ArrayList();
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        IterableUtils.addAllTo(((FilterState2) it.next()).presets, allPresets);
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Object next : allPresets) {
                        FilterPreset2 filterPreset22 = (FilterPreset2) next;
                        // Keeps presets whose id is in the set, excluding the one display name
                        // given as a fixed string.
                        if (set.contains(filterPreset22.getId()) && !Intrinsics.areEqual(filterPreset22.displayName, "\u63a8\u8350 \u00b7 \u539f\u56fe")) {
                            arrayList.add(next);
                        }
                    }
                    // HashSet.add returns false for an id already seen, so only the first preset
                    // with each id is kept, in order. For groups A with p1, p2 and B with p2, p3,
                    // and the id set {p2, p3}, the flattened list p1, p2, p2, p3 becomes p2, p2,
                    // p3 and then p2, p3.
                    HashSet seenIds = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : arrayList) {
                        if (seenIds.add(((FilterPreset2) next2).getId())) {
                            arrayList2.add(next2);
                        }
                    }
                    // The new group is built even when no preset matched, so an empty group is
                    // still inserted.
                    FilterState2 filterState22 = new FilterState2("\u559c\u6b22", arrayList2);
                    Iterator it3 = list3.iterator();
                    // i2 ends as the index of the first group whose name equals the fixed string,
                    // or -1 when none does. Continuing the example, if B at index 1 matches, the
                    // result is A, the new group, B.
                    int i2 = 0;
                    while (true) {
                        if (!it3.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (((FilterState2) it3.next()).name.equals("\u539f\u751f\u8272\u5f69")) {
                            break;
                        }
                        i2++;
                    }
                    // Insert the favorites group right before the native colors group, or append it.
                    if (i2 != -1) {
                        ArrayList arrayList3 = new ArrayList();
                        // The subList ranges are copied into a new list, so list3 itself is left
                        // unchanged.
                        arrayList3.addAll(list3.subList(0, i2));
                        arrayList3.add(filterState22);
                        arrayList3.addAll(list3.subList(i2, list3.size()));
                        return arrayList3;
                    }
                    // Without a match, the new group goes last.
                    return ListUtils.plus(list3, CollectionsKt.listOf(filterState22));
                }
                return Layers.EMPTY;
            case 4:
                Throwable th2 = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                // Uses the same reread-and-swap loop as kind 2; the message joins a fixed prefix
                // with the Throwable's message.
                StateStream collagesState = ((ImageCollagesViewModel) this.second)._uiState;
                StateStreamImpl collagesStateImpl;
                Object collagesValue;
                do {
                    collagesStateImpl = (StateStreamImpl) collagesState;
                    collagesValue = collagesStateImpl.getValue();
                } while (!collagesStateImpl.compareAndSet(collagesValue,
                        CollagesUiState.copyWith((CollagesUiState) collagesValue, null, null, null, 0L, null, null, 0.0F, 0.0F, false, null,
                        new MessageHolder(TextUtil.concat("\u4fdd\u5b58\u51fa\u73b0\u95ee\u9898: ", th2.getMessage())),
                        null, 0.0F, 0.0F, null, false, 261119)));
                return unitValue;
            case 5:
                Throwable th3 = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                ImageFormatViewModel imageFormatViewModel = (ImageFormatViewModel) this.second;
                StateStream formatState = imageFormatViewModel._uiState;
                StateStreamImpl formatStateImpl;
                Object formatValue;
                do {
                    formatStateImpl = (StateStreamImpl) formatState;
                    formatValue = formatStateImpl.getValue();
                } while (!formatStateImpl.compareAndSet(formatValue,
                        FormatUiState.copyWith((FormatUiState) formatValue, null, null, 0, 0, null,
                        new ResMessage(com.evrimex.colors.R.string.image_tools_save_error_message), false, false,
                        false, null, 2015)));
                // The failure is reported to the logger only after the state swap has succeeded.
                PlayManager2.report(imageFormatViewModel.logger, null, new FailureResultCallable2(th3, (byte) 3), 1);
                return unitValue;
            case 6:
                Iterable list5 = (List) this.first;
                String str = (String) this.second;
                ResultKt.throwOnFailure(obj);
                // A null key returns the input list itself, unfiltered. Otherwise a new list keeps
                // only messages whose key equals it, so key a over messages keyed a, b, a yields
                // two entries.
                if (str != null) {
                    ArrayList matching = new ArrayList();
                    for (Object obj2 : list5) {
                        if (Intrinsics.areEqual(((SerializedMessage) obj2).key, str)) {
                            matching.add(obj2);
                        }
                    }
                    list5 = matching;
                }
                return list5;
            case 7:
                Throwable th4 = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                ContextHolder contextHolder = (ContextHolder) this.second;
                // Reports the failure first, then publishes a fixed error message to the holder's
                // error state.
                PlayManager2.report(contextHolder.logger, null, new FailureResultCallable2(th4, (byte) 4), 1);
                MessageHolder gifError = new MessageHolder("GIF \u5236\u4f5c\u51fa\u73b0\u95ee\u9898\uff0c\u8bf7\u91cd\u8bd5");
                contextHolder.errorState.setValue(gifError);
                return unitValue;
            case 8:
                Throwable th5 = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                MediaConverter mediaConverter = (MediaConverter) this.second;
                // Follows the same report-then-publish order as kind 7, applied to the converter.
                PlayManager2.report(mediaConverter.logger, null, new FailureResultCallable2(th5, (byte) 5), 1);
                MessageHolder convertError = new MessageHolder("\u8f6c\u6362\u51fa\u73b0\u95ee\u9898");
                mediaConverter.errorState.setValue(convertError);
                return unitValue;
            case 9:
                ResultKt.throwOnFailure(obj);
                Throwable th6 = (Throwable) this.first;
                // Every error is logged at error level, whether or not it is forwarded.
                Log.e("PipePresenceSrc", "Error in camera ID flow collection.", th6);
                PipePresenceMonitor pipePresenceMonitor = (PipePresenceMonitor) this.second;
                // The error reaches onError only while monitoring is active; once monitoring has
                // stopped, it is logged at debug level and dropped.
                if (pipePresenceMonitor.monitoring.get()) {
                    pipePresenceMonitor.onError(null, th6);
                } else {
                    ResultSink.consume(Log.d("PipePresenceSrc",
                            "Ignoring error because monitoring is stopped."));
                }
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                ((CollectingController) this.first).setCollecting(false);
                Supplier2 supplier22 = (Supplier2) this.second;
                if (supplier22 != null) {
                    supplier22.invoke();
                }
                return unitValue;
        }
    }
}
