/*
 * Builds lists of surface combinations from a primary and a secondary size class, using PRIV, JPEG
 * and JPEG_R surface specs.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public abstract class ContentDescriptorFactory {
   public static final Cache2 first = new Cache2(new IconEntrySupplier((byte) 6));
   public static final Cache2 second = new Cache2(new IconEntrySupplier((byte) 7));

   // Builds the PRIV + JPEG and PRIV + JPEG_R surface combinations.
   public static ArrayList build(SizeClass primarySize, SizeClass secondarySize) {
      ArrayList combinations = new ArrayList();
      RuleMatcher combination = new RuleMatcher();
      SurfaceSpecFactory factory = SurfaceSpec.Companion;
      SurfaceFormat privFormat = SurfaceFormat.PRIV;
      combination.add(SurfaceSpecFactory.create(factory, privFormat, primarySize));
      // The helper receives the JPEG spec, the list and the first combination, and returns the
      // matcher that is then filled as the second combination.
      RuleMatcher next = CombinationHelper.addAndStartNext(combination, SurfaceSpecFactory.create(factory, SurfaceFormat.JPEG, secondarySize), combinations, combination);
      next.add(SurfaceSpecFactory.create(factory, privFormat, primarySize));
      next.add(SurfaceSpecFactory.create(factory, SurfaceFormat.JPEG_R, secondarySize));
      combinations.add(next);
      return combinations;
   }
}
