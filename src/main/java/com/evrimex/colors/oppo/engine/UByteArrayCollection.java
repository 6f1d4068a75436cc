/*
 * Presents a byte array as a read-only Collection of UnsignedByte values, backed by the very array
 * passed in, so later writes to that array show through. Lookups, size and iteration read the
 * array on each call, and every mutating method throws UnsupportedOperationException. Static
 * helpers create, index and measure raw byte arrays without a wrapper.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.CollectionToArray;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UByteArrayCollection implements Collection, KMappedMarker {
    public final byte[] storage;

    public UByteArrayCollection(byte[] bArr) {
        this.storage = bArr;
    }

    public static final UByteArrayCollection of(byte[] bArr) {
        return new UByteArrayCollection(bArr);
    }

    /**
     * Returns a fresh zero-length array on each call.
     */
    public static byte[] emptyArray() {
        return new byte[0];
    }

    /**
     * Indexes the raw array; an index outside 0 to length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte getByte(byte[] bArr, int i) {
        return bArr[i];
    }

    public static int sizeOf(byte[] bArr) {
        return bArr.length;
    }

    @Override
    public final boolean add(Object obj) {
        // The methods add, addAll, clear, remove, removeAll and retainAll all throw this same
        // exception, even when the call would change nothing.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final byte[] getStorage() {
        return this.storage;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Values of any other type, including a plain Byte, are never found.
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        byte value = ((UnsignedByte) obj).value;
        byte[] bytes = this.storage;
        int length = bytes.length;
        int i = 0;
        // linear search for the index of the value, -1 when absent
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (value == bytes[i]) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Throws NullPointerException for a null argument before any other check.
        collection.getClass();
        // An empty argument counts as contained. Otherwise each element must be an UnsignedByte
        // present in the array, and the first miss returns false.
        if (!collection.isEmpty()) {
            for (Object next : collection) {
                if (!(next instanceof UnsignedByte)) {
                    return false;
                }
                byte value = ((UnsignedByte) next).value;
                byte[] bytes = this.storage;
                int length = bytes.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    }
                    if (value == bytes[i]) {
                        break;
                    }
                    i++;
                }
                if (i < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UByteArrayCollection) && this.storage.equals(((UByteArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to a PrimitiveArrayIterator over the backing array.
        return new PrimitiveArrayIterator(this.storage, (byte) 3);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException for a null target array before delegating to Kotlin's
        // CollectionToArray.
        objArr.getClass();
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        // Bytes print signed, so storage {1, -1} prints as "UByteArray(storage=[1, -1])".
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
