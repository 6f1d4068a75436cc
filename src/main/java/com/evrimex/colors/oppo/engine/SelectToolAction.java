/*
 * ReshapeEvent carrying the chosen BodyToolMode, with equality, hashing and text form all based on
 * that one tool.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.body.reshape.engine.BodyToolMode;

public final class SelectToolAction implements ReshapeEvent {
    public final BodyToolMode tool;

    public SelectToolAction(BodyToolMode tool) {
        this.tool = tool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Tools compare by reference, and hashCode uses the tool's own hash, so equal actions hash
        // alike.
        return (obj instanceof SelectToolAction) && this.tool == ((SelectToolAction) obj).tool;
    }

    @Override
    public final int hashCode() {
        return this.tool.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectTool(tool=" + this.tool + ")";
    }
}
