package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Represents a set of features.
 * Provides utilities to check for the presence of certain features
 * and to describe the feature set in a human-readable format.
 */
public final class FeatureSet {

    /**
     * List of features associated with this feature set.
     */
    public final ArrayList features;

    /**
     * Constructs a {@link FeatureSet} with the specified set of features.
     *
     * @param sources list of features to initialize the set with.
     */
    public FeatureSet(
            final ArrayList sources
    ) {
        // Copies sources, so later changes to the caller's list do not affect this set. A null
        // sources throws NullPointerException.
        this.features = new ArrayList(sources);
    }

    /**
     * Generates a string description of a given feature set.
     *
     * @param feature the feature set to describe.
     * @return the simple class names of the features, separated by " | ".
     */
    public static String describe(
            final FeatureSet feature
    ) {
        // Every element must be a Marker19, or the cast throws ClassCastException. For example,
        // elements of classes A and B give "A | B", and an empty set gives an empty string.
        final ArrayList arrayList =
                new ArrayList();

        final Iterator i =
                feature.features.iterator();

        while (i.hasNext()) {
            final Marker19 marker19 =
                    (Marker19) i.next();

            arrayList.add(
                    marker19.getClass()
                            .getSimpleName()
            );
        }

        return String.join(" | ", arrayList);
    }

    /**
     * Checks if the feature set contains a feature assignable to the given type.
     *
     * @param featureType the type of feature to check for.
     * @return {@code true} if such a feature is present in the set, {@code false} otherwise.
     */
    public final boolean hasFeature(
            final Class featureType
    ) {
        final Iterator i =
                this.features.iterator();

        // Returns at the first match, and an empty set gives false.
        while (true) {
            if (i.hasNext()) {

                final Marker19 marker19 =
                        (Marker19) i.next();

                final Class javaClass =
                        marker19.getClass();

                // isAssignableFrom also matches subclasses and implementers, unlike findFeature,
                // which requires the exact class.
                if (featureType.isAssignableFrom(javaClass)) {
                    break;
                }

                continue;
            }

            return false;
        }

        return true;
    }

    /**
     * Finds a feature whose class is exactly the given type.
     *
     * @param featureType the type of feature to find.
     * @return the feature of the specified type if present, {@code null} otherwise.
     */
    public final Marker19 findFeature(
            final Class featureType
    ) {
        final Iterator i =
                this.features.iterator();

        while (i.hasNext()) {

            final Marker19 marker =
                    (Marker19) i.next();

            // Only an exact class match counts, so a subclass instance is not found. The first
            // match in list order wins.
            if (marker.getClass() == featureType) {
                return marker;
            }
        }

        return null;
    }

    /**
     * Retrieves all features assignable to the given type.
     *
     * @param featureType the type of features to retrieve.
     * @return a list of all features of the specified type.
     */
    public final ArrayList featuresOf(
            final Class featureType
    ) {
        // Keeps list order and duplicates, and returns an empty list, never null, when nothing
        // matches.
        final ArrayList arrayList =
                new ArrayList();

        final Iterator i =
                this.features.iterator();

        while (i.hasNext()) {

            final Marker19 marker19 =
                    (Marker19) i.next();

            final Class javaClass =
                    marker19.getClass();

            if (featureType.isAssignableFrom(javaClass)) {
                arrayList.add(marker19);
            }
        }

        return arrayList;
    }

}
