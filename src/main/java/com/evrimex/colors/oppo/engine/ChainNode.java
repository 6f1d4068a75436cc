/*
 * Holds an owner, a list of children and an optional label; a labelled node also builds an
 * unlabelled twin whose owner and children are each passed through transform().
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChainNode {
    public final ConfigSnapshot2 owner;
    public final List children;
    public final String label;
    public final ChainNode mapped;

    public ChainNode(ConfigSnapshot2 owner, List children, String label) {
        this.owner = owner;
        this.children = children;
        this.label = label;
        ChainNode mappedNode = null;
        // A labelled node also keeps a copy with every element transformed.
        if (label != null) {
            ConfigSnapshot2 mappedOwner = owner != null ? owner.transform() : null;
            // Presized to the children count; null owners or children stay null in the twin, and
            // the twin's null label stops further copying.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (ConfigSnapshot2 child : (List<ConfigSnapshot2>) children) {
                list.add(child != null ? child.transform() : null);
            }
            mappedNode = new ChainNode(mappedOwner, list, null);
        }
        mapped = mappedNode;
    }
}
