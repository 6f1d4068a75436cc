/*
 * Implements a protobuf-style message with an optional int32 field 1 held in value and a repeated
 * message field 2 held in items as AttenuationMessage entries. The stream constructor fills these
 * from CodedInput and records that field 1 is present in bit 1 of bitField0. getSerializedSize and
 * writeTo emit only present fields plus the retained unknown fields, and isInitialized checks
 * field 1 and every item. Size and initialization results are memoized in fields that start at -1,
 * so each is computed at most once per instance.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedRecordMessage extends ObjectFieldBase implements InitializableMessage {
	public int bitField0;
	public int value;
	public List items;
	/**
	 * -1 means not yet computed, 0 means not initialized and 1 means initialized; isInitialized
	 * fills it on the first call.
	 */
	public byte memoizedIsInitialized = -1;
	public int memoizedSize = -1;
	public final UnknownFieldSet unknownFields;
	public static final ParserFactory PARSER = new ParserFactory((byte) 5);
	public static final NestedRecordMessage DEFAULT_INSTANCE = new NestedRecordMessage();

	static {
		DEFAULT_INSTANCE.value = 0;
		DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
	}

	public NestedRecordMessage(NestedRecordMessageBuilder builder) {
		this.unknownFields = builder.unknownFields;
	}

	public NestedRecordMessage() {
		this.unknownFields = UnknownFieldSet.EMPTY;
	}

	/**
	 * Parses field 1 (int32) and the repeated field 2 (messages); other fields are kept as unknown fields.
	 */
	public NestedRecordMessage(CodedInput input, ScopedCache extensionRegistry) {
		try {
			boolean done = false;
			this.value = 0;
			this.items = Collections.EMPTY_LIST;
			UnknownFieldSetBuilder unknownFields = new UnknownFieldSetBuilder();
			CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFields, 1);
			// Bit 2 is set once a mutable ArrayList has replaced the shared empty list, so the
			// first field-2 entry allocates the list and later entries append to it.
			int mutableBitField0 = 0;
			try {
				while (!done) {
					try {
						// A tag is field << 3 | wire type: 8 is field 1 as a varint and 18 is
						// field 2 length-delimited; 0 means there is no more input.
						int tag = input.readTag();
						if (tag != 0) {
							if (tag == 8) {
								this.bitField0 |= 1;
								this.value = input.readInt32();
								continue;
							}
							if (tag == 18) {
								if ((mutableBitField0 & 2) != 2) {
									this.items = new ArrayList<>();
									mutableBitField0 = 2;
								}
								this.items.add(input.readMessage(AttenuationMessage.PARSER, extensionRegistry));
								continue;
							}
							// Any other tag is copied into the unknown-field buffer; a false
							// result ends parsing just as tag 0 does.
							if (input.parseUnknownField(tag, unknownFieldsCodedOutput)) {
								continue;
							}
						}
						done = true;
					} catch (DecodeException e) {
						// The partly filled message is attached to the exception, so callers can
						// see what was read before the failure; a plain IOException is wrapped and
						// tagged the same way.
						e.unfinishedMessage = this;
						throw e;
					} catch (IOException e) {
						DecodeException wrapped = new DecodeException(e.getMessage());
						wrapped.unfinishedMessage = this;
						throw wrapped;
					}
				}
			} finally {
				// Runs even on failure, so items is never left as a mutable list and unknownFields
				// is always assigned.
				if ((mutableBitField0 & 2) == 2) {
					this.items = Collections.unmodifiableList(this.items);
				}

				try {
					unknownFieldsCodedOutput.flush();
				} catch (IOException e) {
				} finally {
					this.unknownFields = unknownFields.build();
				}
			}
		} catch (Throwable t) {
			// Rethrows the original throwable unchanged, checked exceptions included, without
			// declaring them.
			throw sneakyThrow(t);
		}
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		}
		if (isInitialized == 0) {
			return false;
		}
		// The message counts as initialized only when field 1 was set and every item reports
		// initialized; if field 1 is absent the result is false even with no items.
		if ((this.bitField0 & 1) == 1) {
			for (int i = 0; i < this.items.size(); i++) {
				if (!((AttenuationMessage) this.items.get(i)).isInitialized()) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		this.memoizedIsInitialized = 0;
		return false;
	}

	@Override
	public final void writeTo(CodedOutput output) {
		// Fills memoizedSize before any bytes are written.
		this.getSerializedSize();
		if ((this.bitField0 & 1) == 1) {
			output.writeInt32(1, this.value);
		}

		for (int i = 0; i < this.items.size(); i++) {
			output.writeMessage(2, (ImageVectorWriter) this.items.get(i));
		}

		output.writeUnknownFields(this.unknownFields);
	}

	@Override
	public final int getSerializedSize() {
		// Once cached, the size is returned as is, so later changes to value or items are not
		// reflected.
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField0 & 1) == 1) {
			size = CodedOutput.computeInt32Size(1, this.value);
		}

		for (int i = 0; i < this.items.size(); i++) {
			size += CodedOutput.computeMessageSize(2, (ImageVectorWriter) this.items.get(i));
		}

		return this.memoizedSize = this.unknownFields.size() + size;
	}

	@Override
	public final ImageVectorWriter.Builder newBuilderForType() {
		// Builders start with an empty items list; toBuilder then merges this message's fields
		// into it.
		NestedRecordMessageBuilder builder = new NestedRecordMessageBuilder();
		builder.items = Collections.EMPTY_LIST;
		return builder;
	}

	@Override
	public final ImageVectorWriter.Builder toBuilder() {
		NestedRecordMessageBuilder builder = new NestedRecordMessageBuilder();
		builder.items = Collections.EMPTY_LIST;
		builder.mergeFrom(this);
		return builder;
	}

	/**
	 * The cast to the type parameter is unchecked, so the throwable escapes unchanged; the
	 * RuntimeException return type only lets callers write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
