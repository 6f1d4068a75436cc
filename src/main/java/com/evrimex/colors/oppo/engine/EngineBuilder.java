/*
 * Builds FileOptionsMessage values from three optional fields, detector, engine and scope, whose
 * presence is tracked in bitField with bits 1, 2 and 4. Values enter through mergeFrom, either
 * directly or through mergeFromMessage and mergeFromInput. They leave through buildPartial or
 * build, which carry the presence bits across, so a later mergeFrom copies only the fields that
 * were set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class EngineBuilder extends FilterBase implements InitializableMessage {
    public int bitField;
    public int detector;
    public int engine;
    public ScopeLevel scope;

    @Override
    public final FilterBase mergeFromMessage(MessageBase message) {
        // Any message that is not a FileOptionsMessage throws ClassCastException here.
        mergeFrom((FileOptionsMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        // The copy starts with detector -1 and scope PACKAGE. Because mergeFrom copies only
        // present fields, any field not set in this builder keeps those starting values in the
        // clone.
        EngineBuilder engineBuilder = new EngineBuilder();
        engineBuilder.detector = -1;
        engineBuilder.scope = ScopeLevel.PACKAGE;
        engineBuilder.mergeFrom(buildPartial());
        return engineBuilder;
    }

    @Override
    public final ImageVectorWriter.Builder mergeFromInput(CodedInput input, ExtensionLookup extensions) {
        try {
            // holds whatever was read before a decode failure, so it can still be merged
            FileOptionsMessage fileOptionsMessage = null;
            FileOptionsMessage parsed;
            try {
                try {
                    if (false) {
                        throw (DecodeException) null;
                    }
                    FileOptionsMessage.PARSER.getClass();
                    parsed = new FileOptionsMessage(input);
                } catch (DecodeException e) {
                    fileOptionsMessage = (FileOptionsMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // Only a DecodeException fills the partial message, so any other failure is
                // rethrown without merging anything.
                if (fileOptionsMessage != null) {
                    mergeFrom(fileOptionsMessage);
                }
                throw th;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions pass through without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ImageVectorWriter build() {
        FileOptionsMessage buildPartial = buildPartial();
        // build throws BuildException when the partial result reports itself uninitialized, while
        // buildPartial never checks.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new BuildException((byte) 9);
    }

    public final FileOptionsMessage buildPartial() {
        int i;
        FileOptionsMessage fileOptionsMessage = new FileOptionsMessage(this);
        int i2 = this.bitField;
        // Field values are always copied, but a presence bit is set only if it is set here. For
        // example, bitField 5 yields bitField 5: detector and scope are marked present, and engine
        // is copied but marked absent.
        if ((i2 & 1) == 1) {
            i = 1 | 0;
        } else {
            i = 0;
        }
        fileOptionsMessage.detector = this.detector;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        fileOptionsMessage.engine = this.engine;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        fileOptionsMessage.scope = this.scope;
        fileOptionsMessage.bitField = i;
        return fileOptionsMessage;
    }

    public final void mergeFrom(FileOptionsMessage fileOptionsMessage) {
        // Merging DEFAULT_INSTANCE, compared by identity, changes nothing.
        if (fileOptionsMessage != FileOptionsMessage.DEFAULT_INSTANCE) {
            int i = fileOptionsMessage.bitField;
            if ((i & 1) == 1) {
                int detector2 = fileOptionsMessage.detector;
                this.bitField |= 1;
                this.detector = detector2;
            }
            if ((i & 2) == 2) {
                int engine2 = fileOptionsMessage.engine;
                this.bitField |= 2;
                this.engine = engine2;
            }
            if ((i & 4) == 4) {
                ScopeLevel scope2 = fileOptionsMessage.scope;
                // A scope that is marked present but is null throws NullPointerException, after
                // detector and engine have already been merged.
                Objects.requireNonNull(scope2);
                this.bitField |= 4;
                this.scope = scope2;
            }
            // Unknown fields accumulate: the other message's bytes are appended after this
            // builder's.
            this.unknownFields = this.unknownFields.concat(fileOptionsMessage.unknownFields);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
