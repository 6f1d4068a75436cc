/*
 * One cancel call with no argument and no result; each implementation decides what cancelling
 * does.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Something that can be cancelled once; CancelSignal runs its action on the first cancel only.
 */
public interface CancelHandle {
    void cancel();
}
