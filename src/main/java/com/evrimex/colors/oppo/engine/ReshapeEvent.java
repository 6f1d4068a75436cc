package com.evrimex.colors.oppo.engine;

/**
 * The body-reshape screen's event type: each user action the canvas and the tool bar send to the
 * view model's onEvent (tool selection, warp parameters, compare, undo/redo, save) implements it.
 */
public interface ReshapeEvent {
}
