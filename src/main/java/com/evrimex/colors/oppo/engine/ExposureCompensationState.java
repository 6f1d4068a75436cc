/*
 * Reads a camera's auto-exposure compensation range and step once, at construction, and keeps them
 * in final fields next to the value repository and output segment it is given. The range falls
 * back to RangeConstants.DEFAULT_RANGE when the characteristics report none. The step is read only
 * when the range allows compensation; otherwise it is Rational.ZERO. pendingCompensation and
 * callback start null and stay mutable.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public final class ExposureCompensationState implements LayoutSpec {
    public PendingCompensation pendingCompensation;
    public ExposureCallback callback;
    public final ValueRepository valueRepository;
    public final OutputSegment currentOutput;
    public final Range compensationRange;
    public final boolean compensationSupported;
    public final Rational compensationStep;

    public ExposureCompensationState(CameraProperties cameraProperties, ValueRepository valueRepositorySegment, OutputSegment currentOutputSegment) {
        Rational rational;
        // Each getClass call is a null check, so a null argument throws NullPointerException
        // before any field is set.
        cameraProperties.getClass();
        valueRepositorySegment.getClass();
        currentOutputSegment.getClass();
        this.valueRepository = valueRepositorySegment;
        this.currentOutput = currentOutputSegment;
        // cameraProperties must be a CameraPropertiesImpl whose metadata is a
        // CameraCharacteristicsCompat, or the casts throw ClassCastException.
        MetadataSource sensor = ((CameraPropertiesImpl) cameraProperties).metadata;
        CameraCharacteristics.Key<Range<Integer>> keyAEExposureCompensationRange = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        keyAEExposureCompensationRange.getClass();
        Object defaultRange = RangeConstants.DEFAULT_RANGE;
        ((CameraCharacteristicsCompat) sensor).getClass();
        Object obj = ((CameraCharacteristicsCompat) sensor).get(keyAEExposureCompensationRange);
        if (obj != null) {
            defaultRange = obj;
        }
        defaultRange.getClass();
        this.compensationRange = (Range) defaultRange;
        Integer num = (Integer) this.compensationRange.getUpper();
        // Compensation is supported only when neither bound of the range is zero.
        boolean supported;
        // Example: the range [-12, 12] gives true. [0, 4] fails on the lower bound and [-2, 0] on
        // the upper bound, so both give false.
        if (num == null || num.intValue() != 0) {
            Integer lower = (Integer) this.compensationRange.getLower();
            supported = lower == null || lower.intValue() != 0;
        } else {
            supported = false;
        }
        this.compensationSupported = supported;
        if (!supported) {
            rational = Rational.ZERO;
            rational.getClass();
        } else {
            CameraCharacteristics.Key<Rational> keyAEExposureCompensationStep = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            keyAEExposureCompensationStep.getClass();
            Object obj2 = ((CameraCharacteristicsCompat) sensor).get(keyAEExposureCompensationStep);
            // If compensation is supported but no step is reported, this throws
            // NullPointerException.
            obj2.getClass();
            rational = (Rational) obj2;
        }
        this.compensationStep = rational;
    }
}
