/*
 * Interceptor that advertises the names of its decoders in Accept-Encoding and decodes a response
 * body whose Content-Encoding names one of them. The header value is built once in the
 * constructor. intercept acts only when decoders exist and the request has no Accept-Encoding;
 * otherwise the request proceeds untouched. A body with no encoding or an unknown one is returned
 * as received.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class DecodingPipeline implements SurfaceProvider {
  public final String acceptEncoding;
  public final ContentDecoder[] decoders;

  public static final DecodingPipeline DEFAULT = new DecodingPipeline(EmptyAnchor.engine,
      EmptyAnchor.filter);

  public DecodingPipeline(final ContentDecoder... array) {
    this.decoders = array;
    final ArrayList list = new ArrayList(array.length);
    for (final ContentDecoder contentDecoder : array) {
      list.add(contentDecoder.encodingName());
    }
    // Names are joined with ", ", so decoders named gzip and deflate give "gzip, deflate".
    this.acceptEncoding = Strings.join(list, ", ", null, null, null, 62);
  }

  @Override
  public final RequestBody intercept(final Chain chain) {
    final Request request = chain.request;
    final ContentDecoder[] decoders = this.decoders;
    if (decoders.length != 0) {
      request.getClass();
      // If the caller set this header, the request goes through as is and the response is never
      // decoded here.
      if (((Headers) request.headers).get("Accept-Encoding") == null) {
        final HeadersBuilder hebuilder = request.newBuilder();
        hebuilder.add("Accept-Encoding", this.acceptEncoding);
        final RequestBody proceed = chain.proceed(new Request(hebuilder));
        if (BodyChecker.hasBody(proceed)) {
          final CloseableBuffer buffer = proceed.buffer;
          final String s = proceed.headers.get("Content-Encoding");
          String s2;
          if (s != null) {
            s2 = s;
          } else {
            s2 = null;
          }
          if (s2 != null) {
            ContentDecoder contentDecoder = null;
            // Names match ignoring case, and the first match in array order wins.
            for (final ContentDecoder contentDecoder2 : decoders) {
              if (contentDecoder2.encodingName().equalsIgnoreCase(s2)) {
                contentDecoder = contentDecoder2;
                break;
              }
            }
            if (contentDecoder == null) {
              return proceed;
            }
            final StreamAdapter left = new StreamAdapter(contentDecoder.decode(buffer.source()));
            final ResponseBody body = proceed.body();
            // Both headers are removed because they describe the encoded bytes; the new source's
            // length of -1 marks it as unknown.
            body.headers.remove("Content-Encoding");
            body.headers.remove("Content-Length");
            CloseableBuffer.Companion.getClass();
            final TimedValueRecord source = new TimedValueRecord(buffer.contentSource(), -1L, left);
            body.source = source;
            return body.build();
          }
        }
        return proceed;
      }
    }
    return chain.proceed(request);
  }
}
