/*
 * Checked exception carrying its cause together with the BitmapCallback involved, exposed as
 * codec.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecException2 extends Exception {
  public final BitmapCallback codec;

  public CodecException2(Throwable cause, BitmapCallback codec) {
    super(cause);
    this.codec = codec;
  }
}
