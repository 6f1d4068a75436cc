/*
 * Value holder for a document source, an optional MIME type and a data source. equals compares the
 * source with equals, the MIME type null-safely and the data source by reference. hashCode
 * combines the same three fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements Marker20 {
    public final DocumentSource source;
    public final String mimeType;
    public final FetchDataSource dataSource;

    public SourceFetchResult(DocumentSource source, String str, FetchDataSource dataSource) {
        this.source = source;
        this.mimeType = str;
        this.dataSource = dataSource;
    }

    /**
     * source must be non-null here, or the equals call throws.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) obj;

        return source.equals(sourceFetchResult.source) && Intrinsics.areEqual(mimeType, sourceFetchResult.mimeType) && dataSource == sourceFetchResult.dataSource;
    }

    @Override
    public final int hashCode() {
        int hashCode = source.hashCode() * 31;
        String str = mimeType;
        // Example: source hash 1, mimeType null and dataSource hash 2 give (1*31 + 0)*31 + 2 =
        // 963.
        return dataSource.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + source + ", mimeType=" + mimeType + ", dataSource=" + dataSource + ')';
    }
}
