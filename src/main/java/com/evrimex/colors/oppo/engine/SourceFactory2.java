/*
 * createIndex returns createTracker's result directly for buffered kinds. Otherwise it pairs that
 * result with an IntersectionTypeBuilder for the kind inside a TrackerWrapper. createTracker
 * returns EmptyAttributeSets.INSTANCE unless a subclass overrides it.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SourceFactory2 implements AttributeProvider {

    public static final Placeholder8 Companion = new Placeholder8();

    // ---------------------------------------------------------------------------------------------
    // createIndex()

    public AttributeHolder createIndex(Processor kind, KotlinTypeMarkerMapper kind2) {
        if (kind.isBuffered()) {
            AttributeHolder tracker = createTracker(kind2);
            // A null tracker on the buffered path is reported to NullReporter with 12, then throw
            // null raises NullPointerException.
            if (tracker != null) {
                return tracker;
            } else {
                NullReporter.report(12);
                throw null;
            }
        } else {
            // This path does not check createTracker's result for null before wrapping it.
            IntersectionTypeBuilder builder = new IntersectionTypeBuilder(kind);
            return new TrackerWrapper(
                    createTracker(kind2),
                    builder
            );
        }
    }

    // ---------------------------------------------------------------------------------------------
    // createTracker()

    public AttributeHolder createTracker(KotlinTypeMarkerMapper kind) {
        return EmptyAttributeSets.INSTANCE;
    }
}
