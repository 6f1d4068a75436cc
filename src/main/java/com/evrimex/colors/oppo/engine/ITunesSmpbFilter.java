package com.evrimex.colors.oppo.engine;

public final class ITunesSmpbFilter implements MetadataPredicate {

    @Override
    public final boolean apply(Object obj) {
        TrackEntry entry = (TrackEntry) obj;
        // Both comparisons are exact and case-sensitive; both must match.
        return entry.domain.equals("com.apple.iTunes") && entry.description.equals("iTunSMPB");
    }
}
