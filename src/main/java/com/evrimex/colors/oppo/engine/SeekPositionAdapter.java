/*
 * Routes seek requests to one of two scroll sources chosen by kind: 0 means a ScrollingController,
 * and anything else a ScrollFlingCoordinator. The one-argument seek uses mode 1; the two-argument
 * form first stores its mode in the source, where later calls can read it.
 */
package com.evrimex.colors.oppo.engine;

public final class SeekPositionAdapter implements ScaleInput {
    public final byte kind;
    /**
     * Must match kind; a source of the other class fails with ClassCastException at the cast.
     */
    public final TensorSource source;

    public SeekPositionAdapter(TensorSource tensorSource, byte b) {
        this.kind = b;
        this.source = tensorSource;
    }

    @Override // com.evrimex.colors.oppo.engine.ScaleInput
    public final long seek(long j) {
        long computeSeek;
        switch (this.kind) {
            case 0:
                ScrollingController scrollingController = (ScrollingController) this.source;
                computeSeek = scrollingController.computeSeek(scrollingController.timeOffset, j, 1);
                return computeSeek;
            default:
                ScrollFlingCoordinator scrollFlingCoordinator = (ScrollFlingCoordinator) this.source;
                computeSeek = scrollFlingCoordinator.seekFling(scrollFlingCoordinator.anchor, j, 1);
                return computeSeek;
        }
    }

    @Override // com.evrimex.colors.oppo.engine.ScaleInput
    public final long seek(int i, long j) {
        long computeSeek;
        switch (this.kind) {
            case 0:
                ScrollingController scrollingController = (ScrollingController) this.source;
                scrollingController.mode = (byte) i;
                OverscrollHandler overscroll = scrollingController.overscroll;
                // The overscroll handler takes over only when one is set and the controller
                // reports ready; it gets the stored mode and the controller's transform instead of
                // timeOffset.
                if (overscroll != null && scrollingController.isReady()) {
                    // Let the overscroll handler wrap the scroll step.
                    computeSeek = ((androidx.compose.foundation.anamorphic) overscroll)
                            .anamorphicBinder(j, scrollingController.mode, scrollingController.transform);
                } else {
                    computeSeek = scrollingController.computeSeek(scrollingController.timeOffset, j, i);
                }
                return computeSeek;
            default:
                ScrollFlingCoordinator scrollFlingCoordinator = (ScrollFlingCoordinator) this.source;
                scrollFlingCoordinator.mode = (byte) i;
                if (scrollFlingCoordinator.pending != null) {
                    throw null;
                }
                computeSeek = scrollFlingCoordinator.seekFling(scrollFlingCoordinator.anchor, j, i);
                return computeSeek;
        }
    }
}
