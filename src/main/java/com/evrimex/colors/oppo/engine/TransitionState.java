package com.evrimex.colors.oppo.engine;

/**
 * States that content passes through while it is shown or removed.
 */
public enum TransitionState {
    /**
     * The content is about to become visible on screen.
     */
    PreEnter,
    /**
     * The content is visible on screen.
     */
    Visible,
    /**
     * The content is about to become removed from the screen.
     */
    PostExit;

}
