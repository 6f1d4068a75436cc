/*
 * Read-only view of a byte array from a fixed offset to its end. Indexes given to byteAt and
 * bytesAt are relative to offset, and checkRange rejects any access outside that window before the
 * array is touched.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteArraySlice extends ByteRange {
    public final byte[] data;
    public final int offset;

    @Override
    public final byte byteAt(int index) {
        checkRange(index, 1);
        return this.data[(index + this.offset)];
    }

    @Override
    public final byte[] bytesAt(int index, int length) {
        checkRange(index, length);
        byte[] result = new byte[length];
        int start = index + this.offset;
        System.arraycopy(this.data, start, result, 0, length);
        return result;
    }

    @Override
    public final long size() {
        // An offset beyond the array length gives a negative size, which makes every checkRange
        // call with a non-negative position fail.
        return data.length - offset;
    }

    public ByteArraySlice(byte[] data, int offset) {
        data.getClass();
        if (offset < 0) {
            Checks.fail("Must be zero or greater");
            // Runs only if Checks.fail returns; throw null then raises NullPointerException, so a
            // negative offset never yields an object.
            throw null;
        } else {
            this.data = data;
            this.offset = offset;
        }
    }

    @Override
    public final void checkRange(final int position, int length) {
        try {
            // Long arithmetic keeps position + length from overflowing. E.g. with 10 bytes, offset
            // 4 and size 6, checkRange(3, 3) passes because 5 < 6, while checkRange(4, 3) throws
            // because 6 >= 6. A zero length passes for any position up to size.
            if (
                    (
                            ((length < 0) || (position < 0) || ((long) position + (long) length - 1L >= this.size())
                            )
                                    ? 1
                                    : 0
                    ) != 0
            ) {
                // The exception reports the absolute array position, offset included.
                throw new RangeException(position + offset, length, data.length);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause. The return type
        // exists only so that callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
