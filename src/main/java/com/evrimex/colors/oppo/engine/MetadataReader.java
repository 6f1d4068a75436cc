/*
 * Reads binary member and class metadata and turns it into name and descriptor pairs. readClass,
 * readFunction and readProperty each decode the string array to bytes, read a delimited string
 * table, parse one message from the rest of the same stream, and return both as a Pair.
 * readMethod, readField and readConstructor prefer indices from a signature extension and
 * otherwise build descriptors from the parameter, receiver and property types through
 * describeType. Any type without a class name makes the result null.
 */
package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class MetadataReader {

    /**
     * One cache shared by every parse call in this class. Each parser receives it alongside its
     * input.
     */
    public static final ScopedCache cache = ThunderIcons.createCache(CollectorFlag.value);

    /**
     * Despite its name, this reads the constructor signature extension. The name comes from the
     * extension's nameIndex when bit 0 is set, otherwise "<init>". The descriptor comes from
     * descIndex when bit 1 is set, otherwise from the parameters, for example "(AB)V" for two
     * parameters, or "()V" when there are none.
     */
    public static MethodSignature readMethod(IndexKey proto, IndexedStringSource strings, TypeContext types) {
        String string;
        // Null arguments fail here with a NullPointerException before any lookup.
        strings.getClass();
        types.getClass();
        MetadataExtensions.constructorSignature.getClass();
        MessageFilter signature = (MessageFilter) LongFormat.getExtension(proto, MetadataExtensions.constructorSignature);
        if (signature != null && (signature.bitField & 1) == 1) {
            string = strings.getString(signature.nameIndex);
        } else {
            string = "<init>";
        }
        String string1;
        if (signature != null && (signature.bitField & 2) == 2) {
            string1 = strings.getString(signature.descIndex);
        } else {
            Iterable valueParameters = proto.valueParameters;
            valueParameters.getClass();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueParameters, 10));
            Iterator iterator = valueParameters.iterator();
            while (iterator.hasNext()) {
                PartialMessage parameter = (PartialMessage) iterator.next();
                parameter.getClass();
                String string0 = describeType(ProtoTypes.parameterType(parameter, types), strings);
                // A single parameter without a class name abandons the whole signature and returns
                // null, not a partial descriptor.
                if (string0 == null) {
                    return null;
                }
                list.add(string0);
            }
            string1 = CollectionOps.joinToString(list, "", "(", ")V", null, 56);
        }
        return new MethodSignature(string, string1);
    }

    /**
     * Returns null when the property has no signature extension, or when the extension lacks a
     * field and requireSignature is true. Otherwise the name comes from the field's nameIndex when
     * bit 0 is set, else the property's own nameIndex. The descriptor comes from the field's
     * descIndex when bit 1 is set, else from the property type.
     */
    public static FieldSignature readField(ColorDetector proto, IndexedStringSource strings, TypeContext types, boolean requireSignature) {
        proto.getClass();
        strings.getClass();
        types.getClass();
        MetadataExtensions.propertySignature.getClass();
        HolderKey holder = (HolderKey) LongFormat.getExtension(proto, MetadataExtensions.propertySignature);
        ImmutableCollector buffer;
        if (holder != null) {
            if ((holder.bitField & 1) == 1) {
                buffer = holder.field;
            } else {
                buffer = null;
            }
            // Example: an extension whose field bit is clear, with requireSignature false, falls
            // back to the property's own name and type.
            if (buffer == null && requireSignature) {
                return null;
            }
            int i;
            String string;
            if (buffer != null && (buffer.bitField & 1) == 1) {
                i = buffer.nameIndex;
            } else {
                i = proto.nameIndex;
            }
            if (buffer != null && (buffer.bitField & 2) == 2) {
                string = strings.getString(buffer.descIndex);
            } else {
                string = describeType(ProtoTypes.propertyType(proto, types), strings);
                if (string == null) {
                    return null;
                }
            }
            return new FieldSignature(strings.getString(i), string);
        }
        return null;
    }

    /**
     * Follows the same fallback scheme as readMethod. Here the descriptor is built from the
     * receiver type when present, then the parameter types, followed by the return type: "(AB)" and
     * "R" give "(AB)R". Any type without a class name makes the result null.
     */
    public static MethodSignature readConstructor(ProcessorKey proto, IndexedStringSource strings, TypeContext types) {
        String string2;
        proto.getClass();
        strings.getClass();
        types.getClass();
        MetadataExtensions.methodSignature.getClass();
        MessageFilter signature = (MessageFilter) LongFormat.getExtension(proto, MetadataExtensions.methodSignature);
        int i;
        if (signature != null && (signature.bitField & 1) == 1) {
            // Unlike readMethod, the fallback name is the function's own nameIndex, not a fixed
            // string.
            i = signature.nameIndex;
        } else {
            i = proto.nameIndex;
        }
        if (signature == null || (signature.bitField & 2) != 2) {
            // An absent receiver gives an empty list, so the descriptor then starts directly with
            // the parameter types.
            List list = ListUtils.ofNotNull(ProtoTypes.receiverType(proto, types));
            Iterable valueParameters = proto.valueParameters;
            valueParameters.getClass();
            ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueParameters, 10));
            Iterator iterator = valueParameters.iterator();
            while (iterator.hasNext()) {
                PartialMessage parameter = (PartialMessage) iterator.next();
                parameter.getClass();
                list2.add(ProtoTypes.parameterType(parameter, types));
            }
            ArrayList list3 = CollectionOps.plus(list, list2);
            ArrayList list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
            Iterator iterator2 = list3.iterator();
            while (iterator2.hasNext()) {
                ColorFilterKind type = (ColorFilterKind) iterator2.next();
                String string = describeType(type, strings);
                if (string == null) {
                    return null;
                }
                list4.add(string);
            }
            String returnType = describeType(ProtoTypes.returnType(proto, types), strings);
            if (returnType == null) {
                return null;
            }
            // The return type is appended after the closing parenthesis. A missing class name on
            // the return type returns null above.
            string2 = CollectionOps.joinToString(list4, "", "(", ")", null, 56).concat(returnType);
        } else {
            string2 = strings.getString(signature.descIndex);
        }
        return new MethodSignature(strings.getString(i), string2);
    }

    /**
     * Reads the flags extension as an int and tests it with MemberFlags.flag. A missing extension
     * value fails at getClass with a NullPointerException.
     */
    public static final boolean isFlagged(ColorDetector proto) {
        proto.getClass();
        BitFlagPredicate flag = MemberFlags.flag;
        Object obj = proto.getExtension(MetadataExtensions.flags);
        obj.getClass();
        return flag.test(((Number) obj).intValue());
    }

    /**
     * Only class-named types produce a descriptor, using the qualified name from the string
     * source. Every other type yields null, which the callers pass on as a null result.
     */
    public static String describeType(ColorFilterKind type, IndexedStringSource strings) {
        if (type.hasClassName()) {
            return TypeDescriptors.fromClassName(strings.getQualifiedName(type.classNameIndex));
        }
        return null;
    }

    /**
     * The string table has to be read before the message, because both come from the same stream,
     * one after the other. strArr2 is null-checked first.
     */
    public static final Pair readClass(String[] strArr, String[] strArr2) {
        try {
            strArr2.getClass();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(StringBytes.decode(strArr));
            StringArraySetHolder stringTable = readStrings(byteArrayInputStream, strArr2);
            MessageParser parser = ClassDescriptor.PARSER;
            parser.getClass();
            CodedReader reader = new CodedReader(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(reader, cache);
            try {
                // Confirms that parsing ended at tag 0. On failure, the partially built message is
                // attached to the exception before it is rethrown.
                reader.checkLastTagWas(0);
            } catch (ProtoParseException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            // Rejects a message whose required fields are missing, after the end-of-input check
            // has passed.
            MessageChecks.checkInitialized(message);
            return new Pair(stringTable, (ClassDescriptor) message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Pair readFunction(String[] strArr, String[] strArr2) {
        try {
            strArr2.getClass();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(StringBytes.decode(strArr));
            StringArraySetHolder stringTable = readStrings(byteArrayInputStream, strArr2);
            MessageParser parser = ProcessorKey.PARSER;
            parser.getClass();
            CodedReader reader = new CodedReader(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(reader, cache);
            try {
                reader.checkLastTagWas(0);
            } catch (ProtoParseException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            MessageChecks.checkInitialized(message);
            return new Pair(stringTable, (ProcessorKey) message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses one length-delimited string table from the stream, leaving the stream positioned at
     * the message that follows.
     */
    public static StringArraySetHolder readStrings(ByteArrayInputStream inputStream, String[] strArr) {
        MessageProcessor table = (MessageProcessor) MessageProcessor.PARSER.parseDelimitedFrom(inputStream, cache);
        table.getClass();
        strArr.getClass();
        List list = table.localNames;
        Set set;
        // An empty local name list maps to the shared empty set instead of a new set.
        if (list.isEmpty()) {
            set = EmptySets.emptySet;
        } else {
            set = CollectionOps.toSet(list);
        }
        List records = table.records;
        records.getClass();
        ArrayList list2 = new ArrayList<>();
        list2.ensureCapacity(records.size());
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            ChangeLambda record = (ChangeLambda) iterator.next();
            int i = 0;
            // Example: records with repeat counts 2 and 1 expand to three entries, with the first
            // record repeated. A count of 0 or less adds nothing.
            int repeatCount = record.repeatCount;
            // Each record stands for repeatCount consecutive entries
            while (i < repeatCount) {
                i++;
                list2.add(record);
            }
        }
        list2.trimToSize();
        // The holder keeps the given string array, the set of local names and the expanded record
        // list, which is trimmed to its size.
        return new StringArraySetHolder(strArr, set, list2);
    }

    public static final Pair readProperty(String[] strArr, String[] strArr2) {
        try {
            strArr2.getClass();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(StringBytes.decode(strArr));
            StringArraySetHolder stringTable = readStrings(byteArrayInputStream, strArr2);
            MessageParser parser = IndexToken.PARSER;
            parser.getClass();
            CodedReader reader = new CodedReader(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(reader, cache);
            try {
                reader.checkLastTagWas(0);
            } catch (ProtoParseException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            MessageChecks.checkInitialized(message);
            return new Pair(stringTable, (IndexToken) message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // RuntimeException return type lets callers write throw before the call so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
