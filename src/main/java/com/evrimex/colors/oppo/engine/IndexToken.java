/*
 * Message type holding three repeated sub-message lists and two optional singular sub-messages,
 * with extension handling taken from ExtensibleMessage. The parsing constructor reads tagged
 * fields from a MessageInput until tag 0, then freezes the lists and captures unrecognized bytes,
 * and writeTo emits the same fields in ascending field order. getSerializedSize and isInitialized
 * cache their answers in memoizedSize and memoizedIsInitialized, where -1 means not yet computed.
 * bitField bit 1 marks nodeMessage as present and bit 2 marks listMessage, and both the writer and
 * the size count skip a sub-message whose bit is clear.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexToken extends ExtensibleMessage {
    public static final IndexToken DEFAULT_INSTANCE = new IndexToken();
    public static final ParserFactory PARSER = new ParserFactory((byte) 16);
    public List attenuates;
    public List attenuationSpecs;
    public int bitField;
    public ListMessage listMessage;
    /**
     * Three-state cache for isInitialized: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public List nodeSpecs;
    public NodeMessage nodeMessage;
    /**
     * Raw bytes of fields this type does not recognize, kept so writeTo can emit them again after
     * the known fields.
     */
    public final UnknownFieldBytes unknownFields;

    static {
        // The no-argument constructor leaves lists and sub-messages unset, so the default instance
        // receives shared empty lists and the INSTANCE sub-messages here.
        List emptyList = Collections.emptyList();
        DEFAULT_INSTANCE.attenuates = emptyList;
        DEFAULT_INSTANCE.attenuationSpecs = emptyList;
        DEFAULT_INSTANCE.nodeSpecs = emptyList;
        DEFAULT_INSTANCE.nodeMessage = NodeMessage.INSTANCE;
        DEFAULT_INSTANCE.listMessage = ListMessage.INSTANCE;
    }

    public IndexToken(MessageInput messageInput, ScopedCache scopedCache) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        List emptyList = Collections.emptyList();
        this.attenuates = emptyList;
        this.attenuationSpecs = emptyList;
        this.nodeSpecs = emptyList;
        this.nodeMessage = NodeMessage.INSTANCE;
        this.listMessage = ListMessage.INSTANCE;
        // Unrecognized fields are copied into this builder through unknownFieldsOutput and become
        // unknownFields once parsing ends.
        UnknownFieldBytesBuilder unknownFieldsBuilder = new UnknownFieldBytesBuilder();
        CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuilder, 1);
        boolean done = false;
        // Bits mark which repeated lists were replaced by mutable copies during parsing
        int mutableLists = 0;
        try {
            while (!done) {
                try {
                    // Each tag is field number times 8 plus wire type: 26 is field 3 with type 2,
                    // 34 is field 4, 42 is field 5, 242 is field 30 and 258 is field 32, all type
                    // 2.
                    int tag = messageInput.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 26) {
                        // The first element of each list swaps the shared empty list for a fresh
                        // ArrayList and sets its bit, so later elements append to that same list.
                        if ((mutableLists & 1) != 1) {
                            this.attenuates = new ArrayList();
                            mutableLists |= 1;
                        }
                        this.attenuates.add(messageInput.readMessage(AttenuateMessage.Companion, scopedCache));
                    } else if (tag == 34) {
                        if ((mutableLists & 2) != 2) {
                            this.attenuationSpecs = new ArrayList();
                            mutableLists |= 2;
                        }
                        this.attenuationSpecs.add(messageInput.readMessage(AttenuationSpec.Companion, scopedCache));
                    } else if (tag == 42) {
                        if ((mutableLists & 4) != 4) {
                            this.nodeSpecs = new ArrayList();
                            mutableLists |= 4;
                        }
                        this.nodeSpecs.add(messageInput.readMessage(NodeSpec.Companion, scopedCache));
                    } else if (tag == 242) {
                        NodeMessageBuilder nodeMessageBuilder = null;
                        // A repeated occurrence of field 30 is merged into the earlier value
                        // instead of replacing it; the first occurrence is stored as parsed.
                        if ((this.bitField & 1) == 1) {
                            NodeMessage nodeMessage = this.nodeMessage;
                            nodeMessage.getClass();
                            nodeMessageBuilder = NodeMessage.newBuilder(nodeMessage);
                        }
                        NodeMessage parsedNodeMessage = (NodeMessage) messageInput.readMessage(NodeMessage.Companion, scopedCache);
                        this.nodeMessage = parsedNodeMessage;
                        if (nodeMessageBuilder != null) {
                            nodeMessageBuilder.mergeFrom(parsedNodeMessage);
                            this.nodeMessage = nodeMessageBuilder.build();
                        }
                        this.bitField |= 1;
                    } else if (tag == 258) {
                        ListMessageBuilder listMessageBuilder = null;
                        // Field 32 merges the same way, starting from a builder with empty items
                        // filled from the existing value.
                        if ((this.bitField & 2) == 2) {
                            ListMessage listMessage = this.listMessage;
                            listMessage.getClass();
                            listMessageBuilder = new ListMessageBuilder();
                            listMessageBuilder.items = Collections.emptyList();
                            listMessageBuilder.mergeFrom(listMessage);
                        }
                        ListMessage parsedListMessage = (ListMessage) messageInput.readMessage(ListMessage.Companion, scopedCache);
                        this.listMessage = parsedListMessage;
                        if (listMessageBuilder != null) {
                            listMessageBuilder.mergeFrom(parsedListMessage);
                            this.listMessage = listMessageBuilder.build();
                        }
                        this.bitField |= 2;
                    } else if (!parseUnknownField(messageInput, unknownFieldsOutput, scopedCache, tag)) {
                        done = true;
                    }
                } catch (DecodeException e) {
                    // The exception carries this partially built message, so the caller can see
                    // what was parsed before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O failures are rewrapped as DecodeException with the same message
                    // text and the partial message.
                    DecodeException decodeException = new DecodeException(e2.getMessage());
                    decodeException.unfinishedMessage = this;
                    throw decodeException;
                }
            }
        } finally {
            // Runs on success and failure alike; only lists replaced during parsing are wrapped
            // unmodifiable, since untouched ones still hold the immutable empty list.
            if ((mutableLists & 1) == 1) {
                this.attenuates = Collections.unmodifiableList(this.attenuates);
            }
            if ((mutableLists & 2) == 2) {
                this.attenuationSpecs = Collections.unmodifiableList(this.attenuationSpecs);
            }
            if ((mutableLists & 4) == 4) {
                this.nodeSpecs = Collections.unmodifiableList(this.nodeSpecs);
            }
            try {
                // A flush error is ignored, and the inner finally still assigns unknownFields from
                // whatever the builder holds.
                unknownFieldsOutput.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Writes repeated fields 3, 4 and 5, then the present singular fields 30 and 32, in
        // ascending field number.
        for (int i2 = 0; i2 < this.attenuates.size(); i2++) {
            codedOutput.writeMessage(3, (Header) this.attenuates.get(i2));
        }
        for (int i3 = 0; i3 < this.attenuationSpecs.size(); i3++) {
            codedOutput.writeMessage(4, (Header) this.attenuationSpecs.get(i3));
        }
        for (int i4 = 0; i4 < this.nodeSpecs.size(); i4++) {
            codedOutput.writeMessage(5, (Header) this.nodeSpecs.get(i4));
        }
        if ((this.bitField & 1) == 1) {
            codedOutput.writeMessage(30, this.nodeMessage);
        }
        if ((this.bitField & 2) == 2) {
            codedOutput.writeMessage(32, this.listMessage);
        }
        // Extensions go through extensionWriter with the bound 200, and unknown bytes are appended
        // last.
        extensionWriter.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final Header getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // A cached value other than -1 is returned without recounting.
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int fieldsSize = 0;
        for (int i = 0; i < this.attenuates.size(); i++) {
            fieldsSize += CodedOutput.computeMessageSize(3, (Header) this.attenuates.get(i));
        }
        for (int i = 0; i < this.attenuationSpecs.size(); i++) {
            fieldsSize += CodedOutput.computeMessageSize(4, (Header) this.attenuationSpecs.get(i));
        }
        for (int i = 0; i < this.nodeSpecs.size(); i++) {
            fieldsSize += CodedOutput.computeMessageSize(5, (Header) this.nodeSpecs.get(i));
        }
        if ((this.bitField & 1) == 1) {
            fieldsSize += CodedOutput.computeMessageSize(30, this.nodeMessage);
        }
        if ((this.bitField & 2) == 2) {
            fieldsSize += CodedOutput.computeMessageSize(32, this.listMessage);
        }
        // The total is known fields plus extensions plus unknown bytes; for example 10 bytes of
        // fields, 4 of extensions and 3 unknown cache 17.
        int iExtensionsSerializedSize = extensionsSerializedSize() + fieldsSize;
        int size = this.unknownFields.size() + iExtensionsSerializedSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The nested loops check every attenuate, then every attenuation spec, then every node
        // spec, stopping and caching 0 at the first uninitialized one.
        int i = 0;
        while (true) {
            if (i >= this.attenuates.size()) {
                int i2 = 0;
                while (true) {
                    if (i2 >= this.attenuationSpecs.size()) {
                        int i3 = 0;
                        while (true) {
                            if (i3 >= this.nodeSpecs.size()) {
                                // nodeMessage is checked only when present and listMessage is not
                                // checked; extensions must also be initialized before 1 is cached.
                                if (((this.bitField & 1) != 1 || this.nodeMessage.isInitialized()) && extensionsAreInitialized()) {
                                    this.memoizedIsInitialized = (byte) 1;
                                    return true;
                                }
                                this.memoizedIsInitialized = (byte) 0;
                                return false;
                            }
                            if (!((NodeSpec) this.nodeSpecs.get(i3)).isInitialized()) {
                                this.memoizedIsInitialized = (byte) 0;
                                return false;
                            }
                            i3++;
                        }
                    } else {
                        if (!((AttenuationSpec) this.attenuationSpecs.get(i2)).isInitialized()) {
                            this.memoizedIsInitialized = (byte) 0;
                            return false;
                        }
                        i2++;
                    }
                }
            } else {
                if (!((AttenuateMessage) this.attenuates.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                i++;
            }
        }
    }

    @Override
    public final Header.Builder newBuilderForType() {
        // Returns an empty builder, whereas toBuilder starts one merged from this message.
        return PolicyBuilder.newBuilder();
    }

    @Override
    public final Header.Builder toBuilder() {
        PolicyBuilder policyBuilder = PolicyBuilder.newBuilder();
        policyBuilder.mergeFrom(this);
        return policyBuilder;
    }

    /**
     * Builds the default instance; its list and sub-message fields are filled by the static block.
     */
    public IndexToken() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldBytes.INSTANCE;
    }

    /**
     * Builds from a PolicyBuilder, taking its unknown bytes and resetting both caches to -1.
     */
    public IndexToken(PolicyBuilder policyBuilder) {
        super(policyBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = policyBuilder.unknownFields;
    }
}
