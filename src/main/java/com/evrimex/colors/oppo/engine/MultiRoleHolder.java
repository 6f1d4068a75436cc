/*
 * Holds one of many unrelated roles in a single object: the byte `kind`, set once by a
 * constructor, picks the role, and the untyped slots `primary` and `secondary` hold that role's
 * state. Each method casts the slots to the types its role expects, so a method called on an
 * instance built for another role fails with a ClassCastException or acts on the wrong data. The
 * lazy-layout metric methods branch on `kind` 20 for a grid and treat any other kind as a list.
 * Other roles include batched text edits, a change list, a transport-backend registry read from
 * manifest metadata, audio offload probing, a loudness controller with its tracked codecs,
 * reflective extractor loading, and bridging network callbacks into a continuation. Several
 * methods fill a slot on first use and reuse it on later calls.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.ui.unit.Density;

import coil3.compose.AsyncImagePainter;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.coroutines.Continuation;
import com.google.common.base.Preconditions;
import kotlinx.coroutines.Job;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public final class MultiRoleHolder implements ListInfoSource, Marker18, ViewComponent, ScrollMetrics, FrameListener, ImageListener, ListIndexSource {
    /**
     * Never reassigned after construction. Methods that switch on it test only for 20 (grid) or 7
     * (change list) and send every other value to their default branch.
     */
    public final byte kind;
    /**
     * Role state whose type depends on `kind`. applyEdits, onResize, clear and others reassign it,
     * so a cast reference held elsewhere can go stale.
     */
    public Object primary;
    /**
     * Second role slot. For several roles it starts null and is filled on first use, as in getMap,
     * getBackend and resolveOffload. Code that reads it must allow for null before that first
     * call.
     */
    public Object secondary;

    /**
     * Allocates starting slot contents for kinds 13, 15, 16, 19, 21, 23 and 27. Any other value
     * falls to the default branch, which puts a 500-byte direct ByteBuffer in `primary` and leaves
     * `secondary` null.
     */
    public MultiRoleHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.primary = new IntCounter(0);
                this.secondary = new IntCounter(0);
                return;
            case 15:
                {
                    // `secondary` writes into `primary`, so bytes written through the
                    // DataOutputStream are read back from the ByteArrayOutputStream. The 512 is
                    // only the starting capacity, and the stream grows past it.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    this.primary = stream;
                    this.secondary = new DataOutputStream(stream);
                    return;
                }
            case 16:
                this.primary = new HashMap<>();
                // Gives setMap a baseline to compare against, so its first call sees an empty map
                // instead of a null `secondary`.
                this.secondary = PointMap.EMPTY;
                return;
            case 19:
                // `secondary` stays null here, so getMap builds its read-only snapshot on its
                // first call.
                this.primary = new HashMap<>();
                return;
            case 21:
                {
                    // `primary` (the running job) stays null until onResize launches one. reset
                    // and onResize cancel a job only when one is present.
                    Float zero = 0.0F;
                    this.secondary = ThrowableFormatter.vectorOf(Converters.FLOAT, zero, zero);
                    return;
                }
            case 23:
                // The set of tracked MediaCodec instances used by removeCodec and
                // recreateController. `secondary` (the controller) stays null until
                // recreateController runs.
                this.primary = new HashSet<>();
                return;
            case 27:
                // Both slots are ListBuilder instances used by attach: `secondary` maps a stream
                // to its keys, and `primary` collects dispatchers under those keys.
                this.primary = new ListBuilder();
                this.secondary = new ListBuilder();
                return;
            default:
                // Catch-all for kinds with no case of their own.
                this.primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    /**
     * Kind 25 keeps the runnable in `primary`. `secondary` is a copy-on-write list, so iterating
     * it never throws ConcurrentModificationException even while other code adds to it.
     */
    public MultiRoleHolder(Runnable onInitializationFinished) {
        this.kind = (byte) 25;
        this.secondary = new CopyOnWriteArrayList<>();
        new HashMap<>();
        this.primary = onInitializationFinished;
    }

    /**
     * Kind 28 bridges a network call into a coroutine continuation used by onDispatch and
     * onFailure. The getClass call throws a NullPointerException at once if `lookupCodec` is null.
     */
    public MultiRoleHolder(LookupCodec lookupCodec, Continuation continuation) {
        this.kind = (byte) 28;
        lookupCodec.getClass();
        this.primary = lookupCodec;
        this.secondary = continuation;
    }

    /**
     * Kind 0 keeps the view. `secondary` holds a lazy value built with LazyThreadSafetyMode.NONE,
     * and getInputMethodManager reads it.
     */
    public MultiRoleHolder(View view) {
        this.kind = (byte) 0;
        this.primary = view;
        ViewListener listener = new ViewListener(this, (byte) 11);
        this.secondary = EngineUtils.createHolder(LazyThreadSafetyMode.NONE, listener);
    }

    /**
     * Kind 1. Note that the order is reversed from the parameters: the queue holder goes to
     * `secondary` and the config to `primary`, which is where isForced reads it.
     */
    public MultiRoleHolder(QueueHolder queueHolder, StageConfig config) {
        this.kind = (byte) 1;
        this.secondary = queueHolder;
        this.primary = config;
    }

    /**
     * Kind 2 builds a SparseArray holding only the configs whose type keys appear in `flags`. For
     * example, flag keys {3, 7} with configs for 3, 7 and 9 give a copy holding 3 and 7. Every
     * flag key needs a config, because a missing one makes the getClass call throw a
     * NullPointerException.
     */
    public MultiRoleHolder(Key4 flags, SparseArray configs) {
        this.kind = (byte) 2;
        this.primary = flags;
        SparseBooleanArray flagArray = flags.flags;
        SparseArray copy = new SparseArray<>(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            // Always passes, since the loop bound is the same size, but it fails fast if the array
            // shrinks during the loop.
            Preconditions.checkElementIndex(i, flagArray.size());
            int flagType = flagArray.keyAt(i);
            ShaderEntry config2 = (ShaderEntry) configs.get(flagType);
            config2.getClass();
            copy.append(flagType, config2);
        }
        this.secondary = copy;
    }

    /**
     * Kind 3 pairs the field with a KeyListenerWrapper built around the same widget.
     */
    public MultiRoleHolder(EditText widget) {
        this.kind = (byte) 3;
        this.primary = widget;
        this.secondary = new KeyListenerWrapper(widget);
    }

    /**
     * Kind 7 is a change list. Only the source's committed records in `primary` are copied, each
     * into a new ChangeRecord, so later edits to one list never alter the other. The pending
     * records in `secondary` start empty, and a null source gives two empty lists with room for 16
     * each.
     */
    public MultiRoleHolder(MultiRoleHolder multiRoleHolder) {
        this.kind = (byte) 7;
        this.primary = new MutableVector(new ChangeRecord[16], 0);
        this.secondary = new MutableVector(new ChangeRecord[16], 0);
        if (multiRoleHolder != null) {
            MutableVector objectBuffer = (MutableVector) multiRoleHolder.primary;
            if (objectBuffer != null) {
                Object[] elements = objectBuffer.elements;
                int size = objectBuffer.getSize();
                for (int i = 0; i < size; i++) {
                    ChangeRecord changeRecord = (ChangeRecord) elements[i];
                    ((MutableVector) this.primary).add(new ChangeRecord(changeRecord.start, changeRecord.end, changeRecord.origin, changeRecord.anchor, changeRecord.inserted));
                }
            }
        }
    }

    /**
     * Stores both objects as given under a caller-chosen kind. Roles whose state is supplied from
     * outside, such as lazy layout info or a painter callback, rely on this constructor.
     */
    public MultiRoleHolder(Object collectorSink, Object collectionSignal, byte b) {
        this.kind = b;
        this.primary = collectorSink;
        this.secondary = collectionSignal;
    }

    /**
     * Kind 9 keeps an empty (0, 0) encryption pattern beside the crypto info.
     */
    public MultiRoleHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = (byte) 9;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 8. `primary` lazily derives a name from the key, and matchesFilter falls back to that
     * name.
     */
    public MultiRoleHolder(MatchKey key) {
        this.kind = (byte) 8;
        this.secondary = key;
        NameResolver resolver = new NameResolver(key, (byte) 9);
        this.primary = new LazyValue(resolver);
    }

    /**
     * Kind 12. The AtomicBoolean records that loading the extension class failed, and it also
     * serves as the lock in createExtractor.
     */
    public MultiRoleHolder(ExtensionLoader extensionLoader) {
        this.kind = (byte) 12;
        this.primary = extensionLoader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 26 keeps the context exactly as passed. Any other kind stores its application context,
     * or null when the context is null, so the holder does not retain a shorter-lived context.
     * `secondary` starts null for on-demand caching.
     */
    public MultiRoleHolder(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.secondary = null;
                this.primary = context;
                return;
            default:
                this.primary = context != null ? context.getApplicationContext() : null;
                return;
        }
    }

    /**
     * The boolean is ignored, and both slots stay null.
     */
    public MultiRoleHolder(byte b, boolean flag) {
        this.kind = b;
    }

    @Override
    public int getViewportSize() {
        // The grid branch unpacks a 64-bit size holding two 32-bit halves. Vertical orientation
        // takes the low half and horizontal the high half. For example, 0x0000043800000780 gives
        // 1920 when vertical and 1080 when horizontal.
        switch (this.kind) {
            case 20:
                {
                    GridLayoutInfo layoutInfo = getLazyGridInfo();
                    return (int) (layoutInfo.getOrientation() == LayoutOrientation.Vertical ? layoutInfo.getViewportSize_YbymL2g() & 4294967295L : layoutInfo.getViewportSize_YbymL2g() >> 32);
                }
            default:
                return CoroutineUtils.viewportMainAxisSize(getLazyListInfo());
        }
    }

    @Override
    public int lastItemIndex() {
        // The grid branch maps the last item index to its line through the measure result's line
        // index provider. It returns -1 when there are no items or the layout info is not a
        // LazyGridMeasureResult. The list branch returns count - 1, or -1 when empty.
        switch (this.kind) {
            case 20:
                {
                    GridLayoutInfo layoutInfo = getLazyGridInfo();
                    LazyGridMeasureResult lazyGridMeasureResult = layoutInfo instanceof LazyGridMeasureResult ? (LazyGridMeasureResult) layoutInfo : null;
                    if (lazyGridMeasureResult == null || getTotalItemsCount() == 0) {
                        return -1;
                    }
                    return ((Number) lazyGridMeasureResult.getLineIndexProvider().invoke(Integer.valueOf(getTotalItemsCount() - 1))).intValue();
                }
            default:
                if (getTotalItemsCount() == 0) {
                    return -1;
                }
                return getTotalItemsCount() - 1;
        }
    }

    @Override
    public void fillScrollDistance(int[] outputBuffer) {
        switch (this.kind) {
            case 20:
                {
                    DefaultsHolder5 itemInfo = (DefaultsHolder5) CollectionsKt.last(getLazyGridInfo().getVisibleItemsInfo());
                    int offset = ScalarUtils.mainAxisOffset(itemInfo, getLazyGridInfo().getOrientation());
                    int end = ScalarUtils.mainAxisSize(itemInfo, getLazyGridInfo().getOrientation()) + offset;
                    outputBuffer[0] = Math.abs(getLazyGridInfo().getMainAxisItemSpacing() + end - getLazyGridInfo().getViewportEndOffset());
                    return;
                }
            default:
                {
                    ListMeasuredItem itemInfo = (ListMeasuredItem) CollectionsKt.last(getLazyListInfo().getVisibleItemsInfo());
                    int end = itemInfo.offset + itemInfo.size;
                    outputBuffer[0] = Math.abs(getLazyListInfo().getMainAxisItemSpacing() + end - getLazyListInfo().getViewportEndOffset());
                    return;
                }
        }
    }

    @Override
    public int spanOf(int i) {
        // Both branches return 0.
        switch (this.kind) {
            case 20:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public Density getDensity() {
        // Returns null unless the layout info is the concrete measure result that carries a
        // density.
        switch (this.kind) {
            case 20:
                {
                    GridLayoutInfo layoutInfo = getLazyGridInfo();
                    LazyGridMeasureResult lazyGridMeasureResult = layoutInfo instanceof LazyGridMeasureResult ? (LazyGridMeasureResult) layoutInfo : null;
                    if (lazyGridMeasureResult != null) {
                        return lazyGridMeasureResult.getDensity();
                    }
                    return null;
                }
            default:
                {
                    ListLayoutInfo layoutInfo = getLazyListInfo();
                    LazyListMeasureResult lazyListMeasureResult = layoutInfo instanceof LazyListMeasureResult ? (LazyListMeasureResult) layoutInfo : null;
                    if (lazyListMeasureResult != null) {
                        return lazyListMeasureResult.getDensity();
                    }
                    return null;
                }
        }
    }

    @Override
    public int lineSize(int i) {
        // In the grid branch `i` counts lines from the first visible line, and the result is the
        // largest main-axis size among the items on that line, or 0 if none are visible. In the
        // list branch `i` is a position in the visible-items list, not an absolute item index.
        switch (this.kind) {
            case 20:
                {
                    int line = firstVisibleIndex() + i;
                    List visibleItemsInfo = getLazyGridInfo().getVisibleItemsInfo();
                    ArrayList arrayList = new ArrayList<>(visibleItemsInfo.size());
                    for (Object obj : visibleItemsInfo) {
                        if (GridItemUtils.itemIndex((DefaultsHolder5) obj, getLazyGridInfo().getOrientation()) == line) {
                            arrayList.add(obj);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        i2 = Math.max(ScalarUtils.mainAxisSize((DefaultsHolder5) it.next(), getLazyGridInfo().getOrientation()), i2);
                    }
                    return i2;
                }
            default:
                return ((ListMeasuredItem) getLazyListInfo().getVisibleItemsInfo().get(i)).size;
        }
    }

    @Override
    public void fillVisibleEnd(int[] outputBuffer) {
        // Both branches write the same value, the line index for a grid and the item index for a
        // list.
        switch (this.kind) {
            case 20:
                outputBuffer[0] = lastVisibleIndex();
                return;
            default:
                outputBuffer[0] = lastVisibleIndex();
                return;
        }
    }

    @Override
    public int getTotalItemsCount() {
        switch (this.kind) {
            case 20:
                return getLazyGridInfo().getTotalItemsCount();
            default:
                return getLazyListInfo().getTotalItemsCount();
        }
    }

    @Override
    public Object getItemKey(int i) {
        // In the grid branch, singleOrNull yields null when the line has zero items or more than
        // one. A line holding several columns therefore returns NULL_KEY, not a real key.
        switch (this.kind) {
            case 20:
                {
                    int line = firstVisibleIndex() + i;
                    List visibleItemsInfo = getLazyGridInfo().getVisibleItemsInfo();
                    ArrayList arrayList = new ArrayList<>(visibleItemsInfo.size());
                    for (Object obj : visibleItemsInfo) {
                        if (GridItemUtils.itemIndex((DefaultsHolder5) obj, getLazyGridInfo().getOrientation()) == line) {
                            arrayList.add(obj);
                        }
                    }
                    DefaultsHolder5 itemInfo = (DefaultsHolder5) CollectionsKt.singleOrNull(arrayList);
                    return itemInfo != null ? ((LazyLayoutItem) itemInfo).key : KeyHolder.NULL_KEY;
                }
            default:
                return ((ListMeasuredItem) getLazyListInfo().getVisibleItemsInfo().get(i)).key;
        }
    }

    @Override
    public void fillVisibleStart(int[] outputBuffer) {
        switch (this.kind) {
            case 20:
                outputBuffer[0] = firstVisibleIndex();
                return;
            default:
                outputBuffer[0] = firstVisibleIndex();
                return;
        }
    }

    @Override
    public List prefetch(int count, int index, UnaryFunction callback) {
        switch (this.kind) {
            case 20:
                {
                    VectorMarker2 vectorMarker2 = (VectorMarker2) this.secondary;
                    if (vectorMarker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefetchScope");
                        throw null;
                    }
                    PrefetchTracker prefetchTracker = new PrefetchTracker(callback, (byte) 12);
                    FactoryHolder factoryHolder = (FactoryHolder) vectorMarker2;
                    ArrayList arrayList = new ArrayList<>();
                    ArrayList arrayList2 = new ArrayList<>();
                    GridScrollController lazyState = factoryHolder.stateHolder;
                    SnapshotHolder snapshot = SnapshotUtils.current();
                    UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    SnapshotHolder previous = SnapshotUtils.enter(snapshot);
                    boolean hasCachedResult;
                    try {
                        // Restored here only when the read throws. On success the outer snapshot
                        // stays entered until the matching restore after the loop.
                        hasCachedResult = lazyState.hasCachedResult;
                    } catch (Throwable e) {
                        SnapshotUtils.restore(snapshot, previous, readObserver);
                        throw e;
                    }
                    MutableState resultState = lazyState.resultState;
                    try {
                        // Uses the cached result when the state says one exists, and otherwise
                        // reads the observable result state.
                        LazyGridMeasureResult lazyGridMeasureResult = hasCachedResult ? lazyState.cachedResult : (LazyGridMeasureResult) resultState.getValue();
                        if (lazyGridMeasureResult != null) {
                            Callback2 callback2 = new Callback2();
                            // A single Callback2 is shared by every callback scheduled in this
                            // pass, so they all see the same state value.
                            callback2.state = 1;
                            // Asks the measure result for the (item index, packed constraints)
                            // pairs that make up the line at `index`. Each pair is scheduled
                            // separately below.
                            List list = (List) lazyGridMeasureResult.getPrefetchInfoRetriever().invoke(index);
                            int size = list.size();
                            int i5 = 0;
                            while (i5 < size) {
                                AnyPair anyPair = (AnyPair) list.get(i5);
                                SnapshotHolder innerSnapshot = SnapshotUtils.current();
                                UnaryFunction innerObserver = innerSnapshot != null ? innerSnapshot.getReadObserver() : null;
                                SnapshotHolder innerPrevious = SnapshotUtils.enter(innerSnapshot);
                                PrefetchScheduler prefetchState;
                                try {
                                    // Re-reads the current result inside its own snapshot scope on
                                    // each pass. The cast assumes the state holds a non-null
                                    // LazyGridMeasureResult at this point.
                                    prefetchState = ((LazyGridMeasureResult) resultState.getValue()).getPrefetchState();
                                } finally {
                                    SnapshotUtils.restore(innerSnapshot, innerPrevious, innerObserver);
                                }
                                Runnable2 runnable2;
                                if (prefetchState != null) {
                                    runnable2 = prefetchState.schedule(((Number) anyPair.first).intValue(), ((PackedLong) anyPair.second).value, false, new PrefetchCallback(arrayList2, callback2, list, prefetchTracker, index, lazyGridMeasureResult));
                                } else {
                                    runnable2 = null;
                                }
                                // Only scheduled work is returned, so the list can be shorter than
                                // the line, or empty when there is no prefetch state.
                                if (runnable2 != null) {
                                    arrayList.add(runnable2);
                                }
                                i5++;
                            }
                        }
                    } catch (Throwable e) {
                        SnapshotUtils.restore(snapshot, previous, readObserver);
                        throw e;
                    }
                    // The restore on the success path, which pairs with the enter before the first
                    // try.
                    SnapshotUtils.restore(snapshot, previous, readObserver);
                    return arrayList;
                }
            default:
                {
                    VectorMarker vectorMarker = (VectorMarker) this.secondary;
                    if (vectorMarker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefetchScope");
                        throw null;
                    }
                    PrefetchTracker prefetchTracker = new PrefetchTracker(callback, (byte) 13);
                    QueueStage queueStage = (QueueStage) vectorMarker;
                    // List branch: reads the result state held by the list state behind the
                    // prefetch scope.
                    ConfigHolder2 listState = (ConfigHolder2) queueStage.payload;
                    MutableState resultState = listState.resultState;
                    SnapshotHolder snapshot = SnapshotUtils.current();
                    UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    SnapshotHolder previous = SnapshotUtils.enter(snapshot);
                    LazyListMeasureResult lazyListMeasureResult;
                    try {
                        // The measure result is read and released in one snapshot scope. The
                        // prefetch state is then fetched in a second scope below.
                        lazyListMeasureResult = (LazyListMeasureResult) resultState.getValue();
                    } finally {
                        SnapshotUtils.restore(snapshot, previous, readObserver);
                    }
                    SnapshotHolder snapshot2 = SnapshotUtils.current();
                    UnaryFunction readObserver2 = snapshot2 != null ? snapshot2.getReadObserver() : null;
                    SnapshotHolder previous2 = SnapshotUtils.enter(snapshot2);
                    PrefetchScheduler prefetchState;
                    try {
                        prefetchState = ((LazyListMeasureResult) resultState.getValue()).getPrefetchState();
                    } finally {
                        SnapshotUtils.restore(snapshot2, previous2, readObserver2);
                    }
                    Runnable2 runnable2 = null;
                    if (prefetchState != null) {
                        // Passes the list's reverse-layout flag so the prefetched item is measured
                        // for the same direction.
                        runnable2 = prefetchState.schedule(index, lazyListMeasureResult.getChildConstraints_msEJaDk(), listState.reverse, new ResumableLambda(prefetchTracker, index, lazyListMeasureResult));
                    }
                    // Always returns a one-element list, using NoOpCompletable.EMPTY when nothing
                    // was scheduled.
                    return ResultCollector.collect(runnable2 == null ? NoOpCompletable.EMPTY : runnable2);
                }
        }
    }

    @Override
    public void fillLeadingOffset(int[] outputBuffer) {
        switch (this.kind) {
            case 20:
                {
                    int offset4 = ScalarUtils.mainAxisOffset((DefaultsHolder5) CollectionsKt.first(getLazyGridInfo().getVisibleItemsInfo()), getLazyGridInfo().getOrientation()) + getLazyGridInfo().getBeforeContentPadding();
                    if (offset4 > 0) {
                        offset4 = 0;
                    }
                    outputBuffer[0] = Math.abs(offset4);
                    return;
                }
            default:
                {
                    int offset3 = ((ListMeasuredItem) CollectionsKt.first(getLazyListInfo().getVisibleItemsInfo())).offset + getLazyListInfo().getBeforeContentPadding();
                    if (offset3 > 0) {
                        offset3 = 0;
                    }
                    outputBuffer[0] = Math.abs(offset3);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                StringBuilder builder = new StringBuilder();
                builder.append("ChangeList(changes=[");
                MutableVector objectBuffer = (MutableVector) this.primary;
                Object[] elements = objectBuffer.elements;
                int min = objectBuffer.getSize();
                for (int i = 0; i < min; i++) {
                    ChangeRecord changeRecord = (ChangeRecord) elements[i];
                    builder.append(ChangeFormatter.format("(", changeRecord.origin, ",", ")->(", changeRecord.anchor) + changeRecord.start + "," + changeRecord.end + ")");
                    if (i < ((MutableVector) this.primary).getSize() - 1) {
                        builder.append(", ");
                    }
                }
                builder.append("])");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Logs and takes the queue lock, and returns false every time.
     */
    public boolean isForced() {
        QueueStage queueStage = ((QueueHolder) this.secondary).getStage();
        synchronized (((EventQueue) queueStage.payload).lock) {
            ((EventQueue) queueStage.payload).queueStrategy.getClass();
            Logger2.debug("[RequestQueue] Calling 'isHttpPostForced'");
            ((EventQueue) queueStage.payload).lock.getClass();
            return false;
        }
    }

    @Override
    public boolean isPending() {
        return ((ListIndexSource) this.primary).isPending();
    }

    @Override
    public void onDispatch(Outcome outcome, HttpResponse response) {
        if (!((Failure) outcome).cancelled) {
            ((Continuation) this.secondary).resumeWith(response);
        }
    }

    @Override
    public void onFailure(Outcome outcome, IOException iOException) {
        Throwable handleThrowable = iOException;
        Continuation continuation = (Continuation) this.secondary;
        if (continuation.getState() instanceof CompletedState) {
            return;
        }
        LookupCodec lookupCodec = (LookupCodec) this.primary;
        if (iOException instanceof EngineIOException) {
            Throwable cause = iOException.getCause();
            if (cause != null) {
                handleThrowable = cause;
            }
        } else if (iOException instanceof SocketTimeoutException) {
            String message2 = iOException.getMessage();
            handleThrowable = (message2 != null && TextUtils2.regionMatches(message2, "connect", true)) ? ErrorMapper.connectTimeout(lookupCodec, iOException) : ErrorMapper.socketTimeout(lookupCodec, iOException);
        }
        continuation.resumeWith(ResultKt.createFailure(handleThrowable));
    }

    @Override
    public int firstVisibleIndex() {
        switch (this.kind) {
            case 20:
                return GridItemUtils.itemIndex((DefaultsHolder5) CollectionsKt.first(getLazyGridInfo().getVisibleItemsInfo()), getLazyGridInfo().getOrientation());
            default:
                return ((ListMeasuredItem) CollectionsKt.first(getLazyListInfo().getVisibleItemsInfo())).index;
        }
    }

    @Override
    public int lastVisibleIndex() {
        switch (this.kind) {
            case 20:
                return GridItemUtils.itemIndex((DefaultsHolder5) CollectionsKt.last(getLazyGridInfo().getVisibleItemsInfo()), getLazyGridInfo().getOrientation());
            default:
                return ((ListMeasuredItem) CollectionsKt.last(getLazyListInfo().getVisibleItemsInfo())).index;
        }
    }

    @Override
    public int lastIndexInLine(int line) {
        switch (this.kind) {
            case 20:
                {
                    GridLayoutInfo layoutInfo = getLazyGridInfo();
                    LazyGridMeasureResult lazyGridMeasureResult = layoutInfo instanceof LazyGridMeasureResult ? (LazyGridMeasureResult) layoutInfo : null;
                    int lastIndex = -1;
                    if (lazyGridMeasureResult != null) {
                        List lineItems = (List) lazyGridMeasureResult.getPrefetchInfoRetriever().invoke(line);
                        if (!lineItems.isEmpty()) {
                            int firstIndex = ((Number) ((AnyPair) CollectionsKt.first(lineItems)).first).intValue();
                            lastIndex = lineItems.size() + firstIndex - 1;
                        }
                    }
                    return lastIndex;
                }
            default:
                return line;
        }
    }

    @Override
    public void onError(DrawableSurface drawableSurface) {
    }

    @Override
    public void onStart(DrawableSurface drawableSurface) {
        ImageLoadRequest imageRequest = (ImageLoadRequest) this.primary;
        AsyncImagePainter asyncImagePainter = (AsyncImagePainter) this.secondary;
        ImageResource image = drawableSurface != null ? CoroutineUtils.toState(drawableSurface, imageRequest.options, asyncImagePainter.getFilterQuality_f_v9h1I$io_coil_kt_coil3_coil_compose_core()) : null;
        if (image == null && (Boolean) StateFlowFactory.collectFlag(imageRequest, AudioHelper.FLAG)) {
            ImageResource image2 = asyncImagePainter.getPainter();
            if (image2 != null) {
                image = image2;
            }
        }
        asyncImagePainter.updateState(new coil3.compose.anamorphicBuffer(image));
    }

    @Override
    public void onSuccess(DrawableSurface drawableSurface) {
    }

    @Override
    public boolean hasVisibleItems() {
        switch (this.kind) {
            case 20:
                return !getLazyGridInfo().getVisibleItemsInfo().isEmpty();
            default:
                return !getLazyListInfo().getVisibleItemsInfo().isEmpty();
        }
    }

    @Override
    public int getItemIndex(int i) {
        switch (this.kind) {
            case 20:
                return firstVisibleIndex() + i;
            default:
                return ((ListMeasuredItem) getLazyListInfo().getVisibleItemsInfo().get(i)).index;
        }
    }

    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 20:
                return lastVisibleIndex() - firstVisibleIndex() + 1;
            default:
                return getLazyListInfo().getVisibleItemsInfo().size();
        }
    }

    @Override
    public List getOverlays(Integer num) {
        List overlays = ((ListIndexSource) this.primary).getOverlays(null);
        Output output = (Output) this.secondary;
        int i = output.lookupIndex;
        if (i < 0) {
            return overlays;
        }
        return ListUtils.plus(overlays, BitmapConverter.collectOverlays(output, num, i, output.getEntry(output.entries, i)));
    }

    /**
     * The entry for a stream is either one key or an ObjectArrayList of keys. A new dispatcher for
     * the stream is added under each key. A stream with no entry adds nothing.
     */
    public void attach(ItemHolder streamInfo) {
        ListBuilder newFormats = (ListBuilder) this.primary;
        Object entry1 = ((ListBuilder) this.secondary).getEntry(streamInfo);
        if (entry1 != null) {
            if (!(entry1 instanceof ObjectArrayList)) {
                MultiValueMap.addTo(newFormats, (PlaceholderOne2) entry1, new ArgumentDispatcher(streamInfo, (byte) 22));
                return;
            }
            ObjectArrayList builder = (ObjectArrayList) entry1;
            Object[] plainStreams = builder.items;
            int eIndex = builder.size;
            for (int i = 0; i < eIndex; i++) {
                Object plainStream = plainStreams[i];
                plainStream.getClass();
                MultiValueMap.addTo(newFormats, (PlaceholderOne2) plainStream, new ArgumentDispatcher(streamInfo, (byte) 22));
            }
        }
    }

    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Applies the commands in order to the buffer in `secondary`, then builds a new state and
     * stores it in `primary`. When a command throws, the commands before it stay applied to the
     * buffer, `primary` keeps its old state, and the RuntimeException message lists the buffer
     * length, composition, selection and every command, with the failing one marked by
     * EditTransform.
     */
    public TextFieldState2 applyEdits(List editCommands) {
        PackedTextRange newSelection = null;
        Applicable lastCommand = null;
        try {
            int size = editCommands.size();
            lastCommand = null;
            for (int i = 0; i < size; i++) {
                lastCommand = (Applicable) editCommands.get(i);
                lastCommand.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((EditBuffer) this.secondary).buffer.length();
            PackedTextRange composition = ((EditBuffer) this.secondary).getComposition();
            EditBuffer editBuffer = (EditBuffer) this.secondary;
            String selection = PackedTextRange.describe(TextRangeUtils.pack(editBuffer.selectionStart, editBuffer.selectionEnd));
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection + "):");
            builder.append('\n');
            ListUtils.joinToString(editCommands, builder, "\n", null, null, new EditTransform(lastCommand, this), 60);
            throw new RuntimeException(builder.toString(), e);
        }
        EditBuffer editBuffer = (EditBuffer) this.secondary;
        editBuffer.getClass();
        TextContent value = new TextContent(editBuffer.buffer.toString());
        EditBuffer currentBuffer = (EditBuffer) this.secondary;
        long selection = TextRangeUtils.pack(currentBuffer.selectionStart, currentBuffer.selectionEnd);
        PackedTextRange selectionRange = new PackedTextRange(selection);
        // Keeps the buffer's selection as it is only when the previous selection was a range. A
        // previously collapsed selection is normalized, so buffer start 8 and end 3 become (3, 8).
        // Had the previous selection been a range, the result stays (8, 3).
        if (!PackedTextRange.isCollapsed(((TextFieldState2) this.primary).selection)) {
            newSelection = selectionRange;
        }
        long finalSelection = newSelection != null ? newSelection.packed
                : TextRangeUtils.pack(PackedTextRange.min(selection), PackedTextRange.max(selection));
        TextFieldState2 newState = new TextFieldState2(value, finalSelection, ((EditBuffer) this.secondary).getComposition());
        this.primary = newState;
        return newState;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // NumberKeyListener instances are returned unchanged, and any other listener is wrapped.
        return keyListener instanceof NumberKeyListener ? keyListener : KeyListenerWrapper.wrap(keyListener);
    }

    /**
     * `primary` must already hold the layout info, or this throws
     * UninitializedPropertyAccessException naming layoutInfo.
     */
    public GridLayoutInfo getLazyGridInfo() {
        GridLayoutInfo layoutInfo = (GridLayoutInfo) this.primary;
        if (layoutInfo != null) {
            return layoutInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
        throw null;
    }

    public boolean isFlagSet(int i) {
        // SparseBooleanArray.get returns false for keys that were never set.
        return ((Key4) this.primary).flags.get(i);
    }

    public void setFromFlags(ArrayList arrayList) {
        // Every element of type 1 replaces `secondary`, so the last such element wins, and a list
        // without one leaves it unchanged.
        for (int i = 0; i < arrayList.size(); i++) {
            if (((ChunkSource) arrayList.get(i)).type == 1) {
                this.secondary = ItemFactory.create((ChunkSource) arrayList.get(i));
            }
        }
    }

    public void setMap(PointMap newMap) {
        // Iterates a copy of `primary`. For each key, only the listed fields are compared between
        // the new map and the current one. A mismatch throws a NullPointerException and leaves
        // `secondary` unchanged, while a full match replaces it.
        for (Iterator iterator = new HashMap<>((HashMap) this.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Parsers.checkKey(entry.getKey());
            List value = (List) entry.getValue();
            if (!filterKeys(newMap, value).equals(filterKeys((PointMap) this.secondary, value))) {
                throw null;
            }
        }
        this.secondary = newMap;
    }

    /**
     * Throws UninitializedPropertyAccessException naming layoutInfo while `primary` is null.
     */
    public ListLayoutInfo getLazyListInfo() {
        ListLayoutInfo layoutInfo = (ListLayoutInfo) this.primary;
        if (layoutInfo != null) {
            return layoutInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
        throw null;
    }

    public Map getMap() {
        Map map;
        // Builds a read-only copy of `primary` once, under this object's lock. Changes to
        // `primary` made later are not seen until `secondary` is cleared.
        synchronized (this) {
            Map map2 = (Map) this.secondary;
            if (map2 == null) {
                map2 = Collections.unmodifiableMap(new HashMap<>((HashMap) this.primary));
                this.secondary = map2;
            }
            map = map2;
        }
        return map;
    }

    /**
     * Returns a new PointMap holding only the entries whose keys appear in `keys`. The input is
     * not changed, and listed keys that are absent are ignored. For example, {a:1, b:2, c:3} with
     * keys [a, c, z] gives {a:1, c:3}.
     */
    public static PointMap filterKeys(PointMap pointMap, List<String> keys) {
        pointMap.getClass();
        Map<String, String> map = pointMap.entries;
        HashMap<String, String> resultMap = new HashMap<>(map);
        Set<String> set = new HashSet<>(keys);
        for (String key : map.keySet()) {
            if (!set.contains(key)) {
                resultMap.remove(key);
            }
        }
        return new PointMap(resultMap);
    }

    public void reset() {
        // Cancels any running animation job and restarts the animated value at 0. The job
        // reference in `primary` is kept after cancelling.
        Cancellable job = (Job) this.primary;
        if (job != null) {
            job.cancel(null);
        }
        this.secondary = new AnimatedValue(Converters.FLOAT, Float.valueOf(0.0f), null, 60);
    }

    public CodecEntry2 createExtractor(Object... objArr) {
        Constructor loadConstructor = null;
        // The AtomicBoolean in `secondary` is the lock. Once a ClassNotFoundException sets it,
        // every later call skips loading and returns null. While it is false, the constructor is
        // requested from the loader on each call. Any other loading failure is rethrown and leaves
        // the flag false.
        synchronized (this.secondary) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    loadConstructor = ((ExtensionLoader) this.primary).loadConstructor();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.secondary).set(true);
                    loadConstructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (loadConstructor == null) {
            return null;
        }
        // Instantiation runs outside the lock, so concurrent calls can construct at the same time.
        try {
            return (CodecEntry2) loadConstructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    public void onResize(float f, Density density, CoroutineScope scope) {
        // Ignores changes of one density-independent pixel or less, converted to pixels for the
        // current density.
        if (f <= density.toPx_0680j_4(1.0f)) {
            return;
        }
        SnapshotHolder snapshot = SnapshotUtils.current();
        UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        SnapshotHolder previous = SnapshotUtils.enter(snapshot);
        try {
            // Captures the current animated offset before cancelling, so the new animation
            // continues from where the old one stood.
            float floatValue = ((Number) ((AnimatedValue) this.secondary).valueState.getValue()).floatValue();
            Cancellable job = (Job) this.primary;
            if (job != null) {
                job.cancel(null);
            }
            AnimatedValue animatedValue = (AnimatedValue) this.secondary;
            // A running animation is retargeted to start at current - f. For example, current 5
            // and f 20 give -15, animating to 0. When no animation is running, a new one starts at
            // -f.
            if (animatedValue.running) {
                this.secondary = ThrowableFormatter.retarget(animatedValue, floatValue - f, 0.0f, 30);
            } else {
                this.secondary = new AnimatedValue(Converters.FLOAT, Float.valueOf(-f), null, 60);
            }
            // The new job replaces the cancelled one in `primary`, so reset and a later onResize
            // can cancel it.
            this.primary = Launcher.launch(scope, null, null, new AnimationJob(this, null, (byte) 7), 3);
        } finally {
            SnapshotUtils.restore(snapshot, previous, readObserver);
        }
    }

    public boolean isEnabled() {
        // True while the animated offset is anything but exactly 0.
        return !(((Number) ((AnimatedValue) this.secondary).valueState.getValue()).floatValue() == 0.0f);
    }

    public boolean matchesFilter(MatchKey matchKey) {
        // Checks a direct key match first. Otherwise it compares the lazily computed name with the
        // key's name, ignoring case, and returns false when no name can be computed.
        matchKey.getClass();
        if (matchKey.matches((MatchKey) this.secondary)) {
            return true;
        }
        String str = (String) ((LazyValue) this.primary).getValue();
        if (str == null) {
            return false;
        }
        return StringsKt.equals(matchKey.name, str, true);
    }

    /**
     * Appends a record to the pending list in `secondary`. lastChange is the end - anchor shift of
     * the last pending record, and a new record's origin is offset by it. Example: on an empty
     * list, (5, 8, 2) gives start 5, end 10, origin 5, anchor 8. Then (20, 20, 3) uses lastChange
     * 2 and gives start 20, end 23, origin 18, anchor 18.
     */
    public void recordChange(ChangeRecord changeRecord, int i, int i2, int i3, boolean z) {
        MutableVector objectBuffer = (MutableVector) this.secondary;
        int size = objectBuffer.getSize();
        int lastChange;
        if (size == 0) {
            lastChange = 0;
        } else {
            if (size == 0) {
                ErrorHelpers.throwNoSuchElement("MutableVector is empty.");
                return;
            }
            ChangeRecord last = (ChangeRecord) objectBuffer.elements[size - 1];
            lastChange = last.end - last.anchor;
        }
        if (changeRecord != null) {
            // When extending an existing record, it is widened to cover [i, i2] with its end -
            // anchor shift kept, then its end moves by i3. The same instance is appended again.
            changeRecord.inserted = changeRecord.inserted || z;
            if (changeRecord.start > i) {
                changeRecord.start = i;
                changeRecord.origin = i;
            }
            if (i2 > changeRecord.end) {
                int i4 = changeRecord.end - changeRecord.anchor;
                changeRecord.end = i2;
                changeRecord.anchor = i2 - i4;
            }
            changeRecord.end += i3;
        } else {
            int i5 = i - lastChange;
            changeRecord = new ChangeRecord(i, i2 + i3, i5, (i2 - i) + i5, z);
        }
        objectBuffer.add(changeRecord);
    }

    /**
     * Clears only the committed records. Pending records in `secondary` are kept.
     */
    public void clearChanges() {
        ((MutableVector) this.primary).clear();
    }

    public void postSafely(PendingTask task) {
        // Acquires the task's monitor once before handing it to the handler thread.
        synchronized (task) {
        }
        // Does nothing when no handler is set. Otherwise the task runs on the handler's thread
        // inside a RenderTask.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new RenderTask(this, task, (byte) 4));
        }
    }

    public Backend getBackend(String str) {
        // The registry is built once and cached in `secondary`, including the empty map used when
        // metadata cannot be read, so the manifest is not re-read. The 128 flag is
        // PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
        Map registry = (Map) this.secondary;
        if (registry == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                registry = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    // A metadata entry like "backend:com.x.Foo" with the value "alpha, beta" maps
                    // both alpha and beta to com.x.Foo. The substring drops the 8-character
                    // prefix. Split with -1 keeps empty pieces, which the isEmpty check then
                    // skips, and a later key overwrites an earlier mapping for the same name.
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        for (String name : ((String) obj).split(",", -1)) {
                            String trim = name.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                registry = hashMap;
            }
            this.secondary = registry;
        }
        String str2 = (String) registry.get(str);
        if (str2 == null) {
            return null;
        }
        try {
            // A new instance is created on every call through the public no-argument constructor.
            // Each reflective failure is logged and gives null, not an exception.
            return (Backend) Class.forName(str2).asSubclass(Backend.class).getDeclaredConstructor(new Class[0]).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + str2 + " is not found.", e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate " + str2, e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate " + str2, e5);
            return null;
        }
    }

    public OffloadResult resolveOffload(BitmapCallback bitmapCallback, AudioAttrs audioAttrs) {
        // Returns UNSUPPORTED below API 29 or when the sample rate is unknown (-1). Variable-rate
        // support is queried once from the AudioManager parameters and cached in `secondary`, and
        // it is false when there is no context. An unknown encoding, an encoding newer than the
        // device, a channel mask that cannot be derived, or a format that AudioFormat.Builder
        // rejects all give UNSUPPORTED.
        bitmapCallback.getClass();
        int sampleRate = bitmapCallback.sampleRate;
        audioAttrs.getClass();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 29 || sampleRate == -1) {
            return OffloadResult.UNSUPPORTED;
        }
        Context context = (Context) this.primary;
        Boolean cached = (Boolean) this.secondary;
        boolean variableRate;
        if (cached != null) {
            variableRate = cached;
        } else {
            Boolean supported;
            if (context != null) {
                String parameters = AudioHelper.getAudioManager(context).getParameters("offloadVariableRateSupported");
                supported = parameters != null && parameters.equals("offloadVariableRateSupported=1");
            } else {
                supported = Boolean.FALSE;
            }
            this.secondary = supported;
            variableRate = supported;
        }
        String mimeType = bitmapCallback.mimeType;
        mimeType.getClass();
        int encoding = MimeTypeUtils.getEncoding(mimeType, bitmapCallback.encodingHint);
        if (encoding == 0 || sdk < AudioUtils.minSdk(encoding)) {
            return OffloadResult.UNSUPPORTED;
        }
        int i2 = bitmapCallback.channelMask;
        // -1 means no explicit mask, so one is derived from the channel count. A result of 0 means
        // no mapping exists.
        if (i2 == -1) {
            i2 = AudioUtils.channelMask(bitmapCallback.channelCount);
        }
        if (i2 == 0) {
            return OffloadResult.UNSUPPORTED;
        }
        AudioFormat build;
        try {
            build = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(i2).setEncoding(encoding).build();
        } catch (IllegalArgumentException unused) {
            return OffloadResult.UNSUPPORTED;
        }
        // From API 33 the direct-playback bitmask is used. Bit 1 means offload works, and both low
        // bits set (3) also means gapless. For example, 1 gives offload without gapless, and 3
        // gives both.
        if (sdk >= 33) {
            int directPlaybackSupport = AudioManager.getDirectPlaybackSupport(build, audioAttrs.getAttributes());
            if ((directPlaybackSupport & 1) == 0) {
                return OffloadResult.UNSUPPORTED;
            }
            boolean gapless = (directPlaybackSupport & 3) == 3;
            OffloadBuilder offloadBuilder = new OffloadBuilder();
            offloadBuilder.setOffloadSupported(true);
            offloadBuilder.setGaplessSupported(gapless);
            offloadBuilder.setVariableRate(variableRate);
            return offloadBuilder.build();
        } else if (sdk >= 31) {
            // API 31-32: a result of 0 means no offload, and 2 is the gapless level.
            int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(build, audioAttrs.getAttributes());
            if (playbackOffloadSupport == 0) {
                return OffloadResult.UNSUPPORTED;
            }
            OffloadBuilder offloadBuilder2 = new OffloadBuilder();
            boolean gapless = sdk > 32 && playbackOffloadSupport == 2;
            offloadBuilder2.setOffloadSupported(true);
            offloadBuilder2.setGaplessSupported(gapless);
            offloadBuilder2.setVariableRate(variableRate);
            return offloadBuilder2.build();
        } else if (!AudioManager.isOffloadedPlaybackSupported(build, audioAttrs.getAttributes())) {
            return OffloadResult.UNSUPPORTED;
        } else {
            OffloadBuilder offloadBuilder3 = new OffloadBuilder();
            offloadBuilder3.setOffloadSupported(true);
            offloadBuilder3.setVariableRate(variableRate);
            return offloadBuilder3.build();
        }
    }

    public void removeCodec(MediaCodec mediaCodec) {
        // The controller is told to drop the codec only when it was tracked and a controller
        // exists.
        if (((HashSet) this.primary).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.secondary;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    public void recreateController(int i) {
        // Closes any previous controller before creating one for the new session id. Every tracked
        // codec is then re-added, and codecs the new controller rejects are removed from the
        // tracked set.
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.secondary;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            this.secondary = null;
        }
        LoudnessCodecController create = ControllerFactory.create(i, new ControllerCallback());
        this.secondary = create;
        Iterator it = ((HashSet) this.primary).iterator();
        while (it.hasNext()) {
            if (!create.addMediaCodec((MediaCodec) it.next())) {
                it.remove();
            }
        }
    }

    public InputMethodManager getInputMethodManager() {
        // The first call creates the value through the holder set up in the View constructor, and
        // later calls return the same instance.
        return (InputMethodManager) ((kotlin.Lazy) this.secondary).getValue();
    }
}
