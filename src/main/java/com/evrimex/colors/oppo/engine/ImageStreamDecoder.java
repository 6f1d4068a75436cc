/*
 * Decodes an image filter graph from a stream. It parses the header first, and only when the
 * version fits HeaderReader.expectedHeader does it read the body through
 * ImageFilterGraph.processor, check for a clean end and register the result with ParserFactory.
 * The stream is closed on success and on failure, and any throwable escapes unchecked through
 * sneakyThrow.
 */
package com.evrimex.colors.oppo.engine;

import java.io.InputStream;

public abstract class ImageStreamDecoder {
    public static EffectSettings effectSettings;

    public static final AnyPair decode(InputStream input) {
        try {
            AnyPair pairVar;
            try {
                ImageHeader header = HeaderParser.parse(input);
                ImageHeader expectedHeader = HeaderReader.expectedHeader;
                int eMinor = expectedHeader.minor;
                int hMinor = header.minor;
                // With expected version 2.3, headers 2.0 to 2.3 pass and 2.4 or 3.x fail; a major
                // of 0 passes only against an expected major of 0 with the same minor.
                boolean compatible = header.major == 0 ? (expectedHeader.major == 0 && hMinor == eMinor) : header.major == expectedHeader.major && hMinor <= eMinor;
                ImageFilterGraph graph = null;
                if (compatible) {
                    ScopedCache cache = ThunderIcons.get(RegisterExtensionsFunction.defaultInstance);
                    MessageProcessor processor = ImageFilterGraph.processor;
                    StreamReader stream = new StreamReader(input);
                    ImageVectorWriter writer = (ImageVectorWriter) processor.read(stream, cache);
                    try {
                        stream.readEnd(0);
                    } catch (Exception e) {
                        // readEnd may throw DecodeException without declaring it
                        if (e instanceof DecodeException) {
                            ((DecodeException) e).partial = writer;
                        }
                        throw e;
                    }
                    ParserFactory.register(writer);
                    graph = (ImageFilterGraph) writer;
                }
                // An incompatible header still yields a pair, with a null graph, so callers must
                // check the first element.
                pairVar = new AnyPair(graph, header);
            } catch (Throwable e) {
                // Close is routed through StreamCloser.closeFinally together with the failure
                // before the failure is rethrown.
                StreamCloser.closeFinally(input, e);
                throw e;
            }
            input.close();
            return pairVar;
        } catch (Throwable t) {
            // Checked exceptions leave this method without being declared; the return type only
            // lets the call sit after throw.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
