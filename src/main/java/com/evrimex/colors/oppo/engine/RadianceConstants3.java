/*
 * Builds two shared composable lambdas once, in the static initializer, each wrapping a content
 * lambda made with mode 18; both effect settings fields start null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RadianceConstants3 {
  public static final ComposableLambdaImpl nodeRadiance;
  public static final ComposableLambdaImpl lookupRadiance;

  public static EffectSettings effectBinder;

  public static EffectSettings effectBlock;


  static {

    PrimaryContentLambda node = new PrimaryContentLambda((byte) 18);

    // The int is the lambda's composition key, and false turns tracking off.
    nodeRadiance = new ComposableLambdaImpl(1565233859, false, node);

    SecondaryContentLambda lookup = new SecondaryContentLambda((byte) 18);

    lookupRadiance = new ComposableLambdaImpl(261531286, false, lookup);

  }
}
