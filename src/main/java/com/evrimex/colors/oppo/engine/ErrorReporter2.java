/*
 * Implements several engine interfaces in one class whose variant byte picks the stream entries
 * createStreams builds, and gathers static helpers that build a message and throw an exception.
 * Each instance method either delegates to a single outside call or returns a constant, and none
 * of them reads or changes shared state. None of the static helpers returns normally, so callers
 * can use them to end a failing branch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.mediapipe.framework.MediaPipeException;
import com.google.mediapipe.proto.MediaPipeLoggingProto;

import java.util.NoSuchElementException;

public final class ErrorReporter2 implements CodecSource, ObjectConsumer, Mapper2, DoubleTransform, ProcessorCallback, ImageDecodeSettings, CellPredicate, ValueHandler {
    // Selects which behaviour createStreams() provides.
    public final byte variant;

    public ErrorReporter2(byte b) {
        this.variant = b;
    }

    /**
     * Returns a one-element array: variant 5 gives an MpegPsExtractor, 22 gives a PacketEntry, and
     * every other value, including 0, gives a DefaultEntry.
     */
    @Override
    public final CodecEntry2[] createStreams() {
        byte b = this.variant;
        if (b == 5) {
            return new CodecEntry2[]{new MpegPsExtractor()};
        }
        if (b != 22) {
            return new CodecEntry2[]{new DefaultEntry()};
        }
        // For variant 22 the PacketEntry gets the fixed 1, the shared factory from
        // ByteProcessor.instance, a FrameDecoder built with 0L and a pipeline over
        // ElementSet.estimator.
        FrameDecoder frameDecoder = new FrameDecoder(0L);
        CollectorKind collectorKind = CollectorHolder2.collector;
        ElementSet elementSet = ElementSet.estimator;
        ReaderPipeline readerPipeline = new ReaderPipeline(elementSet);
        ParserFactory parserFactory = ByteProcessor.instance.factory;
        return new CodecEntry2[]{new PacketEntry(1, parserFactory, frameDecoder, readerPipeline)};
    }

    /**
     * Passes the value straight to Rgb.anamorphicChannel with no clamping or checks here.
     */
    @Override
    public final double transform(double d) {
        return Rgb.anamorphicChannel(d);
    }

    /**
     * Expects a MediaPipeLogExtension, and any other type fails with ClassCastException; the
     * result is that message's serialized protobuf bytes.
     */
    @Override
    public final Object serialize(Object obj) {
        return ((MediaPipeLoggingProto.MediaPipeLogExtension) obj).toByteArray();
    }

    /**
     * Always reports false, whatever the variant.
     */
    @Override
    public final boolean isSupported() {
        return false;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is str, then obj, then i as a UTF-16 char, so i = 65 appends 'A' rather than
     * "65".
     */
    public static void throwIllegalArgumentChar(int i, String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append((char) i);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * i is printed as a character, not as a number, while the index i2 is printed as a decimal.
     */
    public static void throwIndexOutOfBounds(int i, int i2) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) i) + " at index " + i2);
    }

    public static void throwIllegalArgumentModifier(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    /**
     * The caller supplies the opening text, so a builder holding "Expected 3" with obj 5 yields
     * "Expected 3, but found 5", thrown as EngineException2 with no cause.
     */
    public static void throwDecodeMismatch(StringBuilder sb, Object obj) {
        sb.append(", but found ");
        sb.append(obj);
        String sb2 = sb.toString();
        throw new EngineException2(sb2, null);
    }

    /**
     * The message is str followed by i in decimal, so "bad state " and 7 give "bad state 7".
     */
    public static void throwIllegalState(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2.toString());
    }

    /**
     * Joins str, obj, obj2 and i in that order with no separators, so any spacing must already be
     * in str.
     */
    public static void throwIllegalArgumentFilter(String str, Object obj, Object obj2, int i) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(i);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * Appends i to the caller's builder, so that builder is changed before the throw.
     */
    public static void throwIndexError(int i, StringBuilder sb) {
        sb.append(i);
        String sb2 = sb.toString();
        throw new IndexOutOfBoundsException(sb2);
    }

    /**
     * i becomes the MediaPipeException status code and is kept apart from the message, which is
     * str followed by obj.
     */
    public static void throwMediaPipe(int i, String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String sb2 = sb.toString();
        throw new MediaPipeException(i, sb2);
    }

    public static void throwIllegalStateHolder(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2.toString());
    }

    public static void throwIllegalStateEngine(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2.toString());
    }

    public static void throwIllegalStateFactor(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwIllegalStateMapper(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2.toString());
    }

    public static void throwIllegalArgumentKernel(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * Expects a StateCallbackHolder and releases its holder; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((StateCallbackHolder) obj).holder.release();
    }

    /**
     * Keeps th as the cause, so the underlying decode failure stays in the stack trace.
     */
    public static void throwProtoError(int i, Object obj, Throwable th) {
        String sb2 = "Error while decoding proto number " + i + " of " + obj;
        throw new EngineException2(sb2, th);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
