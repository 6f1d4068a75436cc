/*
 * Zero-argument callback with two behaviors, chosen by kind, which is set by the constructor that
 * ran. Kind 0 serves a swatch tap: it emits a recolored HairColor between two notifications. Kind
 * 1 gathers values from a Recorder's snapshot list and hands them on only when there are at least
 * minCount of them. Otherwise it shows a short Toast with the stored message.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.ListIterator;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PickerAction implements Supplier2 {

    // 0: apply a picked hair color, 1: hand collected items on or show a message
    public final byte kind;

    public final Object source;
    public final UnaryFunction consumer;
    public final Object payload;
    public final Object target;
    /**
     * In kind 0 this holds the picked color int, not a count. In kind 1 it is the minimum number
     * of collected values.
     */
    public final int minCount;

    /**
     * Kind 0 constructor: source runs first, consumer gets the new HairColor, and target runs
     * last.
     */
    public PickerAction(Supplier2 source, UnaryFunction consumer, BeautyProcessType.HairColor payload, int minCount, Supplier2 target) {
        this.kind = 0;
        this.source = source;
        this.consumer = consumer;
        this.payload = payload;
        this.minCount = minCount;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {

                final Supplier2 source = (Supplier2) this.source;
                final BeautyProcessType.HairColor payload = (BeautyProcessType.HairColor) this.payload;
                final Supplier2 target = (Supplier2) this.target;

                // The order is fixed: the state-changed callback before the update, and the stop
                // callback after it.
                source.invoke();
                // An intensity of exactly 0 is replaced with 0.6 so a fresh pick is visible, e.g.
                // 0 becomes 0.6 while 0.35 stays 0.35.
                float currentIntensity = payload.getIntensity() == 0f ? 0.6f : payload.getIntensity();
                consumer.invoke(payload.copy(minCount, currentIntensity));
                target.invoke();
                return UnitValue.INSTANCE;
            }

            default: {

                Recorder recorder = (Recorder) this.source;
                Context ctx = (Context) this.target;
                final String message = (String) this.payload;
                SnapshotStateList recentSnapshot = recorder.items;

                // subset starts as a copy of ListSampler.take(items, 10). The value of every
                // element in the list is then appended to it.
                ArrayList subset = new ArrayList<>(ListSampler.take(recentSnapshot, 10));
                ListIterator iterator = recentSnapshot.listIterator();
                while (true) {
                    SnapshotIterator snapshotIterator = (SnapshotIterator) iterator;
                    if (!snapshotIterator.hasNext()) {
                        break;
                    }
                    subset.add(((ElementItem) snapshotIterator.next()).value);
                }

                // The size check includes the copied part, e.g. with minCount 3 a subset of 2
                // shows the Toast, while exactly 3 goes to the consumer.
                if (subset.size() < minCount) {
                    Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                } else {
                    consumer.invoke(subset);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor: source holds the Recorder, target the Context for the Toast, and payload
     * the message text.
     */
    public PickerAction(Recorder recorder, int size, Context context, String message, UnaryFunction unaryFunction) {
        this.kind = 1;

        this.source = recorder;
        this.minCount = size;
        this.target = context;
        this.payload = message;
        this.consumer = unaryFunction;
    }


}
