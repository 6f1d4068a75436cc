/*
 * Gathers static helpers that each always throw, building their message by concatenating the
 * arguments in order. An instance carries a type byte, fixed in the constructor, that picks the
 * branch taken by matches and createExtractors. accept shuts down an ExecutorService, and
 * isEnabled always reports false. The IOException helpers go through sneakyThrow, so a checked
 * exception leaves methods that declare none.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

public final class ExceptionThrowers implements CodecSource, BoundsPredicate, FlagSource, SaturationProcessor, DefaultsHolder4, CodecHolder, Checker, SharedDefaults {

    /**
     * Read by matches and createExtractors. Any value those switches do not list falls through to
     * their default branch.
     */
    public final byte type;

    public ExceptionThrowers(byte b) {
        this.type = b;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(i);
    }

    /**
     * Message example: i=5 and i2=3 give "position=5, limit=3".
     */
    public static void throwIndexOutOfBounds(int i, int i2) {
        StringBuilder sb = new StringBuilder("position=");
        sb.append(i);
        sb.append(", limit=");
        sb.append(i2);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwNullSubfield(int i, Object obj) {
        StringBuilder sb = new StringBuilder("Source subfield ");
        sb.append(i);
        sb.append(" is present but null: ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * i is appended as a char, not as a number. For example, i=33 ends the message with '!' after
     * str and obj.
     */
    public static void throwIllegalArgument(int i, String str, Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(obj);
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * A null obj throws NullPointerException from toString instead of the intended
     * IllegalStateException.
     */
    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwIoException(Object obj, String str) {
        String concat = new StringBuilder(str).append(obj).toString();
        // sneakyThrow throws by itself and never returns, so the outer throw is never reached. Its
        // only job is to let the statement end the method.
        throw ExceptionThrowers.<RuntimeException>sneakyThrow(new IOException(concat));
    }

    public static void throwIo(String str) {
        throw ExceptionThrowers.<RuntimeException>sneakyThrow(new IOException(str));
    }

    public static void throwIllegalArgumentWith(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Only a closing single quote is added, after obj3. Any opening quote has to come from str or
     * one of the objects.
     */
    public static void throwIllegalStateWithQuote(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append('\'').toString());
    }

    public static void throwIllegalStateFrame(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    /**
     * If str and objArr do not match, String.format throws its own IllegalFormatException before
     * the IllegalArgumentException is built.
     */
    public static void throwFormatted(String str, Object[] objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    public static void throwRuntimeWrapping(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * AssertionError is an Error, so handlers that catch only Exception will not catch it.
     */
    public static void throwAssertion(String str, Object obj, Object obj2) {
        throw new AssertionError(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateConcat(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Casts to ExecutorService, so any other argument throws ClassCastException. shutdown lets
     * tasks already submitted finish but refuses new ones.
     */
    @Override
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public final boolean matches(int i, int i2, int i3, int i4, int i5) {
        // Type 9 and the default share the parameter layout. i selects between a three-value form
        // and a four-value form of the check on i2..i5.
        switch (this.type) {
            case 9:
                // When i==2, the result is false only for i2,i3,i4 = 80,73,67. Otherwise it is
                // false only for i2..i5 = 65,80,73,67, and every other combination returns true.
                return i == 2 ? (i2 == 80 && i3 == 73 && i4 == 67) ? false : true : !(i2 == 65 && i3 == 80 && i4 == 73 && i5 == 67);
            case 8:
                return false;
            default:
                // True for 67,79,77 or 77,76,76 in i2..i4. The fourth value (77 or 84) must also
                // match, except when i==2, where three values are enough.
                return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final ImageFormatStream[] createExtractors() {
        // Each call builds a new one-element array holding a new extractor, so two callers never
        // share an instance. Types 2, 3 and 21 have their own extractor, and every other type gets
        // BitstreamDecoder.
        switch (this.type) {
            case 2:
                return new ImageFormatStream[]{new FlacDemuxer()};
            case 3:
                return new ImageFormatStream[]{new RawStreamDemuxer()};
            case 21:
                return new ImageFormatStream[]{new ConfiguredDemuxer(DemuxerDefaults.DEFAULT.factory, 16)};
            default:
                return new ImageFormatStream[]{new BitstreamDecoder()};
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable passed in propagates unchanged.
        // The explicit RuntimeException type argument at the call sites is what lets callers skip
        // a throws clause.
        throw (T) thrown;
    }
}
