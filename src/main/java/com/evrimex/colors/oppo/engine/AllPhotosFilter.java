/*
 * Named value whose instances all compare equal, share one fixed hash code and print as AllPhotos,
 * whatever name reaches NamedBase; ALL_PHOTOS is the shared instance.
 */
package com.evrimex.colors.oppo.engine;

public final class AllPhotosFilter extends NamedBase {
    public static final AllPhotosFilter ALL_PHOTOS = new AllPhotosFilter("AllPhotos");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllPhotosFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2050030242;
    }

    @Override
    public final String toString() {
        return "AllPhotos";
    }

    public AllPhotosFilter(String str) {
        super(str);
    }
}
