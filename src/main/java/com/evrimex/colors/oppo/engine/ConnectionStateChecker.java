/*
 * Tracks the index that a single input change points at, and runs onDisconnected each time that
 * index differs from the one stored before. An event counts only if it carries exactly one change,
 * the change's packed kind is 1, and the event type matches. The mode from modeProvider must then
 * allow it, with mode 3 also checking flagsProvider. Any event that fails these tests resets the
 * stored index to -1.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.collection.MutableVector;

public final class ConnectionStateChecker implements InputEventHandler {
    public final Function0 onDisconnected;
    public final ValueProvider modeProvider;
    public final ValueProvider flagsProvider;
    /**
     * Holds the last reported index, starting at -1, so the first event that passes reports any
     * index other than -1.
     */
    public final CounterState counter;

    @Override
    public final void check(InputEvent scope) {
        // Events with zero changes or with two or more changes fall through to the reset below.
        if (((MutableVector) scope.changes().buffer).getSize() == 1) {
            InputChange processor = (InputChange) ((MutableVector) scope.changes().buffer).content[0];
            if (PackedTextRange.kindOf(Packing.pack(processor.packedHigh, processor.packedLow)) == 1 && PackedTextRange.matches(scope.type)) {
                byte selector = ((ModeValue) modeProvider.invoke()).mode;
                ModeValue.Companion groups = ModeValue.Companion;
                groups.getClass();
                // Mode 1 passes straight to the index check. Mode 3 passes only when its flag bit
                // is set. Every other mode resets the index.
                if (selector != 1) {
                    if (selector != 3) {
                        setState(-1);
                        return;
                    }
                    int composeFlags = ((FlagsValue) flagsProvider.invoke()).flags;
                    // For example, flags 1 with alternate true gives 1 & 2 = 0, so the index
                    // resets; flags 3 would pass.
                    int byteSize = ((InputChange) ((MutableVector) scope.changes().buffer).content[0]).alternate ? 2 : 1;
                    if ((composeFlags & byteSize) == 0) {
                        setState(-1);
                        return;
                    }
                }
                InputChange stereoInput = (InputChange) ((MutableVector) scope.changes().buffer).content[0];
                int stereoSize = PackedTextRange.indexOf(Packing.pack(stereoInput.packedHigh, stereoInput.packedLow));
                // If the same index repeats, nothing happens, so the callback runs once per change
                // of index and not once per event.
                if (counter.get() != stereoSize) {
                    // The callback runs before the new index is stored, so it still sees the old
                    // value in counter.
                    onDisconnected.invoke();
                    setState(stereoSize);
                }
                return;
            }
        }
        setState(-1);
    }

    public final void setState(int mappingList) { counter.set(mappingList); }

    // constructor
    public ConnectionStateChecker(Function0 onDisconnected, ValueProvider modeProvider, ValueProvider flagsProvider) {
        this.onDisconnected = onDisconnected;
        this.modeProvider = modeProvider;
        this.flagsProvider = flagsProvider;
        this.counter = new CounterState(-1);
    }
}
