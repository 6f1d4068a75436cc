/*
 * Reads a class's declared annotations into a ClassHeaderReader, then turns the collected header
 * into a ProgramDescriptor wrapped in a ClassRefHolder. Each annotation gets at most one visitor.
 * The metadata annotation always goes to ConfigKeyHandler. An old-style annotation listed in
 * ClassHeaderReader.headerKinds sets the kind and goes to KindVisitor, unless old-style ones are
 * ignored or a kind is already set. The metadata version then decides whether the payload stays in
 * data or moves to incompatibleData, and scan returns null when no kind or version was read.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;

public abstract class AnnotationScanner {
    public static ClassRefHolder scan(Class clazz) {
        ClassHeaderReader header = new ClassHeaderReader();
        // Sets each header field to null or zero before reading, so anything the annotations do
        // not supply reads as absent.
        header.metadataVersion = null;
        header.extraString = null;
        // Becomes 1 only when the version check below passes; it stays 0 for versions 1.0 and 0.x.
        int compatible = 0;
        header.extraInt = 0;
        header.data = null;
        header.strings = null;
        header.incompatibleData = null;
        header.headerKind = null;
        Annotation[] declaredAnnotations = clazz.getDeclaredAnnotations();
        for (Annotation annotation : declaredAnnotations) {
            Class annotationType = GifPdfIcons.javaClass(GifPdfIcons.annotationClass(annotation));
            ClassIdentifier classId = TypeBinder.classId(annotationType);
            AnnotationVisitors.Visitor visitor;
            if (classId.fqName().equals(ChannelKeys.METADATA_FQ_NAME)) {
                visitor = new ConfigKeyHandler(header);
            } else if (!ClassHeaderReader.ignoreOldStyleAnnotations && header.headerKind == null) {
                FilterKind kind = (FilterKind) ClassHeaderReader.headerKinds.get(classId);
                if (kind != null) {
                    header.headerKind = kind;
                    visitor = new KindVisitor(header);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                // Copies the annotation's arguments into the header through the chosen visitor; an
                // annotation with no visitor is skipped.
                AnnotationReader.visitArguments(visitor, annotation, annotationType);
            }
        }
        VersionBase supportedVersion = VersionNumber.CURRENT;
        ProgramDescriptor descriptor;
        create: {
            if (header.headerKind != null && header.metadataVersion != null) {
                int[] versionParts = header.metadataVersion;
                // Bit 8 of extraInt selects strict mode, which keeps the supported version at
                // CURRENT instead of weighing NEXT.
                boolean strict = (header.extraInt & 8) != 0;
                VersionNumber metadataVersion = new VersionNumber(versionParts, strict);
                VersionBase candidate;
                if (metadataVersion.strict) {
                    candidate = supportedVersion;
                } else {
                    candidate = VersionNumber.NEXT;
                }
                // use the newer of the two supported versions
                int candidateMajor = candidate.major;
                int supportedMajor = supportedVersion.major;
                if (candidateMajor > supportedMajor || candidateMajor >= supportedMajor
                        && candidate.minor > supportedVersion.minor) {
                    supportedVersion = candidate;
                }
                int minor = metadataVersion.minor;
                int major = metadataVersion.major;
                // versions 1.0 and 0.x count as incompatible, as do versions newer than the supported one
                if ((major != 1 || minor != 0) && major != 0) {
                    int maxMajor = supportedVersion.major;
                    // With supported version 1.8, metadata 1.9 sets compatible to 1 and the XOR
                    // below turns it to 0 (incompatible), while metadata 1.4 leaves 0, which the
                    // XOR flips to 1.
                    if (major > maxMajor || major >= maxMajor && minor > supportedVersion.minor) {
                        compatible = 1;
                    }
                    compatible ^= 1;
                }
                if (compatible == 0) {
                    // An incompatible payload is kept only in incompatibleData, so readers of data
                    // find null.
                    header.incompatibleData = header.data;
                    header.data = null;
                } else {
                    FilterKind kind = header.headerKind;
                    // For these kinds a compatible header without data yields no descriptor, so
                    // scan returns null.
                    if ((kind == FilterKind.CLASS || kind == FilterKind.FILE_FACADE
                            || kind == FilterKind.MULTIFILE_CLASS_PART) && header.data == null) {
                        descriptor = null;
                        break create;
                    }
                }
                descriptor = new ProgramDescriptor(header.headerKind, metadataVersion, header.data, header.incompatibleData,
                        header.strings, header.extraString, header.extraInt);
            } else {
                descriptor = null;
            }
        }
        if (descriptor == null) {
            return null;
        }
        return new ClassRefHolder(clazz, descriptor);
    }
}
