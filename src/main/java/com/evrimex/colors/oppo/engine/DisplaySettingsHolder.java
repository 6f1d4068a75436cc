/*
 * Holds the observable state for one exam item's display and owns a coroutine scope tied to
 * Compose's remember lifecycle. The constructor picks the exam item by id from
 * CertificatePhotoCatalog.ITEMS, falling back to the first item. It then seeds the variant,
 * filter, offset, size and flag states, plus a derived state built from a callback that holds this
 * instance. onRemembered creates the scope only while none exists. onForgotten and onAbandoned
 * cancel the scope and clear it, so a later onRemembered builds a fresh one.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class DisplaySettingsHolder implements androidx.compose.runtime.RememberObserver {
    /**
     * Null before onRemembered and after onForgotten or onAbandoned; the check in onRemembered
     * stops a second call from replacing a live scope.
     */
    public CoroutineScope collector;

    public final Context context;
    public final State examItem;
    public final State itemChannel;
    public final State filterState;
    public final AngleHolder angle;
    public final State kernel;
    public final State enabled;
    public final State status;
    public final State mode;
    public final List filters;
    public final State offset;
    public final State gridHolder;
    public final State bytes;

    public DisplaySettingsHolder(Context context, int itemId) {
        context.getClass();

        this.context = context;
        this.status = StateFactory.mutableState(CoroutineStatus.INSTANCE);
        this.mode = StateFactory.mutableState(DisplayMode.INSTANCE);

        // Linear search for the first item whose id equals itemId; candidate ends as null when the
        // iterator runs out.
        Iterator iterator = CertificatePhotoCatalog.ITEMS.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (((ExamItem) candidate).id != itemId);

        ExamItem item = (ExamItem) candidate;
        // An id with no matching catalog item falls back to the first catalog item.
        if (item == null) {
            item = (ExamItem) ListHelpers.first(CertificatePhotoCatalog.ITEMS);
        }

        this.examItem = StateFactory.mutableState(item);
        // Reads examItem through currentExamItem, so examItem must be assigned first; the channel
        // starts on that item's first variant.
        this.itemChannel =
                StateFactory.mutableState(
                        ListHelpers.first(
                                this.currentExamItem().variants));
        // The filters list is PRIMARY then SECONDARY, and the filter state starts on PRIMARY.
        FilterOption[] options = new FilterOption[2];
        FilterOption primary = options[0] = FilterOption.PRIMARY;
        options[1] = FilterOption.SECONDARY;
        this.filters = CollectionsKt.listOf(options);
        this.filterState = StateFactory.mutableState(primary);
        this.gridHolder = StateFactory.mutableState(null);
        this.angle = new AngleHolder(1.0F);
        OffsetValue.Companion.getClass();
        this.offset = StateFactory.mutableState(new OffsetValue(0L));
        HolderCallback callback = new HolderCallback(this, (byte) 10);
        int runtimeFlag = RuntimeFlags.VALUE;
        CallbackAdapter adapter = new CallbackAdapter(callback, (byte) 2);
        // kernel is derived state computed through a callback that holds this instance, so it
        // recomputes when the snapshot states that callback reads change.
        this.kernel = SnapshotStateKt.derivedStateOf(adapter);
        PackedSize.Companion.getClass();
        this.bytes = StateFactory.mutableState(new PackedSize(0L));
        this.enabled = StateFactory.mutableState(Boolean.FALSE);
    }

    /**
     * Returns the packed long of the current PackedSize, which is 0 until something replaces the
     * initial value in bytes.
     */
    public final long lookupValue() {
        return ((PackedSize) this.bytes.getValue()).packedValue;
    }

    public final ExamItem currentExamItem() {
        return (ExamItem) this.examItem.getValue();
    }

    /**
     * The new scope merges the current context with the default dispatcher.
     */
    @Override
    public final void onRemembered() {
        CoroutineScope scope = this.collector;
        if (scope != null) {
            return;
        }

        this.collector =
                ScopeFactory.create(
                        ContextMerger.merge(StateFactory.currentContext(), CoroutineDispatchers.DEFAULT));
    }

    /**
     * Cancels the scope if one exists; either way the field ends null.
     */
    @Override
    public final void onForgotten() {
        CoroutineScope scope = this.collector;
        if (scope != null) {
            ScopeFactory.cancel(scope, null);
        }

        this.collector = null;
    }

    /**
     * Handled the same way as onForgotten, so a holder that never created a scope simply keeps
     * collector null.
     */
    @Override
    public final void onAbandoned() {
        CoroutineScope scope = this.collector;
        if (scope != null) {
            ScopeFactory.cancel(scope, null);
        }

        this.collector = null;
    }
}
