/*
 * Returns a future lumaIndex for a context. Under the shared holder's lock, it picks a key: 0
 * below API 34, otherwise bilateralCell.anamorphicBinder(context). It then fetches or creates that
 * key's CacheEntry and records it on the holder. The first call also builds and stores a future
 * chain: the holder's source future, a laplaceIndex step, then a binarizeSolver step. Every call
 * maps the stored future through a ConversionDispatcher on DirectOrThreadExecutor.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;

public final class LutIndexProvider {
    public static lumaIndex provide(Context context) {
        // A null context fails here with NullPointerException, before any lock is taken.
        context.getClass();
        jacobianMatrix holderJacobian = JacobianHolder.anamorphicArray.anamorphic;
        ExecutableFuture future;
        // This lock makes the check-and-build of the pipeline future atomic, so concurrent callers
        // share one chain.
        synchronized (holderJacobian.anamorphicArray) {
            Object sink = sobelCodec.anamorphic;
            int i = 0;
            if (Build.VERSION.SDK_INT >= 34) {
                i = bilateralCell.anamorphicBinder(context);
            }
            LinkedHashMap entries = EntryCache.anamorphic;
            CacheEntry entry;
            // One shared entry per key, created on first use.
            synchronized (entries) {
                Integer key = i;
                Object existing = entries.get(key);
                if (existing == null) {
                    existing = new CacheEntry();
                    entries.put(key, existing);
                }
                entry = (CacheEntry) existing;
            }
            // The entry is overwritten on every call, including calls that reuse an existing
            // future.
            holderJacobian.anamorphicCell = entry;
            future = (FutureWrapper) holderJacobian.anamorphicBinder;
            // The chain is built only while none is stored, so the laplaceIndex and binarizeSolver
            // steps capture the first caller's context. Later calls reuse that chain.
            if (future == null) {
                laplaceIndex index = new laplaceIndex(context, null);
                ExecutableFuture source = (ExecutableFuture) holderJacobian.anamorphicBlock;
                // A source future that is already a FutureWrapper is used as is rather than
                // wrapped again.
                FutureWrapper wrapper = source instanceof FutureWrapper ? (FutureWrapper) source : new FutureWrapper(source);
                ArgumentDispatcher argumentDispatcher = new ArgumentDispatcher(index, (byte) 12);
                lumaIndex loaded = FutureUtils.anamorphicCollector(wrapper, new spectralCollector(argumentDispatcher, (byte) 25), DirectOrThreadExecutor.anamorphic());
                binarizeSolver solver = new binarizeSolver(holderJacobian, index, context, (byte) 27);
                spectralCollector collector = new spectralCollector(solver, (byte) 26);
                DirectOrThreadExecutor executor = DirectOrThreadExecutor.anamorphic();
                FutureWrapper futureWrapper = FutureUtils.anamorphicCollector(loaded, new TaggedWrapper(collector, (byte) 1), executor);
                holderJacobian.anamorphicBinder = futureWrapper;
                TaggedWrapper taggedWrapper = new TaggedWrapper(holderJacobian, (byte) 17);
                // The FutureTaskRunnable tied to the holder is registered only after the future is
                // stored on the holder.
                futureWrapper.anamorphic(DirectOrThreadExecutor.anamorphic(), new FutureTaskRunnable(futureWrapper, taggedWrapper, (byte) 0));
                future = FutureUtils.anamorphicBlock(futureWrapper);
            }
        }
        // This final mapping runs outside the lock and builds a fresh mapped future on each call.
        ConversionDispatcher conversionDispatcher = new ConversionDispatcher((byte) 25);
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(conversionDispatcher);
        DirectOrThreadExecutor executor = DirectOrThreadExecutor.anamorphic();
        return FutureUtils.anamorphicCollector(future, new TaggedWrapper(taggedDispatcher, (byte) 1), executor);
    }
}
