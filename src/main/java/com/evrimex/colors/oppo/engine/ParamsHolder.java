/*
 * Mutable holder of a code, a name and a tag list with value equality. equals and hashCode both
 * use all three fields and accept nulls.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Objects;

public final class ParamsHolder {
    public String code;
    public String name;
    public List tags;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ParamsHolder))
            return false;
        ParamsHolder other = (ParamsHolder) obj;
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.code, other.code)
                && Objects.equals(this.tags, other.tags);
    }

    @Override
    public final int hashCode() {
        // The hash follows the public fields. Changing one after the object is stored in a
        // hash-based collection can stop it from being found there.
        return Objects.hash(this.code, this.name, this.tags);
    }
}
