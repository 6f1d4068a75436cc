package com.evrimex.colors.oppo.engine;

/**
 * Declares four callbacks, each receiving a ViewHolderState: bind, change, update and release.
 */
public interface ResultCallback7 {
    void onBind(ViewHolderState state);

    void onChange(ViewHolderState state);

    void onUpdate(ViewHolderState state);

    void onRelease(ViewHolderState state);
}
