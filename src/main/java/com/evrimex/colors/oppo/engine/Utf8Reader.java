/*
 * Decodes UTF-8 text from a segmented byte queue, and separately builds invoke descriptors for a
 * function-type descriptor; it also holds one shared composable lambda. Every readUtf8 overload
 * ends in the queue version. The source overload calls require before reading its buffer, and the
 * one-argument overload passes the whole queue size. createInvokeDescriptor turns the leading
 * IN-variance type parameters into named value parameters and uses the last type parameter as the
 * return type.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Utf8Reader {
    public static final ComposableLambdaImpl LAMBDA;

    static {
        SwitchLambda content = new SwitchLambda((byte) 9);
        LAMBDA = new ComposableLambdaImpl(2011757776, false, content);
    }

    public static final String readUtf8(ByteQueue queue, long byteCount) {
        // A zero count returns at once, so an empty queue with a null head never reaches the error
        // path.
        if(byteCount == 0L) {
            return "";
        }

        ByteSegment head = queue.head;
        if(head != null) {
            // Decode straight from the head segment when it holds enough bytes.
            if(head.readableBytes() >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                String s = Utf8Codec.decode(pos, Math.min(head.limit, (int) byteCount + pos), data);
                queue.skip(byteCount);
                return s;
            }

            // When the bytes span several segments they are copied into one array and decoded as a
            // whole.
            byte[] bytes = ByteReads.readByteArray(queue, (int) byteCount);
            return Utf8Codec.decode(0, bytes.length, bytes);
        }

        // Reached only with a nonzero count and a null head.
        ErrorHelper.illegalState("Unreacheable");
        return null;
    }

    public static PatchNode createInvokeDescriptor(FunctionTypeDescriptor descriptor, boolean isSuspend) {
        descriptor.getClass();
        List typeParameters = descriptor.typeParameters;
        PatchNode result = new PatchNode(descriptor, null, 1, isSuspend);
        ValueProvider2 thisReceiver = descriptor.thisReceiver();
        ArrayList leadingParameters = new ArrayList();
        // Stops at the first parameter that is not IN variance, so only the leading run counts;
        // e.g. IN, IN, OUT gives two value parameters.
        for(Object object0 : typeParameters) {
            if(((TypeVariable2)object0).variance() != Variance2.IN_VARIANCE) {
                break;
            }

            leadingParameters.add(object0);
        }

        Iterable indexedParameters = CollectionsKt.withIndex(leadingParameters);
        ArrayList valueParameters = new ArrayList(IterableUtils.sizeOrDefault(indexedParameters, 10));
        Iterator iterator = indexedParameters.iterator();
        while(((SkippingIterator)iterator).source.hasNext()) {
            IndexedEntry entry = (IndexedEntry)((SkippingIterator)iterator).next();
            int index = entry.index;
            TypeVariable2 typeParameter = (TypeVariable2)entry.value;
            String s = typeParameter.getName().asString();
            s.getClass();
            String parameterName;
            // T becomes instance and E becomes receiver; any other name is lowercased with the
            // root locale, e.g. P1 becomes p1, the same on every device locale.
            if(s.equals("T")) {
                parameterName = "instance";
            }
            else if(s.equals("E")) {
                parameterName = "receiver";
            }
            else {
                parameterName = s.toLowerCase(Locale.ROOT);
                parameterName.getClass();
            }

            AnnotationsInfo.Companion.getClass();
            Identifier name = Identifier.of(parameterName);
            Operator parameterType = typeParameter.defaultType();
            parameterType.getClass();
            SourceElement2 source = TypeCodes.NO_SOURCE;
            EmptyAnnotations annotations = AnnotationsHolder.EMPTY;
            valueParameters.add(new RecursiveTypeWrapper(result, null, index, annotations, name, parameterType, false, false, false, null, source));
        }

        // CollectionsKt.last throws NoSuchElementException if there are no type parameters.
        Operator returnType = ((TypeVariable2)CollectionsKt.last(typeParameters)).defaultType();
        Modality modality = Modality.ABSTRACT;
        DescriptorVisibility2 visibility = Visibilities2.DEFAULT_VISIBILITY;
        EmptyList emptyList;
        result.initialize(null, thisReceiver, emptyList = EmptyList.INSTANCE, emptyList, valueParameters, returnType, modality, visibility);
        result.ready = true;
        return result;
    }

    public static final String readUtf8(ByteQueue queue) {
        queue.getClass();
        // Decodes every byte the queue currently reports.
        return Utf8Reader.readUtf8(queue, queue.size);
    }

    public static final String readUtf8(ByteSource source, long byteCount) throws EOFException {
        // require runs before the buffer is read; the method declares EOFException for when it
        // fails.
        source.require(byteCount);
        return Utf8Reader.readUtf8(source.buffer(), byteCount);
    }
}
