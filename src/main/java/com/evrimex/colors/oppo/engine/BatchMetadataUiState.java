/*
 * Holds an immutable snapshot of a batch run: the image list, whether processing is running, and
 * how many items completed or failed. isComplete derives the finished state from those fields, and
 * copy$default builds a changed copy driven by a bit mask. equals, hashCode and toString cover all
 * four fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * 批量元数据处理的 UI 状态。
 */
public final class BatchMetadataUiState {
    public final int completedCount;
    public final int failedCount;
    public final boolean isProcessing;
    public final List items;

    public BatchMetadataUiState(List items, boolean isProcessing, int completedCount, int failedCount) {
        // A null item list fails here with NullPointerException.
        items.getClass();
        this.items = items;
        this.isProcessing = isProcessing;
        this.completedCount = completedCount;
        this.failedCount = failedCount;
    }

    /**
     * Mask bit 1 keeps the old items, bit 2 keeps isProcessing, bit 4 keeps completedCount and bit
     * 8 keeps failedCount. There is no isProcessing argument, so without bit 2 the copy is not
     * processing. Example: mask 1 with counts 5 and 2 keeps the items and sets isProcessing false,
     * completedCount 5 and failedCount 2.
     */
    public static BatchMetadataUiState copy$default(BatchMetadataUiState batchMetadataUiState, ArrayList arrayList,
            int completedCount, int failedCount, int mask) {
        List list = arrayList;
        if ((mask & 1) != 0) {
            list = batchMetadataUiState.items;
        }
        boolean processing = (mask & 2) != 0 ? batchMetadataUiState.isProcessing : false;
        int newCompletedCount = (mask & 4) != 0 ? batchMetadataUiState.completedCount : completedCount;
        int newFailedCount = (mask & 8) != 0 ? batchMetadataUiState.failedCount : failedCount;
        batchMetadataUiState.getClass();
        list.getClass();
        return new BatchMetadataUiState(list, processing, newCompletedCount, newFailedCount);
    }

    /**
     * While processing this is always false. An empty list is never complete. Example: 3 items
     * with 2 completed and 1 failed give 2 + 1 == 3, which is true.
     */
    public final boolean isComplete() {
        if (this.isProcessing) {
            return false;
        }
        List items = this.items;
        return !items.isEmpty() && this.completedCount + this.failedCount == items.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchMetadataUiState)) {
            return false;
        }
        BatchMetadataUiState batchMetadataUiState = (BatchMetadataUiState) obj;
        return Intrinsics.areEqual(this.items, batchMetadataUiState.items) && this.isProcessing == batchMetadataUiState.isProcessing && this.completedCount == batchMetadataUiState.completedCount && this.failedCount == batchMetadataUiState.failedCount;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31 in the order items, isProcessing,
        // completedCount, failedCount, consistent with equals.
        return Integer.hashCode(this.failedCount) + ((Objects.hashCode(this.completedCount) + (Objects.hashCode(this.isProcessing) + this.items.hashCode() * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchMetadataUiState(items=");
        sb.append(this.items);
        sb.append(", isProcessing=");
        sb.append(this.isProcessing);
        sb.append(", completedCount=");
        sb.append(this.completedCount);
        sb.append(", failedCount=");
        sb.append(this.failedCount);
        sb.append(')');
        return sb.toString();
    }
}
