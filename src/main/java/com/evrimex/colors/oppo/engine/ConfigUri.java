/*
 * An immutable value holding a URI, a normalized MIME type, a list of items, a policy and a buffer
 * size, compared field by field in equals and hashCode. The constructor also walks the policy,
 * turning each entry into a registry entry built from its builder.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class ConfigUri {
    public final Uri uri;

    public final String mimeType;
    public final List items;
    public final ConfigPolicy policy;
    public final long bufferSize;

    static {
        SharedHelpers.toKeyStrings(0, 1, 2, 3, 4);
        ArrayUtil.toKeyString(5);
        ArrayUtil.toKeyString(6);
        ArrayUtil.toKeyString(7);
    }

    public ConfigUri(Uri uri, String str, ConfigExtras extras, List list, ConfigPolicy configPolicy, long j) {
        this.uri = uri;
        this.mimeType = MimeTypes.normalize(str);
        this.items = list;
        this.policy = configPolicy;
        ObjectArrayBuilder builder = ConfigPolicy.builder();
        for (int i = 0; i < configPolicy.size(); i++) {
            // Every policy entry must be a SentinelKey, or the cast throws.
            builder.add(CodecRegistry.fromBuilder(((SentinelKey) configPolicy.get(i)).toBuilder()));
        }

        builder.build();

        this.bufferSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigUri)) {
            return false;
        }
        ConfigUri configUri = (ConfigUri) obj;

        return uri.equals(configUri.uri) && Objects.equals(mimeType, configUri.mimeType) && Objects.equals(null, null) && items.equals(configUri.items) && policy.equals(configUri.policy) && bufferSize == configUri.bufferSize;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed with powers of 31: 29791 is 31 cubed and 961 is 31 squared. A null MIME
        // type adds 0, in line with equals treating two nulls as equal. Example: if only items
        // hashes to 1, itemsHash is 961, then 961 times 31 times 31 gives 923521.
        int uriHash = uri.hashCode() * 31;
        int mimeHash = (uriHash + (mimeType == null ? 0 : mimeType.hashCode())) * 29791;
        int itemsHash = (items.hashCode() + mimeHash) * 961;
        return (int) ((policy.hashCode() + itemsHash) * 31 * 31L + bufferSize);
    }
}
