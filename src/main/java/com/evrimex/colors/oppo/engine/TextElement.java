/*
 * Accepts only BlockProvider children into the inherited children list; adding any other node
 * throws XmlParseException naming that node.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TextElement extends AbstractSetCollector {
    @Override
    public final void addChild(BaseNode baseNode) throws XmlParseException {
        if (baseNode instanceof BlockProvider) {
            this.children.add(baseNode);
            return;
        }
        throw new XmlParseException("Text content elements cannot contain " + baseNode + " elements.");
    }
}
