/*
 * Accumulates ShapeMessage contents (a mode, an items list, extensions and unknown fields) from
 * other messages or from coded input, then builds a ShapeMessage. Bit 1 of flags means mode was
 * set; bit 2 means items is this builder's own mutable copy. toShapeMessage hands its list to the
 * result as an unmodifiable view and clears bit 2, so the next merge copies the list before
 * appending instead of altering a built message.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultBuilder extends CopyOnWriteMapBase {
    public int flags;
    public int mode;
    public List items;

    /** Merges the fields set on {@code other} into this builder. */
    public final void mergeMessage(ShapeMessage other) {
        if (other == ShapeMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Mode is taken only when other marks it present, so an unset mode never overwrites this
        // one.
        if ((other.presenceBits & 1) == 1) {
            int i = other.mode;
            this.flags |= 1;
            this.mode = i;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.flags &= -3;
            } else {
                if ((this.flags & 2) != 2) {
                    // Example: items is [a], adopted from another message, and [b] is merged; bit
                    // 2 is clear, so [a] is copied, bit 2 is set and [b] is appended, leaving the
                    // source list unchanged.
                    this.items = new ArrayList(this.items);
                    this.flags |= 2;
                }
                this.items.addAll(other.items);
            }
        }
        mergeExtensions(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public final ShapeMessage toShapeMessage() {
        ShapeMessage result = new ShapeMessage(this);
        int from = this.flags;
        int to = 1;
        // The result's presence bit mirrors bit 1 of flags.
        if ((from & 1) != 1) {
            to = 0;
        }
        result.mode = this.mode;
        if ((from & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.flags &= -3;
        }
        result.items = this.items;
        result.presenceBits = to;
        return result;
    }

    @Override
    public final FilterBase mergeFrom(ObjectFieldBase message) {
        mergeMessage((ShapeMessage) message);
        return this;
    }

    @Override
    public final ImageVectorWriter.Builder mergeFrom(CodedInput input, ScopedCache extensionRegistry) {
        try {
            ShapeMessage unfinished = null;
            ShapeMessage parsed;
            try {
                try {
                    // lets the checked exception be caught; the constructor throws it undeclared
                    if (false) {
                        throw (DecodeException) null;
                    }
                    ShapeMessage.PARSER.getClass();
                    parsed = new ShapeMessage(input, extensionRegistry);
                } catch (DecodeException e) {
                    unfinished = (ShapeMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (unfinished != null) {
                    mergeMessage(unfinished);
                }
                throw e;
            }
            mergeMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ImageVectorWriter build() {
        ShapeMessage result = toShapeMessage();
        if (!result.isInitialized()) {
            // Fails when isInitialized reports missing required content.
            throw new IncompleteMessageException((byte) 9);
        }
        return result;
    }

    @Override
    public final Object clone() {
        ResultBuilder builder = new ResultBuilder();
        // Starting empty, the clone adopts the snapshot's list and copies it on its first append;
        // taking the snapshot also freezes this builder's own list.
        builder.items = Collections.EMPTY_LIST;
        builder.mergeMessage(toShapeMessage());
        return builder;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
