/*
 * Declares a suspending loader and a factory that builds one from a source, options and host.
 */
package com.evrimex.colors.oppo.engine

public interface AsyncLoader {
  public suspend fun load(): Any?

  public interface Factory {
    public fun create(source: LoadSource, options: LoadOptions, host: LoadHost): AsyncLoader
  }
}
