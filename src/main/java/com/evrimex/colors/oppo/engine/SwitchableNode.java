/*
 * Routes CaptureControl calls between a fallback control and a target that depends on the mode. In
 * mode 0 the target is a CaptureControl and gets the ratio, action, linear value, index and
 * implementation calls. In mode 1 submitCaptures runs a chain of futures built on the fallback.
 * Settings, options, snapshots, setMode and prepareCapture go to the fallback in every mode.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.core.util.Preconditions;

public final class SwitchableNode implements CaptureControl {
    // 0: selected calls go to target; 1: capture submission is wrapped.
    public byte mode;
    public Object target;
    public final CaptureControl fallback;

    /**
     * Sets only the fallback and leaves mode 0 and target null; the other two constructors chain
     * here and then set both.
     */
    public SwitchableNode(CaptureControl fallback, byte unused) {
        this.fallback = fallback;
    }

    /**
     * Target and fallback are the same control here, so mode-0 calls reach it on either path.
     */
    public SwitchableNode(CaptureControl componentImpl) {
        this(componentImpl, (byte) 0);
        this.mode = 0;
        this.target = componentImpl;
    }

    /**
     * In mode 1 the target is held as a SwitchedTask and the mode-0 branches are skipped, so the
     * ratio, action, linear value, index and implementation calls go to the fallback.
     */
    public SwitchableNode(CaptureControl componentImpl, SwitchedTask detailUseCase) {
        this(componentImpl, (byte) 0);
        this.mode = 1;
        this.target = detailUseCase;
    }

    @Override
    public final void applySettings(final CaptureSettingsBuilder captureSettingsBuilder) {
        this.fallback.applySettings(captureSettingsBuilder);
    }

    @Override
    public final void clearSettings() {
        this.fallback.clearSettings();
    }

    @Override
    public ExecutableFuture setRatio(float f) {
        // Any mode other than 0 falls through to the fallback; the same pattern holds for every
        // switched method except submitCaptures.
        switch (this.mode) {
            case 0: {
                return ((CaptureControl) this.target).setRatio(f);
            }
        }
        return this.fallback.setRatio(f);
    }

    @Override
    public ExecutableFuture startAction(ListHolder listHolder) {
        switch (this.mode) {
            case 0: {
                return ((CaptureControl) this.target).startAction(listHolder);
            }
        }
        return this.fallback.startAction(listHolder);
    }

    @Override
    public ExecutableFuture setLinearValue(float f) {
        switch (this.mode) {
            case 0: {
                return ((CaptureControl) this.target).setLinearValue(f);
            }
        }
        return this.fallback.setLinearValue(f);
    }

    @Override
    public final void setMode(final int n) {
        this.fallback.setMode(n);
    }

    @Override
    public final SessionSnapshot getSnapshot() {
        return this.fallback.getSnapshot();
    }

    @Override
    public final void addOptions(final CaptureOptions options) {
        this.fallback.addOptions(options);
    }

    @Override
    public final void setSnapshot(final SessionSnapshot snapshot) {
        this.fallback.setSnapshot(snapshot);
    }

    @Override
    public ExecutableFuture submitCaptures(ArrayList list, int i, int i2) {
        switch (this.mode) {
            case 1: {
                ArrayList builders = list;
                // Exactly one capture builder is accepted; an empty or longer list fails with
                // IllegalArgumentException before any capture is prepared.
                Preconditions.checkArgument(builders.size() == 1, "Only support one capture config.");

                // prepareCapture runs first, and its future feeds three chained transforms: a
                // result mapper tagged 0, a CaptureTransform holding this node and the builders,
                // then a result mapper tagged 1, both mappers holding stage1 itself.
                ExecutableFuture stage1 = this.fallback.prepareCapture(i);
                // The future is reused if it is already a FutureWrapper and wrapped otherwise, so
                // the first transform always gets a FutureWrapper.
                FutureWrapper stage2 = stage1 instanceof FutureWrapper ? (FutureWrapper) stage1 : new FutureWrapper(stage1);
                FutureResultMapper stage3 = new FutureResultMapper(stage1, (byte) 0);
                ExecutorHandler stage4 = DirectOrThreadExecutor.instance();
                ExecutableFuture stage5 = FutureUtils.transform(stage2, stage3, stage4);
                CaptureTransform stage6 = new CaptureTransform(this, builders, (byte) 13);
                ExecutorHandler stage7 = DirectOrThreadExecutor.instance();
                ExecutableFuture stage8 = FutureUtils.transform(stage5, stage6, stage7);
                FutureResultMapper stage9 = new FutureResultMapper(stage1, (byte) 1);
                ExecutorHandler stage10 = DirectOrThreadExecutor.instance();
                ExecutableFuture stage11 = FutureUtils.transform(stage8, stage9, stage10);
                List futures = Collections.singletonList(stage11);
                // The one-element list is copied into a new ArrayList before CombinedFuture gets
                // it, with true passed as its flag.
                CombinedFuture combinedFuture = new CombinedFuture(new ArrayList(futures), true, DirectOrThreadExecutor.instance());
                return combinedFuture;
            }
        }

        // Mode 0 and any mode other than 1 send submitCaptures straight to the fallback with the
        // original arguments.
        return this.fallback.submitCaptures(list, i, i2);
    }

    @Override
    public ExecutableFuture setIndex(int i) {
        switch (this.mode) {
            case 0: {
                return ((CaptureControl) this.target).setIndex(i);
            }
        }
        return this.fallback.setIndex(i);
    }

    @Override
    public final void clearOptions() {
        this.fallback.clearOptions();
    }

    @Override
    public final ExecutableFuture prepareCapture(final int n) {
        return this.fallback.prepareCapture(n);
    }

    @Override
    public CaptureControl getImplementation() {
        switch (this.mode) {
            case 0: {
                return ((CaptureControl) this.target);
            }
        }
        return this.fallback.getImplementation();
    }
}
