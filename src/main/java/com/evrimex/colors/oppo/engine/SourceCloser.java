/*
 * Closes the ManagedResource obtained from engineProvider; that field must be set before close(),
 * and the other four provider fields are not read here.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.io.IOException;

public final class SourceCloser implements Closeable {
  public ValueProvider codecProvider;
  public ComponentBinding collectorSupplier;
  public ValueProvider detectorProvider;
  public ValueProvider engineProvider;
  public ValueProvider estimatorProvider;

  @Override
  public final void close() throws IOException {
    ((ManagedResource) engineProvider.get()).close();
  }
}
