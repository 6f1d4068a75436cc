/*
 * writeEvent converts the index to an EventCode and writes it, with the sink's payload, into the
 * inherited buffer through WriterHelper.
 */
package com.evrimex.colors.oppo.engine;

public class WriterAdapter extends DefaultBase {
    public WriterAdapter() {}

    @Override
    public void writeEvent(int index, EventSink sink){
        WriterHelper.write(buffer, EventCode.of(index), sink.getPayload());
    }

    public WriterAdapter(WriterSource source) {
        super(source);
    }
}
