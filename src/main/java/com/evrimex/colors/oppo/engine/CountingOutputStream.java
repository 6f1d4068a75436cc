/*
 * OutputStream whose writes only add to the public count field and keep no bytes. Each write
 * method switches on the kind byte, but every branch adds the same amount. count therefore ends as
 * the total number of bytes passed in, whatever the kind.
 */
package com.evrimex.colors.oppo.engine;

import java.io.OutputStream;

/**
 * An {@link OutputStream} which discards and counts the written bytes.
 *
 */
public final class CountingOutputStream extends OutputStream {

  public final byte kind;

  public CountingOutputStream(byte kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final void write(int b) {
    switch (this.kind) {
      case 0:
        // Each single-byte write adds one, whatever the value of b.
        this.count += 1;
        break;
      case 1:
        this.count += 1;
        break;
      default:
        this.count += 1;
        break;
    }
  }

  @Override
  public final void write(byte[] buffer) {
    switch (this.kind) {
      case 0:
        // A whole-array write adds the array length, and a null buffer throws NullPointerException
        // when that length is read.
        this.count += buffer.length;
        break;
      case 1:
        this.count += buffer.length;
        break;
      default:
        this.count += buffer.length;
        break;
    }
  }

  @Override
  public final void write(byte[] buffer, int offset, int length) {
    switch (this.kind) {
      case 0:
        // Rejects a negative offset or length and a slice that ends past the array. It also
        // rejects an offset + length that overflows int to a negative value. Example: offset 2 and
        // length 5 on a 6-byte array throw because 7 > 6.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
          throw new IndexOutOfBoundsException();
        }
        this.count += length;
        break;
      case 1:
        if (offset >= 0 && offset <= buffer.length && length >= 0 && offset + length <= buffer.length && offset + length >= 0) {
          this.count += (long) length;
          break;
        } else {
          throw new IndexOutOfBoundsException();
        }
      default:
        if (offset >= 0 && offset <= buffer.length && length >= 0 && offset + length <= buffer.length && offset + length >= 0) {
          this.count += (long) length;
          break;
        } else {
          throw new IndexOutOfBoundsException();
        }
    }
  }


  /**
   * Running total since construction, kept as a long and never reset by this class.
   */
  public long count;
}
