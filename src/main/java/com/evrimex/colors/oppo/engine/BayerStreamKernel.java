/*
 * Extends BayerKernel with public mask and counter ints and hands the stream to the superclass
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class BayerStreamKernel extends BayerKernel {
  public int mask;
  public int counter;

  public BayerStreamKernel(StreamSource stream) throws IOException {
    super(stream);
  }

}
