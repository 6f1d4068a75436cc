package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * A list which exposes its underlying elements.
 */
public
interface UnderlyingListView extends List {
    
    List getUnderlyingElements();
    
}
