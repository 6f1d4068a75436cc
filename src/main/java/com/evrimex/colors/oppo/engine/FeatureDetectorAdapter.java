/*
 * Wraps a FeatureDetector built from a density provider and forwards layout work and flag queries
 * to it. removeShader and applyLayout both write the scope and layout info into one reused
 * MultiRoleHolder before handing that holder to the detector. Calls that overlap would overwrite
 * each other's values. Id arrays and the reflection flag are read straight from the detector.
 */
package com.evrimex.colors.oppo.engine;

public final class FeatureDetectorAdapter implements ExportListener, FeatureSource {
   public final FeatureDetector detector;
   public final MultiRoleHolder holder;

   public FeatureDetectorAdapter(DensityIndexProvider provider) {
      this.detector = DetectorFactory.create(provider, 6);
      // Created once and mutated on every removeShader or applyLayout call rather than rebuilt.
      this.holder = new MultiRoleHolder((byte)20, false);
   }

   // A count of -1 falls back to two items.
   @Override
   public final void collectRange(Marker16 collector, int start) {
      // For example, count 3 with start 10 collects 10, 11 and 12. Count -1 with start 10 collects
      // 10 and 11. A count of 0, or a negative count other than -1, collects nothing.
      int count = ((LayerCollector)collector).count == -1 ? 2 : ((LayerCollector)collector).count;
      for (int offset = 0; offset < count; offset++) {
         ((LayerCollector)collector).collect(start + offset);
      }
   }

   @Override
   public final int[] getSecondaryIds() {
      return this.detector.secondaryIds;
   }

   @Override
   public final int[] getPrimaryIds() {
      return this.detector.primaryIds;
   }

   @Override
   public final void removeShader(DensityScope scope, float value, LazyListLayoutInfo2 layoutInfo) {
      MultiRoleHolder holder = this.holder;
      holder.layoutInfo = layoutInfo;
      holder.scope = scope;
      this.detector.process(holder, value);
   }

   /**
    * Has no effect: neither the detector nor the holder is released here.
    */
   @Override
   public final void detach() {}

   @Override
   public final void applyLayout(DensityScope scope, LazyListLayoutInfo2 layoutInfo) {
      MultiRoleHolder holder = this.holder;
      holder.layoutInfo = layoutInfo;
      holder.scope = scope;
      this.detector.process(holder);
   }

   @Override
   public final boolean getSuppressReflections() {
      return this.detector.getSuppressReflections();
   }

   @Override
   public final void setSuppressReflections() {
      this.detector.setSuppressReflections();
   }
}
