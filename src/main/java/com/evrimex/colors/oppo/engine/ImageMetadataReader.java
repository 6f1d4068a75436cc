/*
 * Reads selected IPTC and XMP fields from an image behind a content URI and returns them as two
 * lists of entries. The static tag tables fix which fields are looked up and in what order. Each
 * directory found yields one entry per table row, even when the field is absent. Exceptions are
 * logged rather than thrown, so callers get a result that may be empty or partial.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ImageMetadataReader {
    /**
     * Logger named after this class, used when reading fails.
     */
    public static final DebugLogger TAG;
    public static final List IPTC_TAGS;
    public static final List XMP_TAGS;

    /**
     * A null stream from the resolver skips parsing and returns two empty lists. Entries added
     * before an exception stay in the returned lists, so a failure midway yields a partial result.
     */
    public static MetadataResult readMetadata(Context context, Uri uri) {
        ArrayList iptcEntries = new ArrayList<>();
        ArrayList xmpEntries = new ArrayList<>();
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                try {
                    ImageMetadata metadata = MetadataParser.read(stream);
                    Iterator iterator = metadata.getDirectories(IptcDirectory.class).iterator();
                    while (iterator.hasNext()) {
                        IptcDirectory directory = (IptcDirectory) iterator.next();
                        // With two IPTC directories, the twelve-row table yields 24 entries. Keys
                        // are prefixed iptc_, so they stay distinct from the xmp_ keys.
                        for (TagInfo tag : (List<TagInfo>) IPTC_TAGS) {
                            String value = directory.getString(tag.id);
                            iptcEntries.add(new MetadataEntry("iptc_" + tag.name, tag.label, value, null, false));
                        }
                    }
                    for (XmpDirectory directory : (ArrayList<XmpDirectory>) metadata.getDirectories(XmpDirectory.class)) {
                        Map properties = directory.getProperties();
                        // Directories without a property map contribute no entries.
                        if (properties == null) {
                            continue;
                        }
                        for (TagInfo tag : (List<TagInfo>) XMP_TAGS) {
                            // Map.get gives null for a missing property, and the entry is still
                            // added with that null value.
                            String value = (String) properties.get(tag.name);
                            xmpEntries.add(new MetadataEntry("xmp_" + tag.name, tag.label, value, null, false));
                        }
                    }
                } catch (Throwable t) {
                    // closes the stream while keeping the original failure
                    CloseableUtils.closeFinally(stream, t);
                    // An Exception rethrown here reaches the outer catch and is logged; an Error
                    // propagates to the caller.
                    throw t;
                }
                // Reached only on success; the failure path closes the stream inside the catch.
                stream.close();
            }
        } catch (Exception e) {
            LogHelper.log(TAG, null, new ErrorMessageSupplier(e, (byte) 0), 1);
        }
        return new MetadataResult(iptcEntries, xmpEntries);
    }

    static {
        TAG = new DebugLogger(ImageMetadataReader.class.getSimpleName());
        // The numeric ids are passed to getString on each IPTC directory, and the table order
        // becomes the order of the returned entries.
        TagInfo[] data = {new TagInfo(5, "Object Name", "对象名称"), new TagInfo(25, "Keywords", "关键词"), new TagInfo(80, "By-line", "作者"), new TagInfo(85, "By-line Title", "作者职称"), new TagInfo(90, "City", "城市"), new TagInfo(95, "Province/State", "省份/州"), new TagInfo(100, "Country", "国家"), new TagInfo(105, "Headline", "标题"), new TagInfo(110, "Credit", "来源"), new TagInfo(115, "Source", "提供者"), new TagInfo(116, "Copyright", "版权"), new TagInfo(120, "Caption/Abstract", "描述")};
        IPTC_TAGS = ConfigBuilder3.listOf(data);
        // XMP rows carry -1 as their id because only their name is used, as the key into the
        // property map.
        TagInfo[] data2 = {new TagInfo(-1, "dc:title", "标题"), new TagInfo(-1, "dc:description", "描述"), new TagInfo(-1, "dc:creator", "创建者"), new TagInfo(-1, "dc:subject", "主题/关键词"), new TagInfo(-1, "xmp:Rating", "评分"), new TagInfo(-1, "xmp:CreatorTool", "创建工具"), new TagInfo(-1, "xmp:CreateDate", "创建日期"), new TagInfo(-1, "xmp:ModifyDate", "修改日期"), new TagInfo(-1, "photoshop:DateCreated", "Photoshop 创建日期"), new TagInfo(-1, "tiff:Make", "相机制造商 (XMP)"), new TagInfo(-1, "tiff:Model", "相机型号 (XMP)")};
        XMP_TAGS = ConfigBuilder3.listOf(data2);
    }
}
