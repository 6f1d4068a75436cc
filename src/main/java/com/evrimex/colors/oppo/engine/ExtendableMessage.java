/*
 * Base for messages that carry extension fields in a FieldSet, whose entries sit in a sorted array
 * plus an overflow set. Validation and size computation walk both parts. getExtension and
 * hasExtension first check through verifyExtensionContainingType that the key belongs to this
 * message type. parseExtension decodes one tagged field from a CodedInput: it finds the extension
 * by field number, decides whether the wire type matches, is packed or is unknown, and stores the
 * decoded value in the FieldSet.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage extends CacheFactory implements InitializableMessage {
    public final FieldSet extensions;

    public ExtendableMessage() {
        this.extensions = new FieldSet();
    }

    /**
     * Freezes the builder's extension set and adopts that same set rather than a copy, then clears
     * the builder's extensionsDone flag.
     */
    public ExtendableMessage(ExtendableBuilder extendableBuilder) {
        extendableBuilder.extensions.makeImmutable();
        extendableBuilder.extensionsDone = false;
        this.extensions = extendableBuilder.extensions;
    }

    /**
     * Returns false at the first entry, in the array or overflow part, that FieldSet reports as
     * not initialized; an empty set counts as initialized.
     */
    public final boolean isInitialized() {
        SortedArrayMap sortedArrayMap = this.extensions.fields;
        for (int i = 0; i < sortedArrayMap.array.size(); i++) {
            if (!FieldSet.isInitialized((Map.Entry) sortedArrayMap.array.get(i))) {
                return false;
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedArrayMap.overflowEntrySet()) {
            if (!FieldSet.isInitialized(entry)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums FieldSet.computeFieldSize over every entry in both the array and overflow parts; zero
     * when there are no extensions.
     */
    public final int extensionsSerializedSize() {
        SortedArrayMap sortedArrayMap = this.extensions.fields;
        int size = 0;
        for (int i = 0; i < sortedArrayMap.array.size(); i++) {
            Map.Entry entry = (Map.Entry) sortedArrayMap.array.get(i);
            size += FieldSet.computeFieldSize((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        for (Map.Entry overflowEntry : (Iterable<Map.Entry>) sortedArrayMap.overflowEntrySet()) {
            size += FieldSet.computeFieldSize((FieldDescriptor) overflowEntry.getKey(), overflowEntry.getValue());
        }
        return size;
    }

    /**
     * A missing extension yields the key's default value. Singular values go through
     * fromFieldSetType; repeated non-enum lists are returned as stored, while repeated enums are
     * converted element by element into a new ArrayList.
     */
    public final Object getExtension(Key3 key3) {
        verifyExtensionContainingType(key3);
        FieldInfo fieldInfo = key3.descriptor;
        Object value = this.extensions.fields.get(fieldInfo);
        if (value == null) {
            return key3.defaultValue;
        }
        if (!fieldInfo.isRepeated) {
            return key3.fromFieldSetType(value);
        }
        if (fieldInfo.type.javaType != ProtoDefault.ENUM) {
            return value;
        }
        List list = (List) value;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(key3.fromFieldSetType(it.next()));
        }
        return arrayList;
    }

    /**
     * Presence for a singular extension means a non-null stored value; repeated keys go to
     * ExtensionChecks.fail, and false is returned if that call comes back.
     */
    public final boolean hasExtension(Key3 key3) {
        verifyExtensionContainingType(key3);
        FieldInfo fieldInfo = key3.descriptor;
        FieldSet fieldSet = this.extensions;
        if (!fieldInfo.isRepeated) {
            return fieldSet.fields.get(fieldInfo) != null;
        }
        ExtensionChecks.fail("hasField() can only be called on non-repeated fields.");
        return false;
    }

    public final void makeImmutable() {
        this.extensions.makeImmutable();
    }

    /**
     * The tag i packs field number and wire type: the low three bits are the wire type and the
     * rest the number, so tag 26 gives wire type 2 and field 3. Returns parseUnknownField's result
     * when the extension is unknown or its wire type fits neither form, otherwise true.
     */
    public final boolean parseExtension(CodedInput codedInput, CodedOutput codedOutput, ScopedCache scopedCache, int i) {
        ImageVectorWriter defaultInstanceForType = getDefaultInstanceForType();
        int wireType = i & 7;
        Key3 extension = (Key3) scopedCache.extensionsByNumber.get(new ObjectIntPair(defaultInstanceForType, i >>> 3));
        boolean isUnknown;
        boolean isPacked;
        if (extension != null) {
            FieldInfo fieldInfo = extension.descriptor;
            ValueType valueType = fieldInfo.type;
            FieldSet emptySet = FieldSet.DEFAULT_INSTANCE;
            if (wireType == valueType.wireType) {
                isUnknown = false;
                isPacked = false;
            } else if (fieldInfo.isRepeated && valueType.isPackable() && wireType == 2) {
                isPacked = true;
                isUnknown = false;
            } else {
                isUnknown = true;
                isPacked = false;
            }
        } else {
            isUnknown = true;
            isPacked = false;
        }
        if (isUnknown) {
            return codedInput.parseUnknownField(i, codedOutput);
        }
        ImageVectorWriter.Builder builder = null;
        FieldSet fieldSet = this.extensions;
        if (isPacked) {
            // The varint length bounds the packed run; values are read until no bytes remain
            // before the limit, then the previous limit is restored.
            int limit = codedInput.pushLimit(codedInput.readRawVarint32());
            FieldInfo fieldInfo = extension.descriptor;
            if (fieldInfo.type == ValueType.ENUM) {
                if (codedInput.getBytesUntilLimit() > 0) {
                    codedInput.readRawVarint32();
                    throw null;
                }
            } else {
                while (codedInput.getBytesUntilLimit() > 0) {
                    fieldSet.addRepeatedField(fieldInfo, FieldSet.readPrimitiveField(codedInput, fieldInfo.type));
                }
            }
            codedInput.popLimit(limit);
            return true;
        }
        FieldInfo fieldInfo = extension.descriptor;
        ValueType valueType = fieldInfo.type;
        boolean isRepeated = fieldInfo.isRepeated;
        ValueType fieldType = fieldInfo.type;
        int ordinal = valueType.javaType.ordinal();
        if (ordinal == 7) {
            codedInput.readRawVarint32();
            throw null;
        }
        Object value;
        if (ordinal != 8) {
            value = FieldSet.readPrimitiveField(codedInput, fieldType);
        } else {
            // message-typed extensions are merged through a builder
            if (!isRepeated) {
                // A singular message extension merges new data into its existing value through
                // that value's builder instead of replacing it; repeated ones always start from
                // the prototype's fresh builder.
                ImageVectorWriter existing = (ImageVectorWriter) fieldSet.fields.get(fieldInfo);
                if (existing != null) {
                    builder = existing.toBuilder();
                }
            }
            if (builder == null) {
                builder = extension.prototype.newBuilderForType();
            }
            // Groups have no length prefix and must end with an end-group tag, the field number
            // shifted left three bits with wire type 4, so field 5 expects tag 44.
            if (fieldType == ValueType.GROUP) {
                short number = fieldInfo.number;
                codedInput.checkRecursion();
                codedInput.recursionDepth++;
                builder.mergeFrom(codedInput, scopedCache);
                codedInput.checkLastTagWas(number << 3 | 4);
                codedInput.recursionDepth--;
            } else {
                // A length-delimited message is bounded by a pushed limit and must end exactly
                // there (last tag 0); the recursion depth counter is raised around the nested
                // parse so checkRecursion can cap nesting.
                int length = codedInput.readRawVarint32();
                codedInput.checkRecursion();
                int limit = codedInput.pushLimit(length);
                codedInput.recursionDepth++;
                builder.mergeFrom(codedInput, scopedCache);
                codedInput.checkLastTagWas(0);
                codedInput.recursionDepth--;
                codedInput.popLimit(limit);
            }
            value = builder.build();
        }
        // Repeated extensions append; singular ones overwrite, messages having already been merged
        // above.
        if (isRepeated) {
            fieldSet.addRepeatedField(fieldInfo, extension.toFieldSetType(value));
            return true;
        }
        fieldSet.setField(fieldInfo, extension.toFieldSetType(value));
        return true;
    }

    /**
     * Compares the key's message default instance with this message's by identity; a mismatch goes
     * to ExtensionChecks.fail.
     */
    public final void verifyExtensionContainingType(Key3 key3) {
        if (key3.messageDefaultInstance == getDefaultInstanceForType()) {
            return;
        }
        ExtensionChecks.fail("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
