/*
 * Forwarding stream that keeps a window of start and end positions over a wrapped source and
 * passes that window to a VertexBinding for each child. patch reads the base's current offset and
 * builds a Grid over the window. The window comes from frame, or from the absolute index and
 * kernel kept across patches while both children and a grid exist. When estimator is set,
 * onChannel replaces frame and shifts index and kernel by the change in its start. A WorkerError
 * thrown while building the Grid is stored in holder, given to every child and rethrown from
 * onStart; meanwhile onOffset is ignored, and onReset clears the error.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Objects;

public final class FilterStream extends ForwardingStream {
    public final boolean estimator;
    public final ArrayList factor;
    /**
     * The last Grid built by patch; null before the first patch and after onReset.
     */
    public Grid grid;
    public WorkerError holder;
    public PackedBounds frame;
    /**
     * index and kernel are the absolute start and end of the window, with the offset added; kernel
     * stays Long.MIN_VALUE when the end is open.
     */
    public long index;
    public long kernel;
    /**
     * A scratch cursor reused by patch and onChannel.
     */
    public final RangeCursor filter;

    public FilterStream(ViewerSpec viewer) {
        super((StreamSource) viewer.layout);
        this.frame = new PackedBounds((BoundsSpec) viewer.buffer);
        this.estimator = viewer.flag;
        this.factor = new ArrayList();
        this.filter = new RangeCursor();
    }

    @Override
    public final void onChildRemoved(FrameSource source) {
        // The source must be one this stream added; removing an unknown source fails the state
        // check.
        Checks.checkState(this.factor.remove(source));
        this.engine.onChildRemoved(((VertexBinding) source).source);
        // Once the last child is removed, the window is rebuilt from frame, which needs an
        // existing grid.
        if (this.factor.isEmpty()) {
            Objects.requireNonNull(this.frame);
            ForwardingWrapper grid = this.grid;
            Objects.requireNonNull(grid);
            this.patch(grid.wrapped);
        }
    }

    @Override
    public final FrameSource onChildAdded(CacheKey3 key, ShaderSpec shader, long time) {
        // Each child starts with the current absolute window.
        VertexBinding vertex = new VertexBinding(this.engine.onChildAdded(key, shader, time), !this.frame.buffer, this.index, this.kernel, this.estimator);
        this.factor.add(vertex);
        return vertex;
    }

    @Override
    public final void onStart() {
        try {
            WorkerError holder = this.holder;
            if (holder == null) {
                super.onStart();
            } else {
                // A stored Grid error blocks starting until onReset clears it.
                throw holder;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onChannel(MediaItem item) {
        boolean estimator = this.estimator;
        if (estimator) {
            PackedBounds frame = this.frame;
            this.frame = item.buffer;
            if (this.grid != null) {
                ArrayList factor = this.factor;
                if (!factor.isEmpty() && this.grid != null) {
                    Objects.requireNonNull(this.frame);

                    long range = this.grid.wrapped.fillCursorAt(0, this.filter, 0L).position;

                    Objects.requireNonNull(frame);
                    PackedBounds frame1 = this.frame;
                    Objects.requireNonNull(frame1);
                    // Shift the stored offsets by the change of the start bound.
                    long index = this.index;
                    long array = frame1.start;
                    // Example: old start 0, new start 100 and index 50 give index 150; a new end
                    // of 400 gives kernel 150 + 400 - 100 = 450.
                    this.index = (array - frame.start) + index;
                    long block = frame1.end;
                    this.kernel = block == Long.MIN_VALUE ? (long)-9223372036854775808L : (this.index + block) - array;
                    int n = 0;
                    int n2 = factor.size();
                    while (n < n2) {
                        ((VertexBinding)factor.get((int)n)).onKernel(this.index, this.kernel);
                        n = (int)(n + 1);
                    }
                }
            }
        }
        // Kept to detect whether super.onChannel replaced the grid; only an unchanged grid is
        // patched again with the new frame.
        Grid grid = this.grid;
        super.onChannel(item);
        if (estimator) {
            ForwardingWrapper grid1 = this.grid;
            if (grid1 != null && grid1 == grid) {
                this.patch(grid1.wrapped);
            }
        }
    }

    @Override
    public final void onReset() {
        super.onReset();
        this.holder = null;
        this.grid = null;
    }

    @Override
    public final void onOffset(CodecBase base) {
        // After a Grid failure, offset changes are ignored until onReset.
        if (this.holder != null) {
            return;
        }
        this.patch(base);
    }

    public final void patch(CodecBase base) {
        long end;
        long start;
        base.fillCursor(0, this.filter);
        long filter = this.filter.offset;
        ArrayList factor = this.factor;

        // While children exist, the window comes from the stored absolute positions, so the
        // children keep the values they were already given.
        if (!factor.isEmpty() && this.grid != null) {
            Objects.requireNonNull(this.frame);
            long relativeStart = this.index - filter;
            long currentKernel = this.kernel;
            // Long.MIN_VALUE marks an open end and is passed on without being shifted.
            end = currentKernel == Long.MIN_VALUE ? (long)-9223372036854775808L : currentKernel - filter;
            start = relativeStart;
        } else {
            PackedBounds frame = this.frame;
            start = frame.start;
            end = frame.end;
            // Example: frame 10 to 60 at offset 1000 gives index 1010 and kernel 1060; a later
            // patch at offset 1200 with children present yields start -190 and end -140.
            this.index = start + filter;
            this.kernel = end == Long.MIN_VALUE ? (long)-9223372036854775808L : end + filter;
            int n = 0;
            int n2 = factor.size();
            while (n < n2) {
                ((VertexBinding)factor.get((int)n)).onKernel(this.index, this.kernel);
                n = (int)(n + 1);
            }
        }
        try {
            Objects.requireNonNull(this.frame);
            this.grid = new Grid(base, start, end);
        }
        catch (WorkerError error) {
            this.holder = error;
            int n = 0;
            int n3 = factor.size();
            while (n < n3) {
                ((VertexBinding)factor.get((int)n)).error = this.holder;
                n = (int)(n + 1);
            }
            return;
        }
        this.onGrid(this.grid);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
