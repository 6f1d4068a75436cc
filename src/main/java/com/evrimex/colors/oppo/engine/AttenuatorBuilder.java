/*
 * Collects the fields of an AttenuatorMessage and turns them into immutable message snapshots.
 * Three sub-message fields carry presence bits 1, 2 and 4 in presenceBits. Two lists use bits 8
 * and 16, which mean the builder owns a private mutable copy of that list. mergeFrom overwrites or
 * combines sub-messages, appends lists, then merges extensions and unknown fields. buildPartial
 * hands the current values to a new message and freezes the lists, and build also requires the
 * result to be initialized.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AttenuatorBuilder extends CopyOnWriteMapBase {
    /**
     * Bit 1 is estimator, 2 is factor and 4 is filter, each meaning "set". Bit 8 (frames) and bit
     * 16 (grids) mean the list is an ArrayList this builder may write to.
     */
    public int presenceBits;
    public RepeatedBytesMessage estimator;
    public GridListMessage factor;
    public FrameGroupMessage filter;
    public List frames;
    public List grids;

    /**
     * Bits 8 and 16 start clear, so the first append to either list copies the shared empty list
     * rather than writing into it.
     */
    public static AttenuatorBuilder newBuilder() {
        AttenuatorBuilder attenuatorBuilder = new AttenuatorBuilder();
        attenuatorBuilder.estimator = RepeatedBytesMessage.defaultInstance;
        attenuatorBuilder.factor = GridListMessage.defaultInstance;
        attenuatorBuilder.filter = FrameGroupMessage.defaultInstance;
        attenuatorBuilder.grids = attenuatorBuilder.frames = Collections.EMPTY_LIST;
        return attenuatorBuilder;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // The copy goes through buildPartial, which freezes both lists and clears bits 8 and 16.
        // Both builders then share the same unmodifiable lists, and whichever appends next makes
        // its own copy first.
        AttenuatorBuilder newBuilder = newBuilder();
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    @Override // com.evrimex.colors.oppo.engine.ImageVectorWriter.Builder
    public final ImageVectorWriter build() {
        AttenuatorMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new KernelException((byte) 9);
    }

    public final AttenuatorMessage buildPartial() {
        AttenuatorMessage attenuatorMessage = new AttenuatorMessage(this);
        // The snapshot i is taken before the list steps change presenceBits, and only bits 1, 2
        // and 4 reach the message flags. Example: presenceBits 13 (bits 1, 4, 8) gives flags 5,
        // freezes frames and leaves presenceBits at 5.
        int i = this.presenceBits;
        int i2 = (i & 1) == 1 ? 1 : 0;
        attenuatorMessage.estimator = this.estimator;
        int i3 = i2 | ((i & 2) == 2 ? 2 : 0);
        attenuatorMessage.factor = this.factor;
        int i4 = i3 | ((i & 4) == 4 ? 4 : 0);
        attenuatorMessage.filter = this.filter;
        // Clearing bit 8 after wrapping stops a later mergeFrom from appending into a list the
        // built message now holds.
        if ((i & 8) == 8) {
            this.frames = Collections.unmodifiableList(this.frames);
            this.presenceBits &= -9;
        }
        attenuatorMessage.frames = this.frames;
        if ((this.presenceBits & 16) == 16) {
            this.grids = Collections.unmodifiableList(this.grids);
            this.presenceBits &= -17;
        }
        attenuatorMessage.grids = this.grids;
        attenuatorMessage.flags = i4;
        return attenuatorMessage;
    }

    @Override // com.evrimex.colors.oppo.engine.FilterBase
    public final FilterBase mergeFrom(ObjectFieldBase objectFieldBase) {
        mergeFrom((AttenuatorMessage) objectFieldBase);
        return this;
    }

    @Override // com.evrimex.colors.oppo.engine.ImageVectorWriter.Builder
    public final ImageVectorWriter.Builder mergeFrom(ScalarSource scalarSource, ScopedCache scopedCache) {
        // If decoding fails with a DecodeException, the partly decoded message is merged before
        // the exception is rethrown, so fields read before the failure are kept. For any other
        // throwable nothing is merged.
        AttenuatorMessage attenuatorMessage = null;
        AttenuatorMessage attenuatorMessage2;
        try {
            try {
                Objects.requireNonNull(AttenuatorMessage.parser);
                attenuatorMessage2 = new AttenuatorMessage(scalarSource, scopedCache);
            } catch (DecodeException e) {
                attenuatorMessage = (AttenuatorMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (attenuatorMessage != null) {
                mergeFrom(attenuatorMessage);
            }
            throw sneakyThrow(th);
        }
        mergeFrom(attenuatorMessage2);
        return this;
    }

    public final void mergeFrom(AttenuatorMessage attenuatorMessage) {
        // The default instance is matched by identity and adds nothing, so it is skipped.
        if (attenuatorMessage == AttenuatorMessage.defaultInstance) {
            return;
        }
        if ((attenuatorMessage.flags & 1) == 1) {
            RepeatedBytesMessage repeatedBytesMessage = attenuatorMessage.estimator;
            // If the field is unset or still the default, the incoming value is taken by
            // reference. Otherwise both values are merged through a builder, existing first and
            // then incoming.
            if ((this.presenceBits & 1) != 1 || this.estimator == RepeatedBytesMessage.defaultInstance) {
                this.estimator = repeatedBytesMessage;
            } else {
                CollectionBuilder newBuilder = new CollectionBuilder();
                newBuilder.list = MutableCollectionImpl.EMPTY_LIST;
                newBuilder.merge(this.estimator);
                newBuilder.merge(repeatedBytesMessage);
                this.estimator = newBuilder.build();
            }
            this.presenceBits |= 1;
        }
        if ((attenuatorMessage.flags & 2) == 2) {
            GridListMessage gridListMessage = attenuatorMessage.factor;
            if ((this.presenceBits & 2) != 2 || this.factor == GridListMessage.defaultInstance) {
                this.factor = gridListMessage;
            } else {
                RepeatedListBuilder newBuilder2 = new RepeatedListBuilder();
                newBuilder2.list = Collections.EMPTY_LIST;
                newBuilder2.merge(this.factor);
                newBuilder2.merge(gridListMessage);
                this.factor = newBuilder2.build();
            }
            this.presenceBits |= 2;
        }
        if ((attenuatorMessage.flags & 4) == 4) {
            FrameGroupMessage frameGroupMessage = attenuatorMessage.filter;
            if ((this.presenceBits & 4) != 4 || this.filter == FrameGroupMessage.defaultInstance) {
                this.filter = frameGroupMessage;
            } else {
                PolicyBuilder newBuilder3 = PolicyBuilder.newBuilder();
                newBuilder3.merge(this.filter);
                newBuilder3.merge(frameGroupMessage);
                this.filter = newBuilder3.build();
            }
            this.presenceBits |= 4;
        }
        // An empty local list simply adopts the incoming list, and bit 8 is cleared because that
        // list is not ours to write. Otherwise a private copy is made once before appending.
        // Example: shared [a] merged with [b] is copied to [a], bit 8 is set, and the list becomes
        // [a, b].
        if (!attenuatorMessage.frames.isEmpty()) {
            if (this.frames.isEmpty()) {
                this.frames = attenuatorMessage.frames;
                this.presenceBits &= -9;
            } else {
                if ((this.presenceBits & 8) != 8) {
                    this.frames = new ArrayList(this.frames);
                    this.presenceBits |= 8;
                }
                this.frames.addAll(attenuatorMessage.frames);
            }
        }
        if (!attenuatorMessage.grids.isEmpty()) {
            if (this.grids.isEmpty()) {
                this.grids = attenuatorMessage.grids;
                this.presenceBits &= -17;
            } else {
                if ((this.presenceBits & 16) != 16) {
                    this.grids = new ArrayList(this.grids);
                    this.presenceBits |= 16;
                }
                this.grids.addAll(attenuatorMessage.grids);
            }
        }
        // Extensions and unknown fields are merged last, after all known fields.
        mergeExtensions(attenuatorMessage);
        this.unknownFields = this.unknownFields.merge(attenuatorMessage.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
