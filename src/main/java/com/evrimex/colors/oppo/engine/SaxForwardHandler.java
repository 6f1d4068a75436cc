/*
 * Acts as the SAX callback target and passes start, end and text events straight through to one
 * SaxDocumentParser.
 */
package com.evrimex.colors.oppo.engine;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

/**
 * 将SAX事件转发给解析器的Handler
 */
public final class SaxForwardHandler extends DefaultHandler2 {
    public final SaxDocumentParser delegate;

    public SaxForwardHandler(SaxDocumentParser delegate){
        this.delegate = delegate;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws XmlParseException {
        // SAX may split one text run across several calls, so the delegate can receive the text in
        // pieces.
        delegate.handleText(new String(ch,start,length));
    }

    /**
     * Nothing is forwarded at document end; only startDocument reaches the delegate.
     */
    @Override
    public void endDocument() {
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        delegate.handleEndElement(uri, localName, qName);
    }

    @Override
    public void processingInstruction(String target, String data){
        // Instruction data is parsed by a static SaxDocumentParser method rather than through the
        // delegate, whatever the target name.
        SaxDocumentParser.parseInstruction(new StringScanner(data));
        // 比较结果未被使用
        target.equals("xml-stylesheet");
    }

    @Override
    public void startDocument() {
        delegate.handleStartDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws XmlParseException {
        delegate.handleStartElement(uri, localName, qName, attributes);
    }
}
