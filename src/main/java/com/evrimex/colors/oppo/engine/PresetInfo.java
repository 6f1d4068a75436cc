/*
 * A mutable bag of preset metadata. Every field is public and starts out null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class PresetInfo {
    public String id;
    public String name;
    public String title;
    public String description;
    public String category;
    public String iconUrl;
    public Map params;
}
