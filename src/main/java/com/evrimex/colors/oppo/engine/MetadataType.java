/*
 * Kinds of image metadata block, from Exif, XMP and IPTC to PIFF and GeoJP2 boxes, plus Unknown.
 */
package com.evrimex.colors.oppo.engine;

public enum MetadataType {
    Unknown,
    Exif,
    PhotoshopImageResources,
    IptcIim,
    PiffTrackEncryptionBox,
    GeoJp2WorldFileBox,
    PiffSampleEncryptionBox,
    GeoJp2GeoTiffBox,
    Xmp,
    PiffProtectionSystemSpecificHeaderBox
}
