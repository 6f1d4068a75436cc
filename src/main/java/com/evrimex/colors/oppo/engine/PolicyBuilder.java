/*
 * Builder for IndexToken, which holds three lists and two nested messages, frame and group. Bits
 * 0-2 of bitField0 mark each list as a mutable copy owned by this builder. Bits 3 and 4 mark that
 * frame or group was set. Merging appends lists copy-on-write and merges nested messages field by
 * field once both sides hold real values. buildPartial freezes the owned lists and maps bits 3-4
 * onto the message's bits 0-1. mergeFromStream parses an IndexToken from a reader and merges it.
 * On failure it merges the partly read message before rethrowing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolicyBuilder extends MapWithBuilder {
    /**
     * New builders must come from here. The plain constructor leaves the lists and nested fields
     * null, and mergeFromMessage calls isEmpty on every list.
     */
    public static PolicyBuilder create() {
        PolicyBuilder builder = new PolicyBuilder();
        List list = Collections.EMPTY_LIST;
        builder.primaryList = list;
        builder.secondaryList = list;
        builder.tertiaryList = list;
        builder.frame = SceneFrame.DEFAULT_INSTANCE;
        builder.group = ImageGroup.DEFAULT_INSTANCE;
        return builder;
    }

    public int bitField0;
    public List primaryList;
    public List secondaryList;
    public List tertiaryList;
    public SceneFrame frame;
    public ImageGroup group;

    @Override
    public final FilterBase mergeFrom(CopyOnWriteMapBase copyOnWriteMapBase) {
        mergeFromMessage((IndexToken) copyOnWriteMapBase);
        return this;
    }

    public final IndexToken buildPartial() {
        IndexToken message = new IndexToken(this);
        int i = this.bitField0;
        int i2 = 1;
        // Each owned list is frozen and its ownership bit cleared before the message shares it. A
        // later append then copies the list instead of changing the built message.
        if ((i & 1) == 1) {
            this.primaryList = Collections.unmodifiableList(this.primaryList);
            i &= -2;
            this.bitField0 = i;
        }
        message.primaryList = this.primaryList;
        if ((i & 2) == 2) {
            this.secondaryList = Collections.unmodifiableList(this.secondaryList);
            i &= -3;
            this.bitField0 = i;
        }
        message.secondaryList = this.secondaryList;
        if ((i & 4) == 4) {
            this.tertiaryList = Collections.unmodifiableList(this.tertiaryList);
            i &= -5;
            this.bitField0 = i;
        }
        message.tertiaryList = this.tertiaryList;
        // Bit 3 (8) becomes message bit 0 and bit 4 (16) becomes message bit 1. For example,
        // bitField0 25 clears list bit 0 to give 24, and that yields message bits 3. frame and
        // group are copied whether or not their bits are set.
        if ((i & 8) != 8) {
            i2 = 0;
        }
        message.frame = this.frame;
        if ((i & 16) == 16) {
            i2 |= 2;
        }
        message.group = this.group;
        message.bitField0 = i2;
        return message;
    }

    @Override
    public final ProtoMessage.Builder mergeFromStream(CodedReader reader, ExtensionLookup registry) {
        try {
            IndexToken unfinished = null;
            IndexToken parsed;
            try {
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    IndexToken.PARSER.getClass();
                    parsed = new IndexToken(reader, registry);
                } catch (ParseException e) {
                    unfinished = (IndexToken) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // Fields parsed before the error are kept by merging the unfinished message first.
                if (unfinished != null) {
                    mergeFromMessage(unfinished);
                }
                throw e;
            }
            mergeFromMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            // Checked exceptions from parsing pass through without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void mergeFromMessage(IndexToken message) {
        // The shared default instance holds nothing to merge.
        if (message == IndexToken.DEFAULT_INSTANCE) {
            return;
        }
        if (!message.primaryList.isEmpty()) {
            // An empty list on this side is replaced by the incoming list by reference, and the
            // list's ownership bit is cleared. A non-empty list is first copied if it is not owned
            // and then extended. Each of the three lists follows this rule with its own bit (1, 2,
            // 4).
            if (this.primaryList.isEmpty()) {
                this.primaryList = message.primaryList;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.primaryList = new ArrayList(this.primaryList);
                    this.bitField0 |= 1;
                }
                this.primaryList.addAll(message.primaryList);
            }
        }
        if (!message.secondaryList.isEmpty()) {
            if (this.secondaryList.isEmpty()) {
                this.secondaryList = message.secondaryList;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.secondaryList = new ArrayList(this.secondaryList);
                    this.bitField0 |= 2;
                }
                this.secondaryList.addAll(message.secondaryList);
            }
        }
        if (!message.tertiaryList.isEmpty()) {
            if (this.tertiaryList.isEmpty()) {
                this.tertiaryList = message.tertiaryList;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.tertiaryList = new ArrayList(this.tertiaryList);
                    this.bitField0 |= 4;
                }
                this.tertiaryList.addAll(message.tertiaryList);
            }
        }
        if ((message.bitField0 & 1) == 1) {
            SceneFrame outline = message.frame;
            // A frame already set to a non-default value is merged field by field through a
            // SceneBuilder. Otherwise the incoming frame replaces it. Either way bit 3 is set
            // afterwards.
            if ((this.bitField0 & 8) == 8 && this.frame != SceneFrame.DEFAULT_INSTANCE) {
                SceneBuilder frameBuilder = SceneFrame.newBuilder(this.frame);
                frameBuilder.mergeFromMessage(outline);
                this.frame = frameBuilder.buildPartial();
            } else {
                this.frame = outline;
            }
            this.bitField0 |= 8;
        }
        if ((message.bitField0 & 2) == 2) {
            ImageGroup shadow = message.group;
            if ((this.bitField0 & 16) == 16 && this.group != ImageGroup.DEFAULT_INSTANCE) {
                // The group is merged by seeding a fresh builder with an empty list, then merging
                // the current group followed by the incoming one. For lists this means the
                // incoming items come after the existing ones.
                ImageGroupBuilder groupBuilder = new ImageGroupBuilder();
                groupBuilder.items = Collections.EMPTY_LIST;
                groupBuilder.mergeFromMessage(this.group);
                groupBuilder.mergeFromMessage(shadow);
                this.group = groupBuilder.buildPartial();
            } else {
                this.group = shadow;
            }
            this.bitField0 |= 16;
        }
        // Extension fields and unknown fields are merged last, after all known fields.
        mergeExtensionFields(message);
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override
    public final ProtoMessage build() {
        IndexToken message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        // An uninitialized result is rejected instead of returned.
        throw new UninitializedException((byte) 9);
    }

    @Override
    public final Object clone() {
        // Goes through create so the lists are non-null before the built state is merged back in.
        PolicyBuilder builder = create();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
