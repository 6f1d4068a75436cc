/*
 * Offers static builders for asynchronous requests: each reads the application's data Awaitable
 * from ApplicationDataStore, wraps it in a SuspendDispatcher tagged with a different byte per
 * method (5 to 8), and passes the chain to BitmapConverter.convert. blockRequest adds a
 * FlowDispatcher layer, bufferRequest adds both FlowDispatcher and ChannelDispatcher, and
 * newRequest just returns a fresh ImageRequest2.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;

public abstract class ImageRequestFactory implements TypedValue4 {
    public static ImageRequest2 newRequest() {
        return new ImageRequest2();
    }

    public static Awaitable arrayRequest(Hilt_MainApplication drawable) {
        final Awaitable drawableAwaitable = ApplicationDataStore.get(drawable).getData();
        final SuspendDispatcher futureSupplier = new SuspendDispatcher(drawableAwaitable, (byte) 5);
        return BitmapConverter.convert(futureSupplier);
    }

    public static Awaitable binderRequest(Hilt_MainApplication resources) {
        final Awaitable awaitable = ApplicationDataStore.get(resources).getData();
        final SuspendDispatcher suspendDispatcher = new SuspendDispatcher(awaitable, (byte) 6);
        return BitmapConverter.convert(suspendDispatcher);
    }

    public static Awaitable blockRequest(Hilt_MainApplication context) {
        final Awaitable awaitable = ApplicationDataStore.get(context).getData();
        final SuspendDispatcher suspendDispatcher = new SuspendDispatcher(awaitable, (byte) 7);
        final FlowDispatcher futureSupplier = new FlowDispatcher(suspendDispatcher, (byte) 0);
        return BitmapConverter.convert(futureSupplier);
    }

    public static Awaitable bufferRequest(Hilt_MainApplication resources) {
        final Awaitable awaitable = ApplicationDataStore.get(resources).getData();
        // Layers nest from the inside out: SuspendDispatcher, then FlowDispatcher, then
        // ChannelDispatcher, which is what convert receives.
        final FlowDispatcher futureSupplier = new FlowDispatcher(new SuspendDispatcher(awaitable, (byte) 8), (byte) 0);
        return BitmapConverter.convert(new ChannelDispatcher(futureSupplier, (byte) 2));
    }
}
