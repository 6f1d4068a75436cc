/*
 * Body backed by a byte array; it reports its declared length and content type and writes the
 * array to an open sink.
 */
package com.evrimex.colors.oppo.engine;

public final class BytesBody extends BodyBase {
   public final ContentType contentType;
   public final int contentLength;
   public final byte[] content;

   public BytesBody(ContentType contentType, int contentLength, byte[] content) {
      this.contentType = contentType;
      this.contentLength = contentLength;
      this.content = content;
   }

   @Override
   public final long contentLength() {
      return (long)contentLength;
   }

   @Override
   public final ContentType contentType() {
      return contentType;
   }

   @Override
   public final void writeTo(OutputSink sink) {
      // The write is bounded by contentLength rather than content.length, so a longer array is
      // only partly written. A closed sink gets an error report and no bytes.
      if (!sink.closed) {
         sink.out.write(content, 0, contentLength);
         sink.emit();
      } else {
         ErrorReporter.report("closed");
      }
   }
}
