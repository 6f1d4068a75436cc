/*
 * Collects a NodeMessage's item list and sort order and produces NodeMessage snapshots. In flags,
 * bit 1 means items is a mutable copy that the builder owns, and bit 2 means a merge has set
 * sortOrder. Lists are passed between builder and message without copying until a write needs a
 * copy, so these bits must always match who owns the list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RangeBuilder extends FilterBase implements InitializableMessage {
    public int flags;
    public List items;
    public int sortOrder;

    /**
     * Parses one NodeMessage from the input and merges it. On a decode error the partly read
     * message is merged first, so fields read before the failure are kept, and the error is then
     * rethrown unchecked through sneakyThrow.
     */
    @Override
    public final ImageVectorWriter.Builder mergeFromInput(CodedReader context, ScopedCache extensionRegistryLite) {
        try {
            NodeMessage nodeMessage = null;
            NodeMessage parsed;
            try {
                try {
                    if (false) {
                        throw (DecodeException) null;
                    }
                    NodeMessage.PARSER.getClass();
                    parsed = new NodeMessage(context, extensionRegistryLite);
                } catch (DecodeException e) {
                    nodeMessage = (NodeMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (nodeMessage != null) {
                    mergeFrom(nodeMessage);
                }
                throw th;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FilterBase internalMergeFrom(ObjectFieldBase oh) {
        mergeFrom((NodeMessage) oh);
        return this;
    }

    @Override
    public final ImageVectorWriter build() {
        NodeMessage nodeMessage = buildPartial();
        // build rejects a snapshot that fails isInitialized by throwing MessageException;
        // buildPartial does not make this check.
        if (!nodeMessage.isInitialized()) {
            throw new MessageException((byte) 9);
        }
        return nodeMessage;
    }

    public final NodeMessage buildPartial() {
        NodeMessage nodeMessage = new NodeMessage(this);
        int i = this.flags;
        int bits = 0;
        // Freezing the owned list and clearing bit 1 leaves the message and the builder sharing
        // it, so the next mergeFrom copies the list before it appends.
        if ((i & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.flags &= -2;
        }
        nodeMessage.items = this.items;
        // Builder bit 2 becomes message bit 1. sortOrder itself is copied whether or not it was
        // ever set.
        if ((i & 2) == 2) {
            bits = 1;
        }
        nodeMessage.sortOrder = this.sortOrder;
        nodeMessage.flags = bits;
        return nodeMessage;
    }

    public final void mergeFrom(NodeMessage message) {
        if (message != NodeMessage.DEFAULT_INSTANCE) {
            // An empty builder list takes the message's list by reference. A non-empty one is
            // copied once into an ArrayList before appending. Example: builder [a] merging [b, c]
            // copies to a mutable [a] and ends with [a, b, c].
            if (!message.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.flags &= -2;
                } else {
                    if ((this.flags & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.flags |= 1;
                    }
                    this.items.addAll(message.items);
                }
            }
            // sortOrder is taken only when the message marks it as present.
            if ((message.flags & 1) == 1) {
                int i = message.sortOrder;
                this.flags |= 2;
                this.sortOrder = i;
            }
            this.unknownFields = this.unknownFields.concat(message.unknownFields);
        }
    }

    @Override
    public final Object clone() {
        RangeBuilder builder = new RangeBuilder();
        builder.items = Collections.EMPTY_LIST;
        builder.sortOrder = -1;
        // The copy starts empty with sortOrder -1 and merges a snapshot. Building that snapshot
        // also freezes this builder's list, so both builders copy before their next append.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
