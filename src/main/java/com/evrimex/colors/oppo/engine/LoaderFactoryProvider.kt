/*
 * A single-method interface that supplies the factory used to build loaders.
 */
package com.evrimex.colors.oppo.engine

public fun interface LoaderFactoryProvider {
  public fun factory(): AsyncLoader.Factory
}
