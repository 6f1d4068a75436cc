/*
 * Base for gradient nodes that collect child elements. It accepts StopMarker children and rejects
 * anything else with an XmlParseException.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientContainer extends GradientBase implements GradientElementContainer
{
    public String name;
    public ArrayList elements;
    public Matrix matrix;
    public int count;
    public Boolean hidden;
    
    public GradientContainer() {
        this.elements = new ArrayList();
    }
    
    @Override
    public final List getElements() {
        // Returns the live list, so callers see later additions and their own changes go into it.
        return this.elements;
    }
    
    @Override
    public final void addElement(final BaseNode baseNode) throws XmlParseException {
        // A null node fails the instanceof check, so it also throws.
        if (baseNode instanceof StopMarker) {
            this.elements.add(baseNode);
            return;
        }
        throw new XmlParseException("Gradient elements cannot contain " + baseNode + " elements.");
    }
}
