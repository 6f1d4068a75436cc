/*
 * Forwards layout events into value holders. Layout changes update enabledSetter. A resolved size
 * sets ratioTarget's width-to-height ratio and then marks doneSetter true.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueBindingListener implements LayoutEvents.Listener {
    public final ValueSetter enabledSetter;
    public final FloatProperty2 ratioTarget;
    public final ValueSetter doneSetter;

    public ValueBindingListener(ValueSetter enabledSetter, FloatProperty2 ratioTarget, ValueSetter doneSetter) {
        this.enabledSetter = enabledSetter;
        this.ratioTarget = ratioTarget;
        this.doneSetter = doneSetter;
    }

    @Override
    public final void onSizeResolved(ScaleRecord sizedSpec) {
        // Zero or negative sizes are ignored, which also avoids dividing by zero; for example,
        // 1920 by 1080 gives about 1.778. If ratioTarget is not an AngleHolder, the cast throws
        // before doneSetter is set.
        if (sizedSpec.width > 0 && sizedSpec.height > 0) {
            ((AngleHolder) this.ratioTarget).setRatio((float) sizedSpec.width / sizedSpec.height);
            this.doneSetter.setValue(true);
        }
    }

    @Override
    public final void onLayoutChanged(boolean isLaidOut) {
        this.enabledSetter.setValue(Boolean.valueOf(isLaidOut));
    }
}
