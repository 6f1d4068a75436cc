/*
 * Turns font and image paths into keys without their extensions. A suffix is dropped only when it
 * is in the extensions set, matched case-insensitively, and the dot is not the first character of
 * the name. Both methods trim surrounding whitespace first. normalizePath keeps the directory
 * part, while stripExtension returns the bare file name.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.font.SystemFontFamily;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.collections.SetsKt;

public abstract class FontPaths {
    public static final Set extensions = SetsKt.setOf(new String[]{"ttf", "otf", "ttc", "woff", "woff2", "webp", "png", "jpg", "jpeg"});
    public static final List defaultFonts = CollectionsKt.listOf(new String[]{"基础/宋简体", "基础/得意黑"});
    public static final Set cjkFonts = SetsKt.setOf(new String[]{"基础/宋简体", "基础/得意黑"});

    static {
        // Builds an AppFontFamily for each default font name. Mask 4 leaves the value-2 bit clear,
        // so each entry keeps the default family it is given.
        int capacity = CollectionsKt.collectionSizeOrDefault(defaultFonts, 10);
        ArrayList families = new ArrayList<>(capacity);
        for (String fontName : (List<String>) defaultFonts) {
            SystemFontFamily family = FontFamily.Companion.getDefault();
            families.add(new AppFontFamily(fontName, family, 4));
        }
    }

    public static final String normalizePath(String path) {
        path.getClass();
        String trimmed = StringsKt.trim(path).toString();
        // The directory keeps its trailing slash: " fonts/A.TTF " gives "fonts/" plus "A", that is
        // "fonts/A". A path with no slash has an empty directory.
        String directory = StringsKt.contains(trimmed, "/", false) ? StringsKt.substringBeforeLast(trimmed, "/", trimmed).concat("/") : "";
        String fileName = StringsKt.substringAfterLast(trimmed, "/", trimmed);
        int dotIndex = fileName.lastIndexOf('.');
        // dotIndex > 0 leaves names such as ".ttf" whole, and unlisted suffixes, as in "a.txt",
        // are kept.
        if (dotIndex > 0) {
            String lowerCase = fileName.substring(dotIndex + 1).toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (extensions.contains(lowerCase)) {
                fileName = fileName.substring(0, dotIndex);
            }
        }
        return directory.concat(fileName);
    }

    /**
     * Same rule without the directory, so "fonts/a.otf" gives "a".
     */
    public static final String stripExtension(String path) {
        path.getClass();
        String trimmed = StringsKt.trim(path).toString();
        String fileName = StringsKt.substringAfterLast(trimmed, "/", trimmed);
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex <= 0) {
            return fileName;
        }
        String lowerCase = fileName.substring(dotIndex + 1).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return extensions.contains(lowerCase) ? fileName.substring(0, dotIndex) : fileName;
    }
}
