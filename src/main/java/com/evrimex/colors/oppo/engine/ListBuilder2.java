/*
 * Builder for NestedRecordMessage, which holds an optional number and a list of items. Bit 0 of
 * bitField0 records that number was set. Bit 1 records that items is a mutable copy owned by this
 * builder. Merging appends lists copy-on-write. buildPartial freezes the list and hands it to the
 * message. build also requires that message to be initialized. mergeFromStream parses a message
 * from a reader and merges it in.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBuilder2 extends FilterBase implements MessageBuilder {
    public int bitField0;
    public int number;
    public List items;

    @Override
    public final FilterBase mergeFrom(CopyOnWriteMapBase copyOnWriteMapBase) {
        mergeFromMessage((NestedRecordMessage) copyOnWriteMapBase);
        return this;
    }

    public final NestedRecordMessage buildPartial() {
        NestedRecordMessage message = new NestedRecordMessage(this);
        int i = this.bitField0;
        int i2 = 1;
        // Only bit 0 is copied to the message as its presence flag. Bit 1 tracks list ownership
        // inside the builder and never reaches the message.
        if ((i & 1) != 1) {
            i2 = 0;
        }
        message.number = this.number;
        // An owned list is wrapped as unmodifiable and bit 1 is cleared, because the message now
        // shares it. The next append must copy the list again instead of changing the message's
        // data.
        if ((i & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -3;
        }
        message.items = this.items;
        message.bitField0 = i2;
        return message;
    }

    public final void mergeFromMessage(NestedRecordMessage nestedRecordMessage) {
        // Merging the shared default instance is a no-op.
        if (nestedRecordMessage == NestedRecordMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((nestedRecordMessage.bitField0 & 1) == 1) {
            int i = nestedRecordMessage.number;
            this.bitField0 = 1 | this.bitField0;
            this.number = i;
        }
        if (!nestedRecordMessage.items.isEmpty()) {
            // An empty builder adopts the incoming list by reference and marks it as not owned.
            // For example, merging [a,b] into [] shares that list. A later merge of [c] copies it
            // to [a,b,c] and sets bit 1.
            if (this.items.isEmpty()) {
                this.items = nestedRecordMessage.items;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 2;
                }
                this.items.addAll(nestedRecordMessage.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(nestedRecordMessage.unknownFields);
    }

    @Override
    public final ProtoMessage.Builder mergeFromStream(CodedReader reader, ExtensionLookup registry) {
        try {
            NestedRecordMessage unfinished = null;
            NestedRecordMessage parsed;
            try {
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    NestedRecordMessage.PARSER.getClass();
                    parsed = new NestedRecordMessage(reader, registry);
                } catch (ParseException e) {
                    unfinished = (NestedRecordMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    mergeFromMessage(unfinished);
                }
                throw e;
            }
            mergeFromMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without declaring them in the
            // signature.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoMessage build() {
        NestedRecordMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        // A partial message that is not initialized is rejected with UninitializedException
        // instead of being returned.
        throw new UninitializedException((byte) 9);
    }

    @Override
    public final Object clone() {
        ListBuilder2 builder = new ListBuilder2();
        // The copy starts from the shared empty list, so the merge below adopts the built list by
        // reference instead of copying it.
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
