/*
 * Builds ConfigMessage values from six fields: three integers, a suffix id, an ErrorKind and a
 * VersionType. Each field has its own presence bit. mergeFrom copies only the fields marked
 * present in the source message. buildPartial copies every value but marks only those present.
 * Parsing decodes a full message and merges it; after a decode failure, the partial result is
 * merged before the error is rethrown.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class ConfigBuilder extends FilterBase implements InitializableMessage {
    public int majorVersion;
    public int minorVersion;
    public int patchVersion;
    /**
     * The bits are 1 majorVersion, 2 minorVersion, 4 errorKind, 8 patchVersion, 16 suffixId and 32
     * versionType.
     */
    public int presenceBits;
    public int suffixId;
    public ErrorKind errorKind;
    public VersionType versionType;

    @Override // java.lang.Object
    public final Object clone() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        // The enum fields get these values first, so any field the merged snapshot leaves unset
        // holds them rather than null.
        configBuilder.errorKind = ErrorKind.ERROR;
        configBuilder.versionType = VersionType.LANGUAGE_VERSION;
        configBuilder.mergeFrom(buildPartial());
        return configBuilder;
    }

    @Override // com.evrimex.colors.oppo.engine.ImageVectorWriter.Builder
    public final ImageVectorWriter build() {
        ConfigMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new KernelException((byte) 9);
    }

    public final ConfigMessage buildPartial() {
        ConfigMessage configMessage = new ConfigMessage(this);
        // All six values are copied whether set or not, but only set bits pass into the message.
        // Example: presenceBits 33 copies all fields and gives the message presenceBits 33 (major
        // and versionType).
        int i = this.presenceBits;
        int i2 = (i & 1) == 1 ? 1 : 0;
        configMessage.majorVersion_ = this.majorVersion;
        int i3 = i2 | ((i & 2) == 2 ? 2 : 0);
        configMessage.minorVersion_ = this.minorVersion;
        int i4 = i3 | ((i & 4) == 4 ? 4 : 0);
        configMessage.errorKind_ = this.errorKind;
        int i5 = i4 | ((i & 8) == 8 ? 8 : 0);
        configMessage.patchVersion_ = this.patchVersion;
        int i6 = i5 | ((i & 16) == 16 ? 16 : 0);
        configMessage.suffixId_ = this.suffixId;
        if ((i & 32) == 32) {
            i6 |= 32;
        }
        configMessage.versionType_ = this.versionType;
        configMessage.presenceBits = i6;
        return configMessage;
    }

    @Override // com.evrimex.colors.oppo.engine.FilterBase
    public final FilterBase mergeFrom(ObjectFieldBase objectFieldBase) {
        mergeFrom((ConfigMessage) objectFieldBase);
        return this;
    }

    @Override // com.evrimex.colors.oppo.engine.ImageVectorWriter.Builder
    public final ImageVectorWriter.Builder mergeFrom(ScalarSource scalarSource, ScopedCache scopedCache) {
        // On a DecodeException the partly decoded message, if any, is merged before the exception
        // is rethrown, so earlier fields survive.
        ConfigMessage configMessage = null;
        ConfigMessage configMessage2;
        try {
            try {
                Objects.requireNonNull(ConfigMessage.parser);
                configMessage2 = new ConfigMessage(scalarSource);
            } catch (DecodeException e) {
                configMessage = (ConfigMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (configMessage != null) {
                mergeFrom(configMessage);
            }
            throw sneakyThrow(th);
        }
        mergeFrom(configMessage2);
        return this;
    }

    public final void mergeFrom(ConfigMessage configMessage) {
        if (configMessage == ConfigMessage.defaultInstance) {
            return;
        }
        // Only fields flagged in the source overwrite this builder. Unflagged fields keep their
        // current values and bits.
        int i = configMessage.presenceBits;
        if ((i & 1) == 1) {
            int i2 = configMessage.majorVersion_;
            this.presenceBits = 1 | this.presenceBits;
            this.majorVersion = i2;
        }
        if ((i & 2) == 2) {
            int i3 = configMessage.minorVersion_;
            this.presenceBits = 2 | this.presenceBits;
            this.minorVersion = i3;
        }
        if ((i & 4) == 4) {
            ErrorKind errorKind = configMessage.errorKind_;
            // A flagged but null enum throws here, before the bit or the field changes.
            Objects.requireNonNull(errorKind);
            this.presenceBits = 4 | this.presenceBits;
            this.errorKind = errorKind;
        }
        int i4 = configMessage.presenceBits;
        if ((i4 & 8) == 8) {
            int i5 = configMessage.patchVersion_;
            this.presenceBits = 8 | this.presenceBits;
            this.patchVersion = i5;
        }
        if ((i4 & 16) == 16) {
            int i6 = configMessage.suffixId_;
            this.presenceBits = 16 | this.presenceBits;
            this.suffixId = i6;
        }
        if ((i4 & 32) == 32) {
            VersionType versionType = configMessage.versionType_;
            Objects.requireNonNull(versionType);
            this.presenceBits = 32 | this.presenceBits;
            this.versionType = versionType;
        }
        this.unknownFields = this.unknownFields.merge(configMessage.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
