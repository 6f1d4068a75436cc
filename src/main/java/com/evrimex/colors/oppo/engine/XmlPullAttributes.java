/*
 * Presents the attributes of an XmlPullParser's current element through the SAX Attributes
 * interface. Index-based queries go to the parser. Lookups by name and all type queries always
 * give -1 or null. The parser field must be set, and the parser positioned on a start tag, before
 * use.
 */
package com.evrimex.colors.oppo.engine;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
    /**
     * Must be assigned before any method is called; every index method reads it directly.
     */
    public XmlPullParser parser;

    @Override
    public final int getLength() {
        // Per XmlPullParser, this is -1 when the parser is not on a start tag.
        return this.parser.getAttributeCount();
    }

    @Override
    public final String getLocalName(int i) {
        return this.parser.getAttributeName(i);
    }

    @Override
    public final String getQName(int i) {
        String attributeName = this.parser.getAttributeName(i);
        // For example, prefix "xlink" and name "href" give "xlink:href"; a null prefix gives
        // "href" alone.
        if (this.parser.getAttributePrefix(i) != null)
            return this.parser.getAttributePrefix(i) + ":" + attributeName;
        return attributeName;
    }

    @Override
    public final String getURI(int i) {
        return this.parser.getAttributeNamespace(i);
    }

    @Override
    public final String getType(int index) {
        // Returns null for every index, so callers get no attribute type.
        return null;
    }

    @Override
    public final String getValue(int i) {
        return this.parser.getAttributeValue(i);
    }

    @Override
    public final int getIndex(String qName) {
        // Lookups by name always report not found; callers must scan by index with getQName or
        // getLocalName.
        return -1;
    }

    @Override
    public final int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override
    public final String getType(String qName) {
        return null;
    }

    @Override
    public final String getValue(String uri, String localName) {
        // Lookups by name always return null, whatever the arguments.
        return null;
    }

    @Override
    public final String getValue(String qName) {
        return null;
    }
}
