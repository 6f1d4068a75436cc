/*
 * Reads one length-prefixed message from a byte stream and builds it with a constructor chosen by
 * a kind byte. parseFrom decodes a varint size and wraps the stream in an InputBinder of that
 * size. It then hands a FieldReader to create, which switches on kind to build the message, and
 * then calls read(0) on that reader. validate rejects a non-null result that reports it is not
 * initialized. Any throwable, including checked ones, is rethrown through sneakyThrow without
 * wrapping. An empty stream yields null.
 */
package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ParserFactory implements MessageProcessor {
    /**
     * kind picks the class that create builds: values 0 to 28 each map to one class, and any other
     * value falls to ListMessage.
     */
    public final byte kind;

    static {
        // Reading ScopedCache.EMPTY here forces ScopedCache to initialize whenever this class
        // initializes.
        ScopedCache empty = ScopedCache.EMPTY;
    }

    public ParserFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Null passes without error; a non-null message whose isInitialized is false causes a
     * DecodeException that carries the message as unfinishedMessage, and both instanceof branches
     * build the same cause.
     */
    public static void validate(ImageVectorWriter imageVectorWriter) {
        try {
            if (imageVectorWriter != null && !imageVectorWriter.isInitialized()) {
                Throwable cause;
                if (imageVectorWriter instanceof IncompleteMessage) {
                    cause = new MessageStateException((byte) 9);
                } else {
                    cause = new MessageStateException((byte) 9);
                }
                DecodeException exception = new DecodeException(cause.getMessage());
                exception.unfinishedMessage = imageVectorWriter;
                throw exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable object, so a DecodeException from the try
            // block escapes unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final ImageVectorWriter parseFrom(ByteArrayInputStream byteArrayInputStream, ScopedCache scopedCache) {
        try {
            ImageVectorWriter imageVectorWriter;
            parse:
            {
                int size;
                try {
                    size = byteArrayInputStream.read();
                    // A -1 on the first read means the stream is empty, and the method returns
                    // null, which validate accepts.
                    if (size == -1) {
                        imageVectorWriter = null;
                        break parse;
                    }
                    // A first byte below 128 is itself the size; for bytes 0xAC 0x02, size starts
                    // at 0x2C = 44 and then gains 2 << 7 = 256, giving 300.
                    if ((size & 128) != 0) {
                        // Length prefix is a varint: seven bits per byte, high bit marks continuation.
                        size &= 127;
                        int i = 7;
                        varint:
                        while (true) {
                            // i reaches 35 after five bytes, and the skip loop allows at most five
                            // more (i = 35, 42, 49, 56, 63), so a tenth byte that still has its
                            // high bit set is rejected as malformed.
                            if (i >= 32) {
                                // Bits beyond 32 are skipped until the terminating byte.
                                for (; i < 64; i += 7) {
                                    int read = byteArrayInputStream.read();
                                    if (read == -1) {
                                        throw DecodeException.truncated();
                                    }
                                    if ((read & 128) == 0) {
                                        break varint;
                                    }
                                }
                                throw new DecodeException("CodedInputStream encountered a malformed varint.");
                            }
                            int read = byteArrayInputStream.read();
                            if (read == -1) {
                                throw DecodeException.truncated();
                            }
                            // The fifth byte is shifted by 28, so any of its bits above bit 3 fall
                            // outside the int.
                            size |= (read & 127) << i;
                            if ((read & 128) == 0) {
                                break;
                            }
                            i += 7;
                        }
                    }
                } catch (IOException e) {
                    // An IOException while reading the prefix becomes a DecodeException carrying
                    // the same message text.
                    throw new DecodeException(e.getMessage());
                }
                // The body is read through an InputBinder created with the decoded size, not
                // directly from the stream.
                InputBinder inputBinder = new InputBinder(byteArrayInputStream, size);
                FieldReader fieldReader = new FieldReader(inputBinder);
                // The object that create returns must be an ImageVectorWriter, or this cast throws
                // ClassCastException.
                imageVectorWriter = (ImageVectorWriter) create(fieldReader, scopedCache);
                try {
                    fieldReader.read(0);
                } catch (DecodeException e) {
                    // The partly built message is attached to the exception before it is rethrown,
                    // so callers can inspect what was read.
                    e.unfinishedMessage = imageVectorWriter;
                    throw e;
                }
            }
            // validate runs on every path, including the null result from an empty stream.
            validate(imageVectorWriter);
            return imageVectorWriter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object create(FieldReader fieldReader, ScopedCache parsingScope) {
        switch (this.kind) {
            case 0:
                return new AttenuationSettings(fieldReader);
            case 1:
                return new MessageFilter(fieldReader);
            case 2:
                return new FilterSettings2(fieldReader, parsingScope);
            case 3:
                return new ListMessage2(fieldReader, parsingScope);
            case 4:
                return new PictureMessage(fieldReader);
            case 5:
                return new NestedRecordMessage(fieldReader, parsingScope);
            case 6:
                return new AttenuationMessage(fieldReader, parsingScope);
            case 7:
                return new KernelKind(fieldReader, parsingScope);
            case 8:
                return new ClassDescriptor(fieldReader, parsingScope);
            case 9:
                return new BloomSettings(fieldReader);
            case 10:
                return new AttenuationRecord(fieldReader, parsingScope);
            case 11:
                return new ChannelListMessage(fieldReader, parsingScope);
            case 12:
                return new BlendMessage(fieldReader, parsingScope);
            case 13:
                return new ShapeMessage(fieldReader, parsingScope);
            case 14:
                return new TransformMessage(fieldReader, parsingScope);
            case 15:
                return new AttenuateMessage(fieldReader, parsingScope);
            case 16:
                return new FrameGroupMessage(fieldReader, parsingScope);
            case 17:
                return new ImageFilterGraph(fieldReader, parsingScope);
            case 18:
                return new AttenuationSpec(fieldReader, parsingScope);
            case 19:
                return new GridListMessage(fieldReader, parsingScope);
            case 20:
                return new FileOptionsMessage(fieldReader);
            case 21:
                return new RepeatedBytesMessage(fieldReader);
            case 22:
                return new FilterMessage(fieldReader, parsingScope);
            case 23:
                return new OverlayMessage(fieldReader, parsingScope);
            case 24:
                return new GradientMessage(fieldReader, parsingScope);
            case 25:
                return new FilterOptions(fieldReader, parsingScope);
            case 26:
                return new NodeMessage(fieldReader, parsingScope);
            case 27:
                return new EffectSettings3(fieldReader, parsingScope);
            case 28:
                return new TextMessage(fieldReader);
            // The default branch also catches negative kind values, because kind is a signed byte.
            default:
                return new ListMessage(fieldReader, parsingScope);
        }
    }

    /**
     * The generic cast is erased at runtime, so the throwable leaves unchecked; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
