package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

/**
 * Callback that reports items for a ClassRequest and tells whether it accepts one.
 */
public interface ItemCallback extends ItemSource {
    void collectItems(ClassRequest classRequest, ArrayList results);

    boolean accepts(ClassRequest classRequest);
}
