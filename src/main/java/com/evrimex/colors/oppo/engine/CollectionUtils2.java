/*
 * Collects items from an ItemSource for a ClassRequest into an ArrayList. A source that implements
 * ItemCallback fills the list and answers emptiness itself. There is also a channel send that
 * tries a non-blocking send before blocking. collect makes a fresh list and hands it to
 * collectInto, while isEmpty on a plain source builds that whole list only to test it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public abstract class CollectionUtils2 {
    public static final void collectInto(ItemSource itemSource, ClassRequest classRequest, ArrayList arrayList) {
        // The getClass calls act as null checks, so a null source or request throws
        // NullPointerException before anything is added.
        itemSource.getClass();
        classRequest.getClass();
        if (itemSource instanceof ItemCallback) {
            ((ItemCallback) itemSource).collectInto(classRequest, arrayList);
        } else {
            arrayList.addAll(itemSource.items(classRequest));
        }
    }

    public static final boolean isEmpty(ItemSource itemSource, ClassRequest classRequest) {
        itemSource.getClass();
        classRequest.getClass();
        if (itemSource instanceof ItemCallback) {
            return ((ItemCallback) itemSource).isEmpty(classRequest);
        }
        return collect(itemSource, classRequest).isEmpty();
    }

    public static final ArrayList collect(ItemSource itemSource, ClassRequest classRequest) {
        itemSource.getClass();
        classRequest.getClass();
        ArrayList arrayList = new ArrayList();
        collectInto(itemSource, classRequest, arrayList);
        return arrayList;
    }

    // Tries a non-suspending send first and falls back to a blocking send when it fails.
    public static final Object trySendBlocking(EffectChannel effectChannel, Object element) {
        Object result = effectChannel.trySend(element);
        if (!(result instanceof ChannelFailure)) {
            UnitValue unitValue = (UnitValue) result;
            ChannelOutcome.Companion.getClass();
            return UnitValue.INSTANCE;
        }
        BlockingSendTask task = new BlockingSendTask(effectChannel, element, null, (byte) 12);
        // The blocking send runs under EmptyContext2, and the value stored in its ChannelOutcome
        // is what the caller gets back.
        return ((ChannelOutcome) BlockingRunner.runBlocking(EmptyContext2.INSTANCE, task)).value;
    }
}
