/*
 * Three constructors fill one set of five fields for unrelated jobs, and each method casts those
 * fields back to the types its own constructor stored. The two-argument form parses one table
 * section from a BitWriter. It reads a header, walks fixed five-byte entries and their descriptor
 * blocks, and picks a reader for each new stream id. It then sets up every non-null reader against
 * the extractor's first FrameDecoder and output, and records it in the extractor's reader map. The
 * no-argument form collects a set, options, a packet list and a map, which anamorphicCell copies
 * into a laplaceVector; the four-argument form indexes type parameters and resolves SourceType
 * lookups.
 */
package com.evrimex.colors.oppo.engine;

import android.util.ArrayMap;
import android.util.Range;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class laplaceTransform implements EngineFactory, EntryWriter {
    /**
     * The field types depend on the constructor, and every method casts them for one role. For
     * example, anamorphicBlock on an instance built by the four-argument constructor casts a
     * LinkedHashMap to ArrayList and throws ClassCastException.
     */
    public final Object attenuateCollector;
    public Object attenuateDetector;
    /**
     * Set to -1 by the builder form and to the index offset by the four-argument form. The section
     * parser uses it as the id whose reader is removed from the extractor's map after each parse.
     */
    public int attenuateCodec;
    public final Cloneable attenuateEngine;
    public final Object attenuateEstimator;

    /**
     * dilationRange and typeParameterHolder must be non-null, because the getClass calls throw
     * NullPointerException before anything is stored; transmittancePoint is stored without a
     * check.
     */
    public laplaceTransform(dilationRange dilationRange, transmittancePoint transmittancePoint, TypeParameterHolder typeParameterHolder, int indexOffset) {
        dilationRange.getClass();
        typeParameterHolder.getClass();
        this.attenuateCollector = dilationRange;
        this.attenuateDetector = transmittancePoint;
        this.attenuateCodec = indexOffset;
        // Maps each type parameter to its list position in insertion order. A repeated parameter
        // keeps its first slot but takes its last index, so [A, B, A] gives A→2, B→1.
        ArrayList typeParameters = typeParameterHolder.getTypeParameters();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i2 = 0;
        for (Object obj : typeParameters) {
            linkedHashMap.put(obj, Integer.valueOf(i2));
            i2++;
        }
        this.attenuateEngine = linkedHashMap;
        // anamorphicEngine later casts this value to exponentialKernel and invokes it with the
        // SourceType being resolved.
        this.attenuateEstimator = ((ComponentHolder) ((dilationRange) this.attenuateCollector).attenuateCodec).anamorphic
                .anamorphicArray(new anamorphicShader(this, (byte) 19));
    }

    public laplaceTransform() {
        this.attenuateCollector = new HashSet();
        this.attenuateDetector = MutableOptions.anamorphicDetector();
        this.attenuateCodec = -1;
        this.attenuateEngine = new ArrayList();
        this.attenuateEstimator = ArrayMapBackedSet.anamorphic();
    }

    /**
     * The five-byte buffer is scratch space for bit fields, and both sparse arrays hold the ids
     * and readers found in one section, refilled on each parse.
     */
    public laplaceTransform(StreamExtractor extractor, int codec) {
        this.attenuateEstimator = extractor;
        this.attenuateCollector = new normalizeShader(new byte[5], 5);
        this.attenuateDetector = new SparseArray();
        this.attenuateEngine = new SparseIntArray();
        this.attenuateCodec = codec;
    }

    /**
     * Adds in iteration order through anamorphicBlock, so a packet already listed or repeated in
     * the collection is kept once.
     */
    public void anamorphic(Collection collection) {
        for (hessianPacket dialoguePacket : (Collection<hessianPacket>) collection) {
            anamorphicBlock(dialoguePacket);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.EntryWriter
    public void anamorphicArray(FrameDecoder frameDecoder, TrackOutputSink output, IdGenerator idGenerator) {
    }

    /**
     * For each key in the sampler's set, calls anamorphicCodec with null on the options, then
     * passes the key, the sampler's anamorphicArray value and its anamorphicCell value to
     * anamorphicEstimator.
     */
    public void anamorphicBuffer(resampleSampler resamplerSampler) {
        for (dispersionPipeline dispersionPipeline : (Set<dispersionPipeline>) resamplerSampler.anamorphicBinder()) {
            ((MutableOptions) this.attenuateDetector).anamorphicCodec(dispersionPipeline, null);
            Object cell = resamplerSampler.anamorphicCell(dispersionPipeline);
            ((MutableOptions) this.attenuateDetector).anamorphicEstimator(dispersionPipeline, resamplerSampler.anamorphicArray(dispersionPipeline), cell);
        }
    }

    /**
     * Builds the vector from fresh copies of the set, the packet list and the map, plus an options
     * snapshot, so later changes to this builder do not reach the vector's collections.
     */
    public laplaceVector anamorphicCell() {
        Object anamorphicCell = laplaceVector.anamorphicCell;
        ArrayList arrayList = new ArrayList((HashSet) this.attenuateCollector);
        OptionsSnapshot options = OptionsSnapshot.anamorphicCollector((MutableOptions) this.attenuateDetector);
        int codec = this.attenuateCodec;
        ArrayList packets = new ArrayList((ArrayList) this.attenuateEngine);
        ArrayMapHolder source = (ArrayMapBackedSet) this.attenuateEstimator;
        ArrayMapHolder anamorphicArray = ArrayMapHolder.anamorphicArray;
        // Entries are copied key by key into a new ArrayMap; the values themselves are shared, not
        // duplicated.
        ArrayMap copy = new ArrayMap();
        ArrayMap entries = source.anamorphic;
        for (String key : (Set<String>) entries.keySet()) {
            copy.put(key, entries.get(key));
        }
        return new laplaceVector(arrayList, options, codec, packets, new ArrayMapHolder(copy));
    }

    public Range anamorphicChannel() {
        // A value under this key that is not a Range throws ClassCastException here.
        return (Range) ((MutableOptions) this.attenuateDetector).anamorphicCodec(laplaceVector.anamorphicCodec, eigenBuffer.anamorphicCodec);
    }

    /**
     * The stored function is asked first, and only a null result falls back to the dilationRange's
     * own factory. A null argument throws NullPointerException at getClass before any lookup.
     */
    @Override // com.evrimex.colors.oppo.engine.EngineFactory
    public TypeVariable2 anamorphicEngine(SourceType u) {
        u.getClass();
        BoundedTypeResolver om = (BoundedTypeResolver) ((exponentialKernel) this.attenuateEstimator).invoke(u);
        if (om != null) {
            return om;
        }
        return ((EngineFactory) ((dilationRange) this.attenuateCollector).attenuateCollector).anamorphicEngine(u);
    }

    /**
     * Equality is checked with a linear contains, so adding n packets one by one costs O(n²)
     * comparisons.
     */
    public void anamorphicBlock(hessianPacket dialoguePacket) {
        ArrayList arrayList = (ArrayList) this.attenuateEngine;
        if (arrayList.contains(dialoguePacket)) {
            return;
        }
        arrayList.add(dialoguePacket);
    }

    /**
     * Each parse replaces the pending id and reader arrays, so only stream ids first found in this
     * section get new readers.
     */
    @Override // com.evrimex.colors.oppo.engine.EntryWriter
    public void anamorphicBinder(BitWriter bitWriter) {
        SparseArray sparseArray = (SparseArray) this.attenuateDetector;
        SparseIntArray sparseIntArray = (SparseIntArray) this.attenuateEngine;
        normalizeShader header = (normalizeShader) this.attenuateCollector;
        StreamExtractor extractor = (StreamExtractor) this.attenuateEstimator;
        SparseArray readers = extractor.anamorphicChannel;
        SparseBooleanArray seenIds = extractor.anamorphicCodec;
        // The first byte read must equal 2 or the section is ignored; the next read is a second
        // byte, whose top bit must be set for parsing to go on.
        if (bitWriter.anamorphicOperator() == 2) {
            // Every reader installed below is set up against this first FrameDecoder in the
            // extractor's list.
            FrameDecoder frameDecoder = (FrameDecoder) extractor.anamorphicArray.get(0);
            if ((bitWriter.anamorphicOperator() & 0x80) != 0) {
                bitWriter.anamorphicSolver(1);
                int programId = bitWriter.anamorphicQuantizer();
                bitWriter.anamorphicSolver(3);
                // Two bytes go into the scratch buffer and its bit position is reset. After a
                // 3-bit skip, a 13-bit field is stored in extractor.anamorphicHolder.
                bitWriter.anamorphicEngine(0, 2, (byte[]) header.anamorphicBuffer);
                header.anamorphicStream(0);
                header.anamorphicTarget(3);
                extractor.anamorphicHolder = header.anamorphicFrame(13);
                // Same pattern for the next two bytes: skip 4 bits, read 12 bits as a length, and
                // skip that many bytes before the entries start.
                bitWriter.anamorphicEngine(0, 2, (byte[]) header.anamorphicBuffer);
                header.anamorphicStream(0);
                header.anamorphicTarget(4);
                bitWriter.anamorphicSolver(header.anamorphicFrame(12));
                sparseArray.clear();
                sparseIntArray.clear();
                // Bytes left for entries; after each entry it drops by the five header bytes plus
                // that entry's info length.
                int remaining = bitWriter.anamorphic();
                while (remaining > 0) {
                    // Each entry header is five bytes, split as 8-bit type, 3 skipped bits, 13-bit
                    // id, 4 skipped bits and 12-bit info length, 40 bits in all.
                    bitWriter.anamorphicEngine(0, 5, (byte[]) header.anamorphicBuffer);
                    header.anamorphicStream(0);
                    int streamType = header.anamorphicFrame(8);
                    header.anamorphicTarget(3);
                    int streamId = header.anamorphicFrame(13);
                    header.anamorphicTarget(4);
                    int infoLength = header.anamorphicFrame(12);
                    // start and end bound this entry's descriptor bytes, and the loop below must
                    // not read past end.
                    int start = bitWriter.anamorphicArray;
                    int end = start + infoLength;
                    // descriptorType stays -1 when no descriptor matches; if it then becomes the
                    // stream type, -1 falls to the default case and gets no reader.
                    int descriptorType = -1;
                    String language = null;
                    ArrayList entries = null;
                    int flags = 0;
                    // Walk the descriptors of this entry.
                    while (bitWriter.anamorphicArray < end) {
                        // Each descriptor is a tag byte, a length byte and that many payload
                        // bytes. One that runs past end stops the walk, and the later reposition
                        // to end discards its remainder.
                        int tag = bitWriter.anamorphicOperator();
                        int length = bitWriter.anamorphicOperator();
                        int next = bitWriter.anamorphicArray + length;
                        if (next > end) {
                            break;
                        }
                        // Tag 5 reads a 32-bit value and maps four known values to a type; any
                        // other value leaves descriptorType as it was. Later matches overwrite
                        // earlier ones, so the last match wins.
                        if (tag == 5) {
                            long anamorphicPatch = bitWriter.anamorphicPatch();
                            if (anamorphicPatch == 1094921523L) {
                                descriptorType = 129;
                            } else if (anamorphicPatch == 1161904947L) {
                                descriptorType = 135;
                            } else if (anamorphicPatch == 1094921524L) {
                                descriptorType = 172;
                            } else if (anamorphicPatch == 1212503619L) {
                                descriptorType = 36;
                            }
                        } else if (tag == 106) {
                            descriptorType = 129;
                        } else if (tag == 122) {
                            descriptorType = 135;
                        } else if (tag == 127) {
                            // For tag 127, the type is chosen by the first payload byte, not the
                            // tag.
                            int extensionTag = bitWriter.anamorphicOperator();
                            if (extensionTag == 21) {
                                descriptorType = 172;
                            } else if (extensionTag == 14) {
                                descriptorType = 136;
                            } else if (extensionTag == 33) {
                                descriptorType = 139;
                            }
                        } else if (tag == 123) {
                            descriptorType = 138;
                        } else if (tag == 10) {
                            // Three bytes are decoded as UTF-8 and trimmed, then one byte is kept
                            // as flags; a later tag 10 replaces both.
                            language = bitWriter.anamorphicNode(3, StandardCharsets.UTF_8).trim();
                            flags = bitWriter.anamorphicOperator();
                        } else if (tag == 89) {
                            // Reads 8-byte records until the descriptor's end: 3 bytes of trimmed
                            // text, one skipped byte and 4 raw bytes.
                            entries = new ArrayList();
                            while (bitWriter.anamorphicArray < next) {
                                String trim = bitWriter.anamorphicNode(3, StandardCharsets.UTF_8).trim();
                                bitWriter.anamorphicOperator();
                                byte[] bytes = new byte[4];
                                bitWriter.anamorphicEngine(0, 4, bytes);
                                entries.add(new NamedBytes(trim, bytes));
                            }
                            descriptorType = 89;
                        } else if (tag == 111) {
                            descriptorType = 257;
                        }
                        // Skips payload a branch did not read, so the next tag starts at next. A
                        // tag 5 descriptor of length 6, for example, still has 2 bytes left after
                        // its 4-byte read.
                        bitWriter.anamorphicSolver(next - bitWriter.anamorphicArray);
                    }
                    // Repositions to end even after an early break, so the next entry header is
                    // read from the right place.
                    bitWriter.anamorphicShader(end);
                    // The raw descriptor region is kept on the node with the flags and the record
                    // list, which is empty when no tag 89 was seen.
                    byte[] descriptorBytes = Arrays.copyOfRange(bitWriter.anamorphic, start, end);
                    guidedNode node = new guidedNode(0);
                    node.attenuateCodec = flags;
                    node.attenuateDetector = entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
                    node.attenuateCollector = descriptorBytes;
                    // Only types 5 and 6 take the descriptor-derived type. Type 6 with a tag 106
                    // descriptor becomes 129, while type 6 with no match becomes -1.
                    if (streamType == 6 || streamType == 5) {
                        streamType = descriptorType;
                    }
                    // With infoLength 6 the entry spans 5 + 6 = 11 bytes, so remaining drops by
                    // 11.
                    infoLength += 5;
                    remaining -= infoLength;
                    // Ids seen in earlier sections are skipped, so a repeated section never
                    // replaces a reader already installed.
                    if (!seenIds.get(streamId)) {
                        vibrancePipeline factory = extractor.anamorphicBuffer;
                        // Pick the reader for the stream type; unknown types get none.
                        Object reader;
                        switch (streamType) {
                            case 2:
                            case 128:
                                reader = new PacketReader(new MimeVideoReader(new FormatListReader(factory.anamorphic(node), (byte) 1), "video/mp2t"));
                                break;
                            case 3:
                            case 4:
                                reader = new PacketReader(new MimeAudioReader(language, node.anamorphicChannel(), "video/mp2t"));
                                break;
                            case 15:
                                reader = new PacketReader(new bloomOperator(node.anamorphicChannel(), language, "video/mp2t", false));
                                break;
                            case 16:
                                reader = new PacketReader(new BasicVideoReader(new FormatListReader(factory.anamorphic(node), (byte) 1)));
                                break;
                            case 17:
                                reader = new PacketReader(new TaggedAudioReader(language, node.anamorphicChannel()));
                                break;
                            case 21:
                                reader = new PacketReader(new MetadataReader());
                                break;
                            case 27:
                                reader = new PacketReader(new FlaggedVideoReader(new FormatListReader(factory.anamorphic(node), (byte) 0), false, false));
                                break;
                            case 36:
                                reader = new PacketReader(new ExtendedVideoReader(new FormatListReader(factory.anamorphic(node), (byte) 0)));
                                break;
                            case 45:
                                reader = new PacketReader(new PlainStreamReader());
                                break;
                            case 89:
                                reader = new PacketReader(new MetadataReader((List) node.attenuateDetector));
                                break;
                            case 129:
                            case 135:
                                reader = new PacketReader(new bayerVertex(language, node.anamorphicChannel(), "video/mp2t", (byte) 0));
                                break;
                            case 134:
                                // Cases 134 and 257 wrap a PassthroughPayload in SectionWrapper
                                // instead of PacketReader, each with its own MIME string.
                                reader = new SectionWrapper(new PassthroughPayload("application/x-scte35", (byte) 17));
                                break;
                            case 136:
                            case 138:
                                reader = new PacketReader(new SizedAudioReader(language, node.anamorphicChannel(), 4096));
                                break;
                            case 139:
                                reader = new PacketReader(new SizedAudioReader(language, node.anamorphicChannel(), 5408));
                                break;
                            case 172:
                                reader = new PacketReader(new bayerVertex(language, node.anamorphicChannel(), "video/mp2t", (byte) 1));
                                break;
                            case 257:
                                reader = new SectionWrapper(new PassthroughPayload("application/vnd.dvb.ait", (byte) 17));
                                break;
                            default:
                                reader = null;
                                break;
                        }
                        // A null reader is still recorded, so its id is marked seen below and is
                        // not retried in later sections.
                        sparseIntArray.put(streamId, streamId);
                        sparseArray.put(streamId, reader);
                    }
                }
                // Both sparse arrays got the same keys, and each keeps its keys sorted, so index i
                // names the same stream id in both.
                int size = sparseIntArray.size();
                for (int i = 0; i < size; i++) {
                    int keyAt = sparseIntArray.keyAt(i);
                    int valueAt = sparseIntArray.valueAt(i);
                    seenIds.put(keyAt, true);
                    extractor.anamorphicCollector.put(valueAt, true);
                    ResponseListener listener = (ResponseListener) sparseArray.valueAt(i);
                    if (listener != null) {
                        // Each reader gets the shared FrameDecoder, the extractor's output and an
                        // IdGenerator built from the program id, the stream id and 8192 before it
                        // is added to readers.
                        listener.anamorphicArray(frameDecoder, extractor.anamorphicEstimator, new IdGenerator(programId, keyAt, 8192));
                        readers.put(valueAt, listener);
                    }
                }
                // Drops any reader registered under this parser's own codec id.
                readers.remove(this.attenuateCodec);
                // Runs after all new readers are in place: resets the extractor's counter, calls
                // anamorphicHolder on its output and sets anamorphicFilter.
                extractor.anamorphicFactor = 0;
                extractor.anamorphicEstimator.anamorphicHolder();
                extractor.anamorphicFilter = true;
            }
        }
    }
}
