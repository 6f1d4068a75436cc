/*
 * Joins and normalizes file paths held as raw bytes, handling both slash and backslash, drive
 * letters and UNC roots. resolve returns a rooted child unchanged. Otherwise it joins base and
 * child with a separator and hands the bytes to build. build consumes the leading separators,
 * rewrites the root, splits the rest into segments and folds '..' when asked.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathResolver {

    public static final ByteSequence SLASH = ByteSequences.encode("/");
    public static final ByteSequence BACKSLASH = ByteSequences.encode("\\");
    public static final ByteSequence ALL_SEPARATORS = ByteSequences.encode("/\\");
    public static final ByteSequence DOT = ByteSequences.encode(".");
    public static final ByteSequence DOT_DOT = ByteSequences.encode("..");

    public static final FilePath resolve(FilePath base, FilePath child, boolean normalize) {
        // A child with its own root or drive letter replaces the base entirely, so base 'a/b' with
        // child '/c' gives '/c'.
        if (rootLength(child) != -1 || child.driveLetter() != null) {
            return child;
        } else {
            // The separator comes first from the base, then from the child, then from the platform
            // default, so 'a\b' joined with 'c' gives 'a\b\c'.
            ByteSequence separator = findSeparator(base);
            if (separator == null) {
                separator = findSeparator(child);
                if (separator == null) {
                    separator = separatorOf(FilePath.DIRECTORY_SEPARATOR);
                }
            }
            ByteBuffer resolvedPath = new ByteBuffer();
            resolvedPath.write(base.bytes);
            // An empty base adds no separator, which keeps a relative child relative instead of
            // turning 'x' into '/x'.
            if (resolvedPath.size > 0L) {
                resolvedPath.write(separator);
            }
            resolvedPath.write(child.bytes);
            return build(resolvedPath, normalize);
        }
    }

    public static final ByteSequence findSeparator(FilePath path) {
        if (ByteSequence.find(path.bytes, SLASH) != -1) {
            return SLASH;
        }
        if (ByteSequence.find(path.bytes, BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    /**
     * Returns the length of the root prefix, or -1 for a relative path: '/x' gives 1,
     * '\\srv\share' gives 5 (the backslash after the server name), and 'C:\x' gives 3.
     */
    public static final int rootLength(FilePath path) {
        boolean isLetter = false;
        if (path.bytes.size() == 0) {
            return -1;
        }
        if (path.bytes.getByte(0) == 47) {
            return 1;
        }
        if (path.bytes.getByte(0) == 92) {
            // A single leading backslash, or the two-byte path '\\', counts as a plain root of
            // length 1.
            if (path.bytes.size() <= 2 || path.bytes.getByte(1) != 92) {
                return 1;
            }
            // UNC path: the root reaches up to the next backslash after the leading pair
            int index = path.bytes.indexOf(BACKSLASH.bytes(), 2);
            if (index == -1) {
                return path.bytes.size();
            }
            return index;
        } else if (path.bytes.size() <= 2 || path.bytes.getByte(1) != 58 || path.bytes.getByte(2) != 92) {
            return -1;
        } else {
            // drive letter followed by ":\"
            char drive = (char) path.bytes.getByte(0);
            if (('a' <= drive && drive < '{') || ('A' <= drive && drive < '[')) {
                isLetter = true;
            }
            if (isLetter) {
                return 3;
            }
            return -1;
        }
    }

    public static final FilePath build(ByteBuffer buffer, boolean normalize) {
        ByteBuffer result = new ByteBuffer();
        ByteSequence separator = null;
        int leadingSeparators = 0;
        // Each pass that finds a separator at the front consumes it at the bottom of the loop,
        // counts it and records the first one seen; the first non-separator byte ends this prefix.
        while (true) {
            if (!buffer.rangeEquals(0L, SLASH) && !buffer.rangeEquals(0L, BACKSLASH)) {
                // Two or more leading backslashes keep a UNC prefix of exactly two, while any
                // other rooted prefix collapses to one separator, so '///a' becomes '/a'.
                boolean uncPath = leadingSeparators >= 2 && Intrinsics.areEqual(separator, BACKSLASH);
                if (uncPath) {
                    result.write(separator);
                    result.write(separator);
                } else if (leadingSeparators > 0) {
                    result.write(separator);
                } else {
                    long separatorIndex = buffer.indexOfElement(ALL_SEPARATORS);
                    if (separator == null) {
                        if (separatorIndex == -1L) {
                            separator = separatorOf(FilePath.DIRECTORY_SEPARATOR);
                        } else {
                            separator = toSeparator(buffer.getByte(separatorIndex));
                        }
                    }
                    // keep a leading drive letter such as "C:" (and its separator)
                    if (Intrinsics.areEqual(separator, BACKSLASH) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                        char drive = (char) buffer.getByte(0L);
                        if (('a' <= drive && drive < '{') || ('A' <= drive && drive < '[')) {
                            // 'C:\a' keeps the three-byte prefix 'C:\', while 'C:a' keeps only
                            // 'C:'; either way the path then counts as absolute.
                            if (separatorIndex == 2L) {
                                result.writeFrom(buffer, 3L);
                            } else {
                                result.writeFrom(buffer, 2L);
                            }
                        }
                    }
                }
                boolean absolute = result.size > 0L;
                ArrayList<ByteSequence> segments = new ArrayList<>();
                while (!buffer.exhausted()) {
                    long separatorIndex = buffer.indexOfElement(ALL_SEPARATORS);
                    ByteSequence segment;
                    if (separatorIndex == -1L) {
                        segment = buffer.readSequence(buffer.size);
                    } else {
                        segment = buffer.readSequence(separatorIndex);
                        buffer.readByte();
                    }
                    if (Intrinsics.areEqual(segment, DOT_DOT)) {
                        // A '..' directly under a root is dropped because nothing lies above it,
                        // so '/../a' gives '/a'.
                        if (absolute && segments.isEmpty()) {
                            continue;
                        }
                        // When normalizing, a '..' removes the previous segment unless the path is
                        // relative and there is no previous segment or it is itself '..', so
                        // 'a/../../b' gives '../b'.
                        if (normalize && (absolute || !segments.isEmpty()
                                && !Intrinsics.areEqual(ListUtils.lastElement(segments), DOT_DOT))) {
                            // In a UNC path the first segment is the server name, which a '..' may
                            // not remove.
                            if (uncPath && segments.size() == 1) {
                                continue;
                            }
                            MutableLists.removeLast(segments);
                            continue;
                        }
                        segments.add(segment);
                        continue;
                    }
                    // '.' and empty segments are skipped, so both 'a/./b' and 'a//b' collapse to
                    // 'a/b'.
                    if (!Intrinsics.areEqual(segment, DOT) && !Intrinsics.areEqual(segment, ByteSequence.EMPTY)) {
                        segments.add(segment);
                    }
                }
                int i = 0;
                int size = segments.size();
                while (i < size) {
                    if (i > 0) {
                        result.write(separator);
                    }
                    result.write(segments.get(i));
                    i++;
                }
                // A path that reduces to nothing, such as 'a/..' with normalize on, becomes '.'.
                if (result.size == 0L) {
                    result.write(DOT);
                }
                return new FilePath(result.readSequence(result.size));
            }
            byte b = buffer.readByte();
            if (separator == null) {
                separator = toSeparator(b);
            }
            leadingSeparators++;
        }
    }

    public static final ByteSequence toSeparator(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        // Only '/' and '\' count as separators; any other byte is reported through Errors.fail.
        Errors.fail(EngineHelpers.concat(b, "not a directory separator: "));
        return null;
    }

    public static final ByteSequence separatorOf(String separator) {
        if (Intrinsics.areEqual(separator, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(separator, "\\")) {
            return BACKSLASH;
        }
        Errors.fail(Messages.concat("not a directory separator: ", separator));
        return null;
    }
}
