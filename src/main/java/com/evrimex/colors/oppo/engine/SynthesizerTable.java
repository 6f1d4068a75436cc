/*
 * Builds, once at class load, a fixed list of sixteen Synthesizer objects, each constructed from a
 * 64-bit constant. It also stores a defaultSize value produced by Codec.encode(24).
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class SynthesizerTable {
    /**
     * Encoded once from 24 and stored, so readers get the same value every time.
     */
    public static final long defaultSize = Codec.encode(24);
    public static final List synthesizers;

    static {
        SynthesizerFactory synthesizerFactory = Synthesizer.Companion;
        // The getClass calls only dereference the Synthesizer companion and discard the result.
        // They appear before the first four constructions only.
        synthesizerFactory.getClass();
        Synthesizer synthesizer1 = new Synthesizer(-4294967296L);
        synthesizerFactory.getClass();
        Synthesizer synthesizer2 = new Synthesizer(-33626879508348928L);
        synthesizerFactory.getClass();
        Synthesizer synthesizer3 = new Synthesizer(-72057594037927936L);
        synthesizerFactory.getClass();
        Synthesizer synthesizer4 = new Synthesizer(-281474976710656L);
        Synthesizer synthesizer5 = new Synthesizer(-43403225801424896L);
        Synthesizer synthesizer6 = new Synthesizer(-43761679476981760L);
        Synthesizer synthesizer7 = new Synthesizer(-35070044354379776L);
        Synthesizer synthesizer8 = new Synthesizer(-19307557327732736L);
        Synthesizer synthesizer9 = new Synthesizer(-1293261897465856L);
        Synthesizer synthesizer10 = new Synthesizer(-8072279363682304L);
        Synthesizer synthesizer11 = new Synthesizer(-4352610052079616L);
        Synthesizer synthesizer12 = new Synthesizer(-1461912378277888L);
        Synthesizer synthesizer13 = new Synthesizer(-853903922954240L);
        Synthesizer synthesizer14 = new Synthesizer(-14918843780562944L);
        Synthesizer synthesizer15 = new Synthesizer(-28165549418610688L);
        Synthesizer synthesizer16 = new Synthesizer(-48695282640093184L);
        Synthesizer[] synthesizerArr = {synthesizer1, synthesizer2, synthesizer3, synthesizer4, synthesizer5, synthesizer6, synthesizer7, synthesizer8, synthesizer9, synthesizer10, synthesizer11, synthesizer12, synthesizer13, synthesizer14, synthesizer15, synthesizer16};
        // The list keeps array order, so index 0 holds the first constant and index 15 the last.
        synthesizers = SynthesizerUtils.toList(synthesizerArr);
    }
}
