/*
 * Creates named threads, with the naming and setup fixed by the kind byte given at construction.
 * Each factory owns one counter, and every newThread call takes the next value with
 * getAndIncrement, so concurrent calls never give two threads the same number.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kind 0 makes priority-7 camera threads, kind 1 makes I/O threads, and any other kind makes
 * general task threads.
 */
public final class KindThreadFactory implements ThreadFactory {
    public final byte kind;
    public final AtomicInteger counter;

    public KindThreadFactory(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.counter = new AtomicInteger(0);
                return;
            // Kind 2 numbers its threads from 1 ("#1" first), while the other kinds start at 0,
            // e.g. "CameraX-core_camera_0".
            case 2:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(0);
        }
    }

    @Override
    public final Thread newThread(Runnable task) {
        Thread thread;
        Locale locale;
        switch (this.kind) {
            case 0:
                // Only kind 0 wraps the task, in a TaggedRunnable with tag 10; kind 1 and the
                // default branch pass the task as given.
                thread = new Thread(new TaggedRunnable(task, (byte) 10));
                // Seven is above Thread.NORM_PRIORITY (5), which favours camera work.
                thread.setPriority(7);
                locale = Locale.US;
                thread.setName("CameraX-core_camera_" + this.counter.getAndIncrement());
                break;
            case 1:
                thread = new Thread(task);
                locale = Locale.US;
                thread.setName("CameraX-camerax_io_" + this.counter.getAndIncrement());
                break;
            default:
                // The default branch logs the same fixed line each time it creates a thread, and
                // kind 2's threads also come through here.
                AudioUtils.log("TaskHelper", "newThread create coreSize=4 kat=2");
                thread = new Thread(task, "MspTaskHelper NEW #" + this.counter.getAndIncrement());
        }

        return thread;
    }
}
