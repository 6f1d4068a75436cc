/*
 * Holds a frame's id, visibility, fill, stroke and item list, each null until assigned, and prints
 * itself through describe().
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public abstract class FrameRecord extends BaseNode {

    public String id = null;
    public Boolean visible = null;
    public RenderSettings fill = null;
    public RenderSettings stroke = null;
    public ArrayList items = null;

    @Override
    public final String toString() {
        return describe();
    }
}
