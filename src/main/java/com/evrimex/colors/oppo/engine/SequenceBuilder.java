/*
 * Builds ChannelListMessage values in the style of a protocol buffer builder. mergeFrom appends
 * another message's entries and unknown fields, or parses a stream and merges the result.
 * buildPartial hands the current list to a new message, and build also requires isInitialized. Bit
 * 0 of bitField records that entries is a private mutable copy that this builder may change in
 * place; otherwise the list may be shared and is copied before the first append.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SequenceBuilder extends FilterBase implements InitializableMessage {
    public int bitField;
    public List entries;

    @Override
    public final FilterBase internalMergeFrom(ObjectFieldBase objectFieldBase) {
        mergeFrom((ChannelListMessage) objectFieldBase);
        return this;
    }

    public final ChannelListMessage buildPartial() {
        ChannelListMessage message = new ChannelListMessage(this);
        // An owned mutable list is frozen before being shared with the message, and bit 0 is
        // cleared so a later merge copies it instead of changing the message's list.
        if ((this.bitField & 1) == 1) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -2;
        }

        message.entries = this.entries;
        return message;
    }

    public final void mergeFrom(ChannelListMessage other) {
        // Merging the default instance does nothing, including its unknown fields.
        if (other != ChannelListMessage.DEFAULT_INSTANCE) {
            if (!other.entries.isEmpty()) {
                // An empty builder list is replaced by the other message's list without copying,
                // and bit 0 is cleared so a later merge copies before appending.
                if (this.entries.isEmpty()) {
                    this.entries = other.entries;
                    this.bitField &= -2;
                } else {
                    // Copy-on-write: the first append to a shared list copies it into an ArrayList
                    // and sets bit 0.
                    if ((this.bitField & 1) != 1) {
                        this.entries = new ArrayList(this.entries);
                        this.bitField = 1 | this.bitField;
                    }

                    this.entries.addAll(other.entries);
                }
            }

            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }

    @Override
    public final FrameWriter.Builder mergeFrom(NormalizeScalar input, ExtensionLookup extensionLookup) {
        ChannelListMessage parsed;
        try {
            parsed = new ChannelListMessage(input, extensionLookup);
        } catch (Throwable e) {
            // Keep whatever was read before a parse failure
            if (e instanceof ParseException) {
                // Entries parsed before the failure are merged into this builder, then the
                // exception is rethrown.
                ChannelListMessage partial = (ChannelListMessage) ((ParseException) e).unfinishedMessage;
                if (partial != null) {
                    mergeFrom(partial);
                }
            }
            throw rethrow(e);
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final FrameWriter build() {
        ChannelListMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        } else {
            // A message that is not initialized is rejected with RadianceKernel instead of being
            // returned.
            throw new RadianceKernel((byte) 9);
        }
    }

    @Override
    public final Object clone() {
        SequenceBuilder standardize = new SequenceBuilder();
        // The clone starts empty, so merging a partial build takes the empty-list path and the
        // clone shares the frozen list until it next appends.
        standardize.entries = Collections.EMPTY_LIST;
        standardize.mergeFrom(buildPartial());
        return standardize;
    }

    // Rethrows checked parse exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
