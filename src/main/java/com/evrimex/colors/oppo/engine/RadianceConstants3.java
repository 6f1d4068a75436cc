package com.evrimex.colors.oppo.engine;

public abstract class RadianceConstants3 {
  public static final KeyedLambda nodeRadiance;
  public static final KeyedLambda lookupRadiance;

  /**
   * Neither field is set in the static block, so both stay null until assigned.
   */
  public static EffectSettings effectBinder;

  public static EffectSettings effectBlock;


  static {

    // Both lambdas use tag 18.
    PrimaryContentLambda node = new PrimaryContentLambda((byte) 18);

    nodeRadiance = new KeyedLambda(1565233859, false, node);

    SecondaryContentLambda lookup = new SecondaryContentLambda((byte) 18);

    lookupRadiance = new KeyedLambda(261531286, false, lookup);

  }
}
