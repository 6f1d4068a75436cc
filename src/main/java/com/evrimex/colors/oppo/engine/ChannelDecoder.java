/*
 * Decodes Kotlin class Metadata into a ChannelState: the metadata's extracted data and d2 strings
 * are read into a node chain, whose node and chain go to CopyIcons.createChannel, and the result
 * is stored in channel.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Metadata;

public final class ChannelDecoder extends EngineHolder {
    public final ChannelState channel;

    public ChannelDecoder(Metadata metadata) {
        super();
        NodeChain nodeChain = MetadataReader.readData(ClipboardUtils.extractData(metadata), metadata.d2());
        MetadataChain chain = (MetadataChain) nodeChain.chain;
        // The flag is true when the metadata version is below 1.4.0.
        ChannelState channelState = CopyIcons.createChannel((MetadataNode) nodeChain.node, chain, new Version(metadata.mv()).compareTo(new Version(1, 4, 0)) < 0, 4);
        metadata.xs();
        new Version(metadata.mv());
        metadata.xi();
        this.channel = channelState;
    }
}
