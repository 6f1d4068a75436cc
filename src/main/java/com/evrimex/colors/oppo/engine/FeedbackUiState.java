/*
 * Immutable value holding feedback screen state, with a mask-driven copy helper and value-based
 * equality, hashing and text form over all four fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * State of the feedback screen: feedback text, contact text, VIP flag and processing state.
 */
final public class FeedbackUiState {

    public final String feedbackText;
    public final String contactText;
    public final boolean isVip;
    public final ProcessingState processing;

    public FeedbackUiState(final String feedbackText, final String contactText, final boolean isVip, final ProcessingState processing) {
        super();
        this.feedbackText = feedbackText;
        this.contactText = contactText;
        this.isVip = isVip;
        this.processing = processing;
    }

    /**
     * Each set bit in mask keeps a field from feedbackUiState and ignores the matching argument:
     * 0x1 text, 0x2 contact, 0x4 VIP, 0x8 processing. For mask 0x5 the result keeps feedbackText
     * and isVip but takes contactText and processing from the arguments. Mask 0 uses every
     * argument.
     */
    static public FeedbackUiState copy(final FeedbackUiState feedbackUiState, String feedbackText, String contactText, boolean vip, ProcessingState processing, final int mask) {
        if ((mask & 0x1) != 0x0) {
            feedbackText = feedbackUiState.feedbackText;
        }
        if ((mask & 0x2) != 0x0) {
            contactText = feedbackUiState.contactText;
        }
        if ((mask & 0x4) != 0x0) {
            vip = feedbackUiState.isVip;
        }
        if ((mask & 0x8) != 0x0) {
            processing = feedbackUiState.processing;
        }
        return new FeedbackUiState(feedbackText, contactText, vip, processing);
    }

    @Override  // java.lang.Object
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackUiState)) {
            return false;
        }
        final FeedbackUiState feedbackUiState = (FeedbackUiState)o;
        // feedbackText must be non-null here, since equals is called on it, while processing is
        // compared null-tolerantly through Intrinsics.areEqual.
        return this.feedbackText.equals(feedbackUiState.feedbackText) && this.contactText.equals(feedbackUiState.contactText) && this.isVip == feedbackUiState.isVip && Intrinsics.areEqual(this.processing, feedbackUiState.processing);
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Folds as ((feedbackText.hashCode() * 31 + hash of contactText) * 31 + hash of isVip) *
        // 31, then adds the hash of processing. Both feedbackText and processing must be non-null.
        final int hash = (Objects.hashCode(this.isVip) + (Objects.hashCode(this.contactText) + this.feedbackText.hashCode() * 31) * 31) * 31;
        return this.processing.hashCode() + hash;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "FeedbackUiState(feedbackText=" + this.feedbackText + ", contactText=" + this.contactText + ", isVip=" + this.isVip + ", processing=" + this.processing + ")";
    }
}
