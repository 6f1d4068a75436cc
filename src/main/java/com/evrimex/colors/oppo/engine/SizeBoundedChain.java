/*
 * Keeps a newest-first linked chain of text field states, with one kp4 node per distinct text. It
 * also keeps a running count of stored characters and trims the oldest node once that count passes
 * 100000. record is the only mutator shown: it resets modified, ignores repeats, and merges states
 * whose text is unchanged.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class SizeBoundedChain {
    public kp4 cache;
    public kp4 head;
    public Long cacheKey;
    public int totalLength;
    public boolean modified;

    public final void record(TextFieldState2 textFieldState) {
        this.modified = false;
        kp4 head = this.head;
        TextFieldState2 head2 = null;
        if (head != null) {
            head2 = (TextFieldState2)head.value;
        }
        // Recording the same state that is already at the head changes nothing except clearing
        // modified.
        if (!Intrinsics.areEqual(textFieldState, head2)) {
            String text = textFieldState.content.text;
            kp4 head3 = this.head;
            TextFieldState2 headState;
            String headText = null;
            if (head3 != null && (headState = (TextFieldState2)head3.value) != null) {
                headText = headState.content.text;
            }
            // When only non-text parts differ, such as the selection, the head's value is replaced
            // in place, so neither the chain length nor totalLength changes.
            if (Intrinsics.areEqual(text, headText)) {
                head3 = this.head;
                if (head3 == null) return;
                head3.value = textFieldState;
                return;
            }
            else {
                // A new text is pushed in front, and cache is cleared because the chain has
                // changed.
                this.head = new kp4(this.head, textFieldState);
                this.cache = null;
                this.totalLength = this.totalLength + textFieldState.content.text.length();
                // too much text stored: cut off the oldest entry of the chain
                if (this.totalLength > 100000) {
                    kp4 entry = this.head;
                    // Trimming needs at least two nodes, so the state that was just added is never
                    // cut off.
                    if ((entry != null ? (kp4)entry.next : null) != null) {
                        // Walks to the second-to-last node: for the chain A→B→C, A has a node two
                        // steps ahead, so the walk moves to B, which has none, and the walk stops
                        // there. Setting B.next to null then drops C. Each call drops only one
                        // node.
                        while (true) {
                            kp4 next;
                            kp4 afterNext = null;
                            if (entry != null && (next = (kp4)entry.next) != null) {
                                afterNext = (kp4)next.next;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            entry = (kp4)entry.next;
                        }
                        if (entry != null) {
                            entry.next = null;
                        }
                    }
                }
            }
        }
    }
}
