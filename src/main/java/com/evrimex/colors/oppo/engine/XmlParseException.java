/*
 * A SAXException carrying a message and, optionally, an underlying exception as its cause.
 */
package com.evrimex.colors.oppo.engine;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String str) {
        super(str);
    }

    public XmlParseException(String str, Exception exc) {
        super(str, exc);
    }
}
