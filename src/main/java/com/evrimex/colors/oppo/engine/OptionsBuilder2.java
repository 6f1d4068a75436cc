/*
 * Builder for AttenuationSettings that holds two optional ints, with presence bits in bitField0.
 * mergeFrom copies only the fields whose bits are set in the source, and buildPartial copies the
 * builder's state into a new message. build adds an initialization check on top of buildPartial,
 * and clone goes through buildPartial and mergeFrom. anamorphicBuffer parses from a
 * normalizeScalar and merges the result, keeping any partial data when parsing fails.
 */
package com.evrimex.colors.oppo.engine;

public final class OptionsBuilder2 extends FilterBase implements InitializableMessage {
    /**
     * Bit 1 marks value1 as present and bit 2 marks value2. Other bits are never set here.
     */
    public int bitField0;
    public int value1;
    public int value2;

    @Override
    public final FilterBase anamorphicArray(ObjectFieldBase message) {
        mergeFrom((AttenuationSettings) message);
        return this;
    }

    @Override
    public final BuildableMessage.anamorphic anamorphicBuffer(normalizeScalar scalar, TaskRunnableHolder holder) {
        try {
            AttenuationSettings attenuationSettings = null;
            AttenuationSettings parsed;
            try {
                try {
                    // Keeps the checked catch clause below legal.
                    if (false) {
                        throw (ParseException) null;
                    }
                    AttenuationSettings.attenuateFrame.getClass();
                    parsed = new AttenuationSettings(scalar);
                } catch (ParseException e) {
                    // On a ParseException the partly read message is kept, so the handler below
                    // can merge what was read before the exception is rethrown.
                    attenuationSettings = (AttenuationSettings) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // Other throwables leave attenuationSettings null, so nothing is merged before the
                // rethrow.
                if (attenuationSettings != null) {
                    mergeFrom(attenuationSettings);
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
    public final BuildableMessage build() {
        AttenuationSettings buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // A message that fails isInitialized raises radianceKernel; callers that accept incomplete
        // data use buildPartial instead.
        throw new radianceKernel((byte) 9);
    }

    @Override
    public final Object clone() {
        // The copy carries only the fields whose presence bits are set, plus attenuateCodec,
        // because it goes through buildPartial and mergeFrom.
        OptionsBuilder2 mSGOptionsBuilder = new OptionsBuilder2();
        mSGOptionsBuilder.mergeFrom(buildPartial());
        return mSGOptionsBuilder;
    }

    public final AttenuationSettings buildPartial() {
        int i;
        AttenuationSettings mSGOptions = new AttenuationSettings(this);
        int i2 = this.bitField0;
        if ((i2 & 1) == 1) {
            i = 1;
        } else {
            i = 0;
        }
        int i3 = this.value1;
        // value1 is copied whatever the bits say; presence is recorded separately in
        // attenuateCollector. For example, bitField0 = 2 gives collector 2, and value1 is still
        // copied.
        mSGOptions.attenuateDetector = 0 | i3;
        int i4 = (i2 & 2) == 2 ? i | 2 : i;
        int i5 = this.value2;
        mSGOptions.attenuateEngine = i5;
        mSGOptions.attenuateCollector = i4;
        return mSGOptions;
    }

    public final void mergeFrom(AttenuationSettings mSGOptions) {
        // Merging the default instance attenuateFilter changes nothing.
        if (mSGOptions != AttenuationSettings.attenuateFilter) {
            int i = mSGOptions.attenuateCollector;
            if ((i & 1) == 1) {
                int i2 = mSGOptions.attenuateDetector;
                this.bitField0 |= 1;
                this.value1 = i2;
            }
            if ((i & 2) == 2) {
                int i3 = mSGOptions.attenuateEngine;
                this.bitField0 |= 2;
                this.value2 = i3;
            }
            // attenuateCodec is replaced by the result of anamorphicBuffer with the source's
            // attenuateCodec, whichever presence bits are set.
            this.attenuateCodec = this.attenuateCodec.anamorphicBuffer(mSGOptions.attenuateCodec);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
