/*
 * Decodes a message from a coded input stream, writes it back out, and checks whether its required
 * fields are set. The parsing constructor reads tag 8 as the int32 `scope` and tag 18 as the
 * nested `kernel` message. It records each field it sees as a bit in `bitField0` and keeps
 * unrecognised fields in `unknownFields`. `writeTo`, `getSerializedSize` and `isInitialized` emit,
 * count or require only the fields whose presence bit is set. Size and initialization results are
 * cached after the first call.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class AttenuationMessage
    extends ObjectFieldBase
    implements InitializableMessage
{
    /**
     * Tags are (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is field 2 as a
     * length-delimited message. On any failure the exception carries this partly filled instance.
     */
    public AttenuationMessage(CodedInputStream input, ScopedCache extensionRegistry)
    {
        try {
            // Defaults are set first, so fields missing from the input still read as 0 and the
            // default kernel.
            this.scope = 0;
            this.kernel = KernelKind.DEFAULT;

            com.evrimex.colors.oppo.engine.UnknownFieldSetBuilder2 unknownFields = new com.evrimex.colors.oppo.engine.UnknownFieldSetBuilder2();
            com.evrimex.colors.oppo.engine.CodedOutput unknownFieldsCodedOutput = com.evrimex.colors.oppo.engine.CodedOutput.newInstance(unknownFields, 1);
            try {
                boolean done = false; // Keep reading fields until the end tag or a field that cannot be skipped.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0 |= 1;
                            scope = input.readInt32();
                            break;
                        }
                        case 18: {
                            MessageBuilder4 subBuilder = null;
                            // A second occurrence of field 2 is merged rather than replaced: the
                            // old kernel goes into a builder, then the newly read one is merged
                            // over it.
                            if ((bitField0 & 2) == 2) {
                                subBuilder = MessageBuilder4.newBuilder();
                                subBuilder.mergeKernel(kernel);
                            }
                            kernel = (KernelKind) input.readMessage(KernelKind.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeKernel(kernel);
                                kernel = subBuilder.buildPartial();
                            }
                            bitField0 |= 2;
                            break;
                        }
                        default: {
                            // `skipField` copies unknown fields into `unknownFields`; a false
                            // return ends the loop just like a zero end tag.
                            if (!input.skipField(tag, unknownFieldsCodedOutput)) done = true;
                            break;
                        }
                    }
                }
            } catch (DecodeException e) {
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                DecodeException decodeException = new DecodeException(e.getMessage());
                decodeException.unfinishedMessage = this;
                throw decodeException;
            } finally {
                // Runs on both success and failure, so the final `unknownFields` field is always
                // assigned before the constructor exits.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // Do nothing
                } finally {
                    this.unknownFields = unknownFields.build();
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as `DecodeException` pass out of a constructor that
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }
    public static final AttenuationMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AttenuationMessage();
        DEFAULT_INSTANCE.scope = 0;
        DEFAULT_INSTANCE.kernel = KernelKind.DEFAULT;
    }
    /**
     * Three states: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set it is never reset, so fields must be final before the
     * first size call.
     */
    public int memoizedSerializedSize = -1;
    public int bitField0;
    public int scope;
    public KernelKind kernel;
    public static final ParserFactory PARSER;
    static {
        PARSER = new ParserFactory((byte) 6);
    }
    public final UnknownFieldSet unknownFields;

    public AttenuationMessage() {
        unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
    }

    public AttenuationMessage(OptionsBuilder3 builder) {
        unknownFields = builder.unknownFields;
    }

    @Override
    public final WireMessage.Builder newBuilderForType() {
        OptionsBuilder3 builder = new OptionsBuilder3();
        builder.kernel = KernelKind.DEFAULT;
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect of filling the size cache before the fields are written.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, scope);
        }
        if ((bitField0 & 2) == 2) {
            output.writeMessage(2, kernel);
        }
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0 & 1) == 1) {
            // For example, `scope` = 5 with bit 1 set adds one tag byte and one value byte, giving
            // 2.
            size += CodedOutput.computeInt32Size(1, scope);
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutput.computeMessageSize(2, kernel);
        }
        size += unknownFields.size();
        return memoizedSerializedSize = size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Both fields count as required, and the nested kernel must itself be initialized.
        if ((bitField0 & 1) != 1) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 2) != 2) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!kernel.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final WireMessage.Builder toBuilder() {
        OptionsBuilder3 builder = new OptionsBuilder3();
        builder.kernel = KernelKind.DEFAULT;
        builder.mergeFrom(this);
        return builder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
