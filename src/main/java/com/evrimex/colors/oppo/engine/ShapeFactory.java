/*
 * Builds a PolygonShape by flattening every feature's cubics into one list and measuring each
 * cubic. The cumulative lengths are normalized to progress values from 0 to 1. Each Corner feature
 * is paired with the progress at the midpoint of its middle cubic, which gives every corner an
 * anchor along the outline.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ShapeFactory {
   public static PolygonShape create(CubicMeasurer measurer, ShapeSource source) {
      source.getClass();
      ArrayList cubics = new ArrayList();
      ArrayList cornerStarts = new ArrayList();
      List elements = source.features;
      int elementCount = elements.size();
      int cornerIndex = 0;

      for (int elementIndex = 0; elementIndex < elementCount; ++elementIndex) {
         ElementList element = (ElementList)elements.get(elementIndex);
         int cubicCount = element.cubics.size();

         for (int cubicIndex = 0; cubicIndex < cubicCount; ++cubicIndex) {
            // remember where the middle cubic of each corner lands in the flattened list
            if (element instanceof Corner && cubicIndex == element.cubics.size() / 2) {
               Integer position = cubics.size();
               cornerStarts.add(new AnyPair(element, position));
            }

            cubics.add(element.cubics.get(cubicIndex));
         }
      }

      // Running totals start at 0 and gain one entry per cubic, so progress ends with cubics + 1
      // entries, where entry i is the length before cubic i.
      Number total = 0.0F;
      int capacity = CollectionsKt.collectionSizeOrDefault((Iterable)cubics, 9);
      List progress;
      if (capacity == 0) {
         progress = CollectionsKt.listOf(total);
      } else {
         capacity += 1;
         ArrayList runningTotals = new ArrayList(capacity);
         runningTotals.add(total);

         for (CubicSegment cubic : (ArrayList<CubicSegment>)cubics) {
            float previous = total.floatValue();
            float measured = measurer.measureCubic(cubic);
            if (measured >= 0.0F) {
               total = previous + measured;
               runningTotals.add(total);
               continue;
            }

            // A negative measurement is rejected and no shape is returned.
            Checks.reject("Measured cubic is expected to be greater or equal to zero");
            return null;
         }

         progress = runningTotals;
      }

      float totalLength = ((Number)CollectionsKt.last((Iterable)progress)).floatValue();
      int progressCount = progress.size();
      FloatArrayList normalized = new FloatArrayList(progressCount);
      int progressSize = progress.size();

      for (int index = 0; index < progressSize; ++index) {
         // Dividing by the last total maps lengths onto 0 to 1. For example, cubic lengths 2 and 2
         // give totals 0, 2, 4 and normalized values 0, 0.5, 1.
         normalized.add(((Number)progress.get(index)).floatValue() / totalLength);
      }

      ListBuilder features = ListFactory.newBuilder();
      int cornerCount = cornerStarts.size();

      for (; cornerIndex < cornerCount; ++cornerIndex) {
         int start = ((Number)((AnyPair)cornerStarts.get(cornerIndex)).second).intValue();
         float startProgress = normalized.get(start);
         // Entry start + 1 always exists because progress has one more entry than cubics. In the
         // example above, a corner whose middle cubic is index 1 gets (0.5 + 1) / 2 = 0.75.
         float middle = (normalized.get(start + 1) + startProgress) / 2.0F;
         ElementList corner = (ElementList)((AnyPair)cornerStarts.get(cornerIndex)).first;
         features.add(new FeatureProgress(middle, corner));
      }

      features = ListFactory.build(features);
      return new PolygonShape(measurer, features, (List)cubics, normalized);
   }
}
